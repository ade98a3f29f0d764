// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentDetails extends ShareModel {
    public ContentDetails(Parcel parcel) {
        super(parcel);
    }
}
