package app.ads;

/**
 * A symbol in a script: the class that it names.
 */
public final class IdentifierNode extends Expression {

    public final String name;

    public IdentifierNode(String name) {
        this.name = StringPool.intern(name);
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler handler) {
        try {
            return new EvalResult(Class.forName(name));
        } catch (ClassNotFoundException e) {
            throw new RequestException(handler, scope, name, e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return super.equals(other) && name.equals(((IdentifierNode) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
