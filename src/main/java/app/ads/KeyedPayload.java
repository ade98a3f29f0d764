package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyedPayload {
    public final String key;
    public final byte[] payload;
    public final long timestamp;

    public KeyedPayload(String key, long timestamp, byte[] payload) {
        this.key = key;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedPayload)) {
            return false;
        }
        KeyedPayload keyedPayload = (KeyedPayload) obj;
        return this.key.equals(keyedPayload.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.key);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        sb.append(1);
        sb.append(StringFog.decrypt("", ""));
        sb.append(2);
        sb.append(StringFog.decrypt("", ""));
        return sb.append(this.timestamp).append('}').toString();
    }
}
