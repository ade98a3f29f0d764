// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.ui.utils;

public final class TrustedWebActivityImageRef {
    public final Integer drawableId;
    public final String filepath;

    private TrustedWebActivityImageRef(Integer drawableId, String filepath) {
        this.drawableId = drawableId;
        this.filepath = filepath;
    }

    public static TrustedWebActivityImageRef forDrawableId(int drawableId) {
        return new TrustedWebActivityImageRef(drawableId, null);
    }

    public static TrustedWebActivityImageRef forFilepath(String filepath) {
        return new TrustedWebActivityImageRef(null, filepath);
    }
}
