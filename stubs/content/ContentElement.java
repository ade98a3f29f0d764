// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentElement extends ShareModel {
    public ContentElement(Parcel parcel) {
        super(parcel);
    }
}
