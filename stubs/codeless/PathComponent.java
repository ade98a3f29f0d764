// Stand-in for one step of a codeless event binding's view path (social SDK, outside code, filed under codeless by
// its callers): the JSON object that describes the step.
package codeless;

import org.json.JSONObject;

public final class PathComponent {
    public final JSONObject json;

    public PathComponent(JSONObject json) {
        this.json = json;
    }
}
