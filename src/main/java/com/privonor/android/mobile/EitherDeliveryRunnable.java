/*
 * Packs a Consumer and the Either it should receive into a Runnable, so delivery can be given to
 * anything that runs Runnables; the selector picks one of four delivery helpers in LoginUtils or
 * LoginPrivonorWidget.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class EitherDeliveryRunnable implements Runnable {
    public final int selector;
    public final Consumer consumer;
    public final Either either;

    @Override
    public final void run() {
        // Selector 3 and every value outside 0 to 2 use dispatchRefreshResult.
        switch (selector) {
            case 0: {
                LoginUtils.deliverResultNow(consumer, either);
                return;
            }
            case 1: {
                LoginUtils.deliverResult(consumer, either);
                return;
            }
            case 2: {
                LoginPrivonorWidget.acceptStartResult(this.consumer, this.either);
                return;
            }
            default: {
                LoginPrivonorWidget.dispatchRefreshResult(consumer, either);
            }
        }
    }

    public EitherDeliveryRunnable(final Consumer consumer, final Either either, final int selector) {
        this.selector = selector;
        this.consumer = consumer;
        this.either = either;
    }
}
