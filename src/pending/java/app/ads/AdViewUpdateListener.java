package app.ads;

import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.widgets.SingleAdView;

import dc.g_2;

import yb.n_2;

/**
 * SingleAdView 的订阅回调、过滤条件与数据更新监听器
 */
public final class AdViewUpdateListener implements io.reactivex.a, g_2, IDataUpdateListener {
    public final SingleAdView view;

    /**
     * mode is accepted but not stored, so every instance behaves the same.
     */
    public AdViewUpdateListener(SingleAdView view, int mode) {
        this.view = view;
    }

    @Override
    public void a(n_2 emitter) {
        SingleAdView.emitPreloadCheck(view, emitter);
    }

    @Override
    public void dataUpdate(boolean b, AdEntity adEntity) {
        SingleAdView.saveAdEntity(view, b, adEntity);
    }

    @Override
    public boolean test(Object object) {
        return SingleAdView.isExpired(view, (Boolean) object);
    }
}
