/*
 * Holds typed references to the views of the module_work_address_verification layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and then hands all of them to the private constructor. Every field is final and set
 * only there, so a returned binding has all 40 child references non-null; otherwise bind throws
 * instead of returning. getRoot gives back the same root that bind received.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.ui.view.MapContainer;

/**
 * Final and with a private constructor, so the only way to get an instance is through the static
 * inflate and bind factories below.
 */
public final class ModuleWorkAddressVerificationBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot; its type is fixed by the
   * cast in bind, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView bdNameTv;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final TextView buttonTv;

  /**
   * The example images are three separate ImageView fields numbered 1 to 3; no array or list
   * groups them in this class.
   */
  @NonNull
  public final ImageView egIv1;

  @NonNull
  public final ImageView egIv2;

  @NonNull
  public final ImageView egIv3;

  @NonNull
  public final LinearLayout groupPhotoLl;

  @NonNull
  public final TextView groupPhotoTitleTv;

  @NonNull
  public final LinearLayout lagLl;

  @NonNull
  public final TextView lagTv;

  @NonNull
  public final EditText landmarkEt;

  /**
   * Holds the FragmentContainerView itself, found by id like the others; any fragment placed in it
   * is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * MapContainer is a project class; it can be looked up like the platform views because
   * findChildViewById only requires that the target type extends View.
   */
  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final TextView objectiveTypeTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView partnerNameTv;

  @NonNull
  public final TextView partnerPhoneTv;

  /**
   * The photo views come in four sets (Add, CloseIv, Ff, Iv), each with suffixes 1 to 3, all kept
   * as separate fields; code that works over a numbered slot must map the index to the matching
   * field itself.
   */
  @NonNull
  public final ImageView photoAdd1;

  @NonNull
  public final ImageView photoAdd2;

  @NonNull
  public final ImageView photoAdd3;

  @NonNull
  public final ImageView photoCloseIv1;

  @NonNull
  public final ImageView photoCloseIv2;

  @NonNull
  public final ImageView photoCloseIv3;

  @NonNull
  public final FrameLayout photoFf1;

  @NonNull
  public final FrameLayout photoFf2;

  @NonNull
  public final FrameLayout photoFf3;

  @NonNull
  public final ImageView photoIv1;

  @NonNull
  public final ImageView photoIv2;

  @NonNull
  public final ImageView photoIv3;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shopBrandPhotoLl;

  @NonNull
  public final LinearLayout shopBrandPhotoTitleLl;

  @NonNull
  public final TextView shopBrandPhotoTitleTv;

  @NonNull
  public final LinearLayout shopInsidePhotoLl;

  @NonNull
  public final TextView shopInsidePhotoTitleTv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  /**
   * Last in the constructor and the last id bind checks, so a layout missing only this view fails
   * after all 39 earlier lookups have succeeded.
   */
  @NonNull
  public final XTitleBar titleBar;

  private ModuleWorkAddressVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEt, @NonNull TextView bdNameTv, @NonNull FrameLayout buttonFl,
      @NonNull TextView buttonTv, @NonNull ImageView egIv1, @NonNull ImageView egIv2,
      @NonNull ImageView egIv3, @NonNull LinearLayout groupPhotoLl,
      @NonNull TextView groupPhotoTitleTv, @NonNull LinearLayout lagLl, @NonNull TextView lagTv,
      @NonNull EditText landmarkEt, @NonNull FragmentContainerView map,
      @NonNull MapContainer mapContainer, @NonNull TextView objectiveTypeTv,
      @NonNull TextView orderTypeTv, @NonNull TextView partnerNameTv,
      @NonNull TextView partnerPhoneTv, @NonNull ImageView photoAdd1, @NonNull ImageView photoAdd2,
      @NonNull ImageView photoAdd3, @NonNull ImageView photoCloseIv1,
      @NonNull ImageView photoCloseIv2, @NonNull ImageView photoCloseIv3,
      @NonNull FrameLayout photoFf1, @NonNull FrameLayout photoFf2, @NonNull FrameLayout photoFf3,
      @NonNull ImageView photoIv1, @NonNull ImageView photoIv2, @NonNull ImageView photoIv3,
      @NonNull EditText remarkEt, @NonNull ScrollView scrollView,
      @NonNull LinearLayout shopBrandPhotoLl, @NonNull LinearLayout shopBrandPhotoTitleLl,
      @NonNull TextView shopBrandPhotoTitleTv, @NonNull LinearLayout shopInsidePhotoLl,
      @NonNull TextView shopInsidePhotoTitleTv, @NonNull LinearLayout statusLl,
      @NonNull TextView statusTv, @NonNull XTitleBar titleBar) {
    // Plain reference stores: the views stay in the hierarchy under rootView, and the binding only
    // points into it.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.bdNameTv = bdNameTv;
    this.buttonFl = buttonFl;
    this.buttonTv = buttonTv;
    this.egIv1 = egIv1;
    this.egIv2 = egIv2;
    this.egIv3 = egIv3;
    this.groupPhotoLl = groupPhotoLl;
    this.groupPhotoTitleTv = groupPhotoTitleTv;
    this.lagLl = lagLl;
    this.lagTv = lagTv;
    this.landmarkEt = landmarkEt;
    this.map = map;
    this.mapContainer = mapContainer;
    this.objectiveTypeTv = objectiveTypeTv;
    this.orderTypeTv = orderTypeTv;
    this.partnerNameTv = partnerNameTv;
    this.partnerPhoneTv = partnerPhoneTv;
    this.photoAdd1 = photoAdd1;
    this.photoAdd2 = photoAdd2;
    this.photoAdd3 = photoAdd3;
    this.photoCloseIv1 = photoCloseIv1;
    this.photoCloseIv2 = photoCloseIv2;
    this.photoCloseIv3 = photoCloseIv3;
    this.photoFf1 = photoFf1;
    this.photoFf2 = photoFf2;
    this.photoFf3 = photoFf3;
    this.photoIv1 = photoIv1;
    this.photoIv2 = photoIv2;
    this.photoIv3 = photoIv3;
    this.remarkEt = remarkEt;
    this.scrollView = scrollView;
    this.shopBrandPhotoLl = shopBrandPhotoLl;
    this.shopBrandPhotoTitleLl = shopBrandPhotoTitleLl;
    this.shopBrandPhotoTitleTv = shopBrandPhotoTitleTv;
    this.shopInsidePhotoLl = shopInsidePhotoLl;
    this.shopInsidePhotoTitleTv = shopInsidePhotoTitleTv;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  /**
   * Returns the ConstraintLayout passed to bind; the narrower return type than ViewBinding's View
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with a null parent and no attach; with no parent the inflater builds no layout
   * params for the root from its XML attributes.
   */
  @NonNull
  public static ModuleWorkAddressVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params of the parent's type, but never
    // attaches here: attaching inside inflate would make it return parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.module_work_address_verification, parent, false);
    // Attaching is done by hand afterward; attachToParent true with a null parent reaches addView
    // on null and throws NullPointerException, so callers must pass a parent whenever they ask to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so in the attach case a missing child id throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; rootView must itself be a
   * ConstraintLayout and contain all 40 ids.
   */
  @NonNull
  public static ModuleWorkAddressVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for failure: the first lookup that returns null breaks out,
    // and leaving the block without the return below can only happen through such a break.
    missingId: {
      // id is overwritten before each lookup so that at a break it holds exactly the id that was
      // not found; with address_et and title_bar both missing, only address_et is reported because
      // it is checked first.
      id = R.id.address_et;
      // findChildViewById searches rootView's descendants for the id; the target type is inferred
      // from the variable, so a view with this id but of an unrelated class fails with
      // ClassCastException at this assignment rather than at the null check.
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.bd_name_tv;
      TextView bdNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bdNameTv == null) {
        break missingId;
      }

      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.eg_iv_1;
      ImageView egIv1 = ViewBindings.findChildViewById(rootView, id);
      if (egIv1 == null) {
        break missingId;
      }

      id = R.id.eg_iv_2;
      ImageView egIv2 = ViewBindings.findChildViewById(rootView, id);
      if (egIv2 == null) {
        break missingId;
      }

      id = R.id.eg_iv_3;
      ImageView egIv3 = ViewBindings.findChildViewById(rootView, id);
      if (egIv3 == null) {
        break missingId;
      }

      id = R.id.group_photo_ll;
      LinearLayout groupPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (groupPhotoLl == null) {
        break missingId;
      }

      id = R.id.group_photo_title_tv;
      TextView groupPhotoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupPhotoTitleTv == null) {
        break missingId;
      }

      id = R.id.lag_ll;
      LinearLayout lagLl = ViewBindings.findChildViewById(rootView, id);
      if (lagLl == null) {
        break missingId;
      }

      id = R.id.lag_tv;
      TextView lagTv = ViewBindings.findChildViewById(rootView, id);
      if (lagTv == null) {
        break missingId;
      }

      id = R.id.landmark_et;
      EditText landmarkEt = ViewBindings.findChildViewById(rootView, id);
      if (landmarkEt == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.objective_type_tv;
      TextView objectiveTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (objectiveTypeTv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.partner_name_tv;
      TextView partnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerNameTv == null) {
        break missingId;
      }

      id = R.id.partner_phone_tv;
      TextView partnerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerPhoneTv == null) {
        break missingId;
      }

      id = R.id.photo_add_1;
      ImageView photoAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (photoAdd1 == null) {
        break missingId;
      }

      id = R.id.photo_add_2;
      ImageView photoAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (photoAdd2 == null) {
        break missingId;
      }

      id = R.id.photo_add_3;
      ImageView photoAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (photoAdd3 == null) {
        break missingId;
      }

      id = R.id.photo_close_iv_1;
      ImageView photoCloseIv1 = ViewBindings.findChildViewById(rootView, id);
      if (photoCloseIv1 == null) {
        break missingId;
      }

      id = R.id.photo_close_iv_2;
      ImageView photoCloseIv2 = ViewBindings.findChildViewById(rootView, id);
      if (photoCloseIv2 == null) {
        break missingId;
      }

      id = R.id.photo_close_iv_3;
      ImageView photoCloseIv3 = ViewBindings.findChildViewById(rootView, id);
      if (photoCloseIv3 == null) {
        break missingId;
      }

      id = R.id.photo_ff_1;
      FrameLayout photoFf1 = ViewBindings.findChildViewById(rootView, id);
      if (photoFf1 == null) {
        break missingId;
      }

      id = R.id.photo_ff_2;
      FrameLayout photoFf2 = ViewBindings.findChildViewById(rootView, id);
      if (photoFf2 == null) {
        break missingId;
      }

      id = R.id.photo_ff_3;
      FrameLayout photoFf3 = ViewBindings.findChildViewById(rootView, id);
      if (photoFf3 == null) {
        break missingId;
      }

      id = R.id.photo_iv_1;
      ImageView photoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv1 == null) {
        break missingId;
      }

      id = R.id.photo_iv_2;
      ImageView photoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv2 == null) {
        break missingId;
      }

      id = R.id.photo_iv_3;
      ImageView photoIv3 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv3 == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_brand_photo_ll;
      LinearLayout shopBrandPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopBrandPhotoLl == null) {
        break missingId;
      }

      id = R.id.shop_brand_photo_title_ll;
      LinearLayout shopBrandPhotoTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (shopBrandPhotoTitleLl == null) {
        break missingId;
      }

      id = R.id.shop_brand_photo_title_tv;
      TextView shopBrandPhotoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopBrandPhotoTitleTv == null) {
        break missingId;
      }

      id = R.id.shop_inside_photo_ll;
      LinearLayout shopInsidePhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInsidePhotoLl == null) {
        break missingId;
      }

      id = R.id.shop_inside_photo_title_tv;
      TextView shopInsidePhotoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopInsidePhotoTitleTv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; the cast to ConstraintLayout comes after the
      // child lookups, so a root of the wrong class that still has every id fails with
      // ClassCastException rather than the missing-id exception.
      return new ModuleWorkAddressVerificationBinding((ConstraintLayout) rootView, addressEt,
          bdNameTv, buttonFl, buttonTv, egIv1, egIv2, egIv3, groupPhotoLl, groupPhotoTitleTv,
          lagLl, lagTv, landmarkEt, map, mapContainer, objectiveTypeTv, orderTypeTv, partnerNameTv,
          partnerPhoneTv, photoAdd1, photoAdd2, photoAdd3, photoCloseIv1, photoCloseIv2,
          photoCloseIv3, photoFf1, photoFf2, photoFf3, photoIv1, photoIv2, photoIv3, remarkEt,
          scrollView, shopBrandPhotoLl, shopBrandPhotoTitleLl, shopBrandPhotoTitleTv,
          shopInsidePhotoLl, shopInsidePhotoTitleTv, statusLl, statusTv, titleBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // address_et yields a name ending in id/address_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
