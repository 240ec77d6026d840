package com.jalrevo.module.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.MapSurface
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.base.PhotoJobsTest
import com.jalrevo.module.base.gallery.GalleryActivity
import com.jalrevo.module.base.bridge.DBridge
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.location.ui.MapActivity
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.main.module.task.ImageTask
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.work.ui.activity.AddressVerificationActivity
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
import java.io.File
import testing.StandIn
import testing.StandIn.until

/** The map page (picked point back to a web page, area check) and the address verification, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MapJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StandIn.server().state()

    @Before
    fun setUp() {
        StandIn.startNetwork(app)
        ToastTask().create(app)
        // Location permission and an enabled GPS provider let the pages ask for the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // 080 plus eight digits from 10,000,000 to 99,999,998 gives each test its own new member.
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = StandIn.server().state().pendingOtp(phone); password = PasswordCipher.encrypt("pw"); firstName = "Ada"
        }))
        state.setStaffStatus(phone, 1)
        val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("pw") })).success.entry
        serialize("sp_token", user.token)
        serialize("sp_user", Gson().toJson(user))
    }

    /** The device's part: its GPS reports this position. */
    private fun devicePosition(lat: Double, lng: Double) {
        // Each call reports a fresh fix with the current time and 5 m accuracy.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * Unlike the Home test's helper, this one includes hidden and empty TextViews.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The search is depth-first and returns the first TextView with exactly this text, or null.
     */
    private fun View.withText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }

    private fun View.mapSurface(): MapSurface? = when (this) {
        is MapSurface -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).mapSurface() }
        else -> null
    }

    /** What a page hears from a bridge. */
    private fun MutableList<JsonObject>.collect() = object : IBridgeCallback {
        override fun resolved(result: String) {
            add(JsonParser.parseString(result).asJsonObject)
        }
    }

    /** The map page once its map is ready (its first marker and the area drawn). */
    private fun openMap(intent: Intent): Pair<MapActivity, MapSurface> {
        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        var surface: MapSurface? = null
        // The surface is searched again each round because it may not be attached yet. Zoom 15 is
        // taken as the ready map.
        until("the map") { surface = map.window.decorView.mapSurface(); surface?.map?.cameraPosition?.zoom == 15f }
        return map to surface!!
    }

    @Test
    fun aPointPickedOnTheMapGoesBackToTheWebPageThatAskedForIt() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val replies = mutableListOf<JsonObject>()
        // The path with edit=true makes the bridge open the map page for a result.
        DBridge().b2n(page, """{"group":"page","id":"open","args":{"path":"palm://promoter/map?edit=true"}}""", replies.collect())
        var toMap: Intent? = null
        // nextStartedActivityForResult removes the intent it returns, so the first one seen is
        // kept.
        until("the map page") { toMap = shadowOf(page).nextStartedActivityForResult?.intent ?: toMap; toMap != null }

        val (map, surface) = openMap(toMap!!)
        // A tap shows the point as "lat,lng", here "6.6018,3.3515".
        surface.tap(LatLng(6.6018, 3.3515))
        assertTrue(map.window.decorView.texts().contains("6.6018,3.3515"))
        map.findViewById<View>(R.id.save_btn).performClick()
        until("the area check") { map.isFinishing }
        // Robolectric does not pass the map's result back on its own, so the test hands it to the
        // caller.
        shadowOf(page).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).resultIntent)

        until("the page's reply") { replies.isNotEmpty() }
        val entry = replies.single().getAsJsonObject("entry")
        // Code 0 marks success. The coordinates come back as strings.
        assertEquals(0, replies.single().get("code").asInt)
        assertEquals("6.6018" to "3.3515", entry.get("latitude").asString to entry.get("longitude").asString)
    }

    @Test
    fun aWebPageAsksForTheDevicesPosition() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val replies = mutableListOf<JsonObject>()
        DBridge().b2n(page, """{"group":"location","id":"get"}""", replies.collect())
        // The position is reported again each round, because the bridge may start listening after
        // an earlier fix.
        until("the position") { devicePosition(5.556, -0.182); replies.isNotEmpty() }
        val entry = replies.first().getAsJsonObject("entry")
        assertEquals("5.556" to "-0.182", entry.get("latitude").asString to entry.get("longitude").asString)
    }

    @Test
    fun theAreaCheckTakesAPointInsideTheAreaAndAsksAboutOneOutside() {
        // The area is the rectangle lat 6.40–6.70, lng 3.30–3.50. 6.5244,3.3792 lies inside it;
        // 9.0765,7.4986 lies outside.
        state.add(State.OPERATING_AREAS, JsonParser.parseString("""{"points":[{"lat":"6.40","lng":"3.30","sort":1},
            {"lat":"6.70","lng":"3.30","sort":2},{"lat":"6.70","lng":"3.50","sort":3},{"lat":"6.40","lng":"3.50","sort":4}]}""").asJsonObject)
        val edit = Intent().putExtra("edit", "true")

        // inside: the device's own position, as the page follows it
        val (inside, _) = openMap(edit)
        // The fix is repeated until the page shows it, since the page may subscribe late.
        until("the device's position") { devicePosition(6.5244, 3.3792); inside.window.decorView.texts().contains("6.5244,3.3792") }
        inside.findViewById<View>(R.id.save_btn).performClick()
        until("the area check") { inside.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(inside).resultCode)
        // The result carries the coordinates as string extras, such as "result_latitude".
        assertEquals("6.5244", shadowOf(inside).resultIntent.getStringExtra("result_latitude"))

        // outside: a tap in Abuja; the page asks before it returns the point
        val (outside, surface) = openMap(edit)
        surface.tap(LatLng(9.0765, 7.4986))
        outside.findViewById<View>(R.id.save_btn).performClick()
        until("the warning") { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains("Outside the operating area") == true }
        val warning = ShadowDialog.getLatestDialog().window!!.decorView
        assertFalse(outside.isFinishing)
        // Confirming the warning returns the outside point anyway.
        warning.withText("Use this location")!!.performClick()
        until("the point returned") { outside.isFinishing }
        assertEquals("9.0765", shadowOf(outside).resultIntent.getStringExtra("result_latitude"))
    }

    @Test
    fun aRejectedAddressIsResubmittedWithANewShopPhotoAndTheDevicesPosition() {
        // approvalStatus 3 is the rejected state that shows Resubmit. After the resubmission it
        // must read 1.
        state.add(State.SALES_LEADS, JsonParser.parseString("""{"leadsId":"73001","leadsName":"Mama Put","mobile":"08030000000",
            "userType":1,"status":2,"approvalStatus":3,"latitude":6.52,"longitude":3.37,"address":"12 Market Rd","landmark":"By the market",
            "statCode":"LA","stateName":"Lagos","lgaCode":"IK","lgaName":"Ikeja",
            "assignRecordList":[]}""").asJsonObject)
        val screen = Robolectric.buildActivity(AddressVerificationActivity::class.java,
            Intent().putExtra("work_sales_leads_id", "73001")).setup().get()
        val root = screen.window.decorView
        until("the lead") { root.texts().contains("Mama Put") }
        assertTrue(root.texts().containsAll(listOf("Agent", "Lagos", "Ikeja", "Resubmit")))

        // the shop photo: picked in the gallery from the phone's pictures, uploaded
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        // The provider under the "media" authority serves the files listed in PhoneMedia.files.
        Robolectric.setupContentProvider(PhotoJobsTest.PhoneMedia::class.java, "media")
        ImageTask().create(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(app.getExternalFilesDir(null), "shop.png").apply {
            // The tests run on the JVM, so java.awt and ImageIO can write a real 40×30 PNG.
            val image = java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB)
            javax.imageio.ImageIO.write(image, "png", this); PhotoJobsTest.PhoneMedia.files.add(this)
        }
        screen.findViewById<View>(com.jalrevo.module.work.R.id.photo_ff_1).performClick()
        var toGallery: Intent? = null
        until("the gallery") { toGallery = shadowOf(screen).nextStartedActivityForResult?.intent ?: toGallery; toGallery != null }
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, toGallery).setup().get()
        var album: View = gallery.window.decorView.withText("Choose from album")!!
        // The label itself is not clickable, so the walk goes up to its nearest clickable
        // ancestor.
        while (!album.isClickable) album = album.parent as View
        album.performClick()
        var toPicker: Intent? = null
        until("the system picker") { toPicker = shadowOf(gallery).nextStartedActivityForResult?.intent ?: toPicker; toPicker != null }
        // The system picker's reply is the content uri of the photo.
        shadowOf(gallery).receiveResult(toPicker, Activity.RESULT_OK, Intent().setData(PhotoJobsTest.PhoneMedia.uri(photo)))
        until("the picked photo") { gallery.isFinishing }
        shadowOf(screen).receiveResult(toGallery, Activity.RESULT_OK, shadowOf(gallery).resultIntent)
        // The photo's close icon becomes visible once the upload has finished.
        until("the upload") { screen.findViewById<View>(com.jalrevo.module.work.R.id.photo_close_iv_1).visibility == View.VISIBLE }

        devicePosition(6.5244, 3.3792)
        // The fix is delivered before Submit, so the page holds the device's position.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(com.jalrevo.module.work.R.id.button_tv).performClick()
        until("the submission") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.jalrevo.module.work.R.id.completed_tv) != null }
        val lead = state.find(State.SALES_LEADS, "leadsId", "73001")
        assertEquals(1, lead.get("approvalStatus").asInt)
        // The stored latitude is the device's 6.5244, not the lead's earlier 6.52.
        assertEquals(6.5244, lead.get("latitude").asDouble, 1e-9)
        assertEquals("By the market", lead.get("landmark").asString)
        val uploaded = lead.get("shopBrandPhoto").asString
        // The URL is passed as the failure message so a wrong one shows in the report.
        assertTrue(uploaded, uploaded.startsWith(StandIn.server().baseUrl() + "upload/IMPORT_BD_USER_INFO/"))

        ShadowDialog.getLatestDialog().findViewById<View>(com.jalrevo.module.work.R.id.completed_tv).performClick()
        assertTrue(screen.isFinishing)
    }
}
