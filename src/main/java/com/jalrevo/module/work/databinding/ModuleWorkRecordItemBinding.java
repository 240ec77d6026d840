/*
 * Gives typed access to a record list row: five TextViews and one ImageView under a LinearLayout
 * root. inflate creates the row from its layout and passes the root to bind, and bind can also
 * wrap an existing row. bind resolves the six ids in declaration order and throws on the first one
 * it cannot find, so a returned binding has every view set.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkRecordItemBinding implements ViewBinding {
  /**
   * Its LinearLayout type matches the cast that bind applies to the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private ModuleWorkRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView numTv, @NonNull TextView phoneTv, @NonNull ImageView photoIv,
      @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.name = name;
    this.numTv = numTv;
    this.phoneTv = phoneTv;
    this.photoIv = photoIv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. attachToRoot stays false so the row root, and
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.module_work_record_item, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets all six failed checks share one error path. id is left at the lookup
    // that failed.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The view found under photo_iv is cast to ImageView. A view of another class there causes
      // ClassCastException rather than the missing-view error.
      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded. Arguments follow the order of the fields.
      return new ModuleWorkRecordItemBinding((LinearLayout) rootView, name, numTv, phoneTv, photoIv,
          statusTv, timeTv);
    }
    // Example: if status_tv is absent, the fifth check breaks out with id equal to R.id.status_tv,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
