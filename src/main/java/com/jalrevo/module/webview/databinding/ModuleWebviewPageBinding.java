/*
 * Holds typed references to the title bar, web container and progress bar of the
 * module_webview_page layout, whose root is a LinearLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. bind looks up each
 * required child by id and builds the binding only when all three are found. Otherwise it throws,
 * naming the first id that was missing.
 */
package com.jalrevo.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.webview.R;

public final class ModuleWebviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private ModuleWebviewPageBinding(@NonNull LinearLayout rootView, @NonNull XTitleBar titleBar,
      @NonNull FrameLayout webContainer, @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWebviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added afterwards so the returned root is the
    // layout root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.module_webview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWebviewPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw. id always holds the
    // last id tried, so it names the view that was missing.
    missingId: {
      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ModuleWebviewPageBinding((LinearLayout) rootView, titleBar, webContainer,
          webViewProgressBar);
    }
    // Converts the numeric id to its full resource name so the exception message is readable, e.g.
    // a missing container is reported by its web_container entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
