package app.ads;

import java.util.ArrayList;

/**
 * A script function's body, parsed once: its statements and the number of lines the parser counted in it.
 */
public final class CompiledFunction extends Statement {

    public final BlockNode body;
    public final int lines;

    public CompiledFunction(BlockNode body, int lines) {
        this.body = body;
        this.lines = lines;
    }

    /** Tokenizes and parses the source; a syntax error is thrown as the parser's {@link CodedException}. */
    public static CompiledFunction compile(String activityName, String name, String source) {
        ArrayList tokens = Tokenizer.tokenize(activityName, name, source);
        ExprParser parser = new ExprParser();
        ArrayList<Statement> statements = new ArrayList<>();
        while (parser.pos < tokens.size()) {
            parser.tokenCount++;
            statements.add(parser.parseStatement(tokens));
        }
        return new CompiledFunction(new BlockNode(statements, (byte) 0), parser.tokenCount);
    }

    public final int getDepth() {
        return lines;
    }

    @Override
    public final EvalResult doRun(ScopeContext scope, AdEventHandler handler) {
        return body.runTracked(scope, handler);
    }
}
