package app.text;

/**
 * One link of a chain of named values that a to-string helper lists: its name (null for an unnamed value), its value
 * and the next link.
 */
public final class NamedValue {
    public Object name;
    public Object value;
    /**
     * Typed Object and holds the following link of the chain.
     */
    public Object next;
}
