package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: writes the interface token at the head of each request and
 * sends it to the remote binder, reading back the remote side's exception.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    public final int code;

    public BaseProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A new request parcel that starts with this interface's token. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    /** Sends the request and hands back the reply; the caller recycles it. */
    public final Parcel transactForReply(int transactionCode, Parcel data) {
        // On success the caller owns the reply and must recycle it. On failure it is recycled
        // here.
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is always recycled, so callers must not touch data after this call.
            data.recycle();
        }
    }

    /** Sends the request and waits for the remote side to finish, with no reply to read. */
    public final void transact(int transactionCode, Parcel data) {
        // Flags 0 make this a two-way call: it waits even though the reply is thrown away.
        transactForReply(transactionCode, data).recycle();
    }
}
