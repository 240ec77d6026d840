/*
 * Binds the module_work_team_visit_board layout, whose LinearLayout root holds an XTitleBar, a
 * LinearLayout datePickView, two TextViews, a SwipeRefreshLayout, a RecyclerView and a
 * PageStateView. Every inflate path ends in bind. bind fetches the seven required children in a
 * fixed order and either returns a binding holding all of them or throws, naming the first one
 * absent.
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

import com.jalrevo.lib.paging.state.PageStateView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkTeamVisitBoardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView boardRv;

    /**
     * Fetched separately from boardRv. Both must be present for bind to succeed, whatever their
     * nesting inside the layout.
     */
    @NonNull
    public final SwipeRefreshLayout boardSrl;

    @NonNull
    public final LinearLayout datePickView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView deptNameTv;

    /**
     * A PageStateView from the paging library, looked up by the camel-case id emptyView.
     */
    @NonNull
    public final PageStateView emptyView;

    @NonNull
    public final XTitleBar titleBar;

    /**
     * Reached only from bind, after each view passed its null check.
     */
    private ModuleWorkTeamVisitBoardBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView boardRv, @NonNull SwipeRefreshLayout boardSrl,
            @NonNull LinearLayout datePickView, @NonNull TextView dateTv,
            @NonNull TextView deptNameTv, @NonNull PageStateView emptyView,
            @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.boardRv = boardRv;
        this.boardSrl = boardSrl;
        this.datePickView = datePickView;
        this.dateTv = dateTv;
        this.deptNameTv = deptNameTv;
        this.emptyView = emptyView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkTeamVisitBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Attach is forced to false so that inflate returns the new root and not parent, which bind
     * needs. addView then attaches it when attachToParent is true, and that case needs a non-null
     * parent.
     */
    @NonNull
    public static ModuleWorkTeamVisitBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_work_team_visit_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTeamVisitBoardBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so a break leaves it pointing at the first missing
        // view.
        int id;
        // A failed check breaks to the throw below. Only a full run reaches the return inside.
        missingId: {
            id = R.id.board_rv;
            RecyclerView boardRv = ViewBindings.findChildViewById(rootView, id);
            if (boardRv == null) {
                break missingId;
            }

            id = R.id.board_srl;
            SwipeRefreshLayout boardSrl = ViewBindings.findChildViewById(rootView, id);
            if (boardSrl == null) {
                break missingId;
            }

            id = R.id.date_pick_view;
            LinearLayout datePickView = ViewBindings.findChildViewById(rootView, id);
            if (datePickView == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.dept_name_tv;
            TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deptNameTv == null) {
                break missingId;
            }

            // Unlike the snake_case ids around it, this id is spelled emptyView, so renaming it in
            // the layout means changing it here too.
            id = R.id.emptyView;
            PageStateView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The LinearLayout cast comes after every lookup, so missing children are reported
            // before a wrong root type raises ClassCastException.
            return new ModuleWorkTeamVisitBoardBinding((LinearLayout) rootView, boardRv, boardSrl,
                    datePickView, dateTv, deptNameTv, emptyView, titleBar);
        }
        // Example: if board_rv is found but board_srl is not, id equals R.id.board_srl here, and
        // the message ends in id/board_srl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
