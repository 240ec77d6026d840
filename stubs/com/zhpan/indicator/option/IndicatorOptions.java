// Stand-in for BannerViewPager's indicator options (com.zhpan.indicator, not served): the slider
// sizes an indicator config sets.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private float normalSliderWidth;
    private float checkedSliderWidth;

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

}
