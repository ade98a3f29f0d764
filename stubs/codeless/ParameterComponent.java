// Stand-in for a parameter of a codeless event binding (social SDK, outside code, filed under codeless by its
// callers): the JSON object that describes the parameter.
package codeless;

import org.json.JSONObject;

public final class ParameterComponent {
    public final JSONObject json;

    public ParameterComponent(JSONObject json) {
        this.json = json;
    }
}
