/*
 * Wraps the layout module_work_activity_apply_deliver and exposes its fifteen views, text fields,
 * their input layouts, drop-down text views, a title bar and a submit text view, as typed final
 * fields. Control runs from either inflate overload into bind, which looks up each view by id and
 * then calls the private constructor. A returned binding has every field non-null, because bind
 * throws as soon as one lookup fails. The root must be a RelativeLayout, matching the type getRoot
 * returns.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

/**
 * Holds view references only and adds no behaviour of its own beyond what bind sets up.
 */
public final class ModuleWorkActivityApplyDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyDeliverExplainTv;

  /**
   * The text field and the TextInputLayout below are two separate ids, each found and checked on
   * its own in bind.
   */
  @NonNull
  public final TextInputEditText applyDeliverNumberEt;

  @NonNull
  public final TextInputLayout applyDeliverNumberTil;

  @NonNull
  public final XTitleBar applyDeliverTitleBar;

  @NonNull
  public final AutoCompleteTextView applyDeliverTypeAtv;

  @NonNull
  public final TextInputLayout applyDeliverTypeTil;

  @NonNull
  public final TextInputEditText applyExpressOrderEt;

  @NonNull
  public final TextInputLayout applyExpressOrderTil;

  @NonNull
  public final TextInputEditText applyRemarkEt;

  @NonNull
  public final TextInputLayout applyRemarkTil;

  @NonNull
  public final AutoCompleteTextView destinationWarehouseAtv;

  @NonNull
  public final TextInputLayout destinationWarehouseTil;

  @NonNull
  public final AutoCompleteTextView deviceTypeAtv;

  @NonNull
  public final TextInputLayout deviceTypeTil;

  @NonNull
  public final TextView submitTv;

  /**
   * Private, so bind is the single path to an instance. Arguments arrive in the same order bind
   * finds them.
   */
  private ModuleWorkActivityApplyDeliverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyDeliverExplainTv, @NonNull TextInputEditText applyDeliverNumberEt,
      @NonNull TextInputLayout applyDeliverNumberTil, @NonNull XTitleBar applyDeliverTitleBar,
      @NonNull AutoCompleteTextView applyDeliverTypeAtv, @NonNull TextInputLayout applyDeliverTypeTil,
      @NonNull TextInputEditText applyExpressOrderEt, @NonNull TextInputLayout applyExpressOrderTil,
      @NonNull TextInputEditText applyRemarkEt, @NonNull TextInputLayout applyRemarkTil,
      @NonNull AutoCompleteTextView destinationWarehouseAtv,
      @NonNull TextInputLayout destinationWarehouseTil, @NonNull AutoCompleteTextView deviceTypeAtv,
      @NonNull TextInputLayout deviceTypeTil, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.applyDeliverExplainTv = applyDeliverExplainTv;
    this.applyDeliverNumberEt = applyDeliverNumberEt;
    this.applyDeliverNumberTil = applyDeliverNumberTil;
    this.applyDeliverTitleBar = applyDeliverTitleBar;
    this.applyDeliverTypeAtv = applyDeliverTypeAtv;
    this.applyDeliverTypeTil = applyDeliverTypeTil;
    this.applyExpressOrderEt = applyExpressOrderEt;
    this.applyExpressOrderTil = applyExpressOrderTil;
    this.applyRemarkEt = applyRemarkEt;
    this.applyRemarkTil = applyRemarkTil;
    this.destinationWarehouseAtv = destinationWarehouseAtv;
    this.destinationWarehouseTil = destinationWarehouseTil;
    this.deviceTypeAtv = deviceTypeAtv;
    this.deviceTypeTil = deviceTypeTil;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object bind received, after its cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityApplyDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityApplyDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attachToRoot is false so
    // attaching happens only in the check below.
    View root = inflater.inflate(R.layout.module_work_activity_apply_deliver, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent even though the
    // parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callable on an already inflated view. The lookups cover the children of rootView, and the root
   * itself is never matched.
   */
  @NonNull
  public static ModuleWorkActivityApplyDeliverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id first and searches second, so when a break leaves this block, id still
    // holds the id that was not found. Example: if the views up to apply_express_order_til exist
    // but apply_remark_et does not, id equals R.id.apply_remark_et when the block is left.
    missingId: {
      // The order of these steps decides which id is reported when several are missing: only the
      // first one in this sequence is named.
      id = R.id.apply_deliver_explain_tv;
      TextView applyDeliverExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (applyDeliverExplainTv == null) {
        break missingId;
      }

      id = R.id.apply_deliver_number_et;
      TextInputEditText applyDeliverNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (applyDeliverNumberEt == null) {
        break missingId;
      }

      id = R.id.apply_deliver_number_til;
      TextInputLayout applyDeliverNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (applyDeliverNumberTil == null) {
        break missingId;
      }

      id = R.id.apply_deliver_title_bar;
      XTitleBar applyDeliverTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (applyDeliverTitleBar == null) {
        break missingId;
      }

      id = R.id.apply_deliver_type_atv;
      AutoCompleteTextView applyDeliverTypeAtv = ViewBindings.findChildViewById(rootView, id);
      if (applyDeliverTypeAtv == null) {
        break missingId;
      }

      id = R.id.apply_deliver_type_til;
      TextInputLayout applyDeliverTypeTil = ViewBindings.findChildViewById(rootView, id);
      if (applyDeliverTypeTil == null) {
        break missingId;
      }

      id = R.id.apply_express_order_et;
      TextInputEditText applyExpressOrderEt = ViewBindings.findChildViewById(rootView, id);
      if (applyExpressOrderEt == null) {
        break missingId;
      }

      id = R.id.apply_express_order_til;
      TextInputLayout applyExpressOrderTil = ViewBindings.findChildViewById(rootView, id);
      if (applyExpressOrderTil == null) {
        break missingId;
      }

      id = R.id.apply_remark_et;
      TextInputEditText applyRemarkEt = ViewBindings.findChildViewById(rootView, id);
      if (applyRemarkEt == null) {
        break missingId;
      }

      id = R.id.apply_remark_til;
      TextInputLayout applyRemarkTil = ViewBindings.findChildViewById(rootView, id);
      if (applyRemarkTil == null) {
        break missingId;
      }

      id = R.id.destination_warehouse_atv;
      AutoCompleteTextView destinationWarehouseAtv = ViewBindings.findChildViewById(rootView, id);
      if (destinationWarehouseAtv == null) {
        break missingId;
      }

      id = R.id.destination_warehouse_til;
      TextInputLayout destinationWarehouseTil = ViewBindings.findChildViewById(rootView, id);
      if (destinationWarehouseTil == null) {
        break missingId;
      }

      id = R.id.device_type_atv;
      AutoCompleteTextView deviceTypeAtv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeAtv == null) {
        break missingId;
      }

      id = R.id.device_type_til;
      TextInputLayout deviceTypeTil = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTil == null) {
        break missingId;
      }

      // Last lookup; passing it means all fifteen views were found and the binding can be built.
      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout, even
      // when every child was found.
      return new ModuleWorkActivityApplyDeliverBinding((RelativeLayout) rootView,
          applyDeliverExplainTv, applyDeliverNumberEt, applyDeliverNumberTil, applyDeliverTitleBar,
          applyDeliverTypeAtv, applyDeliverTypeTil, applyExpressOrderEt, applyExpressOrderTil,
          applyRemarkEt, applyRemarkTil, destinationWarehouseAtv, destinationWarehouseTil,
          deviceTypeAtv, deviceTypeTil, submitTv);
    }
    // Only reached after a break. The resource name, of the form package:id/entry, is friendlier
    // to read than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the missing view's name appended signals a layout that lacks a
    // view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
