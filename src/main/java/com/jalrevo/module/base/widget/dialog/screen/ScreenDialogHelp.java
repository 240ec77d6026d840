package com.jalrevo.module.base.widget.dialog.screen;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jalrevo.module.base.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sets up and builds the screen-filter dialog: which pages it shows ("commonly" list, "month" wheel,
 * "customize" range), their data and starting selections, and the actions that receive what the user
 * picks. {@link #builder()} builds it; the caller shows it. Fields and setters are both public,
 * as screens use either form. Only the customize page is on unless a screen turns others on.
 */
public class ScreenDialogHelp {
    public final FragmentActivity activity;
    public String title;
    public boolean showCommonly;
    public boolean showMonth;
    /**
     * Customize is the one page on by default; commonly and month must be turned on.
     */
    public boolean showCustomize = true;
    /** Whether the month page shows a day wheel (then it hands back one day). */
    public boolean showMonthDay;
    /**
     * Final: screens add their choices to this list, since it cannot be replaced.
     */
    public final List<ScreenDialogItemBean> commonlyList = new ArrayList<>();
    public Integer commonlyDefaultSelected;
    public Function2<Integer, ScreenDialogItemBean, Unit> commonlyAction;
    public Long monthStart;
    public Long monthEnd;
    public Long monthSelectTime;
    public Function3<Long, Long, String, Unit> monthAction;
    public Long customizeStart;
    public Long customizeEnd;
    public Long customizeSelectStart;
    public Long customizeSelectEnd;
    public Function3<Long, Long, String, Unit> customizeAction;

    private ScreenDialogHelp(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ScreenDialogHelp with(FragmentActivity activity) {
        return new ScreenDialogHelp(activity);
    }

    /** The context must be a FragmentActivity. */
    public static ScreenDialogHelp with(Context context) {
        // An application context, or any context that is not a FragmentActivity, throws
        // ClassCastException here.
        return new ScreenDialogHelp((FragmentActivity) context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowCommonly() {
        return showCommonly;
    }

    public void setShowCommonly(boolean showCommonly) {
        this.showCommonly = showCommonly;
    }

    public boolean isShowMonth() {
        return showMonth;
    }

    public void setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
    }

    public boolean isShowCustomize() {
        return showCustomize;
    }

    public void setShowCustomize(boolean showCustomize) {
        this.showCustomize = showCustomize;
    }

    public void setCommonlyDefaultSelected(Integer selected) {
        this.commonlyDefaultSelected = selected;
    }

    public void setCommonlyAction(Function2<Integer, ScreenDialogItemBean, Unit> action) {
        this.commonlyAction = action;
    }

    public void setMonthAction(Function3<Long, Long, String, Unit> action) {
        this.monthAction = action;
    }

    public void setCustomizeAction(Function3<Long, Long, String, Unit> action) {
        this.customizeAction = action;
    }

    /** Builds the dialog, unshown, with one tab per page turned on (commonly, month, customize). */
    public ScreenDialog builder() {
        // Tab order is always commonly, month, customize, whatever order the flags were set in.
        // With all three off the list is empty.
        List<String> tabs = new ArrayList<>();
        if (showCommonly) {
            tabs.add(activity.getString(R.string.screen_commonly));
        }
        if (showMonth) {
            tabs.add(activity.getString(R.string.screen_month));
        }
        if (showCustomize) {
            tabs.add(activity.getString(R.string.screen_customize));
        }
        // A null title becomes "". The choice list is copied, so adding to commonlyList after this
        // does not reach the built dialog; the items themselves are shared. Other null values are
        // passed on as they are. Each call builds a new dialog.
        ScreenDialog dialog = new ScreenDialog(activity, tabs, title == null ? "" : title,
                commonlyDefaultSelected, new ScreenDialogBean(new ArrayList<>(commonlyList)),
                monthStart, monthEnd, monthSelectTime, showMonthDay,
                customizeStart, customizeEnd, customizeSelectStart, customizeSelectEnd,
                commonlyAction, monthAction, customizeAction);
        return dialog;
    }
}
