// Stand-in for the social SDK's effect arguments (outside code): a bundle of values, and its builder.
package content;

import android.os.Bundle;
import android.os.Parcel;

public final class ArgumentBundle extends ShareModel {
    public final Bundle bundle;

    public ArgumentBundle(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle(ArgumentBundle.class.getClassLoader());
    }

    public ArgumentBundle(Builder builder) {
        this.bundle = new Bundle(builder.d);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }

    /** Collects the values of a new ArgumentBundle. */
    public static final class Builder {
        public final Bundle d = new Bundle();
    }
}
