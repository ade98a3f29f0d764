package com.privonor.android.mobile;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The back ends that {@link IntegrationUtils#isSupportedAsync} can be asked about; only the
 * store's own one (0) is supported on every device.
 */
@IntDef({IntegrationType.PRIVONOR, IntegrationType.GOOGLE_PLAY})
@Retention(RetentionPolicy.SOURCE)
public @interface IntegrationType {
    // With source retention, these are plain ints at run time.
    int PRIVONOR = 0;
    int GOOGLE_PLAY = 1;
}
