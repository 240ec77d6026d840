package com.jalrevo.module.base

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.base.gallery.GalleryActivity
import com.jalrevo.module.base.gallery.GalleryHelper
import com.jalrevo.module.base.gallery.viewer.ImageViewerActivity
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.OtpParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.main.module.task.ImageTask
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.user.ui.activity.UserProfileActivity
import com.jalrevo.module.user.ui.fragment.UserFragment
import com.jalrevo.module.webview.bridge.WebJsBridge
import cipher.PasswordCipher
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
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
import java.io.ByteArrayOutputStream
import java.io.File
import testing.StandIn.until

/** Photos: picked in the gallery, uploaded to where the API's upload config says, viewed; the profile; the web gallery bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PhotoJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StandIn.server().state()

    @Before
    fun setUp() {
        // PictureSelector's double-tap guard keeps its last tap time across tests, while the test clock starts again
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        // files lives in the companion and outlives a test. Clearing it starts the URI indexes at
        // 0 in every test.
        PhoneMedia.files.clear()
        Robolectric.setupContentProvider(PhoneMedia::class.java, "media")
        StandIn.device(app)
        StandIn.startNetwork(app)
        ToastTask().create(app)
        ImageTask().create(app)
        // the phone's owner lets the app read the pictures
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
    }

    private fun logIn(first: String): String {
        // The random part always has eight digits, 10,000,000 to 99,999,998, so the phone has 11.
        // For example "080" + 54321098 gives 08054321098. Tests sharing the server's state do not
        // reuse a number.
        val phone = "080" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val api = HttpClient.getInstance().create(LoginApi::class.java)
        StandIn.await(api.sendOtp(OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")))
        StandIn.await(api.signUp(SignUpParam(phone, "BD").apply {
            otp = StandIn.server().state().pendingOtp(phone); password = PasswordCipher.encrypt("pw"); firstName = first; lastName = "Obi"
        }))
        state.setStaffStatus(phone, 1)
        val user = StandIn.await(api.login(LoginParam().apply { account = phone; password = PasswordCipher.encrypt("pw") })).success.entry
        serialize("sp_token", user.token)
        // Token and user are cached the way the app reads a signed-in user.
        serialize("sp_user", Gson().toJson(user))
        return phone
    }

    /** A photo as it sits in the phone's pictures: a real PNG file, listed in the phone's media store. */
    private fun photo(): File {
        val image = java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // Red is x * 6 (0 to 234) and blue is y * 8 (0 to 232), so the pixels differ and the byte
        // comparisons later mean something. For example, x = 2 and y = 3 give 0x0C0018.
        for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, x * 6 shl 16 or (y * 8))
        val out = ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        val dir = File(app.getExternalFilesDir(null), "Pictures").apply { mkdirs() }
        // The file's index in files becomes the N of its content URI.
        return File(dir, "shop_front.png").apply { writeBytes(out.toByteArray()); PhoneMedia.files.add(this) }
    }

    /** The phone's media store, as the system picker's answer is read: content://media/external/images/media/N. */
    class PhoneMedia : ContentProvider() {
        companion object {
            val files = mutableListOf<File>()
            /**
             * N is the file's index in files. It is -1 for a file not listed.
             */
            fun uri(file: File): Uri = Uri.parse("content://media/external/images/media/" + files.indexOf(file))
        }

        /**
         * The last path segment is read as an index into files. A non-numeric segment throws.
         */
        private fun file(uri: Uri) = files[uri.lastPathSegment!!.toInt()]
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val file = file(uri)
            // With no projection, only _data, the file's path, is returned.
            val columns = projection ?: arrayOf("_data")
            return MatrixCursor(columns).apply {
                addRow(columns.map {
                    when (it) {
                        "_data" -> file.absolutePath
                        "_display_name" -> file.name
                        "_size" -> file.length()
                        "mime_type" -> "image/png"
                        "_id" -> files.indexOf(file)
                        else -> null
                    }
                }.toTypedArray())
            }
        }

        /**
         * The store is read-only: writes change nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun View.withText(text: String): View? = when {
        // EditText is a TextView too, so it is excluded. Only labels match, and only on exact
        // text.
        this is TextView && this !is EditText && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun View.edit(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).edit() }
        else -> null
    }

    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The gallery sheet [from] opened: "Choose from album", the system picker answers with [file]; the sheet's result goes back. */
    private fun pick(from: Activity, file: File) {
        var toGallery: Intent? = null
        until("the gallery") {
            // Each read of nextStartedActivityForResult takes one started activity off the queue.
            // Starts aimed at anything but GalleryActivity are skipped.
            shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == GalleryActivity::class.java.name }?.let { toGallery = it }
            toGallery != null
        }
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, toGallery).setup().get()
        var album = gallery.window.decorView.withText("Choose from album")!!
        // The label itself may not be clickable, so the loop climbs to the nearest clickable
        // ancestor.
        while (!album.isClickable) album = album.parent as View
        album.performClick()
        var toPicker: Intent? = null
        until("the system picker") {
            shadowOf(gallery).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_PICK }?.let { toPicker = it }
            toPicker != null
        }
        // The picker is answered as the system picker would, with a content URI into PhoneMedia.
        shadowOf(gallery).receiveResult(toPicker, Activity.RESULT_OK, Intent().setData(PhoneMedia.uri(file)))
        until("the picked photo") { gallery.isFinishing }
        // The gallery's result goes back under the intent that started it, so the caller sees its
        // own request.
        shadowOf(from).receiveResult(toGallery, Activity.RESULT_OK, shadowOf(gallery).resultIntent)
    }

    private fun download(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Test
    fun theProfileSavesANewPhotoNameGenderBirthdayAndEmailAndShowsThemAgain() {
        val phone = logIn("Ada")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UserFragment()).commitNow()
        host.findViewById<View>(com.jalrevo.module.user.R.id.item_profile).performClick()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = profile.binding
        until("the user") { page.firstNameItem.firstNameTv.text.toString() == "Ada" }

        page.firstNameItem.root.performClick()
        dialogRoot().edit()!!.setText("Grace")
        dialogRoot().withText("Confirm")!!.performClick()
        until("the new first name") { page.firstNameItem.firstNameTv.text.toString() == "Grace" }

        page.emailItem.root.performClick()
        dialogRoot().edit()!!.setText("grace@shop.example")
        dialogRoot().withText("Confirm")!!.performClick()
        until("the e-mail") { page.emailItem.emailTv.text.toString() == "grace@shop.example" }

        page.genderItem.root.performClick()
        until("the choices") { dialogRoot().withText("Male") != null }
        val male = dialogRoot().withText("Male")!!
        var row = male
        // A click counts on the RecyclerView's direct child, not on the label inside it.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        until("the gender") { page.genderItem.genderTv.text.toString() == "Male" }

        page.birthdayItem.root.performClick()
        // The default date is confirmed. Only its dd/dd/dddd form is checked.
        dialogRoot().withText("Confirm")!!.performClick()
        until("the birthday") { page.birthdayItem.birthTv.text.matches(Regex("\\d\\d/\\d\\d/\\d{4}")) }

        val file = photo()
        page.avatarItem.root.performClick()
        pick(profile, file)
        until("the photo saved") { state.find(State.STAFF, "phoneNumber", phone).get("headImgUrl")?.let { !it.isJsonNull && it.asString.isNotEmpty() } == true }
        val url = state.find(State.STAFF, "phoneNumber", phone).get("headImgUrl").asString
        // The downloaded bytes must equal the picked file, so the upload keeps the image
        // unchanged.
        assertArrayEquals(file.readBytes(), download(url))

        // Opened again, the page shows what the server keeps
        serialize("sp_user", "")
        val again = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get().binding
        until("the saved details") { again.firstNameItem.firstNameTv.text.toString() == "Grace" }
        assertEquals("grace@shop.example", again.emailItem.emailTv.text.toString())
        assertEquals("Male", again.genderItem.genderTv.text.toString())
    }

    @Test
    fun aPickedPhotoIsUploadedItsAddressComesBackAndTheViewerShowsIt() {
        logIn("Bola")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val result = arrayOfNulls<String>(2)
        GalleryHelper.showGalleryAndUpload(activity, "IMPORT_BD_USER_INFO", object : GalleryHelper.IGalleryCallback {
            override fun onResult(status: Int, url: String?, path: String?) {
                result[0] = "$status $url"; result[1] = path
            }
        })
        val file = photo()
        pick(activity, file)
        until("the upload") { result[0] != null }
        // The status comes before the first space and the URL after it.
        val url = result[0]!!.substringAfter(' ')
        assertEquals("${GalleryHelper.STATUS_SUCCESS} $url", result[0])
        assertArrayEquals(file.readBytes(), download(url))

        GalleryHelper.showImageViewer(activity, listOf(url))
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // "1/1" means one image, with the first one shown.
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.tvIndicator).text.toString())
    }

    @Test
    fun aWebPagesGalleryCallIsAnsweredWithTheUploadedAddress() {
        logIn("Chidi")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val web = DWebView(activity)
        web.addJavascriptObject(WebJsBridge(activity), null)
        val entry = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME)
        // The bridge's entry point is reached by reflection, as a page's script calls it by name.
        val call = entry.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        call.invoke(entry, "bridgeToNative",
            """{"data":{"group":"gallery","id":"open","args":{"typeCode":"SHOP_PHOTO"}},"callbackId":"cb9"}""")

        pick(activity, photo())
        val prefix = "window._jsBridgeCallback&&window._jsBridgeCallback(\"cb9\","
        until("the page's answer") { shadowOf(web).lastEvaluatedJavascript?.startsWith(prefix) == true }
        val js = shadowOf(web).lastEvaluatedJavascript
        // Cutting the prefix and the last two characters leaves a JSON string. Its content is the
        // reply object, so it is parsed twice.
        val reply = JsonParser.parseString(JsonParser.parseString(js.substring(prefix.length, js.length - 2)).asString).asJsonObject
        assertEquals(0, reply.get("code").asInt)
        val url = reply.getAsJsonObject("entry").get("photoUrl").asString
        // The uploaded address sits under the server's base URL, then upload/, then the typeCode.
        assertTrue(url, url.startsWith(StandIn.server().baseUrl() + "upload/SHOP_PHOTO/"))
    }
}
