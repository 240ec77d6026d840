package com.jalrevo.module.work

import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.ui.edit.PpAmountEditText
import com.jalrevo.lib.ui.form.PpPhoneEditText
import com.jalrevo.lib.ui.picker.picker.XCascadePickerDialog
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.webview.bridge.WebJsBridge
import com.jalrevo.module.work.ui.activity.ApplyPOSListActivity
import com.jalrevo.module.work.ui.activity.ApplyPOSStep0AddUserActivity
import com.jalrevo.module.work.ui.activity.ApplyPOSStep1SelectUserActivity
import com.jalrevo.module.work.ui.activity.ApplyPOSStep2UserInfoActivity
import com.jalrevo.module.work.ui.fragment.WorkFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import cipher.PasswordCipher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Applying for a POS for a user (steps 0-2), the form's amount and phone fields, and the web page's cascade picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ApplyPosJobsTest {
    /**
     * Read through a getter, so every use gets the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StandIn.server().state()

    @Before
    fun setUp() {
        StandIn.startNetwork(app)
        ToastTask().create(app)
        StandIn.device(app)
    }

    /** Signs up, audits and logs in a staff member, keeping the session as LoginViewModel does; returns the token. */
    private fun login(): String {
        // 10_000_000 + floor(random × 89_999_999) lies between 10000000 and 99999998. This gives
        // an 11-digit number, for example 0.5 → 54999999 → "08054999999". A new number on each
        // call keeps sign-ups from reusing an account.
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        // The OTP must be sent first, because sign-up reads the pending code for this phone.
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = StandIn.server().state().pendingOtp(phone); password = PasswordCipher.encrypt("pw"); firstName = "Ada"
        }))
        // The staff status is set to 1 before login; the login is made for an audited member.
        state.setStaffStatus(phone, 1)
        val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("pw") })).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
        return user.token!!
    }

    /**
     * EditText is itself a TextView, so it is checked first. Typed input is never counted as shown
     * text.
     */
    private fun View.texts(): List<String> = when {
        this is EditText -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.rowWith(text: String): View {
        fun View.find(): View? = when {
            this is TextView && this !is EditText && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        // The search climbs to the direct child of the RecyclerView, which is the row whose click
        // the list handles. Text found outside any list fails with a cast error once the climb
        // leaves the views.
        var v = find()!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The page the last tap opened, started as the system would with its extras. */
    private inline fun <reified A : android.app.Activity> opened(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // Only the extras are copied; buildActivity supplies the component itself.
        return Robolectric.buildActivity(A::class.java, Intent().putExtras(intent.extras ?: android.os.Bundle())).setup().get()
    }

    /**
     * Accepts the picker's current selection without turning a wheel. It uses the latest dialog,
     * so it must run right after the open click.
     */
    private fun pick(open: View) {
        open.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.jalrevo.lib.ui.R.id.tv_positive)!!.performClick()
    }

    @Test
    fun anApplicationMadeThroughStepsZeroToTwoShowsInTheApplyingList() {
        val token = login()
        state.add(State.PERMISSIONS, JsonParser.parseString("""{"userType":"BD","name":"Work","sort":1,"children":[
            {"name":"POS","children":[{"name":"Apply for POS","code":"/work/apply_pos_device_list"}]}]}""").asJsonObject)
        val work = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab: Fragment = WorkFragment()
        work.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tile only appears after the permission menu has loaded.
        until("the Work tab's tile") { work.window.decorView.texts().contains("Apply for POS") }
        work.window.decorView.rowWith("Apply for POS").performClick()

        val list = opened<ApplyPOSListActivity>()
        list.findViewById<View>(R.id.btn_apply).performClick()
        val users = opened<ApplyPOSStep1SelectUserActivity>()
        users.findViewById<View>(R.id.btn_add).performClick()

        // step 0: the user is added with the code the server texted them
        val add = opened<ApplyPOSStep0AddUserActivity>()
        "08012345678".forEach { add.findViewById<EditText>(R.id.mobile_edt).append(it.toString()) }
        add.findViewById<View>(R.id.send_code_tv).performClick()
        // The server keys the code by the number in the form "+234" + "08012345678", that is
        // "+23408012345678".
        until("the code") { state.pendingOtp("+23408012345678") != null }
        add.findViewById<ViewGroup>(R.id.code_input).findViewById<EditText>(R.id.edit_text).setText(state.pendingOtp("+23408012345678"))
        assertTrue(add.findViewById<View>(R.id.btn_add).isEnabled) // a full number and a six-digit code
        add.findViewById<View>(R.id.btn_add).performClick()
        // Step 1 is rebuilt below, so this waits with a peek and then drops the started step-2
        // intent.
        until("step 2") { shadowOf(app).peekNextStartedActivity()?.component?.className == ApplyPOSStep2UserInfoActivity::class.java.name }
        shadowOf(app).nextStartedActivity

        // step 1: the added user is chosen from the list
        val again = Robolectric.buildActivity(ApplyPOSStep1SelectUserActivity::class.java).setup().get()
        until("the added user") { again.window.decorView.texts().contains("+23408012345678") }
        again.window.decorView.rowWith("+23408012345678").performClick()

        // step 2: business type and market
        val info = opened<ApplyPOSStep2UserInfoActivity>()
        val next = info.findViewById<View>(R.id.btn_next)
        // Both lists must arrive before picking, and Next stays disabled until both choices are
        // made.
        until("the lists") { (info.viewModel.marketListLiveData.value != null) && info.viewModel.industryListLiveData.value != null }
        assertFalse(next.isEnabled)
        pick(info.findViewById(R.id.business_type_ll))
        pick(info.findViewById(R.id.area_market_ll))
        assertEquals("Retail/Grocery", info.findViewById<TextView>(R.id.business_type_tv).text.toString())
        assertEquals("Lagos/Ikeja", info.findViewById<TextView>(R.id.area_market_tv).text.toString())
        next.performClick()
        // Step 2 hands its data on through these extras; pageName names the page to open.
        val page = shadowOf(app).nextStartedActivity.extras!!
        assertEquals("ApplyPOSPage", page.getString("pageName"))

        // the React Native page (no JS engine here) does its part: submits what step 2 handed it, then posts the event
        val body = JsonObject().apply {
            listOf("memberId", "firstIndustryCode", "secondIndustryCode").forEach { addProperty(it, page.getString(it)) }
            // The getters must match the types step 2 stored. A wrong Bundle getter yields null or
            // 0 rather than the value.
            listOf("firstMarketCode", "secondMarketCode").forEach { addProperty(it, page.getInt(it)) }
            addProperty("shopName", "Mama Put"); addProperty("posType", 1); addProperty("cooperationType", 2); addProperty("amount", 1500000)
        }
        val reply = OkHttpClient().newCall(Request.Builder().url(StandIn.server().baseUrl() + "crm/assist/apply/pos/createOrder")
            .header("token", token).post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
        assertTrue(reply.body!!.string().contains("\"success\":true"))
        // Posting event_create_order is what closes step 2, as checked next.
        LiveEventBus.get<String>("event_create_order").post("created")
        until("step 2 to close") { info.isFinishing }

        list.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2 // Applying
        until("the application") { list.window.decorView.texts().contains("Mama Put") }
        val row = list.window.decorView.rowWith("Mama Put")
        // The Applying row must show the added user's number and the POS type and cooperation
        // labels.
        assertTrue(row.texts().containsAll(listOf("+23408012345678", "Smart POS", "Rent")))
    }

    @Test
    fun theAmountAndPhoneFieldsKeepWhatTheirRulesAllow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val amount = PpAmountEditText(activity)
        activity.setContentView(amount)
        val input = amount.amountEditText
        "12a34.5.67".forEach { input.append(it.toString()) } // typed key by key
        assertEquals("1,234.56", input.text.toString())
        // amountString drops the grouping comma. longAmount counts hundredths, so 1234.56 →
        // 123456.
        assertEquals("1234.56", amount.amountString)
        assertEquals(123456L, amount.longAmount)
        input.requestFocus()
        amount.findViewById<View>(com.jalrevo.lib.ui.R.id.iv_close).performClick()
        assertEquals("", amount.amountString)

        // Attribute values are given as strings, as in XML. This builds a number-only field with a
        // maximum length of 10.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.jalrevo.lib.ui.R.attr.form_edit_input_type, InputType.TYPE_CLASS_NUMBER.toString())
            .addAttribute(com.jalrevo.lib.ui.R.attr.form_edit_max_length, "10").build()
        val phone = PpPhoneEditText(activity, attrs)
        activity.setContentView(phone)
        "80123456789".forEach { phone.editText.append(it.toString()) }
        assertEquals("8012345678", phone.editContent) // the eleventh digit is refused
        // The clear icon is shown while the field holds text.
        assertEquals(View.VISIBLE, phone.clearIcon.visibility)
        phone.clearIcon.performClick()
        assertEquals("", phone.editContent)
    }

    @Test
    fun aCascadePickFromAWebPageReturnsToThePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val web = DWebView(activity)
        web.addJavascriptObject(WebJsBridge(activity), null)
        val entry = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME)
        val call = entry.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        // The data has two levels: each value carries its childList of second-level values.
        call.invoke(entry, "bridgeToNative", """{"data":{"group":"picker","id":"cascade","args":{"title":"Area",
            "data":[{"value":"Lagos","childList":[{"value":"Ikeja"},{"value":"Yaba"}]},{"value":"Oyo","childList":[{"value":"Ibadan"}]}]}},"callbackId":"cb3"}""")
        until("the picker") { ShadowDialog.getLatestDialog() is XCascadePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as XCascadePickerDialog
        // Indices (0, 1) mean Lagos, then Yaba, and come back to the page as [0, 1, ...].
        picker.setCurrent(0, 1, null) // the user turns the second wheel to Yaba
        picker.findViewById<View>(com.jalrevo.lib.ui.R.id.tv_positive)!!.performClick()

        val prefix = "window._jsBridgeCallback&&window._jsBridgeCallback(\"cb3\","
        until("the reply") { shadowOf(web).lastEvaluatedJavascript?.startsWith(prefix) == true }
        val js = shadowOf(web).lastEvaluatedJavascript
        // The string is double encoded as in the web bridge tests: take off the prefix and the
        // closing ");", read the string, then parse the object.
        val reply = JsonParser.parseString(JsonParser.parseString(js.substring(prefix.length, js.length - 2)).asString).asJsonObject
        assertEquals(0, reply.get("code").asInt)
        // Only the first two indices are compared.
        assertEquals(listOf(0, 1), reply.getAsJsonArray("entry").take(2).map { it.asInt })
    }
}
