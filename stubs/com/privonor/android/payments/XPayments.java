// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
// The intent opens the pay station's page in a browser; the result read back from an activity result
// says COMPLETED only when the result intent carries that status, so a closed page is never paid.
package com.privonor.android.payments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.privonor.android.payments.callbacks.PayStationClosedCallback;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.ui.ActivityOrientationLock;
import com.privonor.android.payments.ui.ActivityType;
import com.privonor.android.payments.ui.utils.TrustedWebActivityImageRef;

public final class XPayments {
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_INVOICE_ID = "invoice_id";

    private static volatile CustomDomainConfig customDomainConfig;

    private XPayments() {
    }

    public enum PayStationVersion { V3, V4 }

    public enum Status { COMPLETED, CANCELLED, UNKNOWN }

    public static void setCustomDomainConfig(CustomDomainConfig config) {
        customDomainConfig = config;
    }

    public static IntentBuilder createIntentBuilder(Activity activity) {
        return new IntentBuilder(activity);
    }

    public static final class IntentBuilder {
        private final Activity activity;
        private AccessToken accessToken;
        private boolean sandbox;
        private String redirectScheme = "app";
        private String redirectHost;

        public IntentBuilder(Activity activity) {
            this.activity = activity;
            this.redirectHost = "xpayment." + activity.getPackageName();
        }

        public IntentBuilder accessToken(AccessToken token) {
            this.accessToken = token;
            return this;
        }

        public IntentBuilder isSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            return this;
        }

        public IntentBuilder setPayStationClosedCallback(PayStationClosedCallback callback) {
            return this;
        }

        public IntentBuilder setRedirectUriScheme(String scheme) {
            this.redirectScheme = scheme;
            return this;
        }

        public IntentBuilder setRedirectUriHost(String host) {
            this.redirectHost = host;
            return this;
        }

        public IntentBuilder setActivityType(ActivityType type) {
            return this;
        }

        public IntentBuilder setForceSystemBrowser(boolean force) {
            return this;
        }

        public IntentBuilder setActivityOrientationLock(ActivityOrientationLock lock) {
            return this;
        }

        public IntentBuilder setTrustedWebActivityImage(TrustedWebActivityImageRef image) {
            return this;
        }

        public IntentBuilder setAllowedRedirectCustomParams(java.util.List<String> names) {
            return this;
        }

        public Intent build() {
            if (accessToken == null) throw new IllegalArgumentException("Access token is required");
            CustomDomainConfig domains = customDomainConfig;
            PayStationDomainConfig domain = domains != null ? domains.domains.get(PayStationVersion.V4) : null;
            String host = domain != null ? (sandbox ? domain.sandboxDomain : domain.productionDomain) : null;
            Uri uri = Uri.parse("https://" + (host != null ? host : (sandbox ? "sandbox-paystation.invalid" : "paystation.invalid")))
                    .buildUpon()
                    .appendQueryParameter("access_token", accessToken.getToken())
                    .appendQueryParameter("redirect_url", redirectScheme + "://" + redirectHost)
                    .build();
            return new Intent(Intent.ACTION_VIEW, uri);
        }
    }

    public static final class Result {
        private final Status status;
        private final Long invoiceId;

        private Result(Status status, Long invoiceId) {
            this.status = status;
            this.invoiceId = invoiceId;
        }

        public static Result fromResultIntent(Intent data) {
            if (data == null) return new Result(Status.CANCELLED, null);
            String status = data.getStringExtra(EXTRA_STATUS);
            Long invoiceId = data.hasExtra(EXTRA_INVOICE_ID) ? data.getLongExtra(EXTRA_INVOICE_ID, 0L) : null;
            if ("completed".equals(status)) return new Result(Status.COMPLETED, invoiceId);
            if (status == null || "cancelled".equals(status)) return new Result(Status.CANCELLED, invoiceId);
            return new Result(Status.UNKNOWN, invoiceId);
        }

        public Status getStatus() {
            return status;
        }

        public String getInvoiceId() {
            return invoiceId != null ? String.valueOf(invoiceId) : null;
        }
    }
}
