/*
 * Bridges PixelCopy's callback to a coroutine by resuming the stored continuation when the copy
 * finishes.
 */
package ads.recovery;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import kotlin.coroutines.Continuation;

public final class PixelCopyResultListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Continuation continuation;
    public final Bitmap bitmap;

    public PixelCopyResultListener(Continuation continuation, Bitmap bitmap) {
        this.continuation = continuation;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Continuation continuation = this.continuation;
        // Zero is PixelCopy.SUCCESS, so the continuation resumes with the bitmap the copy filled.
        if (copyResult == 0) {
            continuation.resumeWith(this.bitmap);
            return;
        }
        // Any other result resumes with a failure, so the waiting code gets an
        // IllegalStateException whose message includes the result code.
        IllegalStateException exception = new IllegalStateException(androidx.privacysandbox.ads.adservices.java.internal.a_2.l(copyResult, "PixelCopy failed with result "));
        continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }
}
