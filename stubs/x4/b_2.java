// Stand-in for an obfuscated class of the FIDO2 API of Google Play services (filed under x4; the served
// play-services-fido does not hold it under this name): the FIDO2 service proxy.
package x4;

import android.os.IBinder;

public class b_2 extends b5.a_2 {
    public b_2(IBinder remote) {
        super(remote, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
    }
}
