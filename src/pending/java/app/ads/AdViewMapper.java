package app.ads;

import com.galviza.adsdk.widgets.SingleAdView;

import dc.f_2;

/**
 * 把布尔结果交给 SingleAdView 处理的映射函数
 */
public final class AdViewMapper implements f_2 {
    /**
     * Zero selects queryAndFilterAds; any other value selects fetchAdData.
     */
    public final int mode;
    public final SingleAdView view;

    public AdViewMapper(SingleAdView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public Object apply(Object o) {
        switch (mode) {
            case 0:
                return SingleAdView.queryAndFilterAds(view, (Boolean) o);
            default:
                return SingleAdView.fetchAdData(view, (Boolean) o);
        }
    }
}
