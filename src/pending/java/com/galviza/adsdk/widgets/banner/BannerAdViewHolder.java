package com.galviza.adsdk.widgets.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.utils.AppUtils;
import com.zhpan.bannerview.BaseViewHolder;

import h0.m_2;

import q0.c_2;

/**
 * Shows one banner image through Glide, with optional rounded corners.
 */
public class BannerAdViewHolder extends BaseViewHolder<AdEntity> {

    private int mRounderCorner;

    public BannerAdViewHolder(@NonNull View itemView, int rounderCorner) {
        super(itemView);
        mRounderCorner = rounderCorner;
    }

    @Override
    public void bindData(AdEntity adEntity, int position, int pageSize) {
        ImageView imageView = (ImageView) findView(R.id.banner_image);
        c_2 requestOptions = new c_2();
        // The rounded transform is applied only for a positive radius.
        if (mRounderCorner > 0){
            requestOptions = (c_2) requestOptions.p(new m_2(mRounderCorner),true);
        }
        // Loading is skipped when the context's activity is no longer alive; the image then stays
        // as it was.
        if (AppUtils.isActivityAlive(imageView.getContext()))
        Glide.with(imageView)
                .load(adEntity.imageUrl)
                .apply(requestOptions)
                .z(j0.c_2.b(200))
                .into(imageView);
    }
}
