// Stand-in for Google Play's Integrity API (not served here): the token that a request gives.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
