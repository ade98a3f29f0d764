package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BinaryNode extends PrecedenceNode {
    public final Expression condition;
    public final Statement thenNode;
    public final Statement elseNode;

    public BinaryNode(Expression condition, Statement thenNode, Statement elseNode, byte precedence) {
        super(precedence);
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final int priority() {
        int thenScore = this.thenNode.priority();
        if (this.elseNode != null) {
            int elseScore = this.elseNode.priority();
            int i = thenScore + elseScore;
            if (!(this.thenNode instanceof BlockNode)) {
                return i;
            }
            return i - 1;
        }
        return thenScore;
    }

    @Override
    public final int priorityFor(ScopeContext context) {
        if (!context.removed.contains(this)) {
            return 0;
        }
        int score = this.thenNode.priority();
        if (!(this.thenNode instanceof BlockNode)) {
            return score;
        }
        return score - 1;
    }

    @Override
    public final EvalResult doRun(ScopeContext context, AdEventHandler executor) {
        EvalResult conditionResult = this.condition.evaluate(context, executor);
        if (conditionResult.asBoolean()) {
            return this.thenNode.runTracked(context, executor);
        }
        if (this.elseNode != null) {
            context.removed.add(this);
            return this.elseNode.runTracked(context, executor);
        }
        return new EvalResult(Boolean.FALSE);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        BinaryNode other = (BinaryNode) o;
        if (this.condition != null
                ? !this.condition.equals(other.condition) : other.condition != null) return false;
        if (this.thenNode != null
                ? !this.thenNode.equals(other.thenNode) : other.thenNode != null) return false;
        return this.elseNode != null
                ? this.elseNode.equals(other.elseNode) : other.elseNode == null;
    }

    @Override
    public final int hashCode() {
        int i = 31 * (this.condition != null ? this.condition.hashCode() : 0);
        int result = (i + (this.thenNode != null ? this.thenNode.hashCode() : 0)) * 31;
        return result + (this.elseNode != null ? this.elseNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.condition);
        builder.append(StringFog.decrypt("", ""));
        Statement then = this.thenNode;
        builder.append(then);
        if (this.elseNode != null) {
            if (then instanceof BlockNode) {
                builder.append(" ");
            } else {
                builder.append("\n");
                for (int i = 0; i < this.precedence; i++) builder.append("  ");
            }
            builder.append(StringFog.decrypt("", ""));
            builder.append(this.elseNode);
        }
        return builder.toString();
    }
}
