/*
 * Validates ad player arguments and forwards them to ScreenshotService. Kind 0 asks for a capture
 * with a quality and sampling rate, and any other kind asks for a threshold check. Missing
 * arguments take defaults before the range checks run.
 */
package ads.bridge;

import com.unity3d.ads.adplayer.ExposedFunction;

import app.dispatch.ThrowingHandler;
import ads.model.AdObject;
import ads.recovery.ScreenshotService;

import kotlin.coroutines.Continuation;

public final class ScreenshotFunction implements ExposedFunction {
    public final int kind;
    public final AdObject mediator;
    public final ScreenshotService screenshots;

    public ScreenshotFunction(ScreenshotService screenshotService, AdObject adObject, int i) {
        this.kind = i;
        this.screenshots = screenshotService;
        this.mediator = adObject;
    }

    @Override
    public final Object invoke(Object[] args, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // quality comes from argument 0 and samplingRate from argument 1, and absent
                // values default to 50 and 1.0.
                Integer sessionId = ExposedFunctionArgs.parseInteger("quality", (Object[]) args);
                int quality = sessionId != null ? sessionId : 50;
                Number num = ExposedFunctionArgs.parseNumber(1, "samplingRate", (Object[]) args);
                double samplingRate = num != null ? num.doubleValue() : 1.0;
                // Accepts 0 to 100. A value such as 101 or -1 goes to ThrowingHandler with the
                // message, and null is returned after that call.
                if (quality < 0 || quality >= 101) {
                    ThrowingHandler.throwIllegalArgument(
                            androidx.privacysandbox.ads.adservices.java.internal.a_2.l(quality,
                                    "quality must be in 0..100, was "));
                    return null;
                } else if (!(samplingRate > 0.0d) || !(samplingRate <= 1.0d)) {
                    throw new IllegalArgumentException(("samplingRate must be in (0, 1], was " + samplingRate).toString());
                } else {
                    return this.screenshots.capture(this.mediator, quality, samplingRate, (Continuation) continuation);
                }
            }
            default: {
                // parseInteger reads argument 0, so threshold is the first argument, defaulting to
                // 10.
                Integer thresholdArg = ExposedFunctionArgs.parseInteger("threshold", (Object[]) args);
                int threshold = thresholdArg != null ? thresholdArg : 10;
                // The valid range is 0 to 255, so 256 is reported through ThrowingHandler.
                if (threshold < 0 || threshold >= 256) {
                    ThrowingHandler.throwIllegalArgument(
                            androidx.privacysandbox.ads.adservices.java.internal.a_2.l(threshold,
                                    "threshold must be in 0..255, was "));
                    return null;
                }
                return this.screenshots.checkThreshold(threshold, this.mediator, (Continuation) continuation);
            }
        }
    }
}
