package app.ads;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u30fd;

import java.util.ArrayList;

/**
 * Reads one entry of a script's map literal, "key: value", for the parser's list reader: the key's text and the value's
 * expression, as a pair.
 */
public final class MapEntryReader implements u30fd {
    public final ExprParser parser;
    public final int kind;

    public MapEntryReader(ExprParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public final Object d(ArrayList tokens) {
        // The key token's text is read first. The next token is then checked against the
        // separator, and the key is passed to the check.
        String key = parser.next(tokens).text;
        parser.check(parser.next(tokens), StringFog.decrypt("", ""), key, StringFog.decrypt("", ""));
        // The value is parsed as a full ternary-level expression. kind is not read in this method.
        return new Pair(key, parser.parseTernary(tokens));
    }
}
