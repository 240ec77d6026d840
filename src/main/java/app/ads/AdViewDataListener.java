/*
 * Adapts one SingleAdView to two callbacks: as an Rx function it casts each value to Boolean for
 * showAdIfAlive, and as a remote data listener it forwards the empty-data flag to
 * postToMainHandler.
 */
package app.ads;

import com.galviza.adsdk.interfaces.IRemoteDataListener;
import com.galviza.adsdk.widgets.SingleAdView;

import io.reactivex.functions.Function;

/**
 * SingleAdView 的映射函数与远程数据监听器
 */
public final class AdViewDataListener implements Function, IRemoteDataListener {
    public final SingleAdView view;

    public AdViewDataListener(SingleAdView view, int mode) {
        this.view = view;
    }

    @Override
    public Object apply(Object t) {
        return view.showAdIfAlive((Boolean) t);
    }

    @Override
    public void emptyData(boolean b) {
        view.postToMainHandler(b);
    }
}
