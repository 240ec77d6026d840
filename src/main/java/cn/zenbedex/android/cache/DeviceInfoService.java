package cn.zenbedex.android.cache;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with a single call that returns a byte array, or null when the reply holds a
 * null array.
 */
public interface DeviceInfoService extends IInterface {
    byte[] getData() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceInfoService {
        /**
         * Decoded once when the class loads; must match the token the proxy writes, or
         * enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = decode("420e435918020a001218434c0c09151e050e494e0f1e144864082d0e010b3b3514071c0905",79);

        public static class Proxy implements DeviceInfoService {
            public static DeviceInfoService sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            // Decodes an obfuscated hex string.
            private static String decode(String input, int func_seed) {
                String hexDigits = "0123456789abcdef";
                try {
                    int length = input.length() / 2;
                    char[] chars = input.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int k = i * 2;
                        bytes[i] = (byte)(hexDigits.indexOf(chars[k]) << 4 | hexDigits.indexOf(chars[k + 1]));
                    }
                    byte init = (byte)(func_seed ^ 0x5f);
                    bytes[0] = (byte)(bytes[0] ^ 0x7e);
                    byte prev = bytes[0];
                    // Each byte depends on the one decoded before it, so the loop must run in
                    // order from index 1.
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte)(prev ^ bytes[i] ^ init);
                        prev = bytes[i];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
            @Override
            public byte[] getData() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("1d410c16574d454f5d570c0343465a514a41060140515b072b4762414e44747a5b4853464a",19));
                    // A false transact result falls back to the default implementation only when
                    // one is set; otherwise the reply is read as usual.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getData();
                    }
                    // Rethrows a remote exception the service side wrote before its payload, so it
                    // must come before createByteArray.
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static DeviceInfoService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, decode("427d302a6b717973616b303f7f7a666d767d3a3d7c6d673b177b5e7d7278484667746f7a76",60));
        }

        public static DeviceInfoService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Finding a local object of this type means the caller is in the same process, so it
            // is used directly and no proxy is made.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decode("425d100a4b515953414b101f5f5a464d565d1a1d5c4d471b375b7e5d5258686647544f5a56", 28));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceInfoService)) {
                return new Proxy(iBinder);
            }
            return (DeviceInfoService) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
        // Decodes an obfuscated hex string.
        private static String decode(String input, int func_seed) {
            String hexDigits = "0123456789abcdef";
            try {
                int length = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int k = i * 2;
                    bytes[i] = (byte)(hexDigits.indexOf(chars[k]) << 4 | hexDigits.indexOf(chars[k + 1]));
                }
                byte init = (byte)(func_seed ^ 0x4c);
                bytes[0] = (byte)(bytes[0] ^ 0x21);
                byte prev = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte)(prev ^ bytes[i] ^ init);
                    prev = bytes[i];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String decoded = decode("423c716b2a303832202a717e3e3b272c373c7b7c3d2c267a563a1f3c3339090726352e3b37",125);
            // Code 1 enforces the interface token before reading, and the reply writes
            // no-exception first so the proxy's readException passes.
            if (code == 1) {
                data.enforceInterface(decoded);
                byte[] data0 = getData();
                reply.writeNoException();
                reply.writeByteArray(data0);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(decoded);
                return true;
            }
        }
    }
}
