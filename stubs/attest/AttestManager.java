// Stand-in for the attestation manager of an outside sign-in SDK (filed under attest by its caller, not served): a
// failed attestation task is handed to it with the app's context; the stand-in does nothing with it.
package attest;

import android.content.Context;

public final class AttestManager {
    private AttestManager() {
    }

    public static void handleFailure(Context context) {
    }
}
