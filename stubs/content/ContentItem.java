// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentItem extends ShareModel {
    public ContentItem(Parcel parcel) {
        super(parcel);
    }
}
