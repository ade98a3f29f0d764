// Stand-in for the social SDK's effect textures (outside code): a bundle of values, and its builder.
package content;

import android.os.Bundle;
import android.os.Parcel;

public final class AssetBundle extends ShareModel {
    public final Bundle bundle;

    public AssetBundle(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle(AssetBundle.class.getClassLoader());
    }

    public AssetBundle(Builder builder) {
        this.bundle = new Bundle(builder.payload);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }

    /** Collects the values of a new AssetBundle. */
    public static final class Builder {
        public final Bundle payload = new Bundle();
    }
}
