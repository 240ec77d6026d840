/*
 * Tracks whether a SimpleImmersionOwner fragment's view is prepared, and initializes its immersion
 * bar only when it is prepared, visible and enabled.
 */
package immersion.fragment;

import androidx.fragment.app.Fragment;

import com.jalrevo.lib.immersionbar.components.SimpleImmersionOwner;

public class SimpleImmersionHelper {

    /**
     * 当前Fragment视图是否创建完成
     */
    public boolean isPrepared;

    public Fragment fragment;

    /**
     * immersionOwner 接口
     */
    public SimpleImmersionOwner owner;

    public SimpleImmersionHelper(Fragment fragment) {
        this.fragment = fragment;
        this.owner = (SimpleImmersionOwner) fragment;
    }



    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    public final void initImmersionBarIfVisible() {
        if (fragment == null) return;
        // Both isPrepared, which the caller sets, and the fragment's user-visible hint must be
        // true; otherwise the call does nothing.
        if (!isPrepared || !fragment.getUserVisibleHint()) {
            return;
        }
        if (owner.immersionBarEnabled()) {
            owner.initImmersionBar();
        }
    }
}
