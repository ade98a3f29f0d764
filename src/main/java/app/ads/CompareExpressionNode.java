package app.ads;

import java.math.BigDecimal;

public abstract class CompareExpressionNode extends BinaryExpression {

    public final int mode;

    public CompareExpressionNode(Expression expressionNode2, Expression expressionNode22, int i) {
        super(expressionNode2, expressionNode22);
        this.mode = i;
    }

    public abstract boolean matchesCompareResult(int i);

    public abstract Number computeNumeric(Number number, Number number2);

    public abstract boolean compareObjects(Object obj, Object obj2);

    public abstract boolean compareStrings(String str, String str2);

    @Override // app.ads.BinaryExpression
    public final EvalResult evaluateNode(ScopeContext scopeContext, AdEventHandler adEventHandler) {
        int i = this.mode;
        Expression expressionNode2 = this.right;
        Expression expressionNode22 = this.left;
        switch (i) {
            case 0:
                Number numberAsNumber = expressionNode22.evaluate(scopeContext, adEventHandler).asNumber();
                Number numberAsNumber2 = expressionNode2.evaluate(scopeContext, adEventHandler).asNumber();
                return new EvalResult(computeNumeric(numberAsNumber, numberAsNumber2));
            default:
                Object obj = expressionNode22.evaluate(scopeContext, adEventHandler).value;
                Object obj2 = expressionNode2.evaluate(scopeContext, adEventHandler).value;
                try {
                    return new EvalResult(Boolean.valueOf(matchesCompareResult(new BigDecimal(obj.toString()).compareTo(new BigDecimal(obj2.toString())))));
                } catch (Exception unused) {
                    // Not numeric: compare as strings or as plain objects.
                    if (!(obj instanceof String) || !(obj2 instanceof String)) {
                        return new EvalResult(Boolean.valueOf(compareObjects(obj, obj2)));
                    }
                    return new EvalResult(Boolean.valueOf(compareStrings((String) obj, (String) obj2)));
                }
        }
    }
}
