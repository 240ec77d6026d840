/*
 * Reads an input stream to its end, 1 KB at a time, into a byte array and closes the stream once
 * the read loop finishes.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {
  public static byte[] readBytes(InputStream in) throws IOException {
    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
    int bufferSize = 1024;
    byte[] buffer = new byte[bufferSize];
    
    int len = 0;
    while ((len = in.read(buffer)) > -1) {
      byteBuffer.write(buffer, 0, len);
    }
    byteBuffer.flush();
    
    in.close();
    
    return byteBuffer.toByteArray();
  }
}
