package jd;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A vendor id service (three id values and whether it is supported).
 * AIDL-style interface with its Stub and Proxy, in the shape of ipc/RemoteService.
 */
public interface JdRemoteService extends IInterface {
    String queryFirstValue() throws RemoteException;
    String querySecondValue() throws RemoteException;
    String queryThirdValue() throws RemoteException;
    boolean isSupported() throws RemoteException;

    abstract class Stub extends Binder implements JdRemoteService {
        /**
         * The codes follow the declared order: 1 to 3 are the three queries and 4 is isSupported.
         */
        public static final String DESCRIPTOR = "jd.JdRemoteService";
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

        public static JdRemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A same-process binder with this descriptor is returned as is; any other binder is
            // wrapped in a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof JdRemoteService ? (JdRemoteService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes must stay in step with the Proxy; unknown codes go to Binder.
            switch (code) {
                case 1: {
                    // A parcel without this interface token is rejected before the query runs.
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryFirstValue();
                    // The no-exception header goes before the result because the Proxy's
                    // readException reads it first.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = querySecondValue();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryThirdValue();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isSupported();
                    reply.writeNoException();
                    // A boolean travels as an int, 1 or 0; the Proxy reads any non-zero value as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements JdRemoteService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String queryFirstValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Only the token is written, since the Stub reads no argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make a blocking two-way call, so the reply is filled when this
                    // returns.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The parcels are recycled whether the call returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String querySecondValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String queryThirdValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
