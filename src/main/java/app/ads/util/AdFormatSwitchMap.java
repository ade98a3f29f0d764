/*
 * Maps each AdFormat ordinal to a case number, from UNSPECIFIED as 1 to REWARDED as 4, so a switch
 * can index this array. Unlisted formats keep 0.
 */
package app.ads.util;

import com.unity3d.ads.AdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$com$unity3d$ads$AdFormat;

    static {
        int[] iArr = new int[AdFormat.values().length];
        // Each guard skips a constant that is absent at runtime and leaves its slot at 0.
        try {
            iArr[AdFormat.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdFormat.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdFormat.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdFormat.REWARDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$unity3d$ads$AdFormat = iArr;
    }
}
