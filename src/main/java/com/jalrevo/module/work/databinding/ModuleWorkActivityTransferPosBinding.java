/*
 * Inflates the module_work_activity_transfer_pos layout and binds its LinearLayout root and eight
 * required child views to public fields. inflate creates the view tree and hands it to bind. bind
 * resolves each id in a fixed order and either calls the private constructor with all eight views
 * or throws naming the first id it could not find. Callers use the fields to reach the title bar,
 * list, refresh layout and text views without looking them up again.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

/**
 * Construction is possible only through bind, which checks every view first, so no field here can
 * be null.
 */
public final class ModuleWorkActivityTransferPosBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot. The cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView deviceTransferTv;

  @NonNull
  public final LinearLayout posTypeLl;

  @NonNull
  public final TextView posTypeTv;

  @NonNull
  public final TextView scanPosTv;

  @NonNull
  public final XTitleBar transferPosTitleBar;

  @NonNull
  public final RecyclerView transitionRv;

  @NonNull
  public final SwipeRefreshLayout transitionSrl;

  private ModuleWorkActivityTransferPosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull TextView deviceTransferTv,
      @NonNull LinearLayout posTypeLl, @NonNull TextView posTypeTv, @NonNull TextView scanPosTv,
      @NonNull XTitleBar transferPosTitleBar, @NonNull RecyclerView transitionRv,
      @NonNull SwipeRefreshLayout transitionSrl) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.deviceTransferTv = deviceTransferTv;
    this.posTypeLl = posTypeLl;
    this.posTypeTv = posTypeTv;
    this.scanPosTv = scanPosTv;
    this.transferPosTitleBar = transferPosTitleBar;
    this.transitionRv = transitionRv;
    this.transitionSrl = transitionSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWorkActivityTransferPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWorkActivityTransferPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; the false flag keeps the inflater from
    // adding the view itself.
    View root = inflater.inflate(R.layout.module_work_activity_transfer_pos, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWorkActivityTransferPosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single failure exit. Any null lookup breaks out with id still
    // holding the id that failed, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_ll;
      // The lookup searches the children of rootView, and the generic result is cast to
      // LinearLayout, so a view of another class under this id raises ClassCastException.
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.device_transfer_tv;
      TextView deviceTransferTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTransferTv == null) {
        break missingId;
      }

      id = R.id.pos_type_ll;
      LinearLayout posTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (posTypeLl == null) {
        break missingId;
      }

      id = R.id.pos_type_tv;
      TextView posTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (posTypeTv == null) {
        break missingId;
      }

      id = R.id.scan_pos_tv;
      TextView scanPosTv = ViewBindings.findChildViewById(rootView, id);
      if (scanPosTv == null) {
        break missingId;
      }

      id = R.id.transfer_pos_title_bar;
      XTitleBar transferPosTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (transferPosTitleBar == null) {
        break missingId;
      }

      id = R.id.transition_rv;
      RecyclerView transitionRv = ViewBindings.findChildViewById(rootView, id);
      if (transitionRv == null) {
        break missingId;
      }

      id = R.id.transition_srl;
      SwipeRefreshLayout transitionSrl = ViewBindings.findChildViewById(rootView, id);
      if (transitionSrl == null) {
        break missingId;
      }

      // Only reached after all eight views were found.
      return new ModuleWorkActivityTransferPosBinding((LinearLayout) rootView, btnLl,
          deviceTransferTv, posTypeLl, posTypeTv, scanPosTv, transferPosTitleBar, transitionRv,
          transitionSrl);
    }
    // For example, if transition_rv is absent, id is R.id.transition_rv here, and the resource
    // name of that id is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
