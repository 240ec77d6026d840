/*
 * Holds the views of a deploy section: a CardView root with a name TextView and a RecyclerView for
 * its list. Construction goes through inflate or bind only. bind resolves name_tv, then
 * recyclerView, and fails with a NullPointerException naming the first id not found. The
 * RecyclerView is returned as found, with no adapter or layout manager set here.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDeployLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleWorkDeployLayoutBinding(@NonNull CardView rootView, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false, so the returned root is the card
    // itself. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.module_work_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDeployLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The id here is recyclerView with a capital V, unlike the lowercase recyclerview used by
      // the device detail binding; the layout must declare exactly this name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast assumes the root is a CardView and
      // throws ClassCastException for any other root.
      return new ModuleWorkDeployLayoutBinding((CardView) rootView, nameTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
