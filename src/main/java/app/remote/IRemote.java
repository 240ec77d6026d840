/*
 * Binder client for a remote service that answers four queries: an enabled flag and three strings.
 * Each Proxy method takes request and reply parcels from the pool and writes an interface token
 * built by decodeDescriptor. It then sends a numbered transaction to the wrapped IBinder and
 * rethrows any remote exception carried in the reply before reading the result. Parcels are
 * recycled in a finally block, so they go back to the pool even when transact or readException
 * throws. Loading Stub sets DEFAULT_CODE and runs decode once.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemote extends IInterface {
    public abstract boolean isEnabled() throws RemoteException;

    public abstract String getAlias() throws RemoteException;

    public abstract String getToken() throws RemoteException;

    public abstract String getName() throws RemoteException;

    public static abstract class Stub extends Binder implements IRemote {

        /**
         * Set to zero in the static block below; each Proxy method reads it when transact returns
         * false.
         */
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
            // the decoded value is not kept
            decode("", 106);
        }

        /**
         * Client side that forwards each IRemote call over the wrapped binder.
         */
        public static class Proxy implements IRemote {
            /**
             * Returned by asBinder and used as the target of every transaction.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getName() throws RemoteException {
                // Both parcels come from the framework pool and must be recycled, which the
                // finally block does on every path.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The token lets the receiving side check which interface the caller targets;
                    // mode 122 selects the key for this call's decoding.
                    _data.writeInterfaceToken(decodeDescriptor("", 122));
                    // Code 5 selects getName, and flag 0 makes the call two-way, so it blocks
                    // until the reply is filled; a false return only sets a local, and reading
                    // continues.
                    if (remote.transact(5, _data, _reply, 0) == false) {
                        int code = Stub.DEFAULT_CODE;
                    }
                    // Must come before readString, because it consumes the exception header at the
                    // start of the reply and rethrows any error written there.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getToken() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeDescriptor("", 92));
                    // Code 4 selects getToken; the rest of the flow matches getName.
                    if (remote.transact(4, _data, _reply, 0) == false) {
                        int code = Stub.DEFAULT_CODE;
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAlias() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeDescriptor("", 88));
                    // Code 3 selects getAlias; the rest of the flow matches getName.
                    if (remote.transact(3, _data, _reply, 0) == false) {
                        int code = Stub.DEFAULT_CODE;
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(decodeDescriptor("", 6));
                    // Code 1 selects isEnabled.
                    if (remote.transact(1, _data, _reply, 0) == false) {
                        int code = Stub.DEFAULT_CODE;
                    }
                    _reply.readException();
                    // The boolean travels as an int, so any nonzero value gives true, for example
                    // 1 gives true and 0 gives false.
                    _result = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            // Hex-decodes the input, then undoes a running XOR chain keyed by mode.
            public static String decodeDescriptor(String input, int mode) {
                try {
                    // Two input characters make one byte, and integer division drops an odd
                    // trailing character.
                    int output_length = input.length() / 2;
                    char[] input_chars = input.toCharArray();
                    byte[] output = new byte[output_length];
                    for (int i = 0; i < output_length; i++) {
                        // Each character is replaced by its index in a lookup alphabet; the first
                        // of the pair supplies the high nibble.
                        int high = "".indexOf(input_chars[i * 2]) << 4;
                        int value = high | "".indexOf(input_chars[i * 2 + 1]);
                        output[i] = (byte) value;
                    }
                    // Only the first byte is XORed with 0x30; each later byte becomes previous
                    // output XOR current byte XOR mask, so every byte depends on all before it.
                    // For example, mode 0x31 gives mask 0.
                    byte mask = (byte) (mode ^ 0x31);
                    output[0] = (byte) (output[0] ^ 0x30);
                    byte prev_out = output[0];
                    for (int i = 1; i < output_length; i++) {
                        byte n_out = (byte) (prev_out ^ output[i] ^ mask);
                        prev_out = n_out;
                        output[i] = n_out;
                    }
                    return new String(output, "");
                } catch (Exception rex) {
                    // Input shorter than two characters leaves the array empty, so output[0]
                    // throws. This and any other failure is printed, and the method falls through
                    // to its fallback return.
                    rex.printStackTrace();
                }
                return "";
            }
        }

        // Hex-decodes the input, then undoes a running XOR chain keyed by mode.
        public static String decode(String input, int mode) {
            try {
                int output_length = input.length() / 2;
                char[] input_chars = input.toCharArray();
                byte[] output = new byte[output_length];
                for (int i = 0; i < output_length; i++) {
                    int high = "".indexOf(input_chars[i * 2]) << 4;
                    int value = high | "".indexOf(input_chars[i * 2 + 1]);
                    output[i] = (byte) value;
                }
                // For example, the static block's mode 106 (0x6A) gives mask 0x60.
                byte mask = (byte) (mode ^ 0xA);
                output[0] = (byte) (output[0] ^ 0x10);
                byte prev_out = output[0];
                for (int i = 1; i < output_length; i++) {
                    byte n_out = (byte) (prev_out ^ output[i] ^ mask);
                    prev_out = n_out;
                    output[i] = n_out;
                }
                return new String(output, "");
            } catch (Exception rex) {
                rex.printStackTrace();
            }
            return "";
        }
    }
}
