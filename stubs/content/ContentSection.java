// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentSection extends ShareModel {
    public ContentSection(Parcel parcel) {
        super(parcel);
    }
}
