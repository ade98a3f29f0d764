/*
 * Implements several unrelated callback interfaces on one stateless class, so each method works on
 * its own. startAdOverlay either hands an ad overlay to the launcher or starts AdActivity with the
 * parcel in a Bundle. p picks a barcode writer by format ordinal and delegates to it. accept makes
 * one Binder transaction to the app-set service. convert maps integers to AdFormat, and the
 * diagnostics callbacks do nothing.
 */
package app.gateway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.profileinstaller.ProfileInstaller;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.q80;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.zzdmj;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.util.Clock;
import com.google.protobuf.Internal;
import com.google.zxing.Writer;

import java.util.EnumMap;

import activities.ActivityStarter;
import ads.proxy.FlagStore;
import app.dispatch.MultiSwitchValidator;
import app.overlay.LaunchIntentInfo;
import appset.AppSetCallbackBinder;
import appset.AppSetGmsClient;
import appset.AppSetParcels;
import appset.AppSetServiceProxy;
import encoding.EncodedBarcode;
import enums.EnumOrdinals;
import formats.MessageCatalog;
import locator.ServiceLocator;
import services.AdServices;
import writers.ModalBarcodeWriter;
import writers.SimpleBarcodeWriter;
import writers.TypedBarcodeWriter;

public final class AdGatewayAdapter implements Internal.ListAdapter.Converter, Writer, ProfileInstaller.DiagnosticsCallback, RemoteCall, Clock {
    /**
     * Chooses between two paths: the launcher path when the parcel's m is 4 and its e is null, and
     * otherwise an explicit AdActivity intent.
     */
    public static final void startAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened, q80 listener) {
        if (adOverlayInfoParcel.m == 4 && adOverlayInfoParcel.e == null) {
            zza adClickListener = adOverlayInfoParcel.d;
            if (adClickListener != null) {
                adClickListener.onAdClicked();
            }
            zzdmj clickHandler = adOverlayInfoParcel.w;
            if (clickHandler != null) {
                clickHandler.Q();
            }
            Activity activity = adOverlayInfoParcel.f.zzj();
            LaunchIntentInfo launchInfo = adOverlayInfoParcel.c;
            // Launch from the activity only when the launch info asks for it and one is available
            Context launchContext = launchInfo != null && launchInfo.preferActivity && activity != null ? activity : context;
            AdActivityLauncher launcher = AdServices.instance.launcher;
            // When launchInfo is null, null is passed as the launch data instead of reading from
            // it.
            AdActivityLauncher.launch(launchContext, launchInfo, adOverlayInfoParcel.k, launchInfo != null ? launchInfo.launchData : null, listener, adOverlayInfoParcel.s);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.o.f);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel is wrapped in a one-entry Bundle and stored under the same key as the extra,
        // so the receiving side unpacks the Bundle first.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        qj flag = uj.Ve;
        // The flag decides whether the start goes through the callback variant, which receives
        // listener and s; the plain start on the next branch uses neither.
        if (((Boolean) FlagStore.instance.reader.read(flag)).booleanValue()) {
            ActivityStarter activityStarter = AdServices.instance.activityStarter;
            ActivityStarter.startActivityWithCallback(context, intent, listener, adOverlayInfoParcel.s);
            return;
        }
        ActivityStarter activityStarter2 = AdServices.instance.activityStarter;
        ActivityStarter.startActivity(context, intent);
    }

    /**
     * Profile-installer diagnostics and results are discarded.
     */
    @Override // androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
    public void onDiagnosticReceived(int code, Object data) {
    }

    @Override // androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
    public void onResultReceived(int code, Object data) {
    }

    @Override // com.google.firebase.appcheck.internal.util.Clock
    public long currentTimeMillis() {
        // This is wall-clock time, so it can jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override // com.google.zxing.Writer
    public EncodedBarcode p(String str, int format, EnumMap enumMap) {
        Writer writer;
        switch (EnumOrdinals.ordinal(format)) {
            case 0:
                writer = new DeviceClock(3);
                break;
            case 1:
                writer = new SimpleBarcodeWriter();
                break;
            case 2:
                writer = new TypedBarcodeWriter(2);
                break;
            case 3:
                writer = new TypedBarcodeWriter(3);
                break;
            case 4:
                writer = new TypedBarcodeWriter(1);
                break;
            case 5:
                writer = new DeviceClock(6);
                break;
            case 6:
                writer = new ModalBarcodeWriter(1);
                break;
            case 7:
                writer = new ModalBarcodeWriter(0);
                break;
            case 8:
                writer = new TypedBarcodeWriter(0);
                break;
            case 9:
            case 12:
            case 13:
            default:
                // Ordinals 9, 12 and 13, and any ordinal outside 0 to 15, go to the error helper.
                // The null return is reached only if that helper returns.
                MultiSwitchValidator.throwIllegalArgumentWith("No encoder available for format ".concat(MessageCatalog.describe(format)));
                return null;
            case 10:
                writer = new AdActivityLauncher();
                break;
            case 11:
                writer = new io.perfmark.c_2(1);
                break;
            case 14:
                writer = new ServiceLocator(27);
                break;
            case 15:
                writer = new ModalBarcodeWriter(2);
                break;
        }
        // Passes the same text, format and hints to the chosen writer and casts its result.
        return (EncodedBarcode) writer.p(str, format, enumMap);
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object client, Object completionSource) {
        try {
            AppSetServiceProxy service = (AppSetServiceProxy) ((AppSetGmsClient) client).getService();
            Parcelable params = new com.google.android.gms.appset.zza(null, null);
            AppSetCallbackBinder callback = new AppSetCallbackBinder((TaskCompletionSource) completionSource);
            // Calling getClass throws NullPointerException if the client gave no service, before
            // any parcel is obtained.
            service.getClass();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = AppSetParcels.marker;
            // The 1 marks that a non-null parcelable follows. The reader expects this marker
            // before the parcelable's fields.
            data.writeInt(1);
            params.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make the call synchronous, so reply is filled before readException
                // rethrows any exception reported by the service.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones such as RemoteException, is rethrown
            // unwrapped. The method cannot declare them because it overrides accept.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.protobuf.Internal.ListAdapter.Converter
    public Object convert(Object value) {
        int intValue = ((Integer) value).intValue();
        // Maps 0 to UNSPECIFIED, 1 to INTERSTITIAL, 2 to REWARDED, 3 to BANNER, 4 to MREC and 5 to
        // NATIVE. For example, 7 yields null here and then UNRECOGNIZED. A null value fails when
        // it is unboxed.
        AdFormat adFormat2 = intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? null : AdFormat.AD_FORMAT_NATIVE : AdFormat.AD_FORMAT_MREC : AdFormat.AD_FORMAT_BANNER : AdFormat.AD_FORMAT_REWARDED : AdFormat.AD_FORMAT_INTERSTITIAL : AdFormat.AD_FORMAT_UNSPECIFIED;
        return adFormat2 == null ? AdFormat.UNRECOGNIZED : adFormat2;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so any Throwable escapes as is. The
        // RuntimeException return type only lets callers write throw, since this method never
        // returns.
        throw (T) thrown;
    }
}
