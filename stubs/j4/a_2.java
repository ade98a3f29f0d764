// Stand-in for the base of Google Play services' safe parcels, under the obfuscated name the app's parcels extend
// (j4.a): a Parcelable with no special contents; each parcel writes its own fields.
package j4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
