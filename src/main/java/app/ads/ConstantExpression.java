package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConstantExpression extends Expression {
   public final int kind;
   public final Object value;

   public ConstantExpression(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final EvalResult evaluateNode(ScopeContext context, AdEventHandler handler) {
      return new EvalResult(this.value);
   }

   public final String stringValue() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.value);
      return sb.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         ConstantExpression that = (ConstantExpression)other;
         Object ownValue = this.value;
         Object otherValue = that.value;
         if (ownValue != null) {
            return ownValue.equals(otherValue);
         }
         return otherValue == null;
      }
   }

   @Override
   public final int hashCode() {
      Object ownValue = this.value;
      int hash;
      if (ownValue != null) {
         hash = ownValue.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      int kind = this.kind;
      if (kind != 4) {
         return this.stringValue();
      }
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      builder.append(this.stringValue()
            .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            .replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")));
      return HexUtils.formatValue(builder, "", "");
   }
}
