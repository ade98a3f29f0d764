// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentEntry extends ShareModel {
    public ContentEntry(Parcel parcel) {
        super(parcel);
    }
}
