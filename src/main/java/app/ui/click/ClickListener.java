/*
 * Adapts a Kotlin one-argument function into a View click listener; onClick passes the clicked
 * View to callback in both switch branches, so type does not change the call made here.
 */
package app.ui.click;

import android.view.View;


import kotlin.jvm.functions.Function1;

/**
 * 扩展 [View.OnClickListener] 实现 View 点击事件回调
 * type 为 0 时交给 picker 模块的扩展处理，其他值交给 base 模块的扩展处理
 */
public final class ClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final int type;

    public ClickListener(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    final public void onClick(View v) {
        switch (type) {
            case 0:
                callback.invoke(v);
                break;
            default:
                callback.invoke(v);
                break;
        }

    }
}
