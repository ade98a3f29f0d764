package app.ads;

public abstract class PrecedenceNode extends BaseTask2 {
    public final byte precedence;

    public PrecedenceNode(byte precedence) {
        this.precedence = precedence;
    }
}
