/*
 * Binds one notification row: a LinearLayout root with TextViews found by content_tv, time_tv and
 * title_tv. inflate inflates module_home_notifications_item, adds it to a parent only if asked,
 * and then calls bind. bind resolves the three ids in that order and throws naming the first one
 * missing, so every returned binding has all three references set.
 */
package com.jalrevo.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalrevo.module.home.R;
import androidx.viewbinding.ViewBindings;


public final class ModuleHomeNotificationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ModuleHomeNotificationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container. Passing a parent
    // with attachToParent false builds them for that parent without adding the view to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_home_notifications_item, parent, false);
    // Adding is left to this explicit call. With attachToParent true and a null parent, it throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeNotificationsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root that is not a LinearLayout gets past
      // them and then fails here with ClassCastException.
      return new ModuleHomeNotificationsItemBinding((LinearLayout) rootView, contentTv, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
