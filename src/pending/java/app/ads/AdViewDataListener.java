package app.ads;

import com.galviza.adsdk.interfaces.IRemoteDataListener;
import com.galviza.adsdk.widgets.SingleAdView;

import dc.f_2;

/**
 * SingleAdView 的映射函数与远程数据监听器
 */
public final class AdViewDataListener implements f_2, IRemoteDataListener {
    public final SingleAdView view;

    /**
     * mode is accepted but not stored; this class has only one behaviour.
     */
    public AdViewDataListener(SingleAdView view, int mode) {
        this.view = view;
    }

    @Override
    public Object apply(Object t) {
        return SingleAdView.showAdIfAlive(view, (Boolean) t);
    }

    @Override
    public void emptyData(boolean b) {
        SingleAdView.postToMainHandler(view, b);
    }
}
