package app.ads;

public abstract class BinaryExpression extends Expression {
    public final Expression left;
    public final Expression right;

    public BinaryExpression(Expression expressionNode2, Expression expressionNode22) {
        this.left = expressionNode2;
        this.right = expressionNode22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BinaryExpression binaryExpression = (BinaryExpression) obj;
        Expression expressionNode2 = this.left;
        if (expressionNode2 != null) {
            if (!expressionNode2.equals(binaryExpression.left)) {
                return false;
            }
        } else if (binaryExpression.left != null) {
            return false;
        }
        Expression expressionNode22 = this.right;
        Expression expressionNode23 = binaryExpression.right;
        if (expressionNode22 != null) {
            return expressionNode22.equals(expressionNode23);
        }
        return expressionNode23 == null;
    }

    @Override
    public final int hashCode() {
        Expression expressionNode2 = this.left;
        int hashCode = (expressionNode2 != null ? expressionNode2.hashCode() : 0) * 31;
        Expression expressionNode22 = this.right;
        return hashCode + (expressionNode22 != null ? expressionNode22.hashCode() : 0);
    }

    public abstract String getOperator();

    @Override
    public final String toString() {
        return this.left + " " + getOperator() + " " + this.right;
    }
}
