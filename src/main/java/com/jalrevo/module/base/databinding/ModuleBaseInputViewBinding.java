/*
 * Wraps the input view layout, a LinearLayout holding a title, a required-field marker, an edit
 * text and a line view, in one object with final fields. Callers get it from inflate or from bind
 * on an existing tree. bind checks that all four children exist and otherwise throws with the
 * missing ID's name.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView requiredTv;

  @NonNull
  public final TextView titleTv;

  private ModuleBaseInputViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull View lineView, @NonNull TextView requiredTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editText = editText;
    this.lineView = lineView;
    this.requiredTv = requiredTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at inflation. Adding happens in the
    // next step and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_base_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit_text, line_view, required_tv, title_tv; id is set before each, so a break
    // leaves it on the first one not found.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.required_tv;
      TextView requiredTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ModuleBaseInputViewBinding((LinearLayout) rootView, editText, lineView,
          requiredTv, titleTv);
    }
    // getResourceName maps the ID to a package-qualified name such as one ending in id/title_tv,
    // giving a readable crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
