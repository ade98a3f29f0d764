/*
 * Encrypts and decrypts text with one symmetric key derived from three joined password parts and a
 * salt. The constructor derives the key, by password-based derivation with 1024 iterations and a
 * 256-bit length or, if that fails, by a message digest of the parts. It then calls initCiphers to
 * build an encrypt and a decrypt cipher that share the key and one IV. encrypt prepends a constant
 * prefix and returns hex; decrypt reverses this and rejects plaintext lacking the prefix. Both are
 * synchronized because they share the two cipher objects, and a cipher failure rebuilds them.
 */
package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {
    public static final String charsetName;
    public static final String transformation;
    public static final String prefix;
    public static final byte[] iv;
    public Cipher encryptCipher;
    public Cipher decryptCipher;
    public final SecretKeySpec secretKey;

    static {
        StringFog.decrypt("", "");
        charsetName = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        transformation = StringFog.decrypt("", "");
        prefix = StringFog.decrypt("", "");
        // Sixteen bytes reused by both ciphers each time initCiphers runs.
        iv = new byte[]{16, 74, 71, -80, 32, 101, -47, 72, 117, -14, 0, -29, 70, 65, -12, 74};
    }

    public CipherHelper(String part1, String part2, String part3, byte[] salt) {
        byte[] bArrEncoded;
        try {
            // PBEKeySpec takes the joined parts as password, the salt, 1024 iterations and a
            // 256-bit key length; getEncoded yields the raw key bytes.
            bArrEncoded = SecretKeyFactory.getInstance(StringFog.decrypt("",
                    "")).generateSecret(new PBEKeySpec((part1 + part2 + part3).toCharArray(), salt, 1024, 256))
                    .getEncoded();
        } catch (GeneralSecurityException e) {
            String logTag = StringFog.decrypt("", "");
            String logMessage = StringFog.decrypt("",
                    "");
            AdQualityLogger.logDebug(logTag, logMessage);
            try {
                // The fallback key is a digest of the joined parts fed one char at a time cast to
                // a byte, so only the low 8 bits of each char count, e.g. chars 0x41 and 0x141
                // both feed byte 0x41.
                MessageDigest messageDigest = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] chars = (part1 + part2 + part3).toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    messageDigest.update((byte) chars[i]);
                }
                bArrEncoded = messageDigest.digest();
            } catch (NoSuchAlgorithmException e1) {
                reporting.ErrorReporter.report(StringFog.decrypt("", ""), e1);
                // Throwing null raises a NullPointerException, so construction aborts when neither
                // key source is available.
                throw null;
            }
        }
        this.secretKey = new SecretKeySpec(bArrEncoded, StringFog.decrypt("", ""));
        // The ciphers must exist before encrypt or decrypt is called.
        initCiphers();
    }

    public final synchronized String decrypt(String jSeedString) throws BridgeException {
        // Null or empty input returns null, whereas encrypt returns such input unchanged.
        if (TextUtils.isEmpty(jSeedString)) {
            return null;
        }
        try {
            String str = new String(this.decryptCipher.doFinal(ArgUtils.toBytes(jSeedString)), charsetName);
            String str2 = prefix;
            // Plaintext that does not begin with prefix is rejected and the input is put in the
            // exception message.
            if (str.indexOf(str2) != 0) {
                throw new BridgeException(StringFog.decrypt("",
                        "") + jSeedString);
            }
            // Strips the prefix, e.g. a 3-character prefix on a 10-character plaintext leaves the
            // last 7 characters.
            return str.substring(str2.length(), str.length());
        } catch (DecodeException e) {
            // A failed doFinal may leave the cipher needing a reset, so it is re-initialized
            // before the error is thrown.
            initCiphers();
            throw new BridgeException(ArgUtils.appendDecrypted("", "", jSeedString, new StringBuilder().append(e.getMessage())));
        } catch (IllegalBlockSizeException e2) {
            initCiphers();
            throw new BridgeException(ArgUtils.appendDecrypted("", "", jSeedString, new StringBuilder().append(e2.getMessage())));
        } catch (BadPaddingException e3) {
            initCiphers();
            throw new BridgeException(ArgUtils.appendDecrypted("", "", jSeedString, new StringBuilder().append(e3.getMessage())));
        } catch (UnsupportedEncodingException e4) {
            // A charset failure leaves cipher state untouched, so no re-initialization happens and
            // an unchecked exception is thrown.
            throw new RuntimeException(StringFog.decrypt("", ""), e4);
        }
    }

    public final synchronized String encrypt(String sSeedString) {
        if (TextUtils.isEmpty(sSeedString)) {
            return sSeedString;
        }
        try {
            // Result is the hex form of the ciphertext of prefix plus input; decrypt strips that
            // prefix again.
            return ArgUtils.toHex(this.encryptCipher.doFinal((prefix + sSeedString).getBytes(charsetName)));
        } catch (UnsupportedEncodingException e) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        } catch (GeneralSecurityException e2) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e2);
        }
    }

    public final void initCiphers() {
        SecretKeySpec secretKeySpec = this.secretKey;
        try {
            this.encryptCipher = Cipher.getInstance(transformation);
            // Mode 1 is Cipher.ENCRYPT_MODE and mode 2 below is Cipher.DECRYPT_MODE.
            this.encryptCipher.init(1, secretKeySpec, new IvParameterSpec(iv));
            this.decryptCipher = Cipher.getInstance(transformation);
            this.decryptCipher.init(2, secretKeySpec, new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            // Errors are reported rather than thrown, so the constructor still returns.
            reporting.ErrorReporter.report(StringFog.decrypt("", ""), e);
        }
    }
}
