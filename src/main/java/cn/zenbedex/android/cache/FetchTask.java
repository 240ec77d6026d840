package cn.zenbedex.android.cache;

class FetchTask implements Runnable {
    public final DeviceUtils2 mStub;

    public FetchTask(DeviceUtils2 service) {
        this.mStub = service;
    }

    @Override
    public void run() {
        // The lookup is called twice; only the first result is null-checked.
        if (DeviceUtils2.lookup(this.mStub) == null) {
            return;
        }
        byte[] data = DeviceUtils2.lookup(this.mStub).getData();
        // Only store is guarded; an exception from getData propagates out of run.
        try {
            DeviceUtils2.store(this.mStub, data);
        } catch (Exception e) {
            // A failed store records an error string on the shared object instead of throwing.
            mStub.mError = decode("1d717e737f77", 67);
        }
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
            byte init = (byte)(func_seed ^ 0x35);
            bytes[0] = (byte)(bytes[0] ^ 0x7b);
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
}
