/*
 * Immutable seq, wins and starts counts, with a copy helper that replaces chosen fields.
 */
package ads.model;

public final class TokenCounters {
    public final int seq;
    public final int starts;
    public final int wins;

    /**
     * Arguments run seq, wins, starts, unlike the field declaration order.
     */
    public TokenCounters(int seq, int wins, int starts) {
        this.seq = seq;
        this.wins = wins;
        this.starts = starts;
    }

    /**
     * Each set bit in mask keeps the original field instead of the passed value: 1 for seq, 2 for
     * wins, 4 for starts. With mask 6 and seq 9, the copy gets seq 9 and the original wins and
     * starts.
     */
    public static TokenCounters copy$default(TokenCounters tokenCounters, int seq, int wins, int starts, int mask) {
        if ((mask & 1) != 0) {
            seq = tokenCounters.seq;
        }
        if ((mask & 2) != 0) {
            wins = tokenCounters.wins;
        }
        if ((mask & 4) != 0) {
            starts = tokenCounters.starts;
        }
        return new TokenCounters(seq, wins, starts);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCounters)) {
            return false;
        }
        TokenCounters tokenCounters = (TokenCounters) obj;
        return this.seq == tokenCounters.seq && this.wins == tokenCounters.wins && this.starts == tokenCounters.starts;
    }

    public final int hashCode() {
        // Hash is (seq * 31 + wins) * 31 + starts; seq 1, wins 2, starts 3 gives 33 * 31 + 3 =
        // 1026.
        return Integer.hashCode(this.starts) + (Integer.hashCode(this.wins) + Integer.hashCode(this.seq) * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TokenCounters(seq=").append(this.seq).append(", wins=").append(this.wins).append(", starts=");
        return builder.append(this.starts).append(')').toString();
    }
}
