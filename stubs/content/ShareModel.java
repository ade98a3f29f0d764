// Stand-in for the social SDK's share models (outside code): parcelable values that carry nothing
// of their own unless a subclass says so.
package content;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareModel implements Parcelable {
    public ShareModel() {
    }

    public ShareModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
