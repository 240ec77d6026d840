package com.jalrevo.module.work

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.RecordAssignSendBean
import com.jalrevo.module.work.model.RecordVisitSendBean
import com.jalrevo.module.work.params.AcceptParams
import com.jalrevo.module.work.ui.activity.RepairActivity
import com.jalrevo.module.work.ui.activity.RepairDetailActivity
import com.jalrevo.module.work.ui.fragment.RepairBdFragment
import com.jalrevo.module.work.ui.fragment.RepairClosedFragment
import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment
import com.jalrevo.module.work.ui.fragment.RepairUnDispensedFragment
import com.jalrevo.module.work.ui.fragment.WaitingFragment
import com.jalrevo.module.work.ui.fragment.WorkFragment
import cipher.PasswordCipher
import org.junit.Assert.assertEquals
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

/** The after-sales (repair) screens reached from the Work tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RepairJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StandIn.server().state()
    private val api get() = HttpClient.getInstance().create(WorkApi::class.java)

    @Before
    fun setUp() {
        StandIn.startNetwork(app)
        ToastTask().create(app)
    }

    /** Signs up an audited staff member, logs in as LoginViewModel does, and returns the memberId. */
    private fun staff(first: String, leader: Boolean): String {
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val login = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(login.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        StandIn.await(login.signUp(SignUpParam(phone, "BD").apply {
            otp = StandIn.server().state().pendingOtp(phone); password = PasswordCipher.encrypt("pw"); firstName = first
        }))
        state.setStaffStatus(phone, 1)
        state.update(State.STAFF, "phoneNumber", phone, "leader", leader)
        return state.staff(phone).get("memberId").asString.also { loginAs(it) }
    }

    private fun loginAs(memberId: String) {
        val phone = state.find(State.STAFF, "memberId", memberId)!!.get("phoneNumber").asString
        val user = StandIn.await(HttpClient.getInstance().create(LoginApi::class.java)
            .login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("pw") })).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
    }

    /** A lead that comes from the after-sales back office, waiting to be accepted. */
    private fun lead(name: String, sn: String): String = state.add(State.REPAIR_LEADS, JsonParser.parseString(
        """{"leadsName":"$name","posSn":"$sn","posType":"Smart POS","partnerMobile":"0801","aftersaleType":1}""").asJsonObject)
        .get("resourceId").asString

    private fun accept(id: String, bd: String? = null) {
        StandIn.await(api.accept(AcceptParams().apply { resourceId = id }))
        if (bd != null) StandIn.await(api.recordAssign(RecordAssignSendBean(bd, id)))
    }

    private fun until(what: String, check: () -> Boolean) = until({ what }, check)

    private fun until(what: () -> String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for " + what())
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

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

    private fun View.lists(): List<RecyclerView> = (if (this is RecyclerView) listOf(this) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).lists() } else emptyList())

    /** The shown row holding [text] (the paging library swaps the list and its state page in and out). */
    private fun View.rowWith(text: String): View {
        var row: View? = null
        until("a row with $text") {
            row = lists().reversed().flatMap { rv -> // the innermost list first (menu tiles sit in a group row)
                (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { it.isShown && it.withText(text) != null }
            row != null
        }
        return row!!
    }

    private fun dump(v: View, depth: Int = 0): String = "  ".repeat(depth) + v.javaClass.simpleName +
        (if (v.id > 0) " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else "") +
        (if (v is TextView) " '" + v.text + "'" else "") + (if (!v.isShown) " hidden" else "") + "\n" +
        (if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), depth + 1) } else "")

    /** The shown dialog holding the view [id] (a loading dialog may be the latest one). */
    private fun dialogWith(id: Int): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        until("a dialog with its views") {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            dialog != null
        }
        return dialog!!
    }

    /** Taps the Work tab's after-sales tile and opens the screen it starts, as the system would. */
    private fun repairFromWorkTab(): RepairActivity {
        state.add(State.PERMISSIONS, JsonParser.parseString("""{"userType":"BD","name":"Work","sort":1,"children":[
            {"name":"Service","children":[{"name":"After-sales","code":"/work/repair"}]}]}""").asJsonObject)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, WorkFragment()).commitNow()
        val root = host.window.decorView
        until("the menu") { root.texts().contains("After-sales") }
        root.rowWith("After-sales").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RepairActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(RepairActivity::class.java, started).setup().visible().get()
    }

    private inline fun <reified F : Fragment> RepairActivity.page(): View =
        supportFragmentManager.fragments.first { it is F }.requireView()

    private fun opened(expected: Class<*>): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(expected.name, it.component!!.className) }

    @Test
    fun theLeadersTabsListLeadsByState() {
        val bd = staff("Bayo", leader = false)
        staff("Lead", leader = true)
        val tag = System.nanoTime() // the server's state outlives each test
        val (open, assigned, closed) = listOf("Ada Shop" to "SN1", "Bola Store" to "SN2", "Chi Market" to "SN3").map { lead("${it.first} $tag", it.second) }
        lead("Dayo Kiosk $tag", "SN4") // still waiting: on none of the leader's tabs
        accept(open); accept(assigned, bd); accept(closed, bd)
        StandIn.await(api.recordVisit(RecordVisitSendBean().apply { resourceId = closed; status = "Closed"; closeReason = "Fixed" }))

        val repair = repairFromWorkTab()
        val tabs = repair.findViewById<ViewGroup>(R.id.tab_layout)
        assertTrue(tabs.texts().containsAll(listOf("Undispensed", "Dispensed", "Sales closed")))
        val pager = repair.findViewById<ViewPager2>(R.id.viewpager)
        val names = listOf("Ada Shop", "Bola Store", "Chi Market", "Dayo Kiosk").map { "$it $tag" }
        listOf({ repair.page<RepairUnDispensedFragment>() }, { repair.page<RepairDispensedFragment>() }, { repair.page<RepairClosedFragment>() })
            .forEachIndexed { tab, page ->
                pager.currentItem = tab
                until({ "tab $tab:\n" + dump(page()) }) { page().texts().filter { it in names } == listOf(names[tab]) }
            }
    }

    @Test
    fun aBdOpensALeadsDetailWithItsRecordsAndRecordsAVisit() {
        val bd = staff("Bayo", leader = false)
        staff("Lead", leader = true)
        val id = lead("Ada Shop", "SN1")
        accept(id, bd)
        loginAs(bd)
        StandIn.await(api.recordVisit(RecordVisitSendBean().apply { resourceId = id; status = "Visiting"; remark = "Screen cracked" }))

        val repair = repairFromWorkTab()
        repair.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        until("the BD's lead") { repair.page<RepairBdFragment>().texts().contains("Ada Shop") }
        repair.page<RepairBdFragment>().rowWith("Ada Shop").findViewById<View>(R.id.details_tv).performClick()
        val detail = Robolectric.buildActivity(RepairDetailActivity::class.java, opened(RepairDetailActivity::class.java)).setup().visible().get()
        val root = detail.window.decorView
        until("the detail and its record") { root.texts().containsAll(listOf("Ada Shop", "SN1", "Screen cracked")) }

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        detail.findViewById<View>(R.id.visit_tv).performClick()
        val dialog = dialogWith(R.id.remark_text)
        // a remark left in a dialog closed unsent is not shown, or sent, when it opens again
        dialog.findViewById<EditText>(R.id.remark_text).setText("Draft")
        dialog.findViewById<View>(R.id.close_iv).performClick()
        detail.findViewById<View>(R.id.visit_tv).performClick()
        until("the visit dialog again") { dialog.isShowing }
        assertEquals("", dialog.findViewById<EditText>(R.id.remark_text).text.toString())
        dialog.findViewById<EditText>(R.id.remark_text).setText("Replaced the screen")
        dialog.findViewById<View>(R.id.submit_tv).performClick()
        val records = state.find(State.REPAIR_LEADS, "resourceId", id)!!.getAsJsonArray("visitRecordList")
        until({ "the visit on the server: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { records.size() == 2 }
        until({ "the new record:\n" + dump(root) }) { root.texts().contains("Replaced the screen") }
        assertEquals("Visiting", records[1].asJsonObject.get("status").asString)
    }

    @Test
    fun anOrderIsCreatedThroughTheCreateOrderDialog() {
        val bd = staff("Bayo", leader = false)
        staff("Lead", leader = true)
        val id = lead("Ada Shop", "SN77")
        accept(id, bd)
        loginAs(bd)

        val repair = repairFromWorkTab()
        repair.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        until("the BD's lead") { repair.page<RepairBdFragment>().texts().contains("Ada Shop") }
        repair.page<RepairBdFragment>().rowWith("Ada Shop").findViewById<View>(R.id.create_repair_order_tv).performClick()
        dialogWith(R.id.repair_order_ll).findViewById<View>(R.id.repair_order_ll).performClick()
        // the after-sales web page that creates the order (WebActivity decodes its url extra)
        val url = java.net.URLDecoder.decode(shadowOf(app).nextStartedActivity.getStringExtra("url"), "UTF-8")
        assertTrue(url, url.contains("/h5-nile/aftersales-operate.html?sn=SN77&resourceId=$id&entry=1&businessType=1"))
    }

    @Test
    fun aBdRefusesAWaitingLeadWithItsReasonAndAcceptsAnother() {
        state.add(State.REFUSE_REASONS, "code", "1", "value", "Too far away")
        state.add(State.REFUSE_REASONS, "code", "4", "value", "Other")
        staff("Bayo", leader = false)
        val refused = lead("Ada Shop", "SN1")
        val accepted = lead("Bola Store", "SN2")

        val repair = repairFromWorkTab()
        assertTrue(repair.findViewById<ViewGroup>(R.id.tab_layout).texts().containsAll(listOf("Waiting", "Dispensed", "Sales closed")))
        val waiting = { repair.page<WaitingFragment>() }
        until("the waiting list") { waiting().texts().containsAll(listOf("Ada Shop", "Bola Store")) }
        waiting().rowWith("Ada Shop").findViewById<View>(R.id.refuse_tv).performClick()
        val dialog = dialogWith(R.id.remark_et)
        val sheet = dialog.findViewById<View>(R.id.remark_et).rootView
        until("the reason list") { sheet.texts().contains("Other") }
        (sheet.withText("Other")!!.parent as View).findViewById<View>(R.id.radio_button).performClick()
        assertTrue(!dialog.findViewById<View>(R.id.submit_tv).isEnabled) // "Other" needs a remark
        dialog.findViewById<EditText>(R.id.remark_et).setText("Not my area")
        dialog.findViewById<View>(R.id.submit_tv).performClick()
        until("the refused lead to leave the list") { !waiting().texts().contains("Ada Shop") }
        val lead = state.find(State.REPAIR_LEADS, "resourceId", refused)!!
        assertEquals(listOf("refused", "Not my area"), listOf(lead.get("_stage").asString, lead.get("_refuseReason").asString))

        // a waiting lead's detail offers Accept, no status tracker and no Visit
        waiting().rowWith("Bola Store").findViewById<View>(R.id.details_tv).performClick()
        val detail = Robolectric.buildActivity(RepairDetailActivity::class.java, opened(RepairDetailActivity::class.java)).setup().visible().get()
        until("the waiting lead's detail") { detail.window.decorView.texts().contains("SN2") }
        assertEquals(listOf(true, false, false), listOf(R.id.waiting_accept_tv, R.id.speed_view, R.id.visit_tv).map { detail.findViewById<View>(it).isShown })
        waiting().rowWith("Bola Store").findViewById<View>(R.id.accept_tv).performClick()
        until("the accepted lead to leave the list") { !waiting().texts().contains("Bola Store") }
        assertEquals("accepted", state.find(State.REPAIR_LEADS, "resourceId", accepted)!!.get("_stage").asString)
    }
}
