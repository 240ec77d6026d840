/*
 * Binds one ad entity to a page by loading its imageUrl into the banner_image view with Glide,
 * applying a rounded-corner transform when a positive radius was given and a 200 ms cross-fade.
 */
package com.galviza.adsdk.widgets.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.utils.AppUtils;
import com.zhpan.bannerview.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class BannerAdViewHolder extends BaseViewHolder<AdEntity> {

    private int mRounderCorner;

    public BannerAdViewHolder(@NonNull View itemView, int rounderCorner) {
        super(itemView);
        mRounderCorner = rounderCorner;
    }

    @Override
    public void bindData(AdEntity adEntity, int position, int pageSize) {
        ImageView imageView = (ImageView) findView(R.id.banner_image);
        RequestOptions requestOptions = new RequestOptions();
        // A radius of 0 or less leaves the image untransformed.
        if (mRounderCorner > 0){
            requestOptions = requestOptions.transform(new RoundedCorners(mRounderCorner));
        }
        // The load is skipped when AppUtils reports the view's activity as no longer alive, which
        // leaves the image as it was.
        if (AppUtils.isActivityAlive(imageView.getContext()))
        Glide.with(imageView)
                .load(adEntity.imageUrl)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageView);
    }
}
