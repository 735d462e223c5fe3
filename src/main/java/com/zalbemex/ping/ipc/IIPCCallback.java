/*
 * Hand-written binder interface for one call, onCallback(Bundle). Stub is the receiving side: it
 * unpacks the parcel and calls the subclass's onCallback. Proxy is the sending side: it packs the
 * bundle and transacts. asInterface chooses between them, so a callback from the same process is
 * called directly and one from another process goes through its binder.
 */
package com.zalbemex.ping.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The result callback of an IPC business call, passed across processes as a binder (the form an
 * AIDL interface takes).
 */
public interface IIPCCallback extends IInterface {
    void onCallback(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IIPCCallback {
        /**
         * Proxy writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.zalbemex.ping.ipc.IIPCCallback";
        static final int TRANSACTION_onCallback = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIPCCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the binder is this very Stub, so it is called without parceling.
            if (local instanceof IIPCCallback) {
                return (IIPCCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onCallback) {
                data.enforceInterface(DESCRIPTOR);
                // The int flag before the bundle matches IPipe.Stub.writeBundle: 0 means null, and
                // any other value means a bundle follows.
                onCallback(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IIPCCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onCallback(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IPipe.Stub.writeBundle(data, bundle);
                    // Flags 0 make this a blocking call that waits until the other side's
                    // onCallback returns; readException rethrows any exception that side reported.
                    remote.transact(TRANSACTION_onCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
