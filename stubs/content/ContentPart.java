// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentPart extends ShareModel {
    public ContentPart(Parcel parcel) {
        super(parcel);
    }
}
