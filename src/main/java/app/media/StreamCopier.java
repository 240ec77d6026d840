/*
 * Copies one stream into another and declares the listener interface that request callbacks report
 * to.
 */
package app.media;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {

  /**
   * Copies the stream from a source InputStream to a destination OutputStream
   *
   * @param src  The source InputStream
   * @param dest The destination
   */
  public static void copyStream(InputStream src, OutputStream dest) {
    BufferedInputStream in = null;
    BufferedOutputStream out = null;
    
    try {
      in = new BufferedInputStream(src);
      out = new BufferedOutputStream(dest);
      
      int read;
      byte[] buffer = new byte[1024];
      
      
      while ((read = in.read(buffer)) != -1) {
        // Writes go to dest directly; out is only used to close dest in finally, which also closes
        // src through in.
        dest.write(buffer, 0, read);
      }
      dest.flush();
    } catch (Exception ex) {
      // Failures are printed and swallowed, so callers learn of no error.
      ex.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (Exception ignored) {
        }
      }
      if (out != null) {
        try {
          out.close();
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * Success carries a data string and failure a message, as ResponseCallback passes them.
   */
  public interface ResultListener {
    void onSuccess(String data);

    void onFail(String errorStr);
  }
  
}
