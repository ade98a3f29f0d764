package app.ads;

public abstract class BinaryExpression extends ExpressionNode2 {
    public final ExpressionNode2 left;
    public final ExpressionNode2 right;

    public BinaryExpression(ExpressionNode2 expressionNode2, ExpressionNode2 expressionNode22) {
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
        ExpressionNode2 expressionNode2 = this.left;
        if (expressionNode2 != null) {
            if (!expressionNode2.equals(binaryExpression.left)) {
                return false;
            }
        } else if (binaryExpression.left != null) {
            return false;
        }
        ExpressionNode2 expressionNode22 = this.right;
        ExpressionNode2 expressionNode23 = binaryExpression.right;
        if (expressionNode22 != null) {
            return expressionNode22.equals(expressionNode23);
        }
        return expressionNode23 == null;
    }

    @Override
    public final int hashCode() {
        ExpressionNode2 expressionNode2 = this.left;
        int hashCode = (expressionNode2 != null ? expressionNode2.hashCode() : 0) * 31;
        ExpressionNode2 expressionNode22 = this.right;
        return hashCode + (expressionNode22 != null ? expressionNode22.hashCode() : 0);
    }

    public abstract String getOperator();

    @Override
    public final String toString() {
        return this.left + " " + getOperator() + " " + this.right;
    }
}
