/*
 * Outcome of a finished show holding its ShowOutcome status; equality and hash use only that
 * status.
 */
package ads.model;

import app.webview.events.ShowOutcome;

public final class CompletedResult extends AdOutcome {

    public final ShowOutcome status;

    public CompletedResult(ShowOutcome showOutcome) {
        this.status = showOutcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CompletedResult) && this.status == ((CompletedResult) obj).status;
    }

    public final int hashCode() {
        // 961 is 31 * 31, and toString always prints reason and reasonDebug as null since the
        // class has no such fields.
        return this.status.hashCode() * 961;
    }

    public final String toString() {
        return "Completed(status=" + this.status + ", reason=null, reasonDebug=null)";
    }
}
