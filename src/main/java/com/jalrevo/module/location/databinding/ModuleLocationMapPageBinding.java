package com.jalrevo.module.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.location.R;

/**
 * The type Module location map page binding.
 */
public final class ModuleLocationMapPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleLocationMapPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnLayout, @NonNull FrameLayout map, @NonNull TextView saveBtn,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.map = map;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate module location map page binding.
   *
   * @param inflater the inflater
   * @return the module location map page binding
   */
  @NonNull
  public static ModuleLocationMapPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate module location map page binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the module location map page binding
   */
  @NonNull
  public static ModuleLocationMapPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment is done by addView only when requested.
    View root = inflater.inflate(R.layout.module_location_map_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind module location map page binding.
   *
   * @param rootView the root view
   * @return the module location map page binding
   */
  @NonNull
  public static ModuleLocationMapPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in order; the first missing one ends the block with its id still set.
    missingId: {
      id = R.id.btn_layout;
      FrameLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new ModuleLocationMapPageBinding((RelativeLayout) rootView, btnLayout, map, saveBtn,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, e.g. a layout without save_btn fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
