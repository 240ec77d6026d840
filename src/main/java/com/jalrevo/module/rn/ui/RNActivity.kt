/*
 * Hosts the React component module_rn_nile at route /rn/home. It loads the business JS bundle path
 * from BaseApp and passes the intent's extras, merged with the nested BUNDLE extra, as launch
 * options.
 */
package com.jalrevo.module.rn.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.BaseApp
import com.jalrevo.module.rn.async.AsyncLoadReactActivity

@Router(path = "/rn/home")
class RNActivity : AsyncLoadReactActivity() {

    companion object {
        const val BUNDLE = "BUNDLE"
    }

    override fun getMainComponentName(): String = "module_rn_nile"

    private fun getPageParams(): Bundle {
        val bundle = intent.getBundleExtra(BUNDLE)
        val args = intent.extras
        // Flattens the nested BUNDLE into the top-level extras, e.g. {BUNDLE:{id:1}, from:a}
        // becomes {id:1, from:a}.
        if (args != null && bundle != null) {
            args.putAll(bundle)
            args.remove(BUNDLE)
        }
        return args ?: Bundle()
    }


    override fun getBuzBundleFilePath(): String {
        // The application must be a BaseApp, or this cast throws.
        return (application as BaseApp).getBizJSBundle()
    }

    override fun getLaunchOptions(): Bundle {
        return getPageParams()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means saved state is not restored on recreation.
        super.onCreate(null)
    }
}
