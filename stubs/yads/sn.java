// Stand-in for an obfuscated class of an outside ad SDK (package yads): the coherence start-up task
// hands it the native handle, and a dispatch command hands it a string.
package yads;

public class sn {
    public long handle;
    public String value;

    public void a(long handle) {
        this.handle = handle;
    }

    public void b(String value) {
        this.value = value;
    }
}
