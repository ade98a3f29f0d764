// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): a tenant's
// configuration, by its tenant id (b) and its storage key (c).
package com.google.firebase.auth;

public class zzat {
    public final String tenantId;

    public zzat(String tenantId) {
        this.tenantId = tenantId;
    }

    public String b() {
        return tenantId;
    }

    public String c() {
        return tenantId;
    }
}
