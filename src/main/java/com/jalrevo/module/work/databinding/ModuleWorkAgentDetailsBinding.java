/*
 * Binds the module_work_agent_details layout, whose RelativeLayout root holds a title bar, a
 * RecyclerView and an included sub-layout. The two inflate methods and bind follow the same
 * inflate-then-bind path as the other bindings. The included view is wrapped by
 * ModuleWorkDetailsAgentItemBinding.bind, so its children are reached through detailsAgentLayout
 * rather than through flat fields here.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkAgentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with id details_agent_layout, not that view itself.
   */
  @NonNull
  public final ModuleWorkDetailsAgentItemBinding detailsAgentLayout;

  @NonNull
  public final XTitleBar deviceArgentTitleBar;

  @NonNull
  public final RecyclerView recyclerview;

  private ModuleWorkAgentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ModuleWorkDetailsAgentItemBinding detailsAgentLayout,
      @NonNull XTitleBar deviceArgentTitleBar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.detailsAgentLayout = detailsAgentLayout;
    this.deviceArgentTitleBar = deviceArgentTitleBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate and does it by hand below, so bind receives the layout root
    // and not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_work_agent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkAgentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.details_agent_layout;
      View detailsAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsAgentLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before the title bar and
      // RecyclerView are looked up, so anything it does with a bad sub-layout happens before those
      // checks.
      ModuleWorkDetailsAgentItemBinding binding_detailsAgentLayout = ModuleWorkDetailsAgentItemBinding.bind(detailsAgentLayout);

      id = R.id.device_argent_title_bar;
      XTitleBar deviceArgentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceArgentTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the root is another class,
      // even when all three ids are present.
      return new ModuleWorkAgentDetailsBinding((RelativeLayout) rootView, binding_detailsAgentLayout,
          deviceArgentTitleBar, recyclerview);
    }
    // id still holds the id of the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
