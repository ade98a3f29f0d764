/*
 * Carries an ad error as a parcelable: an integer code, a message, a domain, an optional nested
 * cause of the same type and an optional response-info binder. Both conversion methods copy code,
 * message and domain, and flatten the cause to one level. writeToParcel writes the fields as
 * tagged ids 1 to 5 between an opening header and its closing call.
 */
package ads.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdx;

public final class AdErrorInfoParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdErrorInfoParcel> CREATOR = new ParcelableCreator(2);
    /**
     * May be null. When it is present, only its code, message and domain reach the converted
     * results, so any cause of the cause is dropped.
     */
    public AdErrorInfoParcel cause;
    public final int code;
    public final String message;
    public final String domain;
    /**
     * May be null. It is read only by toAdErrorResponse and written as field 5.
     */
    public IBinder responseInfoBinder;

    public AdErrorInfoParcel(int code, String str, String str2, AdErrorInfoParcel adErrorInfoParcel, IBinder iBinder) {
        this.code = code;
        this.message = str;
        this.domain = str2;
        this.cause = adErrorInfoParcel;
        this.responseInfoBinder = iBinder;
    }

    /**
     * Builds the outer h3.a_2 from this error and an inner one from the cause, with its own cause
     * null. For example, error E with cause C, where C has cause D, yields E wrapping C; D is
     * lost.
     */
    public final h3.a_2 toAdErrorModel() {
        h3.a_2 adErrorModel;
        AdErrorInfoParcel adErrorInfoParcel = this.cause;
        if (adErrorInfoParcel == null) {
            adErrorModel = null;
        } else {
            adErrorModel = new h3.a_2(adErrorInfoParcel.code, adErrorInfoParcel.message, adErrorInfoParcel.domain, null);
        }
        return new h3.a_2(this.code, this.message, this.domain, adErrorModel);
    }

    /**
     * Works like toAdErrorModel and also attaches response info. A null binder gives a null
     * response-info model.
     */
    public final h3.m_2 toAdErrorResponse() {
        h3.o_2 responseInfoModel;
        AdErrorInfoParcel adErrorInfoParcel = this.cause;
        h3.a_2 adErrorModel = null;
        if (adErrorInfoParcel == null) {
            adErrorModel = null;
        } else {
            adErrorModel = new h3.a_2(adErrorInfoParcel.code, adErrorInfoParcel.message, adErrorInfoParcel.domain, null);
        }
        IBinder iBinder = this.responseInfoBinder;
        zzdx responseInfo = null;
        if (iBinder == null) {
            responseInfoModel = null;
        } else {
            // A binder from this process returns its local object here. Otherwise a
            // ResponseInfoProxy wraps the remote binder, so later calls go across processes.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof zzdx) {
                responseInfo = (zzdx) queryLocalInterface;
            } else {
                responseInfo = new ResponseInfoProxy(iBinder);
            }
            // Both branches above assign responseInfo, so a non-null binder always yields an
            // h3.o_2.
            responseInfoModel = responseInfo != null ? new h3.o_2(responseInfo) : null;
        }
        return new h3.m_2(this.code, this.message, this.domain, adErrorModel, responseInfoModel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field ids and types written here must match what the reading side expects. Changing
        // or reordering them breaks parcels exchanged with it.
        int beginObjectHeader = j7.b0_2.z(20293, parcel);
        // Field 1 is written as a tagged 4-byte int, followed by the raw code.
        j7.b0_2.y(parcel, 1, 4);
        parcel.writeInt(this.code);
        j7.b0_2.q(parcel, 2, this.message);
        j7.b0_2.q(parcel, 3, this.domain);
        j7.b0_2.p(parcel, 4, this.cause, flags);
        j7.b0_2.k(parcel, 5, this.responseInfoBinder);
        j7.b0_2.C(beginObjectHeader, parcel);
    }
}
