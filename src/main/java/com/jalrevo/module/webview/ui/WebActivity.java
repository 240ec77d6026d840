/*
 * Backs the routed web page screen: it reads the page URL and title from intent extras and answers
 * the page's file-chooser requests by opening an image picker.
 */
package com.jalrevo.module.webview.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.didi.drouter.annotation.Router;
import com.jalrevo.lib.webview.container.PPWebActivity;

import java.net.URLDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Router(path = "/web")
public final class WebActivity extends PPWebActivity {

    @Override
    @NotNull
    public String getLoadUrl() {
        try {
            String url = this.getIntent().getStringExtra("url");
            return String.valueOf(url == null ? null : URLDecoder.decode(url, "UTF-8"));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only tells the compiler the branch ends,
            // and a checked decoding exception passes up undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public String getWebTitle() {
        String title = this.getIntent().getStringExtra("titleName");
        // Falls back to an empty string so the not-null contract holds when no title extra is
        // given.
        return title != null ? title : "";
    }

    @Override
    public boolean onCustomerShowFileChooser(@Nullable WebView webView, @Nullable ValueCallback<Uri[]> filePathCallback, @Nullable WebChromeClient.FileChooserParams fileChooserParams, int requestCode) {
        this.openAlbum();
        return true;
    }

    private void openAlbum() {
        Intent i = new Intent("android.intent.action.GET_CONTENT");
        // OPENABLE limits the picker to items that can be opened as a stream, and the type below
        // limits it to images.
        i.addCategory("android.intent.category.OPENABLE");
        i.setType("image/*");
        this.startActivityForResult(Intent.createChooser(i, "File Chooser"), PPWebActivity.REQUEST_CODE_CUSTOMER);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so any Throwable passes through as is.
        throw (T) thrown;
    }
}
