/*
 * Turns the user fragment layout into a binding object with typed references to eleven views under
 * a LinearLayout root: an avatar, the name and mobile texts, four RelativeLayout rows and their
 * logo images. Callers either inflate the layout, which then goes through bind, or call bind on a
 * view that is already inflated. bind resolves every id in a fixed order and builds the binding
 * only when all eleven are present; otherwise it throws an exception naming the first missing id.
 * Callers then read the public fields and add getRoot to the screen.
 */
package com.jalrevo.module.user.databinding;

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

import com.jalrevo.module.user.R;

public final class ModuleUserFragmentUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bdLogo;

  /**
   * The four item fields are RelativeLayout containers, and bdLogo and the three logo fields are
   * separate ImageView lookups. Changing a widget's type in the layout therefore means changing
   * its type both here and in bind.
   */
  @NonNull
  public final RelativeLayout itemCertificate;

  @NonNull
  public final RelativeLayout itemProfile;

  @NonNull
  public final RelativeLayout itemRevenue;

  @NonNull
  public final RelativeLayout itemSettings;

  @NonNull
  public final ImageView profileLogo;

  @NonNull
  public final ImageView revenueLogo;

  @NonNull
  public final ImageView settingsLogo;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  private ModuleUserFragmentUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView bdLogo,
      @NonNull RelativeLayout itemCertificate, @NonNull RelativeLayout itemProfile,
      @NonNull RelativeLayout itemRevenue, @NonNull RelativeLayout itemSettings,
      @NonNull ImageView profileLogo, @NonNull ImageView revenueLogo,
      @NonNull ImageView settingsLogo, @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bdLogo = bdLogo;
    this.itemCertificate = itemCertificate;
    this.itemProfile = itemProfile;
    this.itemRevenue = itemRevenue;
    this.itemSettings = itemSettings;
    this.profileLogo = profileLogo;
    this.revenueLogo = revenueLogo;
    this.settingsLogo = settingsLogo;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserFragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserFragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root rather than the parent, and
    // bind needs the root. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_fragment_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserFragmentUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so a failure reports
      // the exact view that was missing. For example, if avatar and bdLogo are found but
      // item_certificate is not, the block is left with id set to R.id.item_certificate.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bd_logo;
      ImageView bdLogo = ViewBindings.findChildViewById(rootView, id);
      if (bdLogo == null) {
        break missingId;
      }

      id = R.id.item_certificate;
      RelativeLayout itemCertificate = ViewBindings.findChildViewById(rootView, id);
      if (itemCertificate == null) {
        break missingId;
      }

      id = R.id.item_profile;
      RelativeLayout itemProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemProfile == null) {
        break missingId;
      }

      id = R.id.item_revenue;
      RelativeLayout itemRevenue = ViewBindings.findChildViewById(rootView, id);
      if (itemRevenue == null) {
        break missingId;
      }

      id = R.id.item_settings;
      RelativeLayout itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      id = R.id.profile_logo;
      ImageView profileLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileLogo == null) {
        break missingId;
      }

      id = R.id.revenue_logo;
      ImageView revenueLogo = ViewBindings.findChildViewById(rootView, id);
      if (revenueLogo == null) {
        break missingId;
      }

      id = R.id.settings_logo;
      ImageView settingsLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogo == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every view is non-null at this point. The cast of the root throws ClassCastException if
      // bind was given something other than a LinearLayout.
      return new ModuleUserFragmentUserLayoutBinding((LinearLayout) rootView, avatar, bdLogo,
          itemCertificate, itemProfile, itemRevenue, itemSettings, profileLogo, revenueLogo,
          settingsLogo, userMobile, userName);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
