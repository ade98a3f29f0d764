// Stand-in for the social SDK's share model of an effect (outside code): its id, arguments and
// assets.
package content;

import android.os.Parcel;

public final class BundledContent extends ShareModel {
    public String identifier;
    public ArgumentBundle arguments;
    public AssetBundle assets;

    /**
     * Reads nothing back, though writeToParcel writes the id, arguments and assets; the SDK
     * restores all three here.
     */
    public BundledContent(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.identifier);
        parcel.writeParcelable(this.arguments, 0);
        parcel.writeParcelable(this.assets, 0);
    }
}
