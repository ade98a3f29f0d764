// Stand-in for an obfuscated internal class of the Google Mobile Ads library (play-services-ads is not served here): the setter of a native ad's media scale type.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public interface zzbmu {
    void b(ImageView.ScaleType scaleType);
}
