package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Target of the pay station's redirect (app://xpayment.&lt;applicationId&gt;). It records the invoice
 * that the redirect names and closes; when no payment flow of this process waits for the
 * redirect, it relaunches the game if the configuration allows it.
 */
public final class PaymentRedirectActivity extends Activity {
    /**
     * Invoice ids named by redirects, held in a static set, so they last as long as the process
     * and are shared across threads. An id is never removed here.
     */
    private static final Set<String> FORWARDED_INVOICES = ConcurrentHashMap.newKeySet();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri data = getIntent() != null ? getIntent().getData() : null;
        final String invoiceId = data != null ? data.getQueryParameter("invoice_id") : null;
        // The invoice is recorded before the relaunch decision, so it is known even when this
        // redirect relaunches the game.
        if (invoiceId != null) addForwardedInvoice(invoiceId);
        // A flow waits only in a live process, with either an untagged payment active or a tagged
        // payment active under the redirect's foreignInvoice value.
        final boolean flowWaiting = PaymentFlowRegistry.isProcessAlive()
                && (PaymentFlowRegistry.hasNonTaggedActivePayment()
                || (data != null && data.getQueryParameter("foreignInvoice") != null
                && PaymentFlowRegistry.hasTaggedActivePayment(data.getQueryParameter("foreignInvoice"))));
        if (!flowWaiting && PaymentRedirectPreferences.isRelaunchEnabled(this)) {
            final Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) startActivity(launch);
        }
        // The activity finishes in every case.
        finish();
    }

    @NonNull
    static String addForwardedInvoice(@NonNull String invoiceId) {
        FORWARDED_INVOICES.add(invoiceId);
        return invoiceId;
    }

    static boolean isForwardedInvoice(@NonNull String invoiceId) {
        return FORWARDED_INVOICES.contains(invoiceId);
    }

    @NonNull
    static Boolean trueValue() {
        return Boolean.TRUE;
    }
}
