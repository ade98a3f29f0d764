// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ur2 {
    public static Object a() { return null; }
    public static Object a(android.content.Context p0) { return null; }
    public static Object a(kotlinx.coroutines.CoroutineScope p0) { return null; }
    public static Object a(kotlinx.coroutines.Job p0) { return null; }
    public static Object b() { return null; }
    public static Object b(jobs.JobRequest p0) { return null; }
}
