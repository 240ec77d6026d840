/*
 * Provides typed fields for the module_work_dialog_record_visit layout. Its LinearLayout root
 * contains close controls, a location text and image, next-visit-time and reason rows with their
 * texts, a remark EditText, a submit text, an upload image and a visiting text. Instances come
 * only from bind, reached either directly or through the two inflate overloads. bind walks twelve
 * ids one by one and throws as soon as one is not found, so a returned binding has all twelve
 * public fields pointing at views of that tree. The fields are final and the constructor is
 * private, which fixes the set of views for the binding's lifetime.
 */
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
import com.jalrevo.module.work.R;

public final class ModuleWorkDialogRecordVisitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView closeTv;

    @NonNull
    public final TextView locationTv;

    @NonNull
    public final ImageView locationUploadTv;

    /**
     * A RelativeLayout bound alongside nextVisitTimeTv; the two are looked up by different ids,
     * and bind fails if either one is missing.
     */
    @NonNull
    public final RelativeLayout nextVisitTimeLl;

    @NonNull
    public final TextView nextVisitTimeTv;

    /**
     * Same pairing as above: reasonLl is a RelativeLayout and reasonTv is a separate TextView.
     */
    @NonNull
    public final RelativeLayout reasonLl;

    @NonNull
    public final TextView reasonTv;

    /**
     * The only EditText in this binding; it holds whatever the user types, and nothing here reads
     * it.
     */
    @NonNull
    public final EditText remarkText;

    @NonNull
    public final TextView submitTv;

    @NonNull
    public final ImageView upLoadIv;

    @NonNull
    public final TextView visitingTv;

    private ModuleWorkDialogRecordVisitBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIv, @NonNull TextView closeTv, @NonNull TextView locationTv,
            @NonNull ImageView locationUploadTv, @NonNull RelativeLayout nextVisitTimeLl,
            @NonNull TextView nextVisitTimeTv, @NonNull RelativeLayout reasonLl,
            @NonNull TextView reasonTv, @NonNull EditText remarkText, @NonNull TextView submitTv,
            @NonNull ImageView upLoadIv, @NonNull TextView visitingTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.closeTv = closeTv;
        this.locationTv = locationTv;
        this.locationUploadTv = locationUploadTv;
        this.nextVisitTimeLl = nextVisitTimeLl;
        this.nextVisitTimeTv = nextVisitTimeTv;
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

    /**
     * Convenience overload that inflates with no parent, so no container layout parameters are
     * applied and the root stays detached.
     */
    @NonNull
    public static ModuleWorkDialogRecordVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkDialogRecordVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false for attachToRoot lets the parent provide layout parameters
        // without attaching; the addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.module_work_dialog_record_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkDialogRecordVisitBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path while
        // id still holds that lookup's id.
        missingId: {
            id = R.id.close_iv;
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

            // A missing RelativeLayout row aborts binding like any other view.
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

            // Argument order matches the private constructor's parameter list; the cast throws
            // ClassCastException unless the root is a LinearLayout.
            return new ModuleWorkDialogRecordVisitBinding((LinearLayout) rootView, closeIv, closeTv,
                    locationTv, locationUploadTv, nextVisitTimeLl, nextVisitTimeTv, reasonLl,
                    reasonTv, remarkText, submitTv, upLoadIv, visitingTv);
        }
        // The thrown NullPointerException names only the first missing view in lookup order, even
        // if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
