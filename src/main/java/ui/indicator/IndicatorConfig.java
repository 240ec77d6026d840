/*
 * Mutable settings and runtime state for a banner and its page indicator: looping, side scaling,
 * gap, visibility, size, offsets, bounds and paging counters.
 */
package ui.indicator;

import com.zhpan.indicator.option.IndicatorOptions;

import screen.ScreenUtil;

public class IndicatorConfig {

    // 是否自动轮播
    public boolean autoLoop;

    public int scrollState = 0;

    // Banner 两边缩放
    public float scaleRatio = 0.85f;
    // Banner margin
    public int gapWidth = 0;

    // 指示器是否显示
    public boolean isVisible = true;

    public int currentIndex = -1;

    public int pageIndex = 0;

    // 指示器大小
    public int indicatorSize = ScreenUtil.dpToPx(20f);

    public IndicatorOptions options = new IndicatorOptions();

    /**
     * Forwards the slider size directly to the indicator options.
     */
    public void setSliderWidth(int width, int height) {
        options.setSliderWidth(width, height);
    }

    public int offsetX;
    public int offsetY;

    // 位置参数 {left, top, right, bottom}
    public Bounds bounds;

    public static class Bounds {
        public int left;
        public int right;
        public int bottom;
        public int top;

        /**
         * Arguments follow the order left, top, right, bottom, which differs from the order the
         * fields are declared in.
         */
        public Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public int pageCount;

    public int currentColumn;

    public boolean isCoverIndicator = false;

    public int anchorX = -1000;
    public int anchorY = -1000;
}
