// Stand-in for the social SDK's effect arguments (outside code): a bundle of values.
package content;

import android.os.Bundle;
import android.os.Parcel;

public final class ArgumentBundle extends ShareModel {
    public final Bundle bundle;

    public ArgumentBundle(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle(ArgumentBundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }
}
