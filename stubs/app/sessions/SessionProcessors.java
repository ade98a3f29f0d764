// Stand-in for Firebase Sessions' event encoders (renamed, merged into app.sessions): the JSON
// encoder of session events; with no fields to write, an event encodes as an empty object.
package app.sessions;

public final class SessionProcessors {
    public static final EventEncoder eventEncoder = new EventEncoder();

    private SessionProcessors() {
    }

    public static final class EventEncoder {
        public String encode(Object event) {
            return "{}";
        }
    }
}
