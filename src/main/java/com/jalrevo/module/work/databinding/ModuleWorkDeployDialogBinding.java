/*
 * Holds the views of the deploy dialog layout: a ConstraintLayout root and four TextViews, exposed
 * as fields so callers need no id lookups. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. It builds the instance only when all four are present, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDeployDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ModuleWorkDeployDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordBtn, @NonNull TextView selectBtn, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recordBtn = recordBtn;
    this.selectBtn = selectBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkDeployDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkDeployDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so parent only supplies layout params.
    // Attaching happens separately below, which means bind always receives the layout's own root.
    // Passing attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_work_deploy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkDeployDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the absent view's id. For
    // example, if select_btn is missing, record_btn has already been found and id equals
    // R.id.select_btn when control reaches the throw.
    missingId: {
      id = R.id.record_btn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ModuleWorkDeployDialogBinding((ConstraintLayout) rootView, recordBtn, selectBtn,
          subTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
