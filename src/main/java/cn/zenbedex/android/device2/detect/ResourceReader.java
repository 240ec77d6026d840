package cn.zenbedex.android.device2.detect;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Reads a resource of the app's class path; empty when it is absent. */
final class ResourceReader {
    /**
     * A missing resource and a read failure both give an empty array, so callers cannot tell them
     * from an empty file.
     */
    static byte[] read(String name) {
        try (InputStream in = ResourceReader.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                return new byte[0];
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until the stream reports no more bytes.
            while ((n = in.read(b)) > 0) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        } catch (Throwable e) {
            return new byte[0];
        }
    }
}
