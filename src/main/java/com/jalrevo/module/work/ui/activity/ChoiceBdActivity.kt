/*
 * Shows a paged, searchable list of ChoiceBdBean items and returns the one the user picks to the
 * caller as an activity result. The reset control returns null instead. initData reads the launch
 * extras, sets up the adapter and binder, and links search and pull-to-refresh to adapter.refresh.
 * It then collects paging data from the view model, while a state callback stops the refresh
 * spinner, scrolls once to the previously chosen item and recolours the reset area. The chosen
 * bean goes in and comes back under the same "choice_user_item_data" key.
 */
package com.jalrevo.module.work.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkChoiceBdActivityBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.ui.binder.ChoiceBdBinder
import com.jalrevo.module.work.viewmodel.ChoiceBdViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Router(path = "/work/choice_bd")
class ChoiceBdActivity : XActivity<ChoiceBdViewModel, ModuleWorkChoiceBdActivityBinding>() {
    private val adapter = PagingMultiTypeAdapter<ChoiceBdBean>()
    private var binder: ChoiceBdBinder? = null
    private var type: Int = 1
    private var queryType: Int = 0
    private var choiceBdBean: ChoiceBdBean? = null
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        bundle?.let {
            // When the extras lack these keys, the defaults 1 and 0 are used, and both values go
            // unchanged to viewModel.getList.
            type = it.getInt("choice_user_type", 1)
            queryType = it.getInt("choice_user_queryType", 0)
            choiceBdBean = it.getSerializable("choice_user_item_data") as ChoiceBdBean?
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter =
            adapter.withLoadStateFooter(PageStateAdapter(binding.recyclerview, adapter) {
                binding.srl.isRefreshing
            })
        binder = ChoiceBdBinder(choiceBdBean)
        binder!!.setItemOnClickListener { position, data ->
            data.position = position
            handleResult(data)
        }
        adapter.register(ChoiceBdBean::class.java, binder!!)

        binding.search.setSearchListener { keyword ->
            viewModel.keyword = keyword
            adapter.refresh()
        }
        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        lifecycleScope.launch {
            viewModel.getList(type, queryType) {
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR
                    || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
                // Scroll once to the previously selected item after the first successful refresh
                if (it == State.REFRESH_SUCCEEDED && choiceBdBean != null && choiceBdBean?.position != null
                    && isFirst) {
                    // The bound check runs 200 ms later against adapter.itemCount. If position 30
                    // was saved but only 20 items are loaded, nothing scrolls and isFirst stays
                    // true, so the next successful refresh tries again.
                    binding.recyclerview.postDelayed(fun(){
                        if (choiceBdBean!!.position!! < adapter.itemCount) {
                            binding.recyclerview.scrollToPosition(choiceBdBean!!.position!!)
                            isFirst = false
                        }
                    }, 200)

                }
                if(it == State.ERROR || it == State.EMPTY){
                    binding.resetFl.setBackgroundResource(R.color.white)
                }else{
                    binding.resetFl.setBackgroundResource(R.color.base_color_background)
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }
        binding.resetTv.setOnClickListener {
            handleResult(null)
        }
    }

    /**
     * Although it is declared after initData, this initializer runs during construction, before
     * initData is called, so the first refresh sees true.
     */
    private var isFirst: Boolean = true

    /**
     * A null data from the reset control still returns RESULT_OK, carrying a null extra under the
     * same key.
     */
    private fun handleResult(data: ChoiceBdBean?) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("choice_user_item_data", data)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreateViewBinding(): ModuleWorkChoiceBdActivityBinding {
        return ModuleWorkChoiceBdActivityBinding.inflate(layoutInflater)
    }

}
