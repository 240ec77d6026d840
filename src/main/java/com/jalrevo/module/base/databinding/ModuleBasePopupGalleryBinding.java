/*
 * Binds the gallery popup layout's views to typed fields so callers can reach them without doing
 * their own lookups. A caller either goes through one of the two inflate overloads, both of which
 * end in bind, or passes a root it already inflated straight to bind. bind looks up the line view
 * and the two LinearLayout item rows by id in a fixed order. It builds an instance only when all
 * of them are found; otherwise it throws, naming the first id that is missing. The fields are
 * final and are set once in the private constructor.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBasePopupGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout openAlbumItem;

  @NonNull
  public final LinearLayout takePhotoItem;

  private ModuleBasePopupGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout openAlbumItem, @NonNull LinearLayout takePhotoItem) {
    this.rootView = rootView;
    this.line = line;
    this.openAlbumItem = openAlbumItem;
    this.takePhotoItem = takePhotoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBasePopupGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBasePopupGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater use the parent to build the root's
    // layout params without adding the root. The addView below then attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.module_base_popup_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBasePopupGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the constructor, and id
    // still holds the value of the lookup that failed.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.open_album_item;
      LinearLayout openAlbumItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openAlbumItem == null) {
        break missingId;
      }

      id = R.id.take_photo_item;
      LinearLayout takePhotoItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (takePhotoItem == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast assumes the layout's
      // root is a ConstraintLayout and throws ClassCastException if it is not.
      return new ModuleBasePopupGalleryBinding((ConstraintLayout) rootView, line, openAlbumItem,
          takePhotoItem);
    }
    // getResourceName turns the numeric id into its readable package:id/name form. For example, if
    // the first lookup fails, the message ends in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
