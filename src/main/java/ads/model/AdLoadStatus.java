package ads.model;

import status.LoadOutcome;

/**
 * A load that has ended, with its outcome.
 */
public final class AdLoadStatus extends AdLoadState {
    public final LoadOutcome outcome;

    public AdLoadStatus(LoadOutcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public boolean equals(Object other) {
        // Outcomes are compared by reference, so two loads are equal only when they hold the same
        // outcome object.
        return this == other || (other instanceof AdLoadStatus && this.outcome == ((AdLoadStatus) other).outcome);
    }

    @Override
    public int hashCode() {
        // Throws on a null outcome; equals and hashCode both go by outcome alone.
        return this.outcome.hashCode();
    }

    @Override
    public String toString() {
        return "AdLoadStatus(outcome=" + this.outcome + ")";
    }
}
