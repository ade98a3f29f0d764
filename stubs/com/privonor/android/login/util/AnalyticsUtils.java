package com.privonor.android.login.util;

public final class AnalyticsUtils {
}
