package com.jalrevo.module.work

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.widget.picker.PickerView
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.AssignSendBean
import com.jalrevo.module.work.model.CreateSalesSendBean
import com.jalrevo.module.work.model.VisitSendBean
import com.jalrevo.module.work.ui.activity.BusinessDetailsActivity
import com.jalrevo.module.work.ui.activity.SalesActivity
import com.jalrevo.module.work.ui.dialog.VisitDialog
import com.jalrevo.module.work.ui.fragment.SalesBdFragment
import com.jalrevo.module.work.ui.fragment.WorkFragment
import cipher.PasswordCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import testing.StandIn
import testing.StandIn.until

/** The sales list (BD and dispensed pages), a business's details and a visit, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SalesJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StandIn.server().state()
    private val api get() = HttpClient.getInstance().create(WorkApi::class.java)
    private lateinit var bd: String
    private lateinit var leader: String

    /** A leader and a BD; two leads created by the leader and assigned to the BD; the BD signed in. */
    @Before
    fun setUp() {
        StandIn.startNetwork(app)
        ToastTask().create(app)
        bd = staff("Bayo", leader = false)
        leader = staff("Lead", leader = true)
        login(leader)
        val bdId = state.staff(bd).get("memberId").asString
        listOf("Ngozi" to "08051234567", "Chidi" to "08057654321").forEach { (first, mobile) ->
            StandIn.await(api.createSales(CreateSalesSendBean().apply { firstName = first; lastName = "Eze"; leadsMobile = mobile }))
            val id = state.find(State.SALES_LEADS, "mobile", mobile).get("leadsId").asString
            StandIn.await(api.assign(AssignSendBean(bdId, id)))
        }
        login(bd)
    }

    private fun staff(first: String, leader: Boolean): String {
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = StandIn.server().state().pendingOtp(phone); password = PasswordCipher.encrypt("pw"); firstName = first
        }))
        state.setStaffStatus(phone, 1)
        state.update(State.STAFF, "phoneNumber", phone, "leader", leader)
        return phone
    }

    /** Logs in and keeps the session as LoginViewModel does. */
    private fun login(phone: String) {
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("pw") })).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
    }

    private fun leadId(name: String) = state.find(State.SALES_LEADS, "leadsName", name).get("leadsId").asString

    private fun View.texts(): List<String> = when {
        this is EditText -> emptyList()
        this is TextView && isShown -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this !is EditText && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun View.rowWith(text: String): View {
        var v = withText(text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The Work tab's "Sales" tile opens the sales list. */
    private fun salesFromWorkTab(): SalesActivity {
        state.add(State.PERMISSIONS, JsonParser.parseString("""{"userType":"BD","name":"Work","sort":1,"children":[
            {"name":"Sales","children":[{"name":"Sales leads","code":"/work/sales"}]}]}""").asJsonObject)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, WorkFragment()).commitNow()
        val root = host.window.decorView
        until("the menu") { root.texts().contains("Sales leads") }
        root.rowWith("Sales leads").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SalesActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(SalesActivity::class.java, started).setup().get()
    }

    /** Opens the details page of [name] from the BD's list, as its Details button does. */
    private fun detailsOf(name: String): BusinessDetailsActivity {
        val sales = Robolectric.buildActivity(SalesActivity::class.java).setup().get()
        val page = sales.window.decorView
        until("the lead") { page.texts().contains(name) }
        page.rowWith(name).findViewById<View>(R.id.details_tv).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BusinessDetailsActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(BusinessDetailsActivity::class.java, Intent(started)).setup().get()
    }

    @Test
    fun theBdsListSearchesAndFiltersAndTheLeaderSeesThemDispensed() {
        StandIn.await(api.visit(VisitSendBean().apply { leadsId = leadId("Chidi Eze"); status = 2 }))

        val sales = salesFromWorkTab()
        val page = sales.supportFragmentManager.fragments.filterIsInstance<SalesBdFragment>().single().requireView()
        until("the BD's leads") { page.texts().containsAll(listOf("Ngozi Eze", "Chidi Eze")) }
        assertEquals(listOf("Dispensed", "Sales closed"), (0 until 2).map { sales.findViewById<com.google.android.material.tabs.TabLayout>(R.id.sales_tl).getTabAt(it)!!.text.toString() })

        val search = page.findViewById<EditText>(R.id.search_et)
        assertEquals(InputType.TYPE_CLASS_TEXT, search.inputType and InputType.TYPE_MASK_CLASS) // names take letters
        search.setText("Ngozi")
        search.onEditorAction(3)
        until("the search") { page.texts().contains("Ngozi Eze") && !page.texts().contains("Chidi Eze") }
        page.findViewById<View>(R.id.search_delete_iv).performClick()
        search.onEditorAction(3)
        until("the search cleared") { page.texts().containsAll(listOf("Ngozi Eze", "Chidi Eze")) }

        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing }) // the list, no filter in front
        page.findViewById<View>(R.id.state_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = ShadowDialog.getLatestDialog()
        assertTrue(filter.isShowing)
        filter.findViewById<PickerView>(R.id.packer_view).oneWheelView.currentItem = 1
        filter.findViewById<View>(R.id.confirm_tv).performClick()
        until("the visiting leads") { page.texts().contains("Chidi Eze") && !page.texts().contains("Ngozi Eze") }
        assertEquals("Visiting", page.findViewById<TextView>(R.id.status_tv).text.toString())

        // the leader sees both leads on the dispensed page, with their BD
        login(leader)
        val leaders = Robolectric.buildActivity(SalesActivity::class.java).setup().get()
        val tabs = leaders.findViewById<com.google.android.material.tabs.TabLayout>(R.id.sales_tl)
        assertEquals("Dispensed", tabs.getTabAt(1)!!.text.toString())
        tabs.getTabAt(1)!!.view.performClick()
        val all = leaders.window.decorView
        until("the dispensed leads") { all.texts().containsAll(listOf("Ngozi Eze", "Chidi Eze", "Bayo")) }
    }

    @Test
    fun aBusinessShowsItsDetailsAndVisitRecords() {
        StandIn.await(api.visit(VisitSendBean().apply { leadsId = leadId("Chidi Eze"); status = 2; remark = "Owner away" }))

        val details = detailsOf("Chidi Eze")
        val root = details.window.decorView
        until("the records") { root.texts().contains("Owner away") }
        assertTrue(root.texts().containsAll(listOf("Chidi Eze", "08057654321", "Bayo", "Visiting")))
        assertEquals("Visit", details.findViewById<TextView>(R.id.button_tv).text.toString())
        assertTrue(details.findViewById<View>(R.id.button_tv).isShown)
    }

    @Test
    fun aVisitRecordedInTheDialogShowsOnTheRecord() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val details = detailsOf("Ngozi Eze")
        val root = details.window.decorView
        until("the details") { details.findViewById<View>(R.id.button_tv).isShown }
        details.findViewById<View>(R.id.button_tv).performClick()
        until("the visit dialog") { ShadowDialog.getShownDialogs().any { it is VisitDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is VisitDialog }
        // a remark left in a dialog closed unsent is not shown, or sent, when it opens again
        dialog.findViewById<EditText>(R.id.remark_text).setText("Draft")
        dialog.findViewById<View>(R.id.close_iv).performClick()
        details.findViewById<View>(R.id.button_tv).performClick()
        until("the visit dialog again") { dialog.isShowing }
        assertEquals("", dialog.findViewById<EditText>(R.id.remark_text).text.toString())
        dialog.findViewById<View>(R.id.close_tv).performClick()
        assertTrue(dialog.findViewById<View>(R.id.reason_ll).isShown)
        assertFalse(dialog.findViewById<View>(R.id.submit_tv).isEnabled) // a close needs its reason
        dialog.findViewById<View>(R.id.onboarding_tv).performClick()
        dialog.findViewById<EditText>(R.id.remark_text).setText("Shop ready for POS")
        dialog.findViewById<View>(R.id.submit_tv).performClick()

        until("the visit on the record") { root.texts().contains("Shop ready for POS") }
        assertFalse(dialog.isShowing)
        val lead = state.find(State.SALES_LEADS, "leadsName", "Ngozi Eze")
        assertEquals(3, lead.get("status").asInt)
        assertEquals("Onboarding", root.rowWith("Shop ready for POS").findViewById<TextView>(R.id.progress_tv).text.toString())
    }
}
