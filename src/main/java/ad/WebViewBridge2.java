package ad;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The helpers that the merged classes reach under this name: the file of a named data store in the app's files, and the
 * log lines of the transport code. The ads SDK's script router also names the class itself.
 */
public final class WebViewBridge2 {

    private WebViewBridge2() {
    }

    public static File dataStoreFile(Context context, String fileName) {
        // Resolved under the application context's files directory, so any Context gives the same
        // file; the directory is not created here.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    public static void error(Throwable error, String tag, String message) {
        Log.e(tag, message, error);
    }

    public static void d(String tag, String format, Object arg) {
        // The format gets exactly one argument; a format with more placeholders throws instead of
        // logging.
        Log.d(tag, String.format(format, arg));
    }
}
