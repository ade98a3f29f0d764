package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u30fd;

import java.util.ArrayList;

/**
 * Reads one element of a script's list (call arguments, array items, declarations) for the parser's list reader: one
 * whole expression.
 */
public final class ExpressionReader implements u30fd {
    public final ExprParser parser;

    public ExpressionReader(ExprParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object d(ArrayList tokens) {
        // Each element is read at ternary level, so a conditional inside an argument or item stays
        // whole.
        return parser.parseTernary(tokens);
    }
}
