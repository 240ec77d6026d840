package com.jalrevo.module.home

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.home.api.HomeApi
import com.jalrevo.module.home.ui.activity.NotificationsActivity
import com.jalrevo.module.home.ui.fragment.HomeFragment
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.user.ui.activity.UserProfileActivity
import com.jalrevo.module.user.ui.activity.UserPwdChangeActivity
import com.jalrevo.module.user.ui.activity.UserSettingsActivity
import com.jalrevo.promoter.R
import ads.AdsServer
import cipher.PasswordCipher
import service.ServiceLocator
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Result
import com.didi.drouter.router.RouterCallback
import android.content.Intent
import android.widget.EditText
import com.jalrevo.module.user.ui.activity.UserMobileChangeActivity
import com.jalrevo.module.user.ui.activity.UserOtpInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import stubs.server.StandInServer
import testing.StandIn

/** The Home and Me tabs and the screens they open, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeAndMeTabsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        StandIn.startNetwork(RuntimeEnvironment.getApplication())
        ToastTask().create(RuntimeEnvironment.getApplication())
        server = StandIn.server()
    }

    /** Sign up and log in through LoginApi, then store the token and user as LoginViewModel does. */
    private fun logIn(phone: String, password: String = "s3cret"): UserModel {
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        val signUp = SignUpParam(phone, "BD")
        signUp.otp = server.state().pendingOtp(phone)
        signUp.password = PasswordCipher.encrypt(password)
        signUp.firstName = "Ada"
        signUp.lastName = "Obi"
        StandIn.await(api.signUp(signUp))
        val login = LoginParam()
        login.account = phone
        login.password = PasswordCipher.encrypt(password)
        val user = StandIn.await(api.login(login)).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
        ServiceLocator.getService(AdsServer::class.java).bindMember(RuntimeEnvironment.getApplication(), user.memberId)
        return user
    }

    /** The page DRouter's table gives for [path], hosted in a plain FragmentActivity. */
    private fun host(path: String): Fragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        var page: Fragment? = null
        DRouter.build(path).start(activity, object : RouterCallback {
            override fun onResult(result: Result) {
                page = result.fragment
            }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page!!).commitNow()
        return page!!
    }

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("not seen within 20 s: $what")
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun homeWaitsForTheAuditThenShowsTheDashboardNoticeAndUnreadCount() {
        val phone = "02348031230001"
        val user = logIn(phone)
        val waiting = host("/home")
        until("the audit state") { texts(waiting.requireView()).contains("Please wait for the audit results") }
        assertEquals(View.GONE, waiting.requireView().findViewById<View>(R.id.recyclerview).visibility)

        server.state().setStaffStatus(phone, 1)
        server.state().add(State.PERMISSIONS, "userType", "BD", "name", "Home", "sort", 1, "children",
            Gson().fromJson("""[{"name":"Sales","code":"/work/sales","children":[{"name":"Leads","showData":"12"}]},
                {"name":"Report","children":[{"name":"Visits","showData":"7"}]}]""", JsonArray::class.java))
        server.state().add(State.NOTICES, "userType", "BD", "content", "Stock count on Friday")
        server.state().add(State.NOTIFICATIONS, "memberId", user.memberId, "title", "Hello", "body", "Welcome")
        val home = host("/home")
        val view = home.requireView()
        until("the report card") { texts(view).containsAll(listOf("Report", "Visits", "7")) }
        assertTrue(texts(view).containsAll(listOf("Ada Obi", "Stock count on Friday", "1")))
        // the report card comes first, the sales card after it
        val list = view.findViewById<RecyclerView>(R.id.recyclerview)
        assertTrue(texts(list.getChildAt(0)).contains("Report"))
        list.scrollToPosition(1)
        until("the sales card") { texts(view).containsAll(listOf("Sales", "Leads", "12")) }
    }

    @Test
    fun aReportFigureInAShortHexColourStillShowsTheReportCard() {
        val phone = "02348031230004"
        logIn(phone)
        server.state().setStaffStatus(phone, 1)
        server.state().backOffice("type $phone Reporter")
        server.state().add(State.PERMISSIONS, "userType", "Reporter", "name", "Home", "sort", 1, "children",
            Gson().fromJson("""[{"name":"Report","children":[{"name":"Calls","showData":"9","fontColor":"#f80"}]}]""", JsonArray::class.java))
        val view = host("/home").requireView()
        until("the report card") { texts(view).containsAll(listOf("Report", "Calls", "9")) }
    }

    @Test
    fun homeFallsBackToTheFirstTypeWhenTheChosenTypeIsTakenAway() {
        val phone = "02348031230005"
        logIn(phone)
        server.state().setStaffStatus(phone, 1)
        server.state().update(State.STAFF, "phoneNumber", phone, "userTypes", listOf("BD", "SM", "TL"))
        val home = host("/home") as HomeFragment
        val choice = home.requireView().findViewById<TextView>(R.id.choice_tv)
        until("the type choice") { choice.isShown && choice.text.toString() == "BD" }
        home.requireView().findViewById<View>(R.id.choice_ll).performClick()
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        until("the types to choose from") { types.childCount == 3 }
        types.getChildAt(2).performClick()
        until("the third type chosen") { choice.text.toString() == "TL" }

        server.state().update(State.STAFF, "phoneNumber", phone, "userTypes", listOf("BD", "SM"))
        home.parentFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow()
        home.parentFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow()
        until("the first type again") { choice.text.toString() == "BD" }
        assertEquals(0, home.viewModel.position)
        assertEquals("BD", home.viewModel.userType)
    }

    @Test
    fun notificationsListPagesMarksAllReadAndATapOpensItsLink() {
        val user = logIn("02348031230002")
        for (i in 1..25) {
            server.state().add(State.NOTIFICATIONS, "memberId", user.memberId, "title", "Note $i", "body", "Body $i",
                "relativeUrl", "/user/settings", "sendTime", 1_700_000_000_000L + i)
        }
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // the binding's list: the paging adapter takes it out of the page while a load runs
        val list = activity.binding.recyclerview
        until("the newest note") { list.childCount > 0 && texts(list.getChildAt(0)).contains("Note 25") }
        // Scrolls to the end as pages arrive (the member may hold notes from other tests too).
        until("the second page") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            (0 until list.childCount).any { texts(list.getChildAt(it)).contains("Note 1") }
        }
        val unread = StandIn.await(HttpClient.getInstance().create(HomeApi::class.java).unClick()).success.entry
        assertEquals(0, unread.result)

        list.scrollToPosition(0)
        until("the first row again") { texts(list.getChildAt(0)).contains("Note 25") }
        list.getChildAt(0).performClick()
        assertEquals(UserSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun meTabShowsTheUserAndChangingThePasswordChecksTheOldOne() {
        val phone = "02348031230003"
        logIn(phone, "old-pass")
        val me = host("/user")
        until("the user") { texts(me.requireView()).containsAll(listOf("Hi Ada Obi", "803 1230 003")) }
        // no avatar yet: the certificate asks for one; Confirm opens the profile, Cancel closes the tips
        me.requireView().findViewById<View>(R.id.item_certificate).performClick()
        val tips = ShadowDialog.getLatestDialog()
        tips.findViewById<View>(com.jalrevo.lib.ui.R.id.tv_confirm).performClick()
        assertEquals(UserProfileActivity::class.java.name, shadowOf(me.requireActivity()).nextStartedActivity.component!!.className)
        assertTrue(!tips.isShowing)
        me.requireView().findViewById<View>(R.id.item_certificate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalrevo.lib.ui.R.id.tv_cancel).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        val page = Robolectric.buildActivity(UserPwdChangeActivity::class.java).setup().get()
        val binding = page.binding
        val submit = binding.submitBtn
        binding.currentPwdItem.currentPwdInputView.editText.setText("wrong")
        binding.newPwdItem.newPwdInputView.editText.setText("new-pass")
        binding.confirmPwdItem.confirmPwdInputView.editText.setText("other")
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertEquals("The two passwords do not match, please check it.", lastToast())

        binding.confirmPwdItem.confirmPwdInputView.editText.setText("new-pass")
        submit.performClick()
        until("the server's refusal") { lastToast() == "The old password is wrong." }
        assertTrue(!page.isFinishing)

        binding.currentPwdItem.currentPwdInputView.editText.setText("old-pass")
        submit.performClick()
        until("the page to close") { page.isFinishing }
        val login = LoginParam()
        login.account = phone
        login.password = PasswordCipher.encrypt("new-pass")
        assertNull(StandIn.await(HttpClient.getInstance().create(LoginApi::class.java).login(login)).error)

        // A new mobile number: Next waits for a valid number; the code page takes the 6-digit code.
        assertTrue(!Robolectric.buildActivity(UserMobileChangeActivity::class.java).setup().get().binding.nextBtn.isEnabled)
        val otp = Robolectric.buildActivity(UserOtpInputActivity::class.java, Intent().putExtra("p_mobile", "803 123 0099")).setup().get()
        until("the code sent") { server.state().pendingOtp("02348031230099") != null }
        val boxes = otp.binding.optEdt
        server.state().pendingOtp("02348031230099").forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
        until("the code page to close") { otp.isFinishing }
        assertEquals("02348031230099", server.state().staff("02348031230099").get("phoneNumber").asString)
    }
}
