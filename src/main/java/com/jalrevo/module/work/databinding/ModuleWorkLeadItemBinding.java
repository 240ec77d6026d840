/*
 * Gives typed access to the ten views of a lead list row: text fields, two ImageViews and two
 * LinearLayout groups, under a RelativeLayout root. The inflate overloads create the row from its
 * layout and pass the root to bind, while bind can also wrap a view that already exists, such as a
 * recycled row. bind resolves the ids one after another in declaration order and throws on the
 * first absent one, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkLeadItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class. A layout with a
   * different root class fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * An ImageView and not a TextView. The lookup in bind is typed the same way, so the layout must
   * use an ImageView, or a subclass of it, for call_btn.
   */
  @NonNull
  public final ImageView callBtn;

  /**
   * A container view and not a text field. Callers reach its children through the layout itself,
   * since the binding exposes only the group.
   */
  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView deployTag;

  @NonNull
  public final ImageView kpImg;

  @NonNull
  public final TextView kpTv;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView postTag;

  private ModuleWorkLeadItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView callBtn, @NonNull LinearLayout customLayout,
      @NonNull TextView customerName, @NonNull TextView deployTag, @NonNull ImageView kpImg,
      @NonNull TextView kpTv, @NonNull LinearLayout mobileLayout, @NonNull TextView mobileTv,
      @NonNull TextView postTag) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.callBtn = callBtn;
    this.customLayout = customLayout;
    this.customerName = customerName;
    this.deployTag = deployTag;
    this.kpImg = kpImg;
    this.kpTv = kpTv;
    this.mobileLayout = mobileLayout;
    this.mobileTv = mobileTv;
    this.postTag = postTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkLeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Layout params are then left for the code that later
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkLeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. That keeps the returned view the row
    // root, which bind needs. The parent is used only to build fitting layout params.
    View root = inflater.inflate(R.layout.module_work_lead_item, parent, false);
    // A true flag with a null parent fails in addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkLeadItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code breaks out of this block with id still set to the failing
    // lookup. The error path after the block then reports exactly that view.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.call_btn;
      // The found view is cast to the type of the local variable. If the layout uses call_btn on a
      // view of another class, this raises ClassCastException instead of returning null.
      ImageView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.deploy_tag;
      TextView deployTag = ViewBindings.findChildViewById(rootView, id);
      if (deployTag == null) {
        break missingId;
      }

      id = R.id.kp_img;
      ImageView kpImg = ViewBindings.findChildViewById(rootView, id);
      if (kpImg == null) {
        break missingId;
      }

      id = R.id.kp_tv;
      TextView kpTv = ViewBindings.findChildViewById(rootView, id);
      if (kpTv == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.post_tag;
      TextView postTag = ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      // Reached only after all ten views were found. Constructor arguments follow the order of the
      // fields.
      return new ModuleWorkLeadItemBinding((RelativeLayout) rootView, addressTv, callBtn,
          customLayout, customerName, deployTag, kpImg, kpTv, mobileLayout, mobileTv, postTag);
    }
    // Example: if mobile_layout is absent, the eighth check breaks out with id equal to
    // R.id.mobile_layout. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
