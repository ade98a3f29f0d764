package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.dispatch.MultiSwitchValidator;
import reporting.ErrorReporter;

public final class EcdhKeyUtils {

  public static final String keyAlgorithm = StringFog.decrypt("", "");

  public static final String agreementAlgorithm = StringFog.decrypt("", "");

  public static final String macAlgorithm = StringFog.decrypt("", "");

  public static final String cipherTransform = StringFog.decrypt("", "");

  public static final String curveName = StringFog.decrypt("", "");

  public final SecureRandom random = new SecureRandom();

  public static final byte[] infoBytes = StringFog.decrypt("", "")
          .getBytes(StandardCharsets.US_ASCII);

  public static final byte[] secondaryBytes = StringFog.decrypt("", "")
          .getBytes(StandardCharsets.US_ASCII);

  public static ByteArrayWrapper encryptAesGcm(byte[] key, byte[] iv, byte[] plaintext, byte[] aad) {
    if (key.length != 32) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logInvalidLength(key.length, str);
      return null;
    }

    if (iv.length != 12) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logInvalidLength(iv.length, str);
      return null;
    }

    try {
      Cipher cipher = Cipher.getInstance(cipherTransform);
      SecretKeySpec keySpec = new SecretKeySpec(key, StringFog.decrypt("", ""));
      GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, parameterSpec);
      cipher.updateAAD(aad);
      byte[] encrypted = cipher.doFinal(plaintext);
      return new ByteArrayWrapper(encrypted);
    } catch (GeneralSecurityException ex) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logException(str, ex);
      return null;
    }
  }

  public static ECPublicKey decodePublicKey(byte[] encoded, ECParameterSpec parameterSpec)
          throws NoSuchAlgorithmException, InvalidKeySpecException {
    if (encoded.length != 65 || encoded[0] != 4) {
      MultiSwitchValidator.throwIllegalArgumentWith(
              StringFog.decrypt("", "")
      );
      return null;
    }

    byte[] xBytes = Arrays.copyOfRange(encoded, 1, 33);
    BigInteger x = new BigInteger(1, xBytes);

    byte[] yBytes = Arrays.copyOfRange(encoded, 33, 65);
    BigInteger y = new BigInteger(1, yBytes);

    ECPoint point = new ECPoint(x, y);
    ECPublicKeySpec keySpec = new ECPublicKeySpec(point, parameterSpec);
    KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
    return (ECPublicKey) keyFactory.generatePublic(keySpec);
  }

  public static byte[] toUnsigned32Bytes(BigInteger x) {
    byte[] raw = x.toByteArray();
    if (raw.length == 32) {
      return raw;
    }
    if (raw.length > 32) {
      return Arrays.copyOfRange(raw, raw.length - 32, raw.length);
    }

    byte[] output = new byte[32];
    System.arraycopy(raw, 0, output, 32 - raw.length, raw.length);
    return output;
  }

  public static byte[] computeSharedSecret(byte[] privateKeyBytes, byte[] publicKeyBytes) {
    if (privateKeyBytes.length != 32) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logInvalidLength(privateKeyBytes.length, str);
      return null;
    }
    if (publicKeyBytes.length != 65) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logInvalidLength(publicKeyBytes.length, str);
      return null;
    }
    if (publicKeyBytes[0] != 4) {
      MultiSwitchValidator.throwIllegalArgumentWith(
              StringFog.decrypt("", "")
      );
      return null;
    }

    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm);
      generator.initialize(new ECGenParameterSpec(curveName));
      KeyPair tempKeyPair = generator.generateKeyPair();
      ECPublicKey tempPublicKey = (ECPublicKey) tempKeyPair.getPublic();
      ECParameterSpec parameterSpec = tempPublicKey.getParams();

      BigInteger privateValue = new BigInteger(1, privateKeyBytes);
      ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(privateValue, parameterSpec);
      KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
      ECPrivateKey privateKey = (ECPrivateKey) keyFactory.generatePrivate(privateKeySpec);

      ECPublicKey publicKey = decodePublicKey(publicKeyBytes, parameterSpec);

      KeyAgreement keyAgreement = KeyAgreement.getInstance(agreementAlgorithm);
      keyAgreement.init(privateKey);
      keyAgreement.doPhase(publicKey, true);
      byte[] secret = keyAgreement.generateSecret();

      if (secret.length == 32) {
        return secret;
      }
      if (secret.length < 32) {
        byte[] padded = new byte[32];
        System.arraycopy(secret, 0, padded, 32 - secret.length, secret.length);
        return padded;
      }
      if (secret.length == 65 && secret[0] == 4) {
        return Arrays.copyOfRange(secret, 1, 33);
      }
      return Arrays.copyOfRange(secret, secret.length - 32, secret.length);
    } catch (GeneralSecurityException ex) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logException(str, ex);
      return null;
    }
  }

  public static byte[] hkdfExpand(byte[] inputKeyMaterial, byte[] salt, byte[] info) {
    try {
      Mac hmac = Mac.getInstance(macAlgorithm);
      SecretKeySpec saltKey = new SecretKeySpec(salt, macAlgorithm);
      hmac.init(saltKey);
      byte[] prk = hmac.doFinal(inputKeyMaterial);

      byte[] oneByteInfo = new byte[info.length + 1];
      System.arraycopy(info, 0, oneByteInfo, 0, info.length);
      oneByteInfo[info.length] = 1;

      Mac secondaryHmac = Mac.getInstance(macAlgorithm);
      SecretKeySpec prkKey = new SecretKeySpec(prk, macAlgorithm);
      secondaryHmac.init(prkKey);
      return secondaryHmac.doFinal(oneByteInfo);
    } catch (GeneralSecurityException ex) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logException(str, ex);
      return null;
    }
  }

  public final ByteArrayPair generateKeyPair() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm);
      ECGenParameterSpec parameterSpec = new ECGenParameterSpec(curveName);
      generator.initialize(parameterSpec, random);
      KeyPair keyPair = generator.generateKeyPair();
      ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
      ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();

      byte[] privateBytes = toUnsigned32Bytes(privateKey.getS());
      ECPoint point = publicKey.getW();
      byte[] xBytes = toUnsigned32Bytes(point.getAffineX());
      byte[] yBytes = toUnsigned32Bytes(point.getAffineY());

      byte[] publicWithPrefix = new byte[65];
      publicWithPrefix[0] = 4;
      System.arraycopy(xBytes, 0, publicWithPrefix, 1, 32);
      System.arraycopy(yBytes, 0, publicWithPrefix, 33, 32);

      return new ByteArrayPair(privateBytes, publicWithPrefix);
    } catch (GeneralSecurityException ex) {
      String str = StringFog.decrypt("", "");
      ErrorReporter.logException(str, ex);
      return null;
    }
  }
}
