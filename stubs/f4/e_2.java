// Stand-in for an obfuscated class of the FIDO2 API (filed under f4; the served play-services-fido does not hold it
// under this name): the request options of an app's public-key credential.
package f4;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class e_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public abstract void writeToParcel(Parcel dest, int flags);
}
