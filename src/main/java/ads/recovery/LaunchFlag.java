/*
 * A value object that pairs an int flag with a minimum SDK level; equality and hashing use both
 * fields.
 */
package ads.recovery;

public final class LaunchFlag {
    public final int value;
    public final int minSdk;

    public LaunchFlag(int value, int minSdk) {
        this.value = value;
        this.minSdk = minSdk;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchFlag)) {
            return false;
        }
        LaunchFlag o = (LaunchFlag) other;
        if (this.value != o.value) {
            return false;
        }
        return this.minSdk == o.minSdk;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(value) + hash(minSdk). For example, value 2 with minSdk 21 gives 62 +
        // 21 = 83.
        int result = Integer.hashCode(this.value) * 31;
        return Integer.hashCode(this.minSdk) + result;
    }

    @Override
    public final String toString() {
        // Prints, for example, as LaunchFlag(value=2, minSdk=21).
        StringBuilder sb = new StringBuilder("LaunchFlag(value=");
        sb.append(this.value);
        sb.append(", minSdk=");
        return sb.append(this.minSdk).append(')').toString();
    }
}
