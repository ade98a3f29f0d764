package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ComparatorRule extends CompareExpressionNode {
    public final int operator;

    public ComparatorRule(Expression left, Expression right, int operator) {
        super(left, right, (byte) 1);
        this.operator = operator;
    }

    @Override
    public final String getOperator() {
        int i = this.operator;
        String str = StringFog.decrypt("", "");
        if (i == 0) {
            return StringFog.decrypt("", "");
        }
        if (i == 1) {
            return StringFog.decrypt("", "");
        }
        if (i != 2) {
            return StringFog.decrypt("", "");
        }
        return str;
    }

    @Override
    public final boolean matchesCompareResult(int compareResult) {
        int i = this.operator;
        if (i == 0) {
            return compareResult <= 0;
        }
        if (i == 1) {
            return compareResult >= 0;
        }
        if (i != 2) {
            return compareResult < 0;
        }
        return compareResult > 0;
    }

    @Override
    public final Number computeNumeric(Number left, Number right) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        throw new RuntimeException(StringFog.decrypt("", "") + left + StringFog.decrypt("", "") + right);
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        StringBuilder builder = new StringBuilder();
        HexUtils.appendPart("", "", left, builder);
        String message = HexUtils.appendLastPart("", "", right, builder);
        throw new RuntimeException(message);
    }
}
