// Stand-in for AndroidX WebKit's feature interface (androidx.webkit is not served here): a feature's
// public name (a) and whether this device supports it.
package androidx.webkit.internal;

public interface ConditionallySupportedFeature {
    String a();

    boolean isSupported();
}
