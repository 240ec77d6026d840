package com.jalrevo.module.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.location.R;

/**
 * The type Module location map addr dialog binding.
 */
public final class ModuleLocationMapAddrDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final ImageView locationUploadTv;

  private ModuleLocationMapAddrDialogBinding(@NonNull View rootView, @NonNull TextView addrTv,
      @NonNull ImageView locationUploadTv) {
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.locationUploadTv = locationUploadTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate module location map addr dialog binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the module location map addr dialog binding
   */
  @NonNull
  public static ModuleLocationMapAddrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views have no root of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_location_map_addr_dialog, parent);
    // The parent itself becomes the binding's root view.
    return bind(parent);
  }

  /**
   * Bind module location map addr dialog binding.
   *
   * @param rootView the root view
   * @return the module location map addr dialog binding
   */
  @NonNull
  public static ModuleLocationMapAddrDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view last looked up, so the error names the first missing one.
    missingId: {
      id = R.id.addr_tv;
      TextView addrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.location_upload_tv;
      ImageView locationUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (locationUploadTv == null) {
        break missingId;
      }

      return new ModuleLocationMapAddrDialogBinding(rootView, addrTv, locationUploadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks addr_tv or location_upload_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
