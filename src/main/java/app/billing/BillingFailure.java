/*
 * Error value carrying a billing outcome; equality, hash code and text all come from that outcome
 * alone, so two failures with equal outcomes are interchangeable.
 */
package app.billing;

public final class BillingFailure extends ProductDetailsError {

    public final billing.BillingOutcome billingResult;

    public BillingFailure(billing.BillingOutcome billingResult) {
        super();
        this.billingResult = billingResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BillingFailure) {
                other = (BillingFailure) other;
                if (this.billingResult.equals(((BillingFailure) other).billingResult)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals; a null billingResult makes both equals and hashCode throw
        // NullPointerException.
        return this.billingResult.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Failure(billingResult=X), where X is the outcome's own toString.
        StringBuilder sb = new StringBuilder("Failure(billingResult=");
        sb.append(this.billingResult);
        sb.append(')');
        return sb.toString();
    }
}
