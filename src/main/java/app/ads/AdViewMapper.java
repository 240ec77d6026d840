/*
 * Casts each incoming value to Boolean and hands it to one of two SingleAdView methods, chosen by
 * the mode fixed at construction.
 */
package app.ads;

import com.galviza.adsdk.widgets.SingleAdView;

import io.reactivex.functions.Function;

/**
 * 把布尔结果交给 SingleAdView 处理的映射函数
 */
public final class AdViewMapper implements Function {
    public final int mode;
    public final SingleAdView view;

    public AdViewMapper(SingleAdView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public Object apply(Object o) {
        // Mode 0 selects queryAndFilterAds; any other value, including negatives, falls through to
        // fetchAdData.
        switch (mode) {
            case 0:
                return view.queryAndFilterAds((Boolean) o);
            default:
                return view.fetchAdData((Boolean) o);
        }
    }
}
