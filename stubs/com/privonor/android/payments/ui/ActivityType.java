// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.ui;

public enum ActivityType { WEB_VIEW, CUSTOM_TABS, TRUSTED_WEB_ACTIVITY }
