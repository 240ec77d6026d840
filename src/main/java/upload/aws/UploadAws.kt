package upload.aws

import com.jalrevo.module.base.gallery.model.UploadConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Sends a file to where the signed [UploadConfig] from the API says: a form POST to its host with
 * the signed fields (key, policy, expire, signature, access id, resource id) and the file, run on
 * the calling thread.
 */
object UploadAws {
    /**
     * One client is built on first use and shared by every upload, so connections are pooled.
     */
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun uploadFile(config: UploadConfig?, filePath: String?, callback: UploadCallback) {
        // A missing config or path fails at once, without any request being made.
        if (config == null || filePath == null) {
            callback.onError("Nothing to upload")
            return
        }
        val file = File(filePath)
        // Null config fields are sent as empty values. The file is the last part of the form.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("key", config.key.orEmpty())
            .addFormDataPart("policy", config.policy.orEmpty())
            .addFormDataPart("expire", config.expire.orEmpty())
            .addFormDataPart("signature", config.signature.orEmpty())
            .addFormDataPart("OSSAccessKeyId", config.accessId.orEmpty())
            .addFormDataPart("resourceId", config.resourceId.orEmpty())
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        try {
            // execute blocks the calling thread. An empty or bad host, a missing file, or a
            // network call refused on the main thread all throw here and end in onError. use
            // closes the response.
            client.newCall(Request.Builder().url(config.host.orEmpty()).post(body).build()).execute().use {
                // An empty status message is replaced by the code, e.g. "Upload failed (403)".
                if (it.isSuccessful) callback.onSuccess() else callback.onError(it.message.ifEmpty { "Upload failed (${it.code})" })
            }
        } catch (e: Exception) {
            // The exception message may be null, so onError can receive null.
            callback.onError(e.message)
        }
    }
}
