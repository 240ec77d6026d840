/*
 * Builds the main screen's bottom tab list from a Counter that is read back from stored
 * preferences on every access, and the Counter's index decides whether the home tab appears.
 */
package com.jalrevo.module.main.viewmodel

import android.app.Application
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.entry.Counter
import com.jalrevo.module.main.R
import tab.TabItem

class MainViewModel(application: Application) : BaseViewModel(application) {

    var counter: Counter? = null
        private set
        get() {
            // Each read parses the stored JSON string again, so the value is never kept between
            // reads.
            val countryCode = deserialize("sp_country_code", String::class.java)
            field = Gson().fromJson(countryCode, Counter::class.java)
            return field
        }

    fun getTabs(): List<TabItem> {
        val current = counter
        val list = ArrayList<TabItem>()
        // Home comes first only when there is no Counter or its index is 0; index 1 gives just
        // work and me.
        if (current == null ||
            (current != null && current.index == 0)) {
            list.add(
                TabItem(R.string.main_tab_home, R.drawable.module_main_tab_item_home_choice))
        }
        list.add(
            TabItem(R.string.main_tab_work, R.drawable.module_main_tab_item_work_choice))
        list.add(
            TabItem(R.string.main_tab_me, R.drawable.module_main_tab_item_me_choice))
        return list
    }
}
