// Stand-in for one of the social SDK's share models (outside code).
package content;

import android.os.Parcel;

public final class ContentPayload extends ShareModel {
    public ContentPayload(Parcel parcel) {
        super(parcel);
    }
}
