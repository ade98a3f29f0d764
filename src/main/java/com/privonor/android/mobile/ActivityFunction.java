/*
 * Wraps a stored URL and parameter list in a Function that uses them with the applied argument.
 */
package com.privonor.android.mobile;

import android.app.Activity;

import java.util.List;
import java.util.function.Function;

public final class ActivityFunction implements Function {
    public final int selector;
    public final String url;
    public final List params;

    @Override
    public final Object apply(final Object o) {
        // Selector 0 treats the argument as an Activity and builds a URI from it; any other
        // selector treats it as a Throwable and passes it to giveUpError.
        switch (this.selector) {
            case 0: {
                return WebUtils.buildUriForActivity(this.url, this.params, (Activity) o);
            }
            default: {
                return WebUtils.giveUpError(this.url, this.params, (Throwable) o);
            }
        }
    }

    public ActivityFunction(final int selector, final String url, final List params) {
        this.selector = selector;
        this.url = url;
        this.params = params;
    }
}
