package signin;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Thin proxy that passes the binder, the descriptor and the code straight to BaseProxy without
 * adding any behaviour.
 */
public final class SignInBinder extends BaseProxy {
    /**
     * Constructor for [SignInBinder]
     *
     * @param   remote          [IBinder] object
     * @param   descriptor      Descriptor string
     */
    public SignInBinder(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
