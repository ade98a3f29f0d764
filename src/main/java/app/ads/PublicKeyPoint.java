package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import app.dispatch.MultiSwitchValidator;

public final class PublicKeyPoint {
    public final byte[] publicKeyBytes;

    public PublicKeyPoint(byte[] bArr) {
        if (bArr.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + bArr.length);
        }
        if (bArr[0] != 4) {
            MultiSwitchValidator.throwIllegalArgumentWith(StringFog.decrypt("", ""));
            throw null;
        }
        this.publicKeyBytes = Arrays.copyOf(bArr, bArr.length);
    }

    public static PublicKeyPoint fromHex(String str) {
        if (str.startsWith(StringFog.decrypt("", "")) || str.startsWith(StringFog.decrypt("", ""))) {
            str = str.substring(2);
        }
        if (str.length() % 2 == 0) {
            byte[] bArr = new byte[str.length() / 2];
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
            }
            return new PublicKeyPoint(bArr);
        }
        MultiSwitchValidator.throwIllegalArgumentWith(StringFog.decrypt("", ""));
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicKeyPoint)) {
            return false;
        }
        return Arrays.equals(this.publicKeyBytes, ((PublicKeyPoint) obj).publicKeyBytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.publicKeyBytes) + 31;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + 1 + StringFog.decrypt("", "") + Arrays.toString(this.publicKeyBytes) + "}";
    }
}
