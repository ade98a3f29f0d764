package common;

import java.io.Serializable;

/**
 * Two values held together: first and second.
 */
public final class HeaderPair implements Serializable {
    public final Object first;
    public final Object second;

    public HeaderPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderPair)) {
            return false;
        }
        HeaderPair pair = (HeaderPair) other;
        // Objects.equals accepts null members, so two pairs holding nulls in the same places are
        // equal.
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // Hashes the same members that equals compares, so equal pairs always hash alike.
        return java.util.Objects.hash(this.first, this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
