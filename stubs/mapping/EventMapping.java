// Stand-in for the social SDK's codeless event mapping (outside code, filed under mapping by its callers): the event
// that a tapped view logs and the parameters it carries.
package mapping;

import java.util.List;

public final class EventMapping {
    public final String eventName;
    public final List<EventParameter> parameterComponents;

    public EventMapping(String eventName, List<EventParameter> parameterComponents) {
        this.eventName = eventName;
        this.parameterComponents = parameterComponents;
    }
}
