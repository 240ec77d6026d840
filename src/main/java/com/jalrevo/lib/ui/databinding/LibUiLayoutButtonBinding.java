/*
 * Binds the button layout's loading ProgressBar and text view. inflate adds the layout's children
 * into the parent and binds against that parent, so the parent serves as the root. bind builds the
 * binding only when both ids are found.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

import java.util.Objects;

public final class LibUiLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar buttonLoading;

  @NonNull
  public final AppCompatTextView tvText;

  private LibUiLayoutButtonBinding(@NonNull View rootView, @NonNull ProgressBar buttonLoading,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.buttonLoading = buttonLoading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because both inflating and the later lookup need a
    // container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.lib_ui_layout_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LibUiLayoutButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // If button_loading is missing, tv_text is never looked up, and the error names
      // button_loading even if both are absent.
      id = R.id.button_loading;
      ProgressBar buttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LibUiLayoutButtonBinding(rootView, buttonLoading, tvText);
    }
    // id holds whichever of the two lookups failed, and it is turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
