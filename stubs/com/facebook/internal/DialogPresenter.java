// Stand-in for the Facebook SDK's dialog presenter (outside code, not served): only the provider of a dialog's
// parameters, which its callers implement.
package com.facebook.internal;

import android.os.Bundle;

public final class DialogPresenter {
    private DialogPresenter() {
    }

    public interface ParameterProvider {
        Bundle getParameters();

        Bundle getLegacyParameters();
    }
}
