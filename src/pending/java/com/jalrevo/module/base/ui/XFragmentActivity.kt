package com.jalrevo.module.base.ui

import android.os.Bundle
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.page.a.a_2
import com.didi.drouter.store.RouterStore
import com.didi.drouter.store.e_2
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.databinding.ModuleBaseFragmentContainerBinding
import pagestack.RouterPageStack
import routing.ServiceFactory

abstract class XFragmentActivity<VM : BaseViewModel> :
    XActivity<VM, ModuleBaseFragmentContainerBinding>() {
    lateinit var routerPageStack: RouterPageStack
    lateinit var router: IPageRouter

    /**
     * One page or fewer means back should leave the activity instead of popping a fragment.
     */
    private val isRoot: Boolean
        get() = routerPageStack.stack.size <= 1

    val curPage: String
        get() = routerPageStack.curPage.pageUri()

    open fun getContainerAlias(): String = "default_stack"

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The stack must exist before registration, since it is stored under the container alias.
        routerPageStack = RouterPageStack(
            supportFragmentManager,
            binding.fragmentContainer.id
        )
        // 以容器别名注册页面栈，供路由查找
        val listenerInfo = e_2<IPageRouter>()
        listenerInfo.a = IPageRouter::class.java
        listenerInfo.b = getContainerAlias()
        listenerInfo.c = this
        // Registering the stack under the alias lets the router built next resolve pages to this
        // container; subclasses with separate stacks need distinct aliases.
        RouterStore.d(listenerInfo, routerPageStack)
        val serviceBuilder = ServiceFactory.create(IPageRouter::class.java)
        serviceBuilder.alias(getContainerAlias())
        router = serviceBuilder.service as IPageRouter
    }

    override fun onBackPressed() {
        if (isRoot) {
            super.onBackPressed()
        } else {
            // With more than one page, back pops the top fragment instead of finishing.
            popPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateViewBinding(): ModuleBaseFragmentContainerBinding {
        return ModuleBaseFragmentContainerBinding.inflate(layoutInflater)
    }

    fun popPage() {
        router.a()
    }

    fun showPage(path: String, bundle: Bundle? = null) {
        router.b(a_2(path, bundle))
    }
}
