package com.privonor.android.payments.ui.utils;

public final class CustomTabsHelper {
}
