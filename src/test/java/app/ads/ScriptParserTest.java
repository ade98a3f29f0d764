package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The script interpreter's parser and evaluator, driven by tokens made as the tokenizer makes them (NamedValue).
 * Tokenizer.tokenize itself cannot run (its token cache is built from hidden texts), and the parser matches every
 * operator, bracket and the statement end against hidden texts too: literals, names and class symbols are what parses.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptParserTest {
    private static ArrayList<Token> tokens(TokenType type, String text) {
        return new ArrayList<Token>(Arrays.asList(new NamedValue(type, text), new NamedValue(TokenType.PUNCTUATION, ";")));
    }

    private static Object run(TokenType type, String text, ScopeContext scope) {
        return new ExprParser().parseTernary(tokens(type, text)).evaluate(scope, null).value;
    }

    @Test
    public void literalsNamesAndSymbolsEvaluateAndASyntaxErrorIsACodedException() {
        HashMap<String, Object> vars = new HashMap<>();
        vars.put("level", 7);
        ScopeContext scope = new ScopeContext(vars, null, null, null, true);
        assertEquals(42, run(TokenType.INTEGER, "42", scope));
        assertEquals(10000000000L, run(TokenType.INTEGER, "10000000000", scope));
        assertEquals(2.5, run(TokenType.DECIMAL, "2.5", scope));
        assertEquals(Boolean.TRUE, run(TokenType.BOOLEAN, "true", scope));
        assertEquals("banner", run(TokenType.STRING, "banner", scope));
        assertEquals(7, run(TokenType.IDENTIFIER, "level", scope));
        assertEquals(String.class, run(TokenType.SYMBOL, "java.lang.String", scope));

        // a token that cannot begin an expression, and a name whose tokens run out (the parser looks past each name)
        ExprParser parser = new ExprParser();
        CodedException unexpected = assertThrows(CodedException.class,
                () -> parser.parseTernary(tokens(TokenType.PUNCTUATION, ")")));
        assertEquals(parser.tokenCount, unexpected.code);
        assertThrows(CodedException.class, () -> new ExprParser().parseTernary(
                new ArrayList<Token>(Arrays.asList(new NamedValue(TokenType.IDENTIFIER, "level")))));
    }

    @Test
    public void aScopeWithoutAParentCountsItsOwnRunningStatements() {
        ScopeContext scope = new ScopeContext(null, null, null, null, true);
        scope.children.add(new WrapperTask(null));
        assertEquals(1, scope.count());
    }
}
