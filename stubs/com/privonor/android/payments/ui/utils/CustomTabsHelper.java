// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.ui.utils;

import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabsHelper {
    private CustomTabsHelper() {
    }

    /** Holds the custom-tabs session that a warmed-up browser gave. */
    public static final class CustomTabsSessionHolder {
        private final CustomTabsSession session;

        public CustomTabsSessionHolder(CustomTabsSession session) {
            this.session = session;
        }

        public CustomTabsSession getSession() {
            return session;
        }
    }
}
