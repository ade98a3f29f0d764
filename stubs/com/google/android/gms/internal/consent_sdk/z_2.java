// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// the consent SDK's form loader component.
package com.google.android.gms.internal.consent_sdk;

public class z_2 {
}
