package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NumberOperator extends CompareExpressionNode {

    public final int operator;

    public NumberOperator(Expression left, Expression right, int operator) {
        super(left, right, 0);
        this.operator = operator;
    }

    @Override
    public String getOperator() {
        switch (operator) {
            case 0:  return StringFog.decrypt("", "");
            case 1:  return StringFog.decrypt("", "");
            case 2:  return StringFog.decrypt("", "");
            default: return StringFog.decrypt("", "");
        }
    }

    @Override
    public Number computeNumeric(Number a, Number b) {
        switch (operator) {
            case 0: {
                if (a instanceof Double || b instanceof Double) {
                    return a.doubleValue() * b.doubleValue();
                }
                if (a instanceof Long || b instanceof Long) {
                    return a.longValue() * b.longValue();
                }
                return a.intValue() * b.intValue();
            }
            case 1: {
                if (a instanceof Double || b instanceof Double) {
                    return a.doubleValue() % b.doubleValue();
                }
                if (a instanceof Long || b instanceof Long) {
                    return a.longValue() % b.longValue();
                }
                return a.intValue() % b.intValue();
            }
            case 2: {
                if (a instanceof Double || b instanceof Double) {
                    return a.doubleValue() - b.doubleValue();
                }
                if (a instanceof Long || b instanceof Long) {
                    return a.longValue() - b.longValue();
                }
                return a.intValue() - b.intValue();
            }
            default: {
                if (a instanceof Double || b instanceof Double) {
                    return a.doubleValue() / b.doubleValue();
                }
                if (a instanceof Long || b instanceof Long) {
                    return a.longValue() / b.longValue();
                }
                return a.intValue() / b.intValue();
            }
        }
    }

    // arithmetic nodes (mode 0) only compute numbers; the comparison hooks are never reached
    @Override
    public boolean matchesCompareResult(int result) {
        return false;
    }

    @Override
    public boolean compareObjects(Object a, Object b) {
        return false;
    }

    @Override
    public boolean compareStrings(String a, String b) {
        return false;
    }
}
