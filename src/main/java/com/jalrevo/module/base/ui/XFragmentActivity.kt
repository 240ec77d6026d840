/*
 * Base activity with one fragment container whose pages are kept as a stack by the router library.
 * initData builds a RouterPageStack on the container and registers it under the container alias,
 * bound to this activity's lifecycle. It then fetches an IPageRouter by the same alias, so
 * routerPageStack and router must not be used before initData runs. showPage and popPage go
 * through router, while isRoot and curPage read the stack directly.
 */
package com.jalrevo.module.base.ui

import android.os.Bundle
import com.didi.drouter.page.IPageBean
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.store.RouterStore
import com.didi.drouter.store.ServiceKey
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.databinding.ModuleBaseFragmentContainerBinding
import com.didi.drouter.api.DRouter
import com.didi.drouter.page.RouterPageStack

abstract class XFragmentActivity<VM : BaseViewModel> :
    XActivity<VM, ModuleBaseFragmentContainerBinding>() {
    lateinit var routerPageStack: RouterPageStack
    lateinit var router: IPageRouter

    /**
     * True while at most one page is on the stack, so back leaves the activity only from the first
     * page. With three pages, back pops to two.
     */
    private val isRoot: Boolean
        get() = routerPageStack.stack.size <= 1

    val curPage: String
        get() = routerPageStack.curPage.pageUri

    /**
     * The same alias is used to register the stack and to look up the router, so both steps see
     * the value a subclass returns.
     */
    open fun getContainerAlias(): String = "default_stack"

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        routerPageStack = RouterPageStack(
            supportFragmentManager,
            binding.fragmentContainer.id
        )
        // 以容器别名注册页面栈，供路由查找
        val listenerInfo = ServiceKey.build(IPageRouter::class.java)
            .setAlias(getContainerAlias())
            .setLifecycle(this.lifecycle)
        // Registered before the lookup below so the alias resolves to this stack.
        RouterStore.register(listenerInfo, routerPageStack)
        val serviceBuilder = DRouter.build(IPageRouter::class.java)
        serviceBuilder.setAlias(getContainerAlias())
        router = serviceBuilder.getService() as IPageRouter
    }

    override fun onBackPressed() {
        if (isRoot) {
            super.onBackPressed()
        } else {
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
        router.popPage()
    }

    fun showPage(path: String, bundle: Bundle? = null) {
        // Wraps the path and optional bundle in a default page bean for the router.
        router.showPage(IPageBean.DefPageBean(path, bundle))
    }
}
