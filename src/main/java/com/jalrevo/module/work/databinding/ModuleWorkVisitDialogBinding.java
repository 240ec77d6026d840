package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

/**
 * Binds the sales visit dialog (module_work_visit_dialog): the result tabs (visiting, onboarding,
 * close), location, next visit time or close reason, photo, remark and submit, under a
 * LinearLayout root.
 */
public final class ModuleWorkVisitDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), so the root's type stays the LinearLayout
   * that bind() casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView locationTv;

  /**
   * This is an ImageView despite the Tv suffix; code that treats it as a TextView fails to
   * compile.
   */
  @NonNull
  public final ImageView locationUploadTv;

  /**
   * This RelativeLayout wraps the next-visit-time row; nextVisitTimeTv below is the text inside
   * it.
   */
  @NonNull
  public final RelativeLayout nextVisitTimeLl;

  @NonNull
  public final TextView nextVisitTimeTv;

  @NonNull
  public final TextView onboardingTv;

  /**
   * This RelativeLayout wraps the close-reason row, which holds reasonTv.
   */
  @NonNull
  public final RelativeLayout reasonLl;

  @NonNull
  public final TextView reasonTv;

  /**
   * The only editable field in the dialog; the remark is read from here.
   */
  @NonNull
  public final EditText remarkText;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView upLoadIv;

  @NonNull
  public final TextView visitingTv;

  private ModuleWorkVisitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView closeTv, @NonNull TextView locationTv, @NonNull ImageView locationUploadTv, @NonNull RelativeLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv, @NonNull TextView onboardingTv, @NonNull RelativeLayout reasonLl, @NonNull TextView reasonTv, @NonNull EditText remarkText, @NonNull TextView submitTv, @NonNull ImageView upLoadIv, @NonNull TextView visitingTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeTv = closeTv;
    this.locationTv = locationTv;
    this.locationUploadTv = locationUploadTv;
    this.nextVisitTimeLl = nextVisitTimeLl;
    this.nextVisitTimeTv = nextVisitTimeTv;
    this.onboardingTv = onboardingTv;
    this.reasonLl = reasonLl;
    this.reasonTv = reasonTv;
    this.remarkText = remarkText;
    this.submitTv = submitTv;
    this.upLoadIv = upLoadIv;
    this.visitingTv = visitingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkVisitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_* attributes on the layout's root are dropped, because
    // LayoutInflater has no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkVisitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added below if asked, so bind() runs on the same
    // detached root either way. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.module_work_visit_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkVisitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // Later views are not searched.
    missingId: {
      id = R.id.close_iv;
      // The search runs over the children of rootView, so a view carrying this ID as the root
      // itself is not found.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.location_upload_tv;
      ImageView locationUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (locationUploadTv == null) {
        break missingId;
      }

      id = R.id.next_visit_time_ll;
      RelativeLayout nextVisitTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (nextVisitTimeLl == null) {
        break missingId;
      }

      id = R.id.next_visit_time_tv;
      TextView nextVisitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVisitTimeTv == null) {
        break missingId;
      }

      id = R.id.onboarding_tv;
      TextView onboardingTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTv == null) {
        break missingId;
      }

      id = R.id.reason_ll;
      RelativeLayout reasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.remark_text;
      EditText remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.up_load_iv;
      ImageView upLoadIv = ViewBindings.findChildViewById(rootView, id);
      if (upLoadIv == null) {
        break missingId;
      }

      id = R.id.visiting_tv;
      TextView visitingTv = ViewBindings.findChildViewById(rootView, id);
      if (visitingTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // when all thirteen children are present.
      return new ModuleWorkVisitDialogBinding((LinearLayout) rootView, closeIv, closeTv, locationTv, locationUploadTv, nextVisitTimeLl, nextVisitTimeTv, onboardingTv, reasonLl, reasonTv, remarkText, submitTv, upLoadIv, visitingTv);
    }
    // Reached only through a break. Resolving the name requires id to be a real resource, which
    // every assignment above guarantees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
