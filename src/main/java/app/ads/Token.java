package app.ads;

/**
 * One token of a script: its kind and its text.
 */
public class Token {
    public final TokenType type;
    public final String text;

    /**
     * Neither field is checked, so a token may carry null.
     */
    public Token(TokenType type, String text) {
        this.type = type;
        this.text = text;
    }
}
