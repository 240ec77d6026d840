package com.jalrevo.module.work

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.jalrevo.lib.widget.picker.PickerView
import com.jalrevo.module.work.model.DeviceBean
import com.jalrevo.module.work.ui.activity.ApplyDeliverActivity
import com.jalrevo.module.work.ui.activity.BindPOSCodeActivity
import com.jalrevo.module.work.ui.activity.DeliverDetailsActivity
import com.jalrevo.module.work.ui.activity.DeviceActivity
import com.jalrevo.module.work.ui.activity.DeviceTransferActivity
import com.jalrevo.module.work.ui.activity.ScanActivity
import com.jalrevo.module.work.ui.activity.DeviceDetailActivity
import com.jalrevo.module.work.ui.activity.TransferPOSActivity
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
import org.robolectric.annotation.GraphicsMode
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
        StandIn.device(app)
        StandIn.startNetwork(app)
        state = StandIn.server().state()
        val phone = "0803" + (1000000 + System.nanoTime() % 8999999)
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        val code = state.pendingOtp(phone)
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = code; password = PasswordCipher.encrypt("s3cret"); firstName = "Ada"
        }))
        state.setStaffStatus(phone, 1)
        state.staff(phone).addProperty("leader", true)
        val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("s3cret") })).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
        me = state.staff(phone).get("memberId").asString
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's row showing [text], laid out in a phone-sized box and scrolled to as a finger would. */
    private fun rowWith(list: RecyclerView, text: String): View? {
        for (position in 0..(list.adapter?.itemCount ?: 0)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1600)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }?.let { return it }
            list.scrollToPosition(position)
        }
        return null
    }

    @Test
    fun theDeviceListShowsTheServersDevicesAndADeviceGoesToTheStaffMemberPickedInTheUserList() {
        state.add(State.STAFF, "memberId", "M-BOLA", "firstName", "Bola", "lastName", "Ade", "phoneNumber", "08030000009", "staffStatus", 1)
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
        assertEquals(3, toPicker.getIntExtra("to_user_type", 0))
        val picker = Robolectric.buildActivity(UserListActivity::class.java, toPicker).setup().get()
        val staff = picker.binding.userRv
        until { rowWith(staff, "Bola Ade") != null }
        rowWith(staff, "Bola Ade")!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        until { picker.isFinishing }
        assertEquals("M-BOLA", state.find(State.DEVICES, "deviceSn", "SN-0001").get("bdMemberId").asString)
        until { detail.isFinishing }
    }

    @Test
    fun aDeliveryApplicationIsSentAndItsDetailShowsItIsBeingReviewed() {
        val apply = Robolectric.buildActivity(ApplyDeliverActivity::class.java).setup().get()
        apply.findViewById<TextView>(R.id.apply_deliver_number_et).text = "3"
        apply.findViewById<View>(R.id.submit_tv).performClick()
        until { apply.isFinishing }
        val sent = state.list(State.DELIVERIES).single()
        assertEquals(3, sent.get("number").asInt)

        val detail = Robolectric.buildActivity(DeliverDetailsActivity::class.java,
            Intent().putExtra("transfer_details_id", sent.get("extractId").asString)).setup().get()
        until { detail.findViewById<TextView>(R.id.deliver_code_tv).text == "Applying" }
        assertEquals("Direct agent", detail.findViewById<TextView>(R.id.deliver_type_tv).text.toString())
    }

    @Test
    fun aScannedCodeReachesTheTransferScreenThatAskedForIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        state.add(State.POS_DEVICES, "sn", "POS-7731", "model", "P2", "deviceStatus", "1", "ownerMemberId", me)
        val transfer = Robolectric.buildActivity(DeviceTransferActivity::class.java).setup().get()
        transfer.findViewById<View>(R.id.scan_ll).performClick()
        var toScan: Intent? = null
        until { toScan = shadowOf(transfer).nextStartedActivityForResult?.intent ?: toScan; toScan != null }

        // The camera cannot run here: the frame the scanner reads is a QR code of the device's SN.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, toScan).setup().get()
        scan.findViewById<ScanView>(R.id.scan_view).analyzeFrame(CodeUtils.createFormLogo("POS-7731", null, 400, 400, 0, 0))
        assertTrue(scan.isFinishing)
        shadowOf(transfer).receiveResult(toScan, Activity.RESULT_OK, shadowOf(scan).resultIntent)

        val rows = transfer.findViewById<RecyclerView>(R.id.recyclerview)
        until { rowWith(rows, "POS-7731") != null }

        // The row words the status as the app does, and the transfer is finished in the user list.
        assertTrue("Delivering" in texts(rowWith(rows, "POS-7731")!!))
        state.add(State.STAFF, "memberId", "M-BOLA", "firstName", "Bola", "lastName", "Ade", "phoneNumber", "08030000009", "staffStatus", 1)
        transfer.findViewById<View>(R.id.submit_tv).performClick()
        var toPicker = shadowOf(transfer).nextStartedActivity
        while (toPicker.component?.className != UserListActivity::class.java.name) toPicker = shadowOf(transfer).nextStartedActivity
        val picker = Robolectric.buildActivity(UserListActivity::class.java, toPicker).setup().get()
        val staff = picker.binding.userRv
        until { rowWith(staff, "Bola Ade") != null }
        rowWith(staff, "Bola Ade")!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        until { state.list(State.TRANSFERS).any { it.get("_to").asString == "M-BOLA" } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBindPosCodePageShowsAQrCodeOfTheServersAssigneeText() {
        val page = Robolectric.buildActivity(BindPOSCodeActivity::class.java).setup().get()
        val qr = page.findViewById<ImageView>(R.id.qr_code_iv)
        until { qr.drawable is BitmapDrawable }
        val text = CodeUtils.decode((qr.drawable as BitmapDrawable).bitmap).single().codeString
        assertTrue(text, text.startsWith("assignee:$me:"))
    }

    @Test
    fun aPullToRefreshAfterAPosSnSearchKeepsTheSearchedDeviceListed() {
        state.add(State.DEVICES, "deviceSn", "SN-0101", "agentName", "Kemi Stores", "phone", "08035550001",
            "bdMemberId", me, "bdName", "Ada", "boundTime", System.currentTimeMillis())
        state.add(State.DEVICES, "deviceSn", "SN-0202", "agentName", "Tunde Mart", "phone", "08035550002",
            "bdMemberId", me, "bdName", "Ada", "boundTime", System.currentTimeMillis())

        val list = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        val rv = list.binding.recyclerview
        until { rowWith(rv, "SN-0101") != null && rowWith(rv, "SN-0202") != null }

        list.findViewById<View>(R.id.user_number_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mode = ShadowDialog.getLatestDialog()
        mode.findViewById<PickerView>(R.id.packer_view).oneWheelView.currentItem = 1
        mode.findViewById<View>(R.id.confirm_tv).performClick()
        assertEquals("POS SN", list.findViewById<TextView>(R.id.user_tv).text.toString())

        val search = list.findViewById<android.widget.EditText>(R.id.search_et)
        search.setText("SN-0101")
        search.onEditorAction(3)
        until { rowWith(rv, "SN-0101") != null && rowWith(rv, "SN-0202") == null }

        // The pull reloads the searched device with what the server has now.
        state.update(State.DEVICES, "deviceSn", "SN-0101", "agentName", "Kemi Stores Ikeja")
        val srl = list.findViewById<SwipeRefreshLayout>(R.id.srl)
        srl.isRefreshing = true
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl).let { it as SwipeRefreshLayout.OnRefreshListener }.onRefresh()
        until { rowWith(rv, "SN-0101")?.let { "Kemi Stores Ikeja" in texts(it) } == true }
    }

    @Test
    fun devicesTickedBeforeTheStatusFilterHidesThemAreNotTransferred() {
        state.add(State.POS_DEVICES, "sn", "POS-1001", "model", "P2", "deviceStatus", "1", "ownerMemberId", me)
        state.add(State.POS_DEVICES, "sn", "POS-2002", "model", "P2", "deviceStatus", "2", "ownerMemberId", me)
        val transfer = Robolectric.buildActivity(TransferPOSActivity::class.java).setup().get()
        val rows = transfer.findViewById<RecyclerView>(R.id.transition_rv)
        until { rowWith(rows, "POS-1001") != null && rowWith(rows, "POS-2002") != null }
        rowWith(rows, "POS-2002")!!.performClick()

        // Only the delivering devices are listed now: the recycling one that was ticked is gone.
        transfer.findViewById<View>(R.id.pos_type_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = ShadowDialog.getLatestDialog()
        filter.findViewById<PickerView>(R.id.packer_view).oneWheelView.currentItem = 1
        filter.findViewById<View>(R.id.confirm_tv).performClick()
        until { rowWith(rows, "POS-1001") != null && rowWith(rows, "POS-2002") == null }

        transfer.findViewById<View>(R.id.device_transfer_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toPicker = generateSequence { shadowOf(transfer).nextStartedActivity }
            .filter { it.component?.className == UserListActivity::class.java.name }
            .map { (it.getSerializableExtra("transfer_pos_list") as DeviceBean).deviceListBeans.map { d -> d.sn } }.toList()
        assertEquals(emptyList<List<String>>(), toPicker)
    }
}
