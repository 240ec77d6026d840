/*
 * Binds the lib_base_gallery_show_page layout, whose root is a RelativeLayout, to four required
 * children: a back icon, a status view, an indicator text and a ViewPager2. bind looks them up in
 * declaration order and throws on the first one that is absent.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.module.base.R;

public final class LibBaseGalleryShowPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private LibBaseGalleryShowPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftIcon, @NonNull View statusView, @NonNull TextView tvIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.statusView = statusView;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseGalleryShowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseGalleryShowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so the returned
    // root is always this layout; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.lib_base_gallery_show_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseGalleryShowPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup. If tvIndicator is missing, for example, id is
    // R.id.tvIndicator when the block breaks.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new LibBaseGalleryShowPageBinding((RelativeLayout) rootView, leftIcon, statusView,
          tvIndicator, viewPager);
    }
    // Builds the message from the resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
