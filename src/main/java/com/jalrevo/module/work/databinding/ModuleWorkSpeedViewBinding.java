/*
 * Holds typed references to the views of the module_work_speed_view layout. That layout has a
 * ConstraintLayout root with an ImageView, a statusOneTv TextView, and, for each of the Tow,
 * Three, Four and Five groups, two TextViews and one plain View. Both inflate overloads end in
 * bind. bind looks up every required child by id and builds the instance only when all fourteen
 * are found; otherwise it throws, naming the first id that was missing. The fields are final and
 * set once, so callers read the views straight from the public fields and use getRoot to place the
 * layout.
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

public final class ModuleWorkSpeedViewBinding implements ViewBinding {
    /**
     * Value returned by getRoot. bind passes the same cast rootView to this field and to the
     * public rootView field, so both hold one object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView imageOne;

    /**
     * Public alias of the root ConstraintLayout. It is the same instance getRoot returns, exposed
     * as a field for callers that want the concrete type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as View rather than TextView, so it cannot take text. The Four, Three and Tow line
     * fields are plain Views in the same way.
     */
    @NonNull
    public final View statusFiveLineTv;

    @NonNull
    public final TextView statusFiveTextTv;

    @NonNull
    public final TextView statusFiveTv;

    @NonNull
    public final View statusFourLineTv;

    @NonNull
    public final TextView statusFourTextTv;

    @NonNull
    public final TextView statusFourTv;

    /**
     * statusOneTv has no matching text or line view, unlike the Tow to Five groups, which each
     * have three views.
     */
    @NonNull
    public final TextView statusOneTv;

    @NonNull
    public final View statusThreeLineTv;

    @NonNull
    public final TextView statusThreeTextTv;

    @NonNull
    public final TextView statusThreeTv;

    @NonNull
    public final View statusTowLineTv;

    @NonNull
    public final TextView statusTowTextTv;

    @NonNull
    public final TextView statusTowTv;

    /**
     * Private, so instances come only from bind, which has already checked every view argument
     * against null. rootView and rootView2 are the same object.
     */
    private ModuleWorkSpeedViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageOne, @NonNull ConstraintLayout rootView2,
            @NonNull View statusFiveLineTv, @NonNull TextView statusFiveTextTv,
            @NonNull TextView statusFiveTv, @NonNull View statusFourLineTv,
            @NonNull TextView statusFourTextTv, @NonNull TextView statusFourTv,
            @NonNull TextView statusOneTv, @NonNull View statusThreeLineTv,
            @NonNull TextView statusThreeTextTv, @NonNull TextView statusThreeTv,
            @NonNull View statusTowLineTv, @NonNull TextView statusTowTextTv,
            @NonNull TextView statusTowTv) {
        this.rootView_ = rootView;
        this.imageOne = imageOne;
        this.rootView = rootView2;
        this.statusFiveLineTv = statusFiveLineTv;
        this.statusFiveTextTv = statusFiveTextTv;
        this.statusFiveTv = statusFiveTv;
        this.statusFourLineTv = statusFourLineTv;
        this.statusFourTextTv = statusFourTextTv;
        this.statusFourTv = statusFourTv;
        this.statusOneTv = statusOneTv;
        this.statusThreeLineTv = statusThreeLineTv;
        this.statusThreeTextTv = statusThreeTextTv;
        this.statusThreeTv = statusThreeTv;
        this.statusTowLineTv = statusTowLineTv;
        this.statusTowTextTv = statusTowTextTv;
        this.statusTowTv = statusTowTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Passes no parent, so the root's layout_ attributes in the XML are not resolved against any
     * container. Delegates to the three-argument overload.
     */
    @NonNull
    public static ModuleWorkSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false so that LayoutInflater returns the inflated root itself
     * rather than parent. The root is then added by hand only if asked, and parent still supplies
     * the layout params. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ModuleWorkSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_work_speed_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout, or the cast below throws ClassCastException. It
     * must also contain all fourteen child ids.
     */
    @NonNull
    public static ModuleWorkSpeedViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it still holds the id that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path after it. Success
        // returns from inside, so the throw below runs only on failure.
        missingId: {
            id = R.id.image_one;
            // findChildViewById searches the views under rootView, so the root's own id never
            // counts as a match.
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            // The cast sits after the first lookup, so a missing image_one is reported before a
            // wrong root type can raise ClassCastException.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.status_five_line_tv;
            View statusFiveLineTv = ViewBindings.findChildViewById(rootView, id);
            if (statusFiveLineTv == null) {
                break missingId;
            }

            id = R.id.status_five_text_tv;
            TextView statusFiveTextTv = ViewBindings.findChildViewById(rootView, id);
            if (statusFiveTextTv == null) {
                break missingId;
            }

            id = R.id.status_five_tv;
            TextView statusFiveTv = ViewBindings.findChildViewById(rootView, id);
            if (statusFiveTv == null) {
                break missingId;
            }

            id = R.id.status_four_line_tv;
            View statusFourLineTv = ViewBindings.findChildViewById(rootView, id);
            if (statusFourLineTv == null) {
                break missingId;
            }

            id = R.id.status_four_text_tv;
            TextView statusFourTextTv = ViewBindings.findChildViewById(rootView, id);
            if (statusFourTextTv == null) {
                break missingId;
            }

            id = R.id.status_four_tv;
            TextView statusFourTv = ViewBindings.findChildViewById(rootView, id);
            if (statusFourTv == null) {
                break missingId;
            }

            id = R.id.status_one_tv;
            TextView statusOneTv = ViewBindings.findChildViewById(rootView, id);
            if (statusOneTv == null) {
                break missingId;
            }

            id = R.id.status_three_line_tv;
            View statusThreeLineTv = ViewBindings.findChildViewById(rootView, id);
            if (statusThreeLineTv == null) {
                break missingId;
            }

            id = R.id.status_three_text_tv;
            TextView statusThreeTextTv = ViewBindings.findChildViewById(rootView, id);
            if (statusThreeTextTv == null) {
                break missingId;
            }

            id = R.id.status_three_tv;
            TextView statusThreeTv = ViewBindings.findChildViewById(rootView, id);
            if (statusThreeTv == null) {
                break missingId;
            }

            id = R.id.status_tow_line_tv;
            View statusTowLineTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTowLineTv == null) {
                break missingId;
            }

            id = R.id.status_tow_text_tv;
            TextView statusTowTextTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTowTextTv == null) {
                break missingId;
            }

            id = R.id.status_tow_tv;
            TextView statusTowTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTowTv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view, which makes every @NonNull
            // field non-null. The root is cast a second time here for rootView_.
            return new ModuleWorkSpeedViewBinding((ConstraintLayout) rootView, imageOne, rootView2,
                    statusFiveLineTv, statusFiveTextTv, statusFiveTv, statusFourLineTv,
                    statusFourTextTv, statusFourTv, statusOneTv, statusThreeLineTv, statusThreeTextTv, statusThreeTv,
                    statusTowLineTv, statusTowTextTv, statusTowTv);
        }
        // Example: if image_one and status_five_line_tv exist but status_five_text_tv does not, id
        // still equals R.id.status_five_text_tv here. The message then ends in
        // id/status_five_text_tv, in the package:type/entry form getResourceName uses.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding stops entirely at the first gap, and no partly filled instance is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
