// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentBlock extends ShareModel {
    public ContentBlock(Parcel parcel) {
        super(parcel);
    }
}
