/*
 * Defines a Binder client for a remote probe service. `Stub.asInterface` turns an `IBinder` into
 * an `IProbeService`: it returns a same-process implementation registered under a descriptor
 * decoded at runtime, or else wraps the binder in a `Proxy`. `Proxy.queryInfo` writes an interface
 * token and three strings into a `Parcel`, sends transaction 1, and reads back one string. The
 * interface declares no methods of its own beyond `IInterface`, so callers reach `queryInfo`
 * through the `Proxy` type.
 */
package cn.zenbedex.android.device.probe.probe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IProbeService extends IInterface {

    abstract class Stub extends Binder implements IProbeService {
        /**
         * Returns null for a null binder, and otherwise never returns null.
         */
        public static IProbeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface descriptor = binder.queryLocalInterface(
                    decodeString("5a050b4a4f0415041c185748161c020e04436e0f361c022e04", 102)
            );
            // A local object that does not implement `IProbeService` falls through to the `Proxy`
            // path.
            if ((descriptor != null) && (descriptor instanceof IProbeService)) {
                return (IProbeService) descriptor;
            }

            // No `Proxy` is cached here, so each call without a local match builds a new one.
            return new Proxy(binder);
        }

        // Turns a hex string back into text, each byte chained by XOR to the one before it
        private static String decodeString(String s, int key) {
            try {
                // Two hex characters make one byte, so a trailing odd character is ignored, and
                // only lowercase hex digits are recognised.
                int length = s.length() / 2;
                char[] chars = s.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
                }
                // The first byte is unmasked with a fixed constant, and each later byte is XORed
                // with the previous decoded byte and the mask. For example, if the first decoded
                // byte is 0x41, the next encoded byte is 0x50 and the mask is 0x09, the second
                // decodes to 0x41 ^ 0x50 ^ 0x09 = 0x18.
                byte mask = (byte) (key ^ 0x6f);
                bytes[0] ^= 0x39;
                byte previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static class Proxy implements IProbeService {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            // Turns a hex string back into text, each byte chained by XOR to the one before it
            private static String decodeProxyString(String s, int key) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
                    }
                    // The scheme matches the `Stub` decoder but uses different constants, so text
                    // encoded for one decoder does not decode with the other.
                    byte mask = (byte) (key ^ 0x18);
                    bytes[0] ^= 0x30;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String queryInfo(String packageName, String signature, String method) throws RemoteException {
                Parcel sent = Parcel.obtain();
                Parcel received = Parcel.obtain();
                String result = null;
                try {
                    // The remote side checks this token against its descriptor before it reads the
                    // three strings, so their order must match its reads.
                    sent.writeInterfaceToken(
                            decodeProxyString("535e5011145f4e5f47430c134d4759555f1835546d4759755f", 74)
                    );
                    sent.writeString(packageName);
                    sent.writeString(signature);
                    sent.writeString(method);
                    // Flags 0 make this a blocking two-way call whose reply fills `received`.
                    remote.transact(1, sent, received, 0);
                    // Any exception that the remote side wrote into the reply is rethrown here,
                    // before the result is read.
                    received.readException();
                    result = received.readString();
                } finally {
                    // Both parcels go back to the pool even when `transact` or `readException`
                    // throws.
                    received.recycle();
                    sent.recycle();
                }

                return result;
            }
        }
    }
}
