// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.ui.utils;

public abstract class NavigationEvent {
    public final String url;

    NavigationEvent(String url) {
        this.url = url;
    }

    public static final class LoadingStarted extends NavigationEvent {
        public LoadingStarted(String url) { super(url); }
    }

    public static final class LoadingFinished extends NavigationEvent {
        public LoadingFinished(String url) { super(url); }
    }

    public static final class LoadingFailed extends NavigationEvent {
        public LoadingFailed(String url) { super(url); }
    }

    public static final class LoadingAborted extends NavigationEvent {
        public LoadingAborted(String url) { super(url); }
    }
}
