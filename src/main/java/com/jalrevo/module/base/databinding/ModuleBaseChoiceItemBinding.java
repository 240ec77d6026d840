package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrevo.module.base.R;

/**
 * Holds the views of module_base_choice_item.
 */
public final class ModuleBaseChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView itemIv;

  private ModuleBaseChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, and parent is still passed so its layout
    // params apply. It is added below only when asked. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.module_base_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a break, id holds the first missing view,
    // which the exception then names.
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root fails this cast with
      // ClassCastException.
      return new ModuleBaseChoiceItemBinding((LinearLayout) rootView, itemTv, itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
