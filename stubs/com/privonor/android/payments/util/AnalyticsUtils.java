package com.privonor.android.payments.util;

public final class AnalyticsUtils {
}
