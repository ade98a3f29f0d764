// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class EventDispatcher {
    public EventDispatcher() {}
    public EventDispatcher(Item p0) {}
    public static void a(Event p0, Result p1) { }
}
