// Stand-in for the social SDK's instrumentation helper (outside code): tells whether a thread is
// running this app's code. Open, as the base of firestore's TargetWrapper, which adds nothing from it.
package util;

public class FileUtils {
    public FileUtils() {
    }

    /**
     * True when a frame of the thread's stack belongs to a class outside the platform and the JDK.
     */
    public static boolean isInApp(Thread thread) {
        for (StackTraceElement element : thread.getStackTrace()) {
            String name = element.getClassName();
            if (!name.startsWith("android.") && !name.startsWith("java.") && !name.startsWith("javax.")
                    && !name.startsWith("com.android.") && !name.startsWith("dalvik.")
                    && !name.startsWith("sun.") && !name.startsWith("jdk.")) {
                return true;
            }
        }
        return false;
    }
}
