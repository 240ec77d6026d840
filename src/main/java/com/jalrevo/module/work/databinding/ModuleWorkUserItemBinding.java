/*
 * Binds the four child views of the user item layout, a ConstraintLayout root holding two images
 * and two texts, to public final fields. inflate builds the layout and passes its root to bind.
 * bind finds image_view, phone_tv, user_head_portrait_iv and user_name_tv in that order and throws
 * with the name of the first one missing.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkUserItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ImageView userHeadPortraitIv;

    @NonNull
    public final TextView userNameTv;

    private ModuleWorkUserItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView phoneTv,
            @NonNull ImageView userHeadPortraitIv, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.phoneTv = phoneTv;
        this.userHeadPortraitIv = userHeadPortraitIv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attachToParent is applied by hand below, so
        // the value handed to bind is always the item root.
        View root = inflater.inflate(R.layout.module_work_user_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkUserItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the only way to reach the throw; id then holds the ID
        // whose lookup returned null.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.user_head_portrait_iv;
            ImageView userHeadPortraitIv = ViewBindings.findChildViewById(rootView, id);
            if (userHeadPortraitIv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Both images and both texts share a type, so the argument order here alone decides
            // which view lands in which field.
            return new ModuleWorkUserItemBinding((ConstraintLayout) rootView, imageView, phoneTv,
                    userHeadPortraitIv, userNameTv);
        }
        // The exception text names the missing ID in its package:id/entry form, which is easier to
        // match to the layout than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
