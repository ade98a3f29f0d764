// Stand-in for c3.i_2, the data transport runtime's uploader under its obfuscated name (outside code): its event store
// (c), which records sent events (a), and its health metrics (i), which count dropped events (k); both do nothing here.
package c3;

public class i_2 {
    public EventStore c = new EventStore();
    public Metrics i = new Metrics();

    public static class EventStore {
        public void a(Iterable events) {
        }
    }

    public static class Metrics {
        public void k(int count, String logSource, z2.c_2 reason) {
        }
    }
}
