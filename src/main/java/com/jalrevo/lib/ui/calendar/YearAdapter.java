/*
 * Creates and fills the per-month YearView cells of a year grid. onCreateDefaultViewHolder builds
 * either the default view or the configured custom class, and the holder calls setup with the
 * adapter's delegate. onBindViewHolder then fills that view with one month of days, copies scheme
 * marks from the shared config onto the days and measures the view. The delegate field must be set
 * before any holder is created, because creation reads it.
 */
package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.Map;

import util.CalendarUtil;
import util.Month;

public final class YearAdapter extends CalendarBaseAdapter {

    /**
     * year and month are what measureSize receives on every bind, not the bound item's own year
     * and month.
     */
    public int year;
    public int month;
    public CalendarConfig delegate;

    public YearAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        Month date = (Month) data;
        YearView view = ((YearViewHolder) holder).yearView;
        view.year = date.year;
        view.month = date.month;
        view.nextDiff = CalendarUtil.getMonthEndDiff(null, view.year, view.month, view.delegate.weekStart);
        CalendarUtil.getMonthViewStartDiff(view.year, view.month, view.delegate.weekStart);
        CalendarConfig viewDelegate = view.delegate;
        // Days are built for a whole month grid, and lineCount is fixed at six rows for every
        // month.
        view.items = CalendarUtil.initCalendarForMonthView(viewDelegate, view.year, view.month, viewDelegate.currentDay,
                viewDelegate.weekStart, false);
        view.lineCount = 6;
        Map<String, Calendar> schemeDatesMap = view.delegate.schemeDatesMap;
        // Scheme data is applied only when the config map has entries. Each day is looked up by
        // its toString key: a match copies text (schemeText when the stored text is empty), color
        // and scheme list; a day with no key has its scheme cleared; a key mapped to null leaves
        // the day unchanged.
        if (schemeDatesMap != null && schemeDatesMap.size() != 0) {
            for (Calendar calendar : view.items) {
                if (view.delegate.schemeDatesMap.containsKey(calendar.toString())) {
                    Calendar scheme = view.delegate.schemeDatesMap.get(calendar.toString());
                    if (scheme == null) {
                        continue;
                    }
                    calendar.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? view.delegate.schemeText : scheme.getScheme());
                    calendar.setSchemeColor(scheme.getSchemeColor());
                    calendar.setSchemes(scheme.getSchemes());
                    continue;
                }
                calendar.setScheme("");
                calendar.setSchemeColor(0);
                calendar.setSchemes(null);
            }
        }
        view.measureSize(this.year, this.month);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view;
        CalendarConfig delegate = this.delegate;
        // An empty class path selects the default view; any exception from building the custom
        // class through its Context constructor also falls back to it.
        if (TextUtils.isEmpty(delegate.yearViewClassPath)) {
            view = new DefaultYearView(context);
        } else {
            try {
                Constructor constructor = delegate.yearViewClass.getConstructor(Context.class);
                view = (YearView) constructor.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
                view = new DefaultYearView(context);
            }
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The create listener receives the configured class even when the fallback default view
        // was built.
        if(delegate.viewCreateListener!=null){
            delegate.viewCreateListener.onViewCreated(delegate.yearViewClass, view);
        }
        return new YearViewHolder(view, delegate);
    }


    /**
     * setup runs in the holder constructor, so each YearView has its delegate before
     * onBindViewHolder reads view.delegate.
     */
    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;
        public YearViewHolder(View itemView, CalendarConfig delegate) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(delegate);
        }
    }
}
