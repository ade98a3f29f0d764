package model;

import android.os.Bundle;
import android.os.Parcel;

import parcelable.ParcelableBase;
import parcelwriter.CloseUtils;

/**
 * A request sent to a remote service: its arguments in a bundle.
 */
public final class RemoteRequest extends ParcelableBase {
    public final Bundle arguments;

    public RemoteRequest(Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The outer header is finished last, after every field, so its size covers them all.
        int p = CloseUtils.beginObjectHeader(20293, parcel);
        // A null bundle writes no field 1 at all.
        if (arguments != null) {
            int start = CloseUtils.beginObjectHeader(1, parcel);
            parcel.writeBundle(arguments);
            CloseUtils.finishObjectHeader(start, parcel);
        }
        CloseUtils.finishObjectHeader(p, parcel);
    }
}
