/*
 * Checked exception whose only state is the message handed to Exception.
 */
package app.attest;

public final class AttestationException extends Exception {

    public AttestationException(String message) {
        super(message);
    }
}
