// Stand-in for the social SDK's effect textures (outside code): a bundle of values.
package content;

import android.os.Bundle;
import android.os.Parcel;

public final class AssetBundle extends ShareModel {
    public final Bundle bundle;

    public AssetBundle(Parcel parcel) {
        super(parcel);
        this.bundle = parcel.readBundle(AssetBundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }
}
