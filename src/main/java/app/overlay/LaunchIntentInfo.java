package app.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an ad overlay opens instead of the ad activity: the intent to start (launchData), and whether
 * it is to start from the ad's own activity rather than the application context.
 */
public final class LaunchIntentInfo implements Parcelable {
    /**
     * Parcelable requires this field, and it must be named CREATOR.
     */
    public static final Parcelable.Creator<LaunchIntentInfo> CREATOR = new Parcelable.Creator<LaunchIntentInfo>() {
        @Override
        public LaunchIntentInfo createFromParcel(Parcel parcel) {
            // Reads in the order that writeToParcel writes: the intent first, then the flag.
            // Changing one side alone breaks unparceling.
            Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
            return new LaunchIntentInfo(intent, parcel.readInt() != 0);
        }

        @Override
        public LaunchIntentInfo[] newArray(int size) {
            return new LaunchIntentInfo[size];
        }
    };

    public final Intent launchData;
    public final boolean preferActivity;

    public LaunchIntentInfo(Intent launchData, boolean preferActivity) {
        this.launchData = launchData;
        this.preferActivity = preferActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.launchData, flags);
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.preferActivity ? 1 : 0);
    }
}
