/*
 * Holds one PiiBuilder reference, which is fixed at construction.
 */
package app.gateway;

public final class ValueHolder {
    public final PiiBuilder delegate;

    public ValueHolder(PiiBuilder piiBuilder) {
        this.delegate = piiBuilder;
    }
}
