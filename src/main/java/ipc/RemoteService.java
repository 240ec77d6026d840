/*
 * A Binder interface for a remote service that reports its name, version, availability and a
 * token. It has a Stub base class and a Proxy that issues the calls over an IBinder. Each Proxy
 * method obtains a request Parcel and a reply Parcel, writes an interface token produced by
 * decodeText, and sends a fixed transaction code. It then rethrows any exception the remote side
 * wrote, reads one value, and recycles both parcels in a finally block. The codes are 5 for the
 * name, 4 for the version, 1 for availability and 3 for the token, so the receiving side must use
 * the same numbers.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    String getServiceName() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean isAvailable() throws RemoteException;

    String getToken() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService {

        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
            decodeText("", 85);
        }

        /**
         * Turns each pair of characters into one byte, taking the high nibble from the first
         * character's position in a lookup string and the low nibble from the second. The first
         * byte is XORed with a fixed mask. Each later byte is XORed with the previous, already
         * decoded byte and with a key derived from secret. The bytes then become a String; on any
         * exception the stack trace is printed and an empty string is returned.
         */
        public static String decodeText(String encoded, int secret) {
            try {
                final char[] tempChars = encoded.toCharArray();
                // Integer division drops an odd trailing character; for example, an input of
                // length 3 gives 1 byte.
                byte[] bs = new byte[encoded.length() / 2];
                for (int i = 0; i < bs.length; i++) {
                    bs[i] = (byte)(("".indexOf(tempChars[i * 2]) << 4)
                            | "".indexOf(tempChars[i * 2 + 1]));
                }
                // With secret 85 the key is 85 ^ 10 = 95.
                byte key = (byte) (secret ^ 10);
                bs[0] = (byte) (bs[0] ^ 120);
                for (int i = 1; i < bs.length; i++) {
                    // bs[i - 1] has already been decoded by the previous pass, so each byte
                    // depends on the whole decoded prefix before it.
                    bs[i] = (byte) (bs[i] ^ bs[i - 1] ^ key);
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public static class Proxy implements RemoteService {
            /**
             * The remote process's binder; asBinder returns it, and every call goes through its
             * transact.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Same scheme as Stub.decodeText, but with its own masks; for example, secret 118
             * gives the key 118 ^ 0x46 = 0x30.
             */
            public static String decodeText(String encoded, int secret) {
                try {
                    final char[] tempChars = encoded.toCharArray();
                    byte[] bs = new byte[encoded.length() / 2];
                    for (int i = 0; i < bs.length; i++) {
                        bs[i] = (byte)(("".indexOf(tempChars[i * 2]) << 4)
                                | "".indexOf(tempChars[i * 2 + 1]));
                    }
                    byte key = (byte) (secret ^ 0x46);
                    bs[0] = (byte) (bs[0] ^ 0x1f);
                    for (int i = 1; i < bs.length; i++) {
                        bs[i] = (byte) (bs[i] ^ bs[i - 1] ^ key);
                    }
                    return new String(bs, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getServiceName() throws RemoteException {
                Parcel aim = Parcel.obtain();
                Parcel replay = Parcel.obtain();
                String res;
                try {
                    aim.writeInterfaceToken(decodeText("", 118));
                    // Flags 0 make this a blocking call that waits for the reply.
                    boolean result = remote.transact(5, aim, replay, 0);
                    if (!result) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    // readException rethrows an exception written by the remote side before the
                    // result is read, so the reply must carry that header first.
                    replay.readException();
                    res = replay.readString();
                } finally {
                    // Both parcels are recycled even when the call throws, returning them to the
                    // Parcel pool.
                    replay.recycle();
                    aim.recycle();
                }
                return res;
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel aim = Parcel.obtain();
                Parcel replay = Parcel.obtain();
                String res;
                try {
                    aim.writeInterfaceToken(decodeText("", 24));
                    boolean result = remote.transact(4, aim, replay, 0);
                    if (!result) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    replay.readException();
                    res = replay.readString();
                } finally {
                    replay.recycle();
                    aim.recycle();
                }
                return res;
            }

            @Override
            public boolean isAvailable() throws RemoteException {
                Parcel aim = Parcel.obtain();
                Parcel replay = Parcel.obtain();
                boolean res;
                try {
                    aim.writeInterfaceToken(decodeText("", 33));
                    boolean result = remote.transact(1, aim, replay, 0);
                    if (!result) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    replay.readException();
                    // The boolean travels as an int; any nonzero value reads as true.
                    res = 0 != replay.readInt();
                } finally {
                    replay.recycle();
                    aim.recycle();
                }
                return res;
            }

            @Override
            public String getToken() throws RemoteException {
                Parcel aim = Parcel.obtain();
                Parcel replay = Parcel.obtain();
                String res;
                try {
                    aim.writeInterfaceToken(decodeText("", 48));
                    boolean result = remote.transact(3, aim, replay, 0);
                    if (!result) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    replay.readException();
                    res = replay.readString();
                } finally {
                    replay.recycle();
                    aim.recycle();
                }
                return res;
            }
        }

    }
}
