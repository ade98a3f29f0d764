// Stand-in for a small parcel of the mobile ads SDK (outside code): a text and a number.
package util;

public final class BalanceRetryRunnable {
    public final String text;
    public final int number;

    public BalanceRetryRunnable(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
