package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 装饰View适配器
 */
abstract class DecorAdapter {

    /**
     * 创建装饰View
     */
    abstract fun onCreateDecorView(inflater: LayoutInflater): View

    /**
     * 【装饰View】中用来加载内容View的容器View
     * @param decorView 被加载的装饰View
     */
    abstract fun getTargetViewParent(decorView: View): ViewGroup
}
