package cn.zenbedex.android.cache;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The SDK's own remote service: hands the value it holds to the binding process.
 * AIDL-style interface with its Stub and Proxy, in the shape of ipc/RemoteService.
 */
public interface IRemoteService extends IInterface {
    String getValue() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteService {
        public static final String DESCRIPTOR = "cn.zenbedex.android.cache.IRemoteService";
        /**
         * The transaction code for getValue is 1 on both sides, in the Stub's switch and in the
         * Proxy.
         */
        public static final int marker = 1;

        /**
         * Callers pass the service's interface name in encoded form; it is used as the token as
         * given (not decoded here).
         */
        public static String decode(String value, int key) {
            return value;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder gives the service object itself, and any
         * other binder gets a Proxy.
         */
        public static IRemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteService ? (IRemoteService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // A parcel without this interface's token is rejected before getValue runs.
                    data.enforceInterface(DESCRIPTOR);
                    String result = getValue();
                    // The no-exception header must come before the value, because the Proxy calls
                    // readException first.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    // Binder answers the system codes and returns false for any other unknown
                    // code.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IRemoteService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // This is a two-way call that blocks the caller until the service replies.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The pooled parcels return in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
