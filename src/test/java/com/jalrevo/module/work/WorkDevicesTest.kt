package com.jalrevo.module.work

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cipher.PasswordCipher
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.lib.scanplus.utils.CodeUtils
import com.jalrevo.lib.scanplus.view.ScanView
import com.jalrevo.module.work.ui.activity.ApplyDeliverActivity
import com.jalrevo.module.work.ui.activity.DeliverDetailsActivity
import com.jalrevo.module.work.ui.activity.DeviceActivity
import com.jalrevo.module.work.ui.activity.DeviceTransferActivity
import com.jalrevo.module.work.ui.activity.ScanActivity
import com.jalrevo.module.work.ui.activity.DeviceDetailActivity
import com.jalrevo.module.work.ui.activity.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import testing.StandIn

/** The work module's device, transfer, delivery, onboarding and scan screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WorkDevicesTest {
    private lateinit var state: State
    private lateinit var me: String

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        // The device is set up before the network starts.
        StandIn.device(app)
        StandIn.startNetwork(app)
        state = StandIn.server().state()
        // With a non-negative nanoTime the remainder is 0..8,999,998, so the suffix is
        // 1,000,000..9,999,998, 7 digits. An example is "08031000005".
        val phone = "0803" + (1000000 + System.nanoTime() % 8999999)
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        val code = state.pendingOtp(phone)
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = code; password = PasswordCipher.encrypt("s3cret"); firstName = "Ada"
        }))
        state.setStaffStatus(phone, 1)
        // The user is made a leader before logging in; the device test's transfer is a leader's
        // action.
        state.staff(phone).addProperty("leader", true)
        val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("s3cret") })).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
        // The member id is used as the BD owning the test devices.
        me = state.staff(phone).get("memberId").asString
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    private fun until(done: () -> Boolean) {
        // The deadline is 20 s. The sleep gives OkHttp's threads time to post results between
        // idles. The final done() makes a timeout fail the test.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    /**
     * Unlike the other tests' helpers, this one counts EditText text and hidden views too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's row showing [text], laid out in a phone-sized box. */
    private fun rowWith(list: RecyclerView, text: String): View? {
        // A RecyclerView creates row views only when laid out, so every lookup measures and lays
        // it out at 720×1600 px. Rows past that height are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1600)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    @Test
    fun theDeviceListShowsTheServersDevicesAndADeviceGoesToTheStaffMemberPickedInTheUserList() {
        // A second audited staff member, so the picker has someone besides the signed-in user.
        state.add(State.STAFF, "memberId", "M-BOLA", "firstName", "Bola", "lastName", "Ade", "phoneNumber", "08030000009", "staffStatus", 1)
        // The device is bound to the signed-in BD, so it appears in that BD's list.
        state.add(State.DEVICES, "deviceSn", "SN-0001", "agentName", "Kemi Stores", "phone", "08035550000",
            "bdMemberId", me, "bdName", "Ada", "boundTime", System.currentTimeMillis())

        val list = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        val rv = list.binding.recyclerview // the paging adapter takes it out of the page while a load runs
        until { rowWith(rv, "SN-0001") != null }
        assertTrue("Kemi Stores" in texts(rowWith(rv, "SN-0001")!!))

        // The row opens the detail with the SN and the BD's member id.
        rowWith(rv, "SN-0001")!!.performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals("SN-0001", toDetail.getStringExtra("sn"))
        val detail = Robolectric.buildActivity(DeviceDetailActivity::class.java, toDetail).setup().get()
        until { detail.findViewById<TextView>(R.id.sn_tv).text == "SN-0001" }

        // A leader transfers it: the staff picker opens with the device and lists the other staff.
        detail.findViewById<View>(R.id.device_detail_btn).performClick()
        val toPicker = shadowOf(detail).nextStartedActivity
        // The picker must be opened with user type 3 for a device transfer.
        assertEquals(3, toPicker.getIntExtra("to_user_type", 0))
        val picker = Robolectric.buildActivity(UserListActivity::class.java, toPicker).setup().get()
        val staff = picker.binding.userRv
        until { rowWith(staff, "Bola Ade") != null }
        rowWith(staff, "Bola Ade")!!.performClick()
        // Picking a person shows a confirm dialog; the transfer is sent only on confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        until { picker.isFinishing }
        // The server record now names Bola as the device's BD.
        assertEquals("M-BOLA", state.find(State.DEVICES, "deviceSn", "SN-0001").get("bdMemberId").asString)
        until { detail.isFinishing }
    }

    @Test
    fun aDeliveryApplicationIsSentAndItsDetailShowsItIsBeingReviewed() {
        val apply = Robolectric.buildActivity(ApplyDeliverActivity::class.java).setup().get()
        // The quantity is set straight on the field; the server must receive it as the number 3.
        apply.findViewById<TextView>(R.id.apply_deliver_number_et).text = "3"
        apply.findViewById<View>(R.id.submit_tv).performClick()
        until { apply.isFinishing }
        // single() also checks that exactly one application was sent.
        val sent = state.list(State.DELIVERIES).single()
        assertEquals(3, sent.get("number").asInt)

        val detail = Robolectric.buildActivity(DeliverDetailsActivity::class.java,
            Intent().putExtra("transfer_details_id", sent.get("extractId").asString)).setup().get()
        // A fresh application reads "Applying" on its detail page.
        until { detail.findViewById<TextView>(R.id.deliver_code_tv).text == "Applying" }
        assertEquals("Direct agent", detail.findViewById<TextView>(R.id.deliver_type_tv).text.toString())
    }

    @Test
    fun aScannedCodeReachesTheTransferScreenThatAskedForIt() {
        // The camera permission is granted before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        state.add(State.POS_DEVICES, "sn", "POS-7731", "model", "P2", "deviceStatus", "1", "ownerMemberId", me)
        val transfer = Robolectric.buildActivity(DeviceTransferActivity::class.java).setup().get()
        transfer.findViewById<View>(R.id.scan_ll).performClick()
        var toScan: Intent? = null
        // nextStartedActivityForResult removes what it returns, so the first intent found is kept
        // across polls.
        until { toScan = shadowOf(transfer).nextStartedActivityForResult?.intent ?: toScan; toScan != null }

        // The camera cannot run here: the frame the scanner reads is a QR code of the device's SN.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, toScan).setup().get()
        scan.findViewById<ScanView>(R.id.scan_view).analyzeFrame(CodeUtils.createFormLogo("POS-7731", null, 400, 400, 0, 0))
        // The scanner finishes as soon as it decodes one code.
        assertTrue(scan.isFinishing)
        // The result is handed back by hand, since the activities are built separately.
        shadowOf(transfer).receiveResult(toScan, Activity.RESULT_OK, shadowOf(scan).resultIntent)

        val rows = transfer.findViewById<RecyclerView>(R.id.recyclerview)
        until { rowWith(rows, "POS-7731") != null }

        // The row words the status as the app does, and the transfer is finished in the user list.
        assertTrue("Delivering" in texts(rowWith(rows, "POS-7731")!!))
        // Bola is added before submit, so the picker's list includes her.
        state.add(State.STAFF, "memberId", "M-BOLA", "firstName", "Bola", "lastName", "Ade", "phoneNumber", "08030000009", "staffStatus", 1)
        transfer.findViewById<View>(R.id.submit_tv).performClick()
        // Other started activities, such as the scan, are skipped until the user list's intent.
        var toPicker = shadowOf(transfer).nextStartedActivity
        while (toPicker.component?.className != UserListActivity::class.java.name) toPicker = shadowOf(transfer).nextStartedActivity
        val picker = Robolectric.buildActivity(UserListActivity::class.java, toPicker).setup().get()
        val staff = picker.binding.userRv
        until { rowWith(staff, "Bola Ade") != null }
        rowWith(staff, "Bola Ade")!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        // The transfer record names the receiver under "_to".
        until { state.list(State.TRANSFERS).any { it.get("_to").asString == "M-BOLA" } }
    }
}
