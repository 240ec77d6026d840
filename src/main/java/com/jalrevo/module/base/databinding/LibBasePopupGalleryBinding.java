/*
 * Binds the lib_base_popup_gallery layout, whose root is a RelativeLayout, to five looked-up
 * children: a close button, a divider line, an open-album row, a take-photo row and a title. It
 * also holds the root under two fields. bind resolves the children in order and throws on the
 * first missing one.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class LibBasePopupGalleryBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout closeIv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout openAlbumItem;

  /**
   * The root itself, exposed as a public field; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout takePhotoItem;

  @NonNull
  public final TextView title;

  private LibBasePopupGalleryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout closeIv, @NonNull View line, @NonNull LinearLayout openAlbumItem,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout takePhotoItem,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.line = line;
    this.openAlbumItem = openAlbumItem;
    this.rootView = rootView;
    this.takePhotoItem = takePhotoItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LibBasePopupGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBasePopupGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and addView runs only when requested, so the binding
    // root is the layout; parent must be non-null then.
    View root = inflater.inflate(R.layout.lib_base_popup_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBasePopupGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_iv;
      FrameLayout closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.open_album_item;
      LinearLayout openAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (openAlbumItem == null) {
        break missingId;
      }

      // Not a lookup: the root stands in for the rootView entry, so it can never be missing, and
      // id is left unchanged here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.take_photo_item;
      LinearLayout takePhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both rootLayout and rootView receive the same root object, and the cast throws
      // ClassCastException if that root is not a RelativeLayout.
      return new LibBasePopupGalleryBinding((RelativeLayout) rootView, closeIv, line, openAlbumItem,
          rootView_, takePhotoItem, title);
    }
    // id still names the view whose lookup failed, which is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
