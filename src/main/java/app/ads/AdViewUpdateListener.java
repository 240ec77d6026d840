/*
 * Lets one SingleAdView act as an Rx source, an Rx filter and a data update listener. Subscribing
 * hands the emitter to emitPreloadCheck, filtering casts each value to Boolean for isExpired, and
 * updates go to saveAdEntity.
 */
package app.ads;

import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.widgets.SingleAdView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

/**
 * SingleAdView 的订阅回调、过滤条件与数据更新监听器
 */
public final class AdViewUpdateListener implements ObservableOnSubscribe, Predicate, IDataUpdateListener {
    public final SingleAdView view;

    public AdViewUpdateListener(SingleAdView view, int mode) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        view.emitPreloadCheck(emitter);
    }

    @Override
    public void dataUpdate(boolean b, AdEntity adEntity) {
        view.saveAdEntity(b, adEntity);
    }

    @Override
    public boolean test(Object object) {
        // A value that is not a Boolean fails this cast with ClassCastException.
        return view.isExpired((Boolean) object);
    }
}
