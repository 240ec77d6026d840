/*
 * Wraps one receiver and one argument behind many callback interfaces, so a single object can be
 * passed wherever any of them is expected. Each constructor records which pairing it was built for
 * in kind and stores the two values untyped. Each callback method casts them back to the types it
 * needs and forwards to a static helper on the receiver's class. Only execute reads kind, so the
 * other methods assume the matching constructor was used, and calling one on an instance built for
 * another pairing fails with a ClassCastException. apply builds and sends a multipart image
 * upload.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.FilterPredicate
import callbacks.PermissionResultCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.jalrevo.lib.bridgewrapper.location.LocationBridge
import com.jalrevo.module.base.gallery.api.UploadApi
import com.jalrevo.module.base.gallery.param.UploadParam
import com.jalrevo.module.base.http.client.ApiService
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.user.ui.activity.UserMobileChangeActivity
import com.jalrevo.module.user.ui.activity.UserOtpInputActivity
import com.jalrevo.module.user.ui.widget.VerificationCodeInput
import com.galviza.adsdk.AdManager
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.interfaces.IAdListener
import com.galviza.adsdk.interfaces.IDataUpdateListener
import java.io.File
import java.io.FileOutputStream
import java.util.Comparator
import java.util.Date
import kotlin.jvm.internal.Ref
import loader.ListLoadCallback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ordering.NaturalOrder
import streams.StreamUtils

class ActionBinding : Config.OptionMatcher, CallbackToFutureAdapter.Resolver<Any?>, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, ListLoadCallback, PermissionResultCallback, MobileInputView.OnValidityChangedListener, VerificationCodeInput.OnCodeCompleteListener, IDataUpdateListener, FilterPredicate {

    /**
     * Receiver of the forwarded call, stored untyped; each callback casts it back to the class its
     * constructor accepted.
     */
    @JvmField
    val target: Any

    @JvmField
    val argument: Any

    /**
     * Pairing tag from 0 to 10 set by the constructor; only execute inspects it, where 2 selects
     * Uploader.g and every other value selects Uploader.c.
     */
    @JvmField
    val kind: Int

    /**
     * Expects target to be a Context, argument a file path or content URI string, and param an
     * UploadParam, which is the pairing built by the Context constructor.
     */
    override fun apply(param: Any?): Any? {
        val context = target as Context
        val source = argument as String
        val upLoadParam = param as UploadParam
        val upLoadFile: File
        if (TextUtils.isEmpty(source) || !source.startsWith("content://")) {
            upLoadFile = File(source)
        } else {
            // content URIs are copied to a cache file before upload
            val file = File(context.cacheDir, "tmp.jpg")
            // Every call reuses the same cache file name, so a leftover copy from an earlier
            // upload is removed before writing.
            if (file.exists()) {
                file.delete()
            }
            val path = file.absolutePath
            val uri = Uri.parse(source)
            // A failed open or copy is logged and rethrown, so no missing or partial file is
            // uploaded.
            try {
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                val inputStream = ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)
                val outputStream = FileOutputStream(path)
                StreamUtils.copy(inputStream, outputStream)
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw exception
            }
            upLoadFile = File(path)
        }
        // The form fields come straight from UploadParam, followed by the file part named after
        // the local file; for a copied URI that name is tmp.jpg.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("host", upLoadParam.host).addFormDataPart("key", upLoadParam.key).addFormDataPart("expire", upLoadParam.expire).addFormDataPart("policy", upLoadParam.policy).addFormDataPart("signature", upLoadParam.signature).addFormDataPart("OSSAccessKeyId", upLoadParam.oSSAccessKeyId).addFormDataPart("resourceId", upLoadParam.resourceId).addFormDataPart("file", upLoadFile.name, RequestBody.create(MediaType.parse("text/plain"), upLoadFile))
        // publicRelativeUrl is sent only when present, so a null or empty value adds no form part.
        if (!TextUtils.isEmpty(upLoadParam.publicRelativeUrl)) {
            body.addFormDataPart("publicRelativeUrl", upLoadParam.publicRelativeUrl)
        }
        // Posts the form to upLoadParam.host and returns the response's data field as the result.
        return ApiService.INSTANCE.create(UploadApi::class.java).upLoadImage(upLoadParam.host, body.build()).data
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return ProcessCameraProvider.c(target as ProcessCameraProvider, argument as CameraX, completer)
    }

    override fun dataUpdate(changed: Boolean, date: AdEntity?) {
        AdManager.upsertPreloadAdEntity(target as IAdListener, argument as Context, changed, date)
    }

    override fun onPermissionResult(granted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        LocationBridge.handlePermissionResult(target as LocationBridge, argument as AppCompatActivity, granted, grantedList, deniedList)
    }

    /**
     * Kind 2, from the Iterable constructor, goes to g; kind 3 and any other value go to c with
     * the argument cast to a map.
     */
    override fun execute(): Any? {
        return when (kind) {
            2 -> Uploader.g(target as Uploader, argument as Iterable<Any?>)
            else -> Uploader.c(target as Uploader, argument as Map<String, String>)
        }
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(target as CaptureRequestOptions.Builder, argument as Config, option)
    }

    override fun then(task: Task<Any?>): Any? {
        return ConfigFetchHandler.c(target as ConfigFetchHandler, argument as Date, task)
    }

    /**
     * True when param sorts at or after argument under the stored comparator; for example, with
     * natural order and bound 5, params 5 and 7 pass and 3 fails.
     */
    override fun test(param: Any?): Boolean {
        val naturalOrder: Comparator<Comparable<Any>> = NaturalOrder.COMPARATOR
        return (target as Comparator<Any?>).compare(param, argument) >= 0
    }

    /**
     * Kinds follow constructor order from 0 to 10 except this one, which is 6 and pairs with
     * apply.
     */
    constructor(context: Context, path: String) {
        kind = 6
        target = context
        argument = path
    }

    constructor(builder: CaptureRequestOptions.Builder, config: Config) {
        kind = 0
        target = builder
        argument = config
    }

    constructor(provider: ProcessCameraProvider, cameraX: CameraX) {
        kind = 1
        target = provider
        argument = cameraX
    }

    constructor(uploader: Uploader, events: Iterable<Any?>) {
        kind = 2
        target = uploader
        argument = events
    }

    constructor(uploader: Uploader, values: Map<String, String>) {
        kind = 3
        target = uploader
        argument = values
    }

    constructor(handler: ConfigFetchHandler, date: Date) {
        kind = 4
        target = handler
        argument = date
    }

    constructor(bridge: LocationBridge, activity: AppCompatActivity) {
        kind = 5
        target = bridge
        argument = activity
    }

    constructor(activity: UserMobileChangeActivity, ref: Ref.ObjectRef<*>) {
        kind = 7
        target = activity
        argument = ref
    }

    constructor(activity: UserOtpInputActivity, value: String) {
        kind = 8
        target = activity
        argument = value
    }

    constructor(listener: IAdListener, context: Context) {
        kind = 9
        target = listener
        argument = context
    }

    constructor(comparator: Comparator<*>, bound: Any) {
        kind = 10
        target = comparator
        argument = bound
    }

    /**
     * Pairs with kind 7; the ObjectRef from the constructor is passed along to the activity helper
     * together with the validity flag and country code.
     */
    override fun onValidityChanged(valid: Boolean, countryCode: String) {
        UserMobileChangeActivity.handleValidityChanged(target as UserMobileChangeActivity, argument as Ref.ObjectRef<*>, valid, countryCode)
    }
}
