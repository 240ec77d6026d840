/*
 * Holds the state for a fragment that implements ImmersionOwner: visibility, view-prepared and
 * lazy-loaded flags, plus the fragment and its cast owner.
 */
package immersion.fragment;

import androidx.fragment.app.Fragment;

import com.jalrevo.lib.immersionbar.components.ImmersionOwner;

public class ImmersionFragmentHelper {

    /**
     * 当前Fragment加载到Activity后是否显示
     */
    public boolean isVisible;
    /**
     * 当前Fragment视图是否创建完成
     */
    public boolean isPrepared;

    public Fragment fragment;

    /**
     * immersionOwner 接口
     */
    public ImmersionOwner immersionOwner;

    /**
     * 是否已懒加载
     */
    public boolean isLazyLoaded;

    public ImmersionFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
        // Throws ClassCastException if the fragment does not implement ImmersionOwner.
        this.immersionOwner = (ImmersionOwner) fragment;
    }
}
