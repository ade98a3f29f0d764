/*
 * Error outcome carrying a message, a numeric error code and a reason, all three compared by
 * equals and printed in that order by toString.
 */
package ads.model;

public final class ErrorResult extends AdOutcome {
    public final int errorCode;

    public final String message;

    public final String reason;

    /**
     * Parameters run message, errorCode, reason; message and reason must be non-null for equals
     * and hashCode.
     */
    public ErrorResult(String message, int errorCode, String reason) {
        this.message = message;
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult) && this.message.equals(((ErrorResult) obj).message) && this.errorCode == ((ErrorResult) obj).errorCode && this.reason.equals(((ErrorResult) obj).reason);
    }

    public final int hashCode() {
        // Hash is (message.hashCode() * 31 + errorCode) * 31 + reason.hashCode().
        return this.reason.hashCode() + (Integer.hashCode(this.errorCode) + this.message.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(message=").append(this.message).append(", errorCode=").append(this.errorCode).append(", reason=");
        return builder.append(this.reason).append(')').toString();
    }
}
