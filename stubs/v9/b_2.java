// Stand-in for an obfuscated class of the ironSource ads SDK (filed under v9; outside code): a load error.
package v9;

public class b_2 {
    public final int a;
    public final String b;

    public b_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "code: " + a + ", message: " + b;
    }
}
