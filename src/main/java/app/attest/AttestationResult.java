/*
 * Immutable holder for up to three attestation tokens, any of which may be null, exposed through
 * the a, b and c accessors that zzh requires. Equality and hashing are value-based over all three
 * tokens, and equals accepts any zzh, not only another AttestationResult.
 */
package app.attest;

import com.google.firebase.auth.internal.zzh;

public final class AttestationResult extends zzh {
    /**
     * Each token is stored as given; the callers in this package set at most one of the three and
     * leave the others null.
     */
    public final String recaptchaV2Token;
    public final String playIntegrityToken;
    public final String recaptchaEnterpriseToken;

    public AttestationResult(
            String recaptchaV2Token,
            String playIntegrityToken,
            String recaptchaEnterpriseToken) {
        this.recaptchaV2Token = recaptchaV2Token;
        this.playIntegrityToken = playIntegrityToken;
        this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
    }

    /**
     * a returns the Play Integrity token, b the Enterprise token and c the v2 token, and equals
     * reads the other object through this same mapping.
     */
    @Override
    public final String a() {
        return this.playIntegrityToken;
    }

    @Override
    public final String b() {
        return this.recaptchaEnterpriseToken;
    }

    @Override
    public final String c() {
        return this.recaptchaV2Token;
    }

    /**
     * Compares field by field against any zzh through its accessors, treating two nulls as equal;
     * the first mismatch falls through to false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof zzh) {
            zzh attestationResult = (zzh) other;
            String recaptchaV2Token = this.recaptchaV2Token;
            String existingRecaptchaV2Token = attestationResult.c();
            if (recaptchaV2Token == null ? existingRecaptchaV2Token == null : recaptchaV2Token.equals(existingRecaptchaV2Token)) {
                String playIntegrityToken = this.playIntegrityToken;
                String existingPlayIntegrityToken = attestationResult.a();
                if (playIntegrityToken == null ? existingPlayIntegrityToken == null : playIntegrityToken.equals(existingPlayIntegrityToken)) {
                    String recaptchaEnterpriseToken = this.recaptchaEnterpriseToken;
                    String existingRecaptchaEnterpriseToken = attestationResult.b();
                    if (recaptchaEnterpriseToken == null ? existingRecaptchaEnterpriseToken == null : recaptchaEnterpriseToken.equals(existingRecaptchaEnterpriseToken)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mixes the hashes in v2, Play Integrity, Enterprise order, XOR-ing each in and multiplying by
     * 1000003 between steps; a null token contributes 0, and the products wrap around in int
     * arithmetic rather than failing.
     */
    @Override
    public final int hashCode() {
        String recaptchaV2Token = this.recaptchaV2Token;
        int result = ((recaptchaV2Token == null ? 0 : recaptchaV2Token.hashCode()) ^ 1000003) * 1000003;

        String playIntegrityToken = this.playIntegrityToken;
        result ^= playIntegrityToken == null ? 0 : playIntegrityToken.hashCode();
        result *= 1000003;

        String recaptchaEnterpriseToken = this.recaptchaEnterpriseToken;
        return (recaptchaEnterpriseToken == null ? 0 : recaptchaEnterpriseToken.hashCode()) ^ result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("AttestationResult{recaptchaV2Token=").append(this.recaptchaV2Token).append(", playIntegrityToken=").append(this.playIntegrityToken).append(", recaptchaEnterpriseToken=");
        return result.append(this.recaptchaEnterpriseToken).append("}").toString();
    }
}
