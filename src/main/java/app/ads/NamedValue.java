package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedValue extends Token {
    public final TokenType key;
    public final String label;

    public NamedValue(TokenType key, String label) {
        super(key, label);
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.key + StringFog.decrypt("", "") + this.label;
    }
}
