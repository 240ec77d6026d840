/*
 * Uploads a local file to S3 and reports the object URL through a lifecycle-aware callback. Every
 * helper reads the build channel from AppConfig through ServiceLocator. "publish" selects the
 * first bucket, region and server URL, and any other channel selects the development ones.
 * uploadToS3 builds credentials for that mode, creates a client and a TransferUtility, and starts
 * the upload under a prod/ or dev/ key. It then maps transfer events to the callback, calling
 * buildUrl on completion, so the bucket choice there must match the one made in uploadToS3.
 */
package com.jalrevo.module.base.gallery

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.jalrevo.lib.security.SecurityUtil
import config.AppConfig
import service.ServiceLocator
import java.io.File

object AWSHelper {
    private const val BUCKET_NAME1 = "example-bucket-one"

    private const val BUCKET_NAME2 = "example-bucket-two"

    private const val BUCKET_NAME3 = "example-bucket-three"
    private const val BUCKET_NAME4 = "example-bucket-four"

    //The bucket region that the image is stored
    const val BUCKET_REGION_1 = "eu-west-1"
    const val BUCKET_REGION_2 = "ap-southeast-1"
    private const val S3_SERVER_URL1 = "https://s3-eu-west-1.amazonaws.com/"
    private const val S3_SERVER_URL2 = "https://s3-ap-southeast-1.amazonaws.com/"

    /**
     * With channel "publish", name "a.jpg" and isPdf false, this gives "prod/a.jpg"; otherwise it
     * gives "dev/a.jpg". A null name produces "prod/null".
     */
    private fun buildPath(name: String?, isPdf: Boolean): String {
        val BUILD_CONFIG: AppConfig = ServiceLocator.getService(AppConfig::class.java)
        val path = "publish" == BUILD_CONFIG.buildInfo.channel;
        return when (path) {
            true -> (if (isPdf) "private/prod/" else "prod/") + name
            else -> (if (isPdf) "private/dev/" else "dev/") + name
        }
    }

    private fun buildUrl(name: String?, isPdf: Boolean): String {
        val BUILD_CONFIG: AppConfig = ServiceLocator.getService(AppConfig::class.java)

        // Joins server URL, bucket and key. For example, "publish" with key "prod/a.jpg" gives
        // S3_SERVER_URL1 + BUCKET_NAME1 + "/prod/a.jpg".
        return when ("publish" == BUILD_CONFIG.buildInfo.channel) {
            true -> "$S3_SERVER_URL1${getBucketName(isPdf)}/$name"
            else -> "$S3_SERVER_URL2${getBucketName(isPdf)}/$name"
        }
    }

    private fun getBucketName(isPdf: Boolean): String {
        val BUILD_CONFIG = ServiceLocator.getService(AppConfig::class.java)

        return when ("publish" == BUILD_CONFIG.buildInfo.channel) {
            // isPdf picks BUCKET_NAME4 in publish and BUCKET_NAME3 otherwise. Non-PDF uploads go
            // to BUCKET_NAME1 or BUCKET_NAME2, matching the buckets that uploadToS3 chooses.
            true -> if (isPdf) BUCKET_NAME4 else BUCKET_NAME1
            else -> if (isPdf) BUCKET_NAME3 else BUCKET_NAME2
        }
    }

    private fun isPrivateBucket(bucketName: String): Boolean {
        return BUCKET_NAME3 == bucketName || BUCKET_NAME4 == bucketName
    }

    /**
     * 上传文件
     */
    fun uploadToS3(
        context: Context,
        file: File?,
        `private`: Boolean,
        uploadFileCallback: UploadCallback?
    ) {
        // A null file skips this check and goes on to the upload; only a non-null file that does
        // not exist fails early.
        if (null != file && !file.exists()) {
            uploadFileCallback?.onFail("file is no exist")
            return
        }
        // These defaults are always overwritten by the channel switch below.
        var bucketName = BUCKET_NAME1
        var useUAT = false
        var regionName = BUCKET_REGION_1

        val BUILD_CONFIG: AppConfig = ServiceLocator.getService(AppConfig::class.java)
        val path = "publish" == BUILD_CONFIG.buildInfo.channel;
        when (path) {
            true -> {
                useUAT = false
                bucketName = BUCKET_NAME1
                regionName = BUCKET_REGION_1
            }
            else -> {
                useUAT = true
                bucketName = BUCKET_NAME2
                regionName = BUCKET_REGION_2
            }
        }

        // The same useUAT flag that chose the bucket is passed to both key lookups.
        val ak = SecurityUtil.nativeGetS3Key(useUAT)
        val sk = SecurityUtil.nativeGetS3Secret(useUAT)

        val credentials = BasicAWSCredentials(ak, sk)
        val builder = S3ClientOptions.builder()
        // Chunked encoding is left enabled (the builder's default) when the options are built and
        // applied to the client below.
        val options = builder.build()

        val s3client = AmazonS3Client(credentials, RegionUtils.getRegion(regionName))
        s3client.setS3ClientOptions(options)

        val transferUtility = TransferUtility.builder().s3Client(s3client).context(context).build()

        // The private flag changes only the ACL. The bucket and key still use the non-PDF
        // settings.
        val cannedAcl = if (`private`) CannedAccessControlList.Private else CannedAccessControlList.PublicRead

        // A LifecycleOwner context gives the callback onDestroy from that lifecycle; any other
        // context uploads without it.
        if (null != uploadFileCallback) (context as? LifecycleOwner)?.lifecycle?.addObserver(uploadFileCallback)

        val path2 = buildPath(file?.name, false) // 注意避免重复调用此接口覆盖文件

        val metadata = ObjectMetadata()

        // Records the transfer (multipart for large files) and starts it
        val observer = transferUtility.upload(bucketName, path2, file, metadata, cannedAcl)

        // onError forwards only the exception message, which may be null. Progress events are
        // ignored.
        observer.setTransferListener(object : TransferListener {
            override fun onError(id: Int, ex: Exception?) {
                uploadFileCallback?.onFail(ex?.message)
                ex?.printStackTrace()
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                // Only COMPLETED and CANCELED reach the callback from here. Other states,
                // including FAILED, are not forwarded by this method.
                if (TransferState.COMPLETED == state) {
                    // The returned URL names the bucket and key the upload used.
                    val url = buildUrl(path2, false)

                    uploadFileCallback?.onSuccess(url)
                } else if (TransferState.CANCELED == state) {
                    uploadFileCallback?.onCancel()
                }
            }
        })
    }

    /**
     * Every member has an empty default, so implementers override only what they need. Because it
     * extends DefaultLifecycleObserver, uploadToS3 can register it on a LifecycleOwner context.
     */
    interface UploadCallback : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {}
        fun onSuccess(url: String?) {}
        fun onFail(reason: String?) {}
        fun onCancel() {}
    }

}
