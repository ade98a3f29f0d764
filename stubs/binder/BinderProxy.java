// Stand-in for Google Play services' binder proxy base (renamed; shown by no file): the remote binder and its
// interface descriptor.
package binder;

import android.os.IBinder;

public class BinderProxy implements gmsclient.ServiceStub {
    public IBinder remote;
    public String descriptor;
}
