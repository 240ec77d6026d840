package com.jalrevo.module.work

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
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
import com.jalrevo.module.work.model.VisitSendBean
import com.jalrevo.module.work.ui.activity.AddLeadsActivity
import com.jalrevo.module.work.ui.activity.SalesAssignActivity
import com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity
import com.jalrevo.module.work.ui.fragment.SalesDispensedFragment
import com.jalrevo.module.work.ui.fragment.SalesUnDispensedFragment
import com.jalrevo.module.work.ui.fragment.WorkFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import cipher.PasswordCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import testing.StandIn
import testing.StandIn.until

/** The Work tab, sales leads (add, assign to a BD) and the team visit board, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WorkJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StandIn.server().state()

    @Before
    fun setUp() {
        StandIn.startNetwork(app)
        ToastTask().create(app)
    }

    /** Signs up an audited staff member; with [login], logs in and keeps the session as LoginViewModel does. */
    private fun staff(first: String, leader: Boolean, login: Boolean): String {
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = StandIn.server().state().pendingOtp(phone); password = PasswordCipher.encrypt("pw"); firstName = first
        }))
        state.setStaffStatus(phone, 1)
        state.update(State.STAFF, "phoneNumber", phone, "leader", leader)
        if (login) {
            val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("pw") })).success.entry
            serialize("sp_token", user.token)
            serialize("sp_user", Gson().toJson(user))
        }
        return phone
    }

    private fun View.texts(): List<String> = when {
        this is android.widget.EditText -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this !is android.widget.EditText && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** A row's own view (the child of its RecyclerView) holding [text]. */
    private fun View.rowWith(text: String): View {
        var v = withText(text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun host(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // as the screens' ViewPager2 does with its pages
        fragment.requireView().layoutParams = android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return activity.window.decorView
    }

    @Test
    fun theWorkTabShowsTheServersMenuAndATileOpensItsPage() {
        staff("Lead", leader = true, login = true)
        state.add(State.PERMISSIONS, JsonParser.parseString("""{"userType":"BD","name":"Work","sort":1,"children":[
            {"name":"Sales","children":[{"name":"Team visits","code":"/work/team/visit"},{"name":"My leads","code":"/work/lead/list"}]}]}""").asJsonObject)
        val root = host(WorkFragment())
        until("the menu") { root.texts().contains("Team visits") }
        assertTrue(root.texts().containsAll(listOf("Sales", "My leads")))

        root.rowWith("Team visits").performClick()
        assertEquals(TeamVisitBoardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWorkTabFallsBackToTheFirstRoleWhenTheChosenRoleIsTakenAway() {
        val phone = staff("Rolf", leader = false, login = true)
        state.update(State.STAFF, "phoneNumber", phone, "userTypes", listOf("BD", "SM", "TL"))
        val work = WorkFragment()
        val root = host(work)
        val choice = root.findViewById<TextView>(R.id.choice_tv)
        until("the role choice") { choice.isShown && choice.text.toString() == "BD" }
        LiveEventBus.get<Int>("home_choice_position").post(2) // as the role popup does
        until("the third role chosen") { choice.text.toString() == "TL" }

        state.update(State.STAFF, "phoneNumber", phone, "userTypes", listOf("BD", "SM"))
        work.parentFragmentManager.beginTransaction().setMaxLifecycle(work, Lifecycle.State.STARTED).commitNow()
        work.parentFragmentManager.beginTransaction().setMaxLifecycle(work, Lifecycle.State.RESUMED).commitNow()
        until("the first role again") { choice.text.toString() == "BD" }
        assertEquals(0, work.viewModel.position)
    }

    @Test
    fun anAddedLeadIsAssignedToABdAndMovesFromUndispensedToDispensed() {
        state.add(State.AREAS, JsonParser.parseString("""{"areaCode":"LA","areaName":"Lagos","children":[{"areaCode":"IK","areaName":"Ikeja"}]}""").asJsonObject)
        staff("Bayo", leader = false, login = false)
        staff("Lead", leader = true, login = true)

        val add = Robolectric.buildActivity(AddLeadsActivity::class.java).setup().get()
        until("the area picked") {
            add.findViewById<View>(R.id.state_and_lga_ll).apply { isClickable = true }.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_tv).performClick()
            add.findViewById<TextView>(R.id.state_tv).text.toString() == "Lagos"
        }
        until("the LGA beside the state") { add.findViewById<TextView>(R.id.lga_tv).let { it.text.toString() == "Ikeja" && it.width > 0 } }
        "08051234567".forEach { add.findViewById<android.widget.EditText>(R.id.mobile_edt).append(it.toString()) } // typed key by key
        listOf(R.id.input_first_name to "Ngozi", R.id.input_last_name to "Eze").forEach { (id, v) ->
            (add.findViewById<ViewGroup>(id).withEditText()).setText(v)
        }
        val submit = add.findViewById<View>(R.id.submit_tv)
        assertTrue(submit.isEnabled)
        submit.performClick()
        until("the lead to be created") { add.isFinishing }

        val undispensed = host(SalesUnDispensedFragment.getInstance())
        until("the new lead") { undispensed.texts().contains("Ngozi Eze") }
        undispensed.rowWith("Ngozi Eze").findViewById<View>(R.id.assign_tv).performClick()
        val toAssign = shadowOf(app).nextStartedActivity
        assertEquals(SalesAssignActivity::class.java.name, toAssign.component!!.className)

        val assign = Robolectric.buildActivity(SalesAssignActivity::class.java, Intent().putExtras(toAssign.extras!!)).setup().get()
        val search = assign.findViewById<android.widget.EditText>(R.id.search_et)
        search.setText("Bayo")
        search.onEditorAction(3)
        val list = assign.window.decorView
        until("the BD") { list.texts().contains("Bayo") && list.texts().none { it == "Lead" } }
        list.rowWith("Bayo").performClick()
        assign.findViewById<View>(R.id.submit_tv).performClick()
        until("the assignment") { assign.isFinishing }

        val dispensed = host(SalesDispensedFragment.getInstance(0))
        until("the assigned lead") { dispensed.texts().contains("Ngozi Eze") }
        assertTrue(dispensed.texts().contains("Bayo"))
        val again = host(SalesUnDispensedFragment.getInstance())
        until("the undispensed list") { again.texts().isNotEmpty() }
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.texts().none { it == "Ngozi Eze" })
    }

    private fun ViewGroup.withEditText(): android.widget.EditText =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOf { it as? android.widget.EditText ?: (it as? ViewGroup)?.let { g -> runCatching { g.withEditText() }.getOrNull() } }

    @Test
    fun theTeamVisitBoardCountsTheDaysVisits() {
        staff("Boardlead", leader = true, login = true)
        val api = HttpClient.getInstance().create(WorkApi::class.java)
        val lead = state.add(State.SALES_LEADS, JsonParser.parseString("""{"leadsId":"LVB","leadsName":"Shop","status":1,"assignRecordList":[]}""").asJsonObject)
        StandIn.await(api.visit(VisitSendBean().apply { leadsId = "LVB"; status = 2; photo = "p.jpg" }))
        StandIn.await(api.visit(VisitSendBean().apply { leadsId = "LVB"; status = 2 }))
        assertTrue(lead.getAsJsonArray("assignRecordList").size() == 2)

        val board = Robolectric.buildActivity(TeamVisitBoardActivity::class.java).setup().get()
        val root = board.window.decorView
        until("the board") { root.texts().contains("Boardlead") }
        val ids = listOf(R.id.vists_tv, R.id.valid_vists_tv, R.id.active_tv, R.id.deployment_tv)
        val row = root.rowWith("Boardlead") as ViewGroup
        assertEquals(listOf("2", "1", "1", "0"), ids.map { row.findViewById<TextView>(it).text.toString() })
        // the footer row is the server's total line; the header keeps the column titles
        val rv = row.parent as RecyclerView
        val footer = rv.getChildAt(rv.childCount - 1) as ViewGroup
        assertTrue(footer.findViewById<TextView>(R.id.vists_tv).text.toString().toInt() >= 2)
        assertTrue(rv.getChildAt(0).texts().containsAll(listOf("Name", "Visits", "Valid visits")))
    }
}
