// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface ErrorLogger {
    void onError(Exception p0);
    public static void a(Exception p0) { }
}
