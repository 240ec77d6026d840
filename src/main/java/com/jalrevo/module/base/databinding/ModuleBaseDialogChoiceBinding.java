package com.jalrevo.module.base.databinding;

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
import com.jalrevo.module.base.R;

/**
 * Holds the views of module_base_dialog_choice.
 */
public final class ModuleBaseDialogChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceRootLl;

  @NonNull
  public final RelativeLayout choiceTitleRl;

  @NonNull
  public final TextView choiceTitleTv;

  @NonNull
  public final ImageView choiceCloseIv;

  @NonNull
  public final RecyclerView recyclerview;

  private ModuleBaseDialogChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choiceRootLl, @NonNull RelativeLayout choiceTitleRl, @NonNull TextView choiceTitleTv, @NonNull ImageView choiceCloseIv, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.choiceRootLl = choiceRootLl;
    this.choiceTitleRl = choiceTitleRl;
    this.choiceTitleTv = choiceTitleTv;
    this.choiceCloseIv = choiceCloseIv;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.module_base_dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseDialogChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this order and the first one missing stops the search. So the message
    // names only that one, even if later ones are missing too.
    missingId: {
      id = R.id.choice_root_ll;
      LinearLayout choiceRootLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceRootLl == null) {
        break missingId;
      }

      id = R.id.choice_title_rl;
      RelativeLayout choiceTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitleRl == null) {
        break missingId;
      }

      id = R.id.choice_title_tv;
      TextView choiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitleTv == null) {
        break missingId;
      }

      id = R.id.choice_close_iv;
      ImageView choiceCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (choiceCloseIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ModuleBaseDialogChoiceBinding((LinearLayout) rootView, choiceRootLl, choiceTitleRl, choiceTitleTv, choiceCloseIv, recyclerview);
    }
    // The id is turned into its resource name, so the exception shows a readable name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
