// Stand-in for an obfuscated class of an ad mediation plug-in (filed under l9; outside code): a plug-in and the
// event channel it holds.
package l9;

public class a_2 {
    public final Object d;

    public a_2(Object channel) {
        this.d = channel;
    }
}
