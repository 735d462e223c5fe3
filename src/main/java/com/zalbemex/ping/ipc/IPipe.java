/*
 * Defines the binder protocol that both processes speak: three calls, each with its own
 * transaction code. Proxy writes the arguments into a parcel in a fixed order, and Stub.onTransact
 * reads them back in the same order before calling the concrete pipe. A pipe travels to the other
 * side as a binder through setRemoteStub, and asInterface on the receiving end wraps it in a
 * Proxy, after which each process can call the other. Bundles carry a leading int flag so that
 * null survives the trip.
 */
package com.zalbemex.ping.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One end of the pipe between the main process and the back (download) process: a business is
 * named by its class name and gets the request bundle. Each side hands the other its own pipe
 * through setRemoteStub (the form an AIDL interface takes).
 */
public interface IPipe extends IInterface {
    void send(String businessName, Bundle bundle, IIPCCallback callback) throws RemoteException;

    Bundle sendSync(String businessName, Bundle bundle) throws RemoteException;

    void setRemoteStub(IPipe pipe) throws RemoteException;

    abstract class Stub extends Binder implements IPipe {
        private static final String DESCRIPTOR = "com.zalbemex.ping.ipc.IPipe";
        /**
         * The codes count up from FIRST_CALL_TRANSACTION; Proxy and onTransact must agree on each
         * one, or a call lands on the wrong method.
         */
        static final int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendSync = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setRemoteStub = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPipe asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPipe) {
                return (IPipe) local;
            }
            return new Proxy(obj);
        }

        /**
         * Writes 1 and then the bundle, or only 0 for null; readBundle and IIPCCallback's
         * onTransact read the flag first, so the two must stay in step. It is package-private so
         * that IIPCCallback's Proxy can reuse it.
         */
        static void writeBundle(Parcel data, Bundle bundle) {
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }

        private static Bundle readBundle(Parcel data) {
            return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_send: {
                    // Reads in the order Proxy.send writes: the name, then the bundle flag and
                    // bundle, then the callback binder. asInterface turns that binder into null,
                    // the local callback or a Proxy.
                    data.enforceInterface(DESCRIPTOR);
                    String name = data.readString();
                    Bundle bundle = readBundle(data);
                    send(name, bundle, IIPCCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSync: {
                    data.enforceInterface(DESCRIPTOR);
                    String name = data.readString();
                    Bundle result = sendSync(name, readBundle(data));
                    // writeNoException must come before the bundle, because Proxy.sendSync calls
                    // readException before readBundle.
                    reply.writeNoException();
                    writeBundle(reply, result);
                    return true;
                }
                case TRANSACTION_setRemoteStub:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder gives a null pipe, which lets the other side clear the stored
                    // pipe. Otherwise the binder is wrapped in a Proxy, or returned as is when it
                    // lives in this process.
                    setRemoteStub(asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes, including the system ones such as interface queries, go to
                    // Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPipe {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void send(String businessName, Bundle bundle, IIPCCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(businessName);
                    writeBundle(data, bundle);
                    // A null callback is sent as a null binder, and the receiving Stub hands null
                    // to send.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_send, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle sendSync(String businessName, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(businessName);
                    writeBundle(data, bundle);
                    // Blocks until the other process has run the business; the reply holds the
                    // no-exception marker and then the result bundle, which may be null.
                    remote.transact(TRANSACTION_sendSync, data, reply, 0);
                    reply.readException();
                    return readBundle(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRemoteStub(IPipe pipe) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Passing null writes a null binder, which the receiving side stores as a null
                    // remote pipe.
                    data.writeStrongBinder(pipe != null ? pipe.asBinder() : null);
                    remote.transact(TRANSACTION_setRemoteStub, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
