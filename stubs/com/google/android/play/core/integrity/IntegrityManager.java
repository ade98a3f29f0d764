// Stand-in for Google Play's Integrity API (not served here; an attestation service of the Play
// Store): with no Play Store to vouch for the app, every token request fails.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IntegrityManager {
    public Task requestIntegrityToken(IntegrityTokenRequest request) {
        // Unlike this stub, the Play library asks the Play Store for a token.
        return Tasks.forException(new IllegalStateException("Play Integrity is not available on this device"));
    }
}
