package com.jalrevo.module.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.location.R;

/**
 * The type Module location fragment static map binding.
 */
public final class ModuleLocationFragmentStaticMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMap;

  @NonNull
  public final TextView textViewInfo;

  private ModuleLocationFragmentStaticMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMap, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.fragmentMap = fragmentMap;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate module location fragment static map binding.
   *
   * @param inflater the inflater
   * @return the module location fragment static map binding
   */
  @NonNull
  public static ModuleLocationFragmentStaticMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate module location fragment static map binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the module location fragment static map binding
   */
  @NonNull
  public static ModuleLocationFragmentStaticMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the root is always this layout's own view.
    View root = inflater.inflate(R.layout.module_location_fragment_static_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind module location fragment static map binding.
   *
   * @param rootView the root view
   * @return the module location fragment static map binding
   */
  @NonNull
  public static ModuleLocationFragmentStaticMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before checking, so a failed lookup leaves id naming the missing view.
    missingId: {
      id = R.id.fragment_map;
      FrameLayout fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ModuleLocationFragmentStaticMapBinding((ConstraintLayout) rootView, fragmentMap,
          textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name, so a layout that lost a required view shows which id is
    // gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
