// Stand-in for an obfuscated consent result of the Google User Messaging Platform (outside code, renamed): b is
// whether privacy options are required.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class a_2 {
    public ConsentInformation.PrivacyOptionsRequirementStatus b = ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
}
