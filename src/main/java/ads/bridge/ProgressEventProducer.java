/*
 * Turns download progress pairs into DownloadEvent values for one source and offers them to the
 * ProducerScope it was created with. Each invoke builds a fresh instance holding the downloaded
 * and total byte counts, then runs invokeSuspend once.
 */
package ads.bridge;

import java.util.Locale;

import coroutines.BaseSuspendLambda;
import events.DownloadEvent;
import results.ResultUtils;
import results.UnitResult;
import util.ClampUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProgressEventProducer extends BaseSuspendLambda implements Function3<Object, Object, Object, Object> {
    public long J$0;
    public long J$1;
    public final ProducerScope $$this$channelFlow;
    public final String $src;

    public ProgressEventProducer(ProducerScope producerScope, String str, Continuation continuation) {
        super(3, continuation);
        this.$$this$channelFlow = producerScope;
        this.$src = str;
    }

    @Override
    public final Object invoke(Object l, Object l2, Object continuation) {
        // A new instance per call keeps J$0 and J$1 from being shared between progress updates.
        ProgressEventProducer progressEventProducer = new ProgressEventProducer(this.$$this$channelFlow, this.$src, (Continuation) continuation);
        progressEventProducer.J$0 = ((Number) l).longValue();
        progressEventProducer.J$1 = ((Number) l2).longValue();
        return progressEventProducer.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        // Worked case: 512 bytes of 2048 gives 100*512/2048 = 25. A count above the total is
        // clamped to 100, and a total of 0 or less leaves the percent null. The product is
        // computed as a long before the int cast.
        long downloadedBytes = this.J$0;
        long fileBytes = this.J$1;
        // The percentage is only known when the total size is
        this.$$this$channelFlow.offer(new DownloadEvent(this.$src, fileBytes > 0 ? new Integer(ClampUtils.clamp((int) ((100 * downloadedBytes) / fileBytes), 0, 100)) : null, downloadedBytes, new Long(fileBytes), false, null, "REMOTE".toLowerCase(Locale.ROOT)));
        return UnitResult.INSTANCE;
    }
}
