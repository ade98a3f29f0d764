// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentRecord extends ShareModel {
    public ContentRecord(Parcel parcel) {
        super(parcel);
    }
}
