/*
 * Detects which optional libraries are on the classpath and reports each as a Capability. A fixed
 * table pairs every Capability with one class name; invoke keeps the pairs whose class the probe
 * resolves, then maps them to their Capability, preserving table order.
 */
package capability;

import common.HeaderPair;

import com.unity3d.ads.core.domain.capability.CapabilitiesChecker;

import java.util.ArrayList;
import java.util.List;

import app.gateway.Capability;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FallbackCapability implements CapabilitiesChecker {
    public final Function1 classCheck;

    public FallbackCapability() {
        this.classCheck = ClassResolvableCheck.INSTANCE.getResolvableCheck();
    }

    /**
     * Each pair holds the Capability in first and the class to probe in second; adding a row here
     * is enough for invoke to report it.
     */
    public static final List capabilityEntries = CollectionsKt.listOf(new HeaderPair[]{
            new HeaderPair(Capability.CAPABILITY_CRONET, "org.chromium.net.CronetEngine"),
            new HeaderPair(Capability.CAPABILITY_CRONET_FALLBACK_PROVIDER, "org.chromium.net.impl.JavaCronetProvider"),
            new HeaderPair(Capability.CAPABILITY_OKHTTP3, "okhttp3.OkHttpClient"),
            new HeaderPair(Capability.CAPABILITY_PLAY_SERVICES_BASE, "com.google.android.gms.common.GoogleApiAvailability"),
            new HeaderPair(Capability.CAPABILITY_OMID, "com.iab.omid.library.unity3d.Omid"),
            new HeaderPair(Capability.CAPABILITY_INSTALL_REFERRER, "com.android.installreferrer.api.InstallReferrerClient"),
            new HeaderPair(Capability.CAPABILITY_APP_SET_ID, "com.google.android.gms.appset.AppSet"),
            new HeaderPair(Capability.CAPABILITY_FIREBASE_INSTALLATIONS, "com.google.firebase.installations.FirebaseInstallations"),
            new HeaderPair(Capability.CAPABILITY_BILLING_CLIENT, "com.android.billingclient.api.BillingClient"),
            new HeaderPair(Capability.CAPABILITY_AD_QUALITY, "com.ironsource.adqualitysdk.sdk.IronSourceAdQuality")
    });

    @Override
    public final List invoke() {
        ArrayList availableEntries = new ArrayList<>();
        // Filter pass: for example, if only the OkHttpClient and BillingClient classes resolve,
        // two pairs remain, in table order.
        for (Object entry : (Iterable) capabilityEntries) {
            String className = (String) ((HeaderPair) entry).second;
            if ((Boolean) classCheck.invoke(className)) {
                availableEntries.add(entry);
            }
        }

        // availableEntries is a collection, so its exact size presizes the list; the default 10
        // applies only to non-collection iterables.
        ArrayList capabilities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableEntries, 10));
        int size = availableEntries.size();
        int i = 0;
        while (i < size) {
            Object entry = availableEntries.get(i);
            i++;
            capabilities.add((Capability) ((HeaderPair) entry).first);
        }
        // An empty list when no class resolves, never null.
        return capabilities;
    }
}
