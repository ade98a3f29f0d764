// Stand-in for the Open Measurement SDK's internal state of the running measurement (outside library, renamed; no
// served library holds it under this name).
package omidinternal;

public final class SessionStates {
    public static final SessionStates current = new SessionStates();

    public boolean isActive;
    public Object listener;
}
