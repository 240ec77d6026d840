package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrevo.module.base.R;

/**
 * Holds the views of module_base_alert_dialog.
 */
public final class ModuleBaseAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final View viewGap;

  @NonNull
  public final TextView textViewOk;

  private ModuleBaseAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView imageViewClose, @NonNull TextView tvMessage, @NonNull FrameLayout container, @NonNull TextView textViewCancel, @NonNull View viewGap, @NonNull TextView textViewOk) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.imageViewClose = imageViewClose;
    this.tvMessage = tvMessage;
    this.container = container;
    this.textViewCancel = textViewCancel;
    this.viewGap = viewGap;
    this.textViewOk = textViewOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ params of the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.module_base_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so the break reports the first missing view by
    // resource name.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.text_view_ok;
      TextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleBaseAlertDialogBinding((LinearLayout) rootView, tvTitle, imageViewClose, tvMessage, container, textViewCancel, viewGap, textViewOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
