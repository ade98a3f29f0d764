package app.ads;

/**
 * The kinds of token that the script tokenizer makes and the parser reads.
 */
public enum TokenType {
    IDENTIFIER,
    STRING,
    /**
     * Numbers come as INTEGER or DECIMAL, so readers of numbers must handle both.
     */
    INTEGER,
    DECIMAL,
    BOOLEAN,
    SYMBOL,
    KEYWORD,
    PUNCTUATION
}
