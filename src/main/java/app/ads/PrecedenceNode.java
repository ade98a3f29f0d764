package app.ads;

public abstract class PrecedenceNode extends Statement {
    public final byte precedence;

    public PrecedenceNode(byte precedence) {
        this.precedence = precedence;
    }
}
