/*
 * Holds a native UserChoiceDetails unchanged and returns it through its only getter.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import com.android.billingclient.api.UserChoiceDetails;

final class GooglePlayUserChoiceDetailsPayload {

    @NonNull
    private final UserChoiceDetails userChoiceDetails;

    public GooglePlayUserChoiceDetailsPayload(
            @NonNull final UserChoiceDetails userChoiceDetails) {
        this.userChoiceDetails = userChoiceDetails;
    }

    @NonNull
    public UserChoiceDetails getUserChoiceDetails() {
        return userChoiceDetails;
    }
}
