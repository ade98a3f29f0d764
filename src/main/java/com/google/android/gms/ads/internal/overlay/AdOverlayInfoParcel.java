package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.overlay.LaunchIntentInfo;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.util.client.a_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzdmj;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What an ad overlay is opened with. Objects of this process travel as wrapped binders and are
 * unwrapped when the parcel is built; field letters follow the field ids 2 to 30.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {

    /** The web view of the ad, and the activity it is shown in. */
    public interface AdWebView {
        Activity zzj();
    }

    /** Objects kept for an overlay until it is cleaned up, by the overlay's key {@link #z}. */
    public static final ConcurrentHashMap<Long, Object> B = new ConcurrentHashMap<>();

    public final LaunchIntentInfo c;
    public final zza d;
    public final Object e;
    public final AdWebView f;
    public final Object g;
    public final String h;
    public final boolean i;
    public final String j;
    public final Object k;
    public final int l;
    public final int m;
    public final String n;
    public final a_2 o;
    public final String p;
    public final Parcelable q;
    public final Object r;
    public final String s;
    public final String t;
    public final String u;
    public final Object v;
    public final zzdmj w;
    public final Object x;
    public final boolean y;
    public final long z;

    /**
     * Binder arguments are unwrapped back into this process's objects. The casts for d, f and w
     * throw when a binder wraps another type.
     */
    public AdOverlayInfoParcel(LaunchIntentInfo launchInfo, IBinder clickListener, IBinder overlayListener,
                               IBinder webView, IBinder appEventListener, String h, boolean i, String j,
                               IBinder adOverlay, int l, int m, String n, a_2 clientInfo, String p,
                               Object overlaySettings, IBinder r, String s, String t, String u, IBinder v,
                               IBinder clickHandler, IBinder x, boolean y, long key) {
        this.c = launchInfo;
        this.d = (zza) unwrap(clickListener);
        this.e = unwrap(overlayListener);
        this.f = (AdWebView) unwrap(webView);
        this.g = unwrap(appEventListener);
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = unwrap(adOverlay);
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = clientInfo;
        this.p = p;
        // Taken as is rather than unwrapped, so it must already be a Parcelable.
        this.q = (Parcelable) overlaySettings;
        this.r = unwrap(r);
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = unwrap(v);
        this.w = (zzdmj) unwrap(clickHandler);
        this.x = unwrap(x);
        this.y = y;
        // The key under which B keeps this overlay's objects until cleanup.
        this.z = key;
    }

    private static Object unwrap(IBinder binder) {
        // Recovers the object only from a binder that ObjectWrapper.wrap made in this process.
        // Null stays null.
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder wrap(Object value) {
        // Wraps the object in a local binder so it can be written; unwrap reverses this. Null
        // stays null.
        return value == null ? null : ObjectWrapper.wrap(value).asBinder();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the length, so every field write must come between the two
        // calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Readers match fields by id, not by position, so the ids must not change. Ids 15 and 20
        // to 23 are never written.
        SafeParcelWriter.writeParcelable(parcel, 2, c, flags, false);
        // With false, a null binder leaves the field out instead of writing an empty entry.
        SafeParcelWriter.writeIBinder(parcel, 3, wrap(d), false);
        SafeParcelWriter.writeIBinder(parcel, 4, wrap(e), false);
        SafeParcelWriter.writeIBinder(parcel, 5, wrap(f), false);
        SafeParcelWriter.writeIBinder(parcel, 6, wrap(g), false);
        SafeParcelWriter.writeString(parcel, 7, h, false);
        // Booleans, ints and the long are always written; they have no null case.
        SafeParcelWriter.writeBoolean(parcel, 8, i);
        SafeParcelWriter.writeString(parcel, 9, j, false);
        SafeParcelWriter.writeIBinder(parcel, 10, wrap(k), false);
        SafeParcelWriter.writeInt(parcel, 11, l);
        SafeParcelWriter.writeInt(parcel, 12, m);
        SafeParcelWriter.writeString(parcel, 13, n, false);
        SafeParcelWriter.writeParcelable(parcel, 14, o, flags, false);
        SafeParcelWriter.writeString(parcel, 16, p, false);
        SafeParcelWriter.writeParcelable(parcel, 17, q, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 18, wrap(r), false);
        SafeParcelWriter.writeString(parcel, 19, s, false);
        SafeParcelWriter.writeString(parcel, 24, t, false);
        SafeParcelWriter.writeString(parcel, 25, u, false);
        SafeParcelWriter.writeIBinder(parcel, 26, wrap(v), false);
        SafeParcelWriter.writeIBinder(parcel, 27, wrap(w), false);
        SafeParcelWriter.writeIBinder(parcel, 28, wrap(x), false);
        SafeParcelWriter.writeBoolean(parcel, 29, y);
        // z is the key into B that the receiving side uses to find this overlay's objects.
        SafeParcelWriter.writeLong(parcel, 30, z);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
