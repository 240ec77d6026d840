/*
 * Supplies the banner pager with pages inflated from item_slide_mode, each wrapped in a
 * BannerAdViewHolder that carries the corner radius given at construction and binds its own ad
 * entity.
 */
package com.galviza.adsdk.widgets.banner;

import android.view.View;

import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerAdAdapter extends BaseBannerAdapter<AdEntity, BannerAdViewHolder> {

    private int mRounderCorner;
    /**
     * Radius in pixels, passed unchanged to every holder this adapter creates.
     */
    public BannerAdAdapter(int rounderCorner){
            mRounderCorner = rounderCorner;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

    @Override
    public BannerAdViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerAdViewHolder(itemView,mRounderCorner);
    }

    @Override
    public void onBind(BannerAdViewHolder holder, AdEntity data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
