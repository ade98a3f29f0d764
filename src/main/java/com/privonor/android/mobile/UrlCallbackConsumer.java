/*
 * Binds an IOpenUrlCallback and forwards each accepted value to it through WebUtils: selector 0
 * delivers a QueryResult and any other selector an Error, so one callback can serve both the
 * success and the failure path.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class UrlCallbackConsumer implements Consumer {
    public final int selector;
    public final WebUtils.IOpenUrlCallback callback;

    @Override
    public final void accept(final Object o) {
        switch (this.selector) {
            case 0: {
                WebUtils.deliverQueryResult(this.callback, (WebUtils.QueryResult) o);
                return;
            }
            default: {
                WebUtils.deliverErrorResult(this.callback, (Error) o);
            }
        }
    }

    public UrlCallbackConsumer(final WebUtils.IOpenUrlCallback callback, final int selector) {
        this.selector = selector;
        this.callback = callback;
    }
}
