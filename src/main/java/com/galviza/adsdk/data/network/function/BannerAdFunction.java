package com.galviza.adsdk.data.network.function;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.database.AdDatabase;
import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Stores a banner slot's ads (a stored ad keeps its local show and click history) and keeps the
 * ones that may be shown now, in the server's order.
 */
public class BannerAdFunction implements Function<List<AdEntity>, List<AdEntity>> {

    @Override
    public List<AdEntity> apply(List<AdEntity> ads) throws Exception {
        // Room is reached here for each ad, so this must run off the main thread.
        AdDao adDao = AdDatabase.getInstance(AdManager.mAdApp).adDao();
        List<AdEntity> shown = new ArrayList<>();
        for (AdEntity adEntity : ads) {
            // An ad is matched to stored data by adId alone.
            AdEntity stored = adDao.queryByAdId(adEntity.adId);
            if (stored == null) {
                AdManager.saveAdData(adEntity);
            } else {
                // Keeping the local counters means a re-fetched banner keeps its show count and
                // click history instead of starting over.
                adEntity.showDate = stored.showDate;
                adEntity.hasShowTimes = stored.hasShowTimes;
                adEntity.clickDate = stored.clickDate;
                adEntity.createTime = stored.createTime;
                adEntity.updateTime = System.currentTimeMillis();
                // A stored ad is set enabled again because the server has sent it once more.
                adEntity.curEnable = 1;
                adDao.update(adEntity);
            }
            // The check runs on the merged entity, so local history counts. The server's order is
            // kept.
            if (AdManager.showAd(adEntity)) {
                shown.add(adEntity);
            }
        }
        return shown;
    }
}
