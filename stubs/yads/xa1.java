// Stand-in for yads.xa1, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

import android.net.Uri;

public class xa1 {

    public static Object a(xa1 owner, ab1 loader, dv0 binder, w52 size, ua1 listener, o12 assets, Uri uri) {
        return null;
    }
}
