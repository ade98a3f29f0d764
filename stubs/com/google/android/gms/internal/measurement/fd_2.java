// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the file storage that flag snapshots are read from.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class fd_2 {
    /** Opens the file behind uri. */
    public InputStream b(Uri uri) throws IOException {
        return new FileInputStream(uri.getPath());
    }

    /** Reads the file behind uri with the given reader; its contents are not parsed here, so it gives the empty snapshot. */
    public Object a(Uri uri, com.google.firebase.b_2 reader) throws IOException {
        b(uri).close();
        return ab_2.c;
    }
}
