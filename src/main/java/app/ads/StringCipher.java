package app.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the texts that the SDK stores on the device, with a key bound to the app (its package and signing
 * fingerprint), the store's alias and the SDK's secret: AES-GCM, a fresh nonce before each text.
 */
public final class StringCipher {
    private static final int NONCE_LENGTH = 12;
    public final SecretKeySpec key;

    /**
     * The key is the SHA-256 of package, fingerprint, alias and secret in that order: 32 bytes, so
     * AES-256. A null text hashes as "null". Changing any input or its order makes stored texts
     * unreadable.
     */
    public StringCipher(String packageName, String fingerprint, String alias, byte[] secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(packageName).getBytes(StandardCharsets.UTF_8));
            digest.update(String.valueOf(fingerprint).getBytes(StandardCharsets.UTF_8));
            digest.update(String.valueOf(alias).getBytes(StandardCharsets.UTF_8));
            digest.update(secret);
            this.key = new SecretKeySpec(digest.digest(), "AES");
        } catch (Exception e) {
            // Any failure, such as a null secret, comes out as a CipherException.
            throw new CipherException(e.getMessage(), e);
        }
    }

    public final String encrypt(String text) {
        try {
            byte[] nonce = new byte[NONCE_LENGTH];
            // Each call draws a fresh random 12-byte nonce; GCM must never reuse a nonce under the
            // same key.
            new SecureRandom().nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The tag is 128 bits, so the sealed output is the text's bytes plus 16.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout is nonce then ciphertext with tag. A 5-byte text stores 12 + 5 + 16 = 33
            // bytes, which is 44 Base64 characters.
            byte[] out = new byte[NONCE_LENGTH + sealed.length];
            System.arraycopy(nonce, 0, out, 0, NONCE_LENGTH);
            System.arraycopy(sealed, 0, out, NONCE_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CipherException(e.getMessage(), e);
        }
    }

    public final String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The nonce is read back from the first 12 bytes. A wrong key or altered text fails
            // the tag check and comes out as a CipherException, as does input shorter than the
            // nonce.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, NONCE_LENGTH));
            return new String(cipher.doFinal(in, NONCE_LENGTH, in.length - NONCE_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new CipherException(e.getMessage(), e);
        }
    }
}
