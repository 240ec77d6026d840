package com.jalrevo.lib.bridgewrapper

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.base.gallery.api.UploadApi
import com.jalrevo.module.base.gallery.param.SignParam
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.main.module.task.ImageTask
import com.jalrevo.module.user.ui.activity.UserMobileChangeActivity
import com.jalrevo.module.webview.bridge.WebJsBridge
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
import testing.StandIn
import upload.aws.UploadAws
import upload.aws.UploadCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import testing.StandIn.until

/** The web page's /photo/save bridge (images into the phone's pictures) and the screens' results through ActivityResultRouter. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoBridgeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(Album::class.java, "media")
        StandIn.device(app)
        StandIn.startNetwork(app)
        ImageTask().create(app)
    }

    /** The phone's media store: each insert is a new picture file that the app then writes. */
    class Album : ContentProvider() {
        companion object {
            val rows = mutableListOf<Pair<ContentValues, File>>()
        }

        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File.createTempFile("album", ".jpg")
            rows += ContentValues(values) to file
            return Uri.withAppendedPath(uri, (rows.size - 1).toString()).also {
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
            }
        }

        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private fun png(width: Int, height: Int): ByteArray {
        val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, x * 6 shl 16 or (y * 8))
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The page calls group/id with [args]; returns the bridge's answer. */
    private fun callFromPage(activity: Activity, group: String, id: String, args: String, callbackId: String): com.google.gson.JsonObject {
        val web = DWebView(activity)
        web.addJavascriptObject(WebJsBridge(activity), null)
        val entry = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME)
        entry.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(entry, "bridgeToNative", """{"data":{"group":"$group","id":"$id","args":$args},"callbackId":"$callbackId"}""")
        val prefix = "window._jsBridgeCallback&&window._jsBridgeCallback(\"$callbackId\","
        until("the page's answer") { shadowOf(web).lastEvaluatedJavascript?.startsWith(prefix) == true }
        val js = shadowOf(web).lastEvaluatedJavascript
        return JsonParser.parseString(JsonParser.parseString(js.substring(prefix.length, js.length - 2)).asString).asJsonObject
    }

    @Test
    fun aWebPageSavesAServerImageAndADataUrlIntoThePhonesPictures() {
        // an image on the server: uploaded where the API's upload config says, served back at its url
        val config = StandIn.await(HttpClient.getInstance().create(UploadApi::class.java)
            .uploadSign(SignParam().apply { typeCode = "SHOP_PHOTO"; resourceName = "shelf.png" })).success.entry
        val file = File(app.cacheDir, "shelf.png").apply { writeBytes(png(40, 30)) }
        var uploaded: String? = null
        UploadAws.uploadFile(config, file.path, object : UploadCallback {
            override fun onSuccess() { uploaded = "ok" }
            override fun onError(e: String?) { uploaded = e }
        })
        assertEquals("ok", uploaded)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val fromServer = callFromPage(activity, "photo", "save", """{"type":0,"images":["${config.url}"]}""", "cb1")
        assertEquals(0, fromServer.get("code").asInt)
        val dataUrl = "data:image/png;base64," + Base64.getEncoder().encodeToString(png(24, 18))
        val fromData = callFromPage(activity, "photo", "save", """{"type":0,"images":["$dataUrl"]}""", "cb2")
        assertEquals(0, fromData.get("code").asInt)

        assertEquals(2, Album.rows.size)
        val sizes = Album.rows.map { (values, picture) ->
            assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("image_\\d+\\.jpg")))
            assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
            assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
            ImageIO.read(picture).let { "${it.width}x${it.height}" }
        }
        assertEquals(listOf("40x30", "24x18"), sizes)
    }

    @Test
    fun aSaveOfAStringThatIsNeitherAUrlNorADataUrlFailsInsteadOfCrashing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val answer = callFromPage(activity, "photo", "save", """{"type":0,"images":["bm90LWFuLWltYWdl"]}""", "cb3")
        assertEquals(1, answer.get("code").asInt)
    }

    @Test
    fun theMobileChangePageClosesWhenTheCodePageConfirms() {
        val page = Robolectric.buildActivity(UserMobileChangeActivity::class.java).setup().get()
        val mobile = page.findViewById<android.widget.EditText>(com.jalrevo.module.base.R.id.mobile_edt)
        "08031230099".forEach { mobile.append(it.toString()) }
        assertTrue(page.binding.nextBtn.isEnabled)
        page.binding.nextBtn.performClick()
        var toCode: Intent? = null
        until("the code page") { shadowOf(page).nextStartedActivityForResult?.intent?.let { toCode = it }; toCode != null }
        assertEquals("080 3123 0099", toCode!!.getStringExtra("p_mobile"))
        shadowOf(page).receiveResult(toCode, Activity.RESULT_CANCELED, Intent())
        assertTrue(!page.isFinishing)
        toCode = null
        page.binding.nextBtn.performClick()
        until("the code page again") { shadowOf(page).nextStartedActivityForResult?.intent?.let { toCode = it }; toCode != null }
        shadowOf(page).receiveResult(toCode, Activity.RESULT_OK, Intent())
        assertTrue(page.isFinishing)
    }
}
