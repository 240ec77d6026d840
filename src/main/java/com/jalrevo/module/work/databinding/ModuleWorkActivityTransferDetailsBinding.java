/*
 * Inflates the module_work_activity_transfer_details layout and exposes its root and ten required
 * child views as final fields. Both inflate overloads lead into bind. bind looks up every id under
 * the root and passes the results to the private constructor, so a binding is only built once all
 * ten views were found. getRoot returns the RelativeLayout that the caller attaches or sets as
 * content, and the instance holds no other state.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

/**
 * Instances come only from bind, so every public field below is non-null for the whole life of the
 * binding.
 */
public final class ModuleWorkActivityTransferDetailsBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. bind casts the passed view to RelativeLayout, so a
   * layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final LinearLayout buttonsLl;

  @NonNull
  public final ImageView headPortraitIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final XTitleBar transferDetailsTitleBar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNameTypeTv;

  private ModuleWorkActivityTransferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptTv, @NonNull LinearLayout buttonsLl, @NonNull ImageView headPortraitIv,
      @NonNull TextView numTv, @NonNull RecyclerView recyclerview, @NonNull TextView rejectTv,
      @NonNull TextView statusTv, @NonNull XTitleBar transferDetailsTitleBar,
      @NonNull TextView userNameTv, @NonNull TextView userNameTypeTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.buttonsLl = buttonsLl;
    this.headPortraitIv = headPortraitIv;
    this.numTv = numTv;
    this.recyclerview = recyclerview;
    this.rejectTv = rejectTv;
    this.statusTv = statusTv;
    this.transferDetailsTitleBar = transferDetailsTitleBar;
    this.userNameTv = userNameTv;
    this.userNameTypeTv = userNameTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root's layout params
    // for that parent without adding it. Adding is done separately just below.
    View root = inflater.inflate(R.layout.module_work_activity_transfer_details, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityTransferDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent. For
    // example, if accept_tv is found but buttons_ll is not, id equals R.id.buttons_ll and the
    // later eight lookups are skipped.
    missingId: {
      id = R.id.accept_tv;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id but another class would throw ClassCastException rather than count as missing.
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.buttons_ll;
      LinearLayout buttonsLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLl == null) {
        break missingId;
      }

      id = R.id.head_portrait_iv;
      ImageView headPortraitIv = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitIv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.transfer_details_title_bar;
      XTitleBar transferDetailsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsTitleBar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_type_tv;
      TextView userNameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTypeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ModuleWorkActivityTransferDetailsBinding((RelativeLayout) rootView, acceptTv,
          buttonsLl, headPortraitIv, numTv, recyclerview, rejectTv, statusTv,
          transferDetailsTitleBar, userNameTv, userNameTypeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a readable form such as id/status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
