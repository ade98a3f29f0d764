// Stand-in for the social SDK's codeless event binding (outside code, filed under codeless by its callers): which
// event a view's action logs - its name, mapping method (1 manual, 2 inference), action type (1 click, 2 selected,
// 3 text changed), app version, view path, parameters, component id, path type and activity.
package codeless;

import java.util.List;

public final class EventBinding {
    public final String eventName;
    public final int method;
    public final int type;
    public final String appVersion;
    public final List<PathComponent> path;
    public final List<ParameterComponent> parameters;
    public final String componentId;
    public final String pathType;
    public final String activityName;

    public EventBinding(String eventName, int method, int type, String appVersion, List<PathComponent> path,
                        List<ParameterComponent> parameters, String componentId, String pathType, String activityName) {
        this.eventName = eventName;
        this.method = method;
        this.type = type;
        this.appVersion = appVersion;
        this.path = path;
        this.parameters = parameters;
        this.componentId = componentId;
        this.pathType = pathType;
        this.activityName = activityName;
    }
}
