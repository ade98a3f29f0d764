// Stand-in for a parameter of the social SDK's codeless event mapping (outside code, filed under mapping by its
// callers): a fixed value, or the path (view class names) to the view whose text gives the value; pathType "relative"
// starts the path at the view that fired the event, any other at the root view.
package mapping;

import java.util.List;

public final class EventParameter {
    public final String name;
    public final String value;
    public final List<String> path;
    public final String pathType;

    public EventParameter(String name, String value, List<String> path, String pathType) {
        this.name = name;
        this.value = value;
        this.path = path;
        this.pathType = pathType;
    }
}
