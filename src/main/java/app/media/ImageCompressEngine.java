/*
 * Compresses images chosen in the picker with Luban, then hands the same media list back through
 * the callback. Each item's available path becomes a Uri, the builder gets a size threshold, a
 * filter for local images and a renaming rule, and Luban's per-item results, found by index, mark
 * each LocalMedia as compressed or not. The callback runs when the last index reports success or
 * an error.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressEngine implements CompressEngine {

  @Override
  public void onStartCompress(Context context, ArrayList<LocalMedia> medias, OnCallbackListener<ArrayList<LocalMedia>> callback) {
    List<Uri> mCompressUris = new ArrayList<>();
    for (int i = 0; i < medias.size(); i++) {
      LocalMedia media = medias.get(i);
      String availablePath = media.getAvailablePath();
      Uri uri;
      // Content and http paths already are URIs and are parsed as they stand; anything else is
      // treated as a file path.
      if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
        uri = Uri.parse(availablePath);
      } else {
        uri = Uri.fromFile(new File(availablePath));
      }
      mCompressUris.add(uri);
    }
    // An empty selection skips Luban entirely, so the callback still receives the list.
    if (mCompressUris.size() == 0) {
      callback.onCall(medias);
      return;
    }

    Luban.Builder builder = Luban.with(context);
    builder.load(mCompressUris);

    // Files under 100 KB are left uncompressed.
    builder.ignoreBy(100);

    builder.filter(new CompressionPredicate() {
      @Override
      public boolean apply(String input) {
        // Only local image paths are compressed
        return PictureMimeType.isUrlHasImage(input) && !PictureMimeType.isHasHttp(input);
      }
    });
    builder.setRenameListener(new OnRenameListener() {

      @Override
      public String rename(String filePath) {
        // Keeps the source extension, so photo.png yields a name ending in .png; a path with no
        // dot falls back to .jpg.
        String suffix = ".jpg";
        int lastIndexOf = filePath.lastIndexOf(".");
        if (lastIndexOf != -1) {
          suffix = filePath.substring(lastIndexOf);
        }
        return DateUtils.getCreateFileName("CMP_") + suffix;
      }
    });
    builder.setCompressListener(new OnCompressListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(int index, File compressFile) {
        // The compressed copy becomes the item's path; report back once the last item is reached
        LocalMedia media = medias.get(index);
        if (compressFile != null && compressFile.exists()) {
          media.setCompressed(true);
          media.setCompressPath(compressFile.getAbsolutePath());
        }
        if (index == medias.size() - 1) {
          callback.onCall(medias);
        }
      }

      @Override
      public void onError(int index, Throwable e) {
        // Mark the failed item as uncompressed; report back once the last item is reached
        if (index != -1) {
          LocalMedia media = medias.get(index);
          media.setCompressed(false);
          media.setCompressPath(null);
          // The sandbox path is cleared as well, so the item carries no derived file paths after a
          // failure.
          media.setSandboxPath(null);
          if (index == medias.size() - 1) {
            callback.onCall(medias);
          }
        }
      }
    });
    builder.launch();
  }
}
