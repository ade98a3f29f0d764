/*
 * Load result carrying a failure message and a numeric error code, compared and hashed by both
 * fields.
 */
package app.webview.events;

public final class LoadFailure extends LoadResult {
    public final String message;
    public final int errorCode;

    public LoadFailure(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // message is dereferenced, so a null message throws NullPointerException here and in
            // hashCode.
            return (obj instanceof LoadFailure) && this.message.equals(((LoadFailure) obj).message) && this.errorCode == ((LoadFailure) obj).errorCode;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the message hash plus the code, so failures with the same message
        // and codes 1 and 2 differ by one.
        return (this.message.hashCode() * 31) + this.errorCode;
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }
}
