/*
 * Runs the second step of a POS application, where the user picks a business type and an area
 * market, each as a parent/child pair from lists the view model loads. initData reads any codes
 * already chosen from the extras, builds one cascade picker per list and requests both lists.
 * onIndustryListLoaded and onMarketList fill their picker and map the stored codes back to
 * indexes, which restores the label and the picker position. Picker confirmations and restores
 * both update the code fields and call check, which gates Next. Next forwards the codes, the
 * member id and any resubmit data to the /rn/home route, and an order-created event posted on the
 * bus closes the page.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.ui.picker.picker.XCascadePickerDialog
import com.jalrevo.module.base.extension.singleClick
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityApplyPosStep2UserinfoBinding
import com.jalrevo.module.work.model.IndustryListBean
import com.jalrevo.module.work.model.MarketListBean
import com.jalrevo.module.work.ui.view.ApplyPOSStepView
import com.jalrevo.module.work.viewmodel.ApplyPOSStep2UserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/apply_pos_user_info")
class ApplyPOSStep2UserInfoActivity :
    XActivity<ApplyPOSStep2UserInfoViewModel, ModuleWorkActivityApplyPosStep2UserinfoBinding>() {

    /**
     * Both pickers are built in initData, and the list callbacks and click handlers use them, so
     * these rely on initData having run first.
     */
    private lateinit var businessCascadePicker: XCascadePickerDialog
    private lateinit var areaMarkCascadePicker: XCascadePickerDialog

    //相应的code
    private var firstIndustryCode: String? = null
    private var secondIndustryCode: String? = null
    /**
     * Market codes are Ints while industry codes are Strings. Each pair stays null until it is
     * restored from extras or picked, and a null on either side of a pair skips the restore
     * lookup.
     */
    private var firstMarketCode: Int? = null
    private var secondMarketCode: Int? = null


    /**
     * Next is enabled only when both labels show text. A label stays empty until a pick with a
     * child index or a successful restore fills it.
     */
    private fun check() {
        binding.btnNext.isEnabled = binding.businessTypeTv.text.isNotEmpty() && binding.areaMarketTv.text.isNotEmpty()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        binding.titleBar.setLeftTitle(getString(R.string.apply_for_pos))
        binding.viewStep.showByStep(ApplyPOSStepView.StepStatus.USER_INFO)

        // One try covers all four reads. A market code that is not an integer, such as "12a",
        // throws in toInt and leaves that code and any after it null, while the industry codes
        // already read stay set.
        extras?.run {
            try {
                firstIndustryCode = getString("firstIndustryCode")
                secondIndustryCode = getString("secondIndustryCode")
                firstMarketCode = getString("firstMarketCode")?.toInt()
                secondMarketCode = getString("secondMarketCode")?.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //业务类型选择器
        businessCascadePicker = XCascadePickerDialog.Builder(this).apply {
            title = "Select Business Type"
            // i1 and i2 are the parent and child indexes, and the third index is not used. With no
            // child index the codes and label stay as they were. If the list has not loaded yet,
            // nothing runs, not even check.
            positiveActionThree = { i1, i2, i3 ->
                viewModel.industryListLiveData.value?.run {
                    if (i2 != null) {
                        try {
                            firstIndustryCode = this[i1].code
                            secondIndustryCode = this[i1].childList[i2].code
                            binding.businessTypeTv.text = this[i1].value + "/" + this[i1].childList[i2].value
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    check()
                }
            } }.build()

        //区域市场选择
        areaMarkCascadePicker = XCascadePickerDialog.Builder(this).apply {
            title = "Area Select"
            // Mirrors the business picker: it stores the chosen parent and child market codes and
            // shows "parent/child" in the label.
            positiveActionThree = { i1, i2, i3 ->
                viewModel.marketListLiveData.value?.run {
                    if (i2 != null) {
                        firstMarketCode = this[i1].code
                        secondMarketCode = this[i1].childList[i2].code
                        binding.areaMarketTv.text = this[i1].value + "/" + this[i1].childList[i2].value
                    }
                    check()
                }
            } }.build()

        // Codes that are still null are left out of the bundle rather than stored as null, and
        // market codes are put as Ints.
        binding.btnNext.singleClick {
            val bundle = Bundle()
            bundle.putString("pageName", "ApplyPOSPage")
            firstIndustryCode?.let { bundle.putString("firstIndustryCode", it) }
            secondIndustryCode?.let { bundle.putString("secondIndustryCode", it) }
            firstMarketCode?.let { bundle.putInt("firstMarketCode", it) }
            secondMarketCode?.let { bundle.putInt("secondMarketCode", it) }
            // These values come from extras, so on a first launch with a null bundle
            // they are all null.
            bundle.putString("memberId", extras?.getString("memberId"))
            // Resubmit data is forwarded only when the extra is the exact string "true". It is
            // then sent as a Boolean together with the order and group numbers.
            if (extras?.getString("isReSubmit") == "true") {
                bundle.putBoolean("isReSubmit", true)
                bundle.putString("orderNo", extras.getString("orderNo"))
                bundle.putString("groupNo", extras.getString("groupNo"))
            }
            startUri("/rn/home", bundle)
        }
        binding.businessTypeLl.singleClick { businessCascadePicker.show() }
        binding.areaMarketLl.singleClick { areaMarkCascadePicker.show() }

        // Requests the lists that the picker callbacks later read back from the view model's
        // LiveData.
        viewModel.getIndustryList()
        viewModel.getMarketList()
    }

    @SuppressLint("SetTextI18n")
    private fun getIndustryCode(list: List<IndustryListBean>, function: (Int?, Int?) -> Unit) {
        // The lookup runs only when both codes of the pair are known. Otherwise the callback gets
        // nulls at once and check runs on the current labels.
        if (!(firstIndustryCode == null || secondIndustryCode == null)) {
            lifecycleScope.launch(Dispatchers.Default) {
                var index1: Int? = null
                var index2: Int? = null

                // return@childLoop stops only the child scan, and the outer loop keeps going, so
                // if two parents share a code the later match wins. Example: codes "A"/"A2"
                // against [A{A1, A2}] give index1 0 and index2 1.
                list.forEachIndexed { index, bean ->
                    if (firstIndustryCode == bean.code) {
                        run childLoop@{
                            bean.childList.forEachIndexed { index22, second ->
                                if (secondIndustryCode == second.code) {
                                    index1 = index
                                    index2 = index22
                                    return@childLoop
                                }
                            }
                        }
                    }
                }

                // Views are updated on the main thread. The label is set only when both indexes
                // were found, but the callback always runs, with nulls on a miss.
                withContext(Dispatchers.Main) {
                    if (index1 != null && index2 != null) {
                        binding.businessTypeTv.text = list[index1!!].value + "/" + list[index1!!].childList[index2!!].value
                    }
                    function.invoke(index1, index2)
                    check()
                }
            }
        } else {
            function.invoke(null, null)
            check()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getMarketCodeData(list: List<MarketListBean>, function: (Int?, Int?) -> Unit) {
        // Same lookup as getIndustryCode, comparing the Int market codes instead of Strings.
        if (!(firstMarketCode == null || secondMarketCode == null)) {
            lifecycleScope.launch(Dispatchers.Default) {
                var index1: Int? = null
                var index2: Int? = null

                list.forEachIndexed { index, bean ->
                    if (firstMarketCode == bean.code) {
                        run childLoop@{
                            bean.childList.forEachIndexed { index22, second ->
                                if (secondMarketCode == second.code) {
                                    index1 = index
                                    index2 = index22
                                    return@childLoop
                                }
                            }
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    if (index1 != null && index2 != null) {
                        binding.areaMarketTv.text = list[index1!!].value + "/" + list[index1!!].childList[index2!!].value
                    }
                    function.invoke(index1, index2)
                    check()
                }
            }
        } else {
            function.invoke(null, null)
            check()
        }
    }

    /**
     * Gives the picker its data before the restore, so setCurrent points into the new list. The
     * third level is passed as null.
     */
    fun onIndustryListLoaded(it: List<IndustryListBean>) {
            businessCascadePicker.setData(it)
            getIndustryCode(it) { index1, index2 ->
                if (index1 != null && index2 != null) {
                    businessCascadePicker.setCurrent(index1, index2, null)
                }
            }
    }

    /**
     * Unlike the industry path, this callback also hides the progress dialog, whether or not a
     * match was found.
     */
    fun onMarketList(it: List<MarketListBean>) {
            areaMarkCascadePicker.setData(it)
            getMarketCodeData(it) { index1, index2 ->
                hideProgressDialog()
                if (index1 != null && index2 != null) {
                    areaMarkCascadePicker.setCurrent(index1, index2, null)
                }
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // observe ties both LiveData observers to this activity's lifecycle.
        viewModel.industryListLiveData.observe(this, ObserverDispatcher(this))
        viewModel.marketListLiveData.observe(this, ActivityFragmentObserver(this))

        //监听订单流程的结束事件来关闭自己
        LiveEventBus.get<String>("event_create_order").observeForever(createOrder)
    }

    /**
     * Registered with observeForever, which is not bound to the lifecycle, so onDestroy must
     * remove this same instance. Any String posted under "event_create_order" finishes the page.
     */
    private val createOrder = Observer<String> {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("event_create_order").removeObserver(createOrder)
    }
}
