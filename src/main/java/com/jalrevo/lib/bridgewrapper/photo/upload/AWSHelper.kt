/*
 * Uploads one local file to Amazon S3 with a single PUT request signed by AWS Signature Version 4.
 * uploadToS3 validates its inputs and picks a region, bucket and object path through buildPath,
 * buildUrl and getBucketName. It then hashes the file bytes, builds the canonical request and the
 * string to sign, and derives the HMAC signing key. The Authorization header is added, and OkHttp
 * sends the request synchronously. The object holds only constants, and the outcome reaches the
 * caller through UploadCallback.
 */
package com.jalrevo.lib.bridgewrapper.photo.upload

import android.text.TextUtils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import com.jalrevo.lib.webview.cache.util.UrlHasher

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.MalformedURLException
import java.net.URL
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response


/**
 * AWS S3
 */
object AWSHelper {
    /**
     * Endpoint used when needUseRegion2 is true is the second URL, otherwise the first; it must
     * match the region that goes into the signing scope.
     */
    private const val S3_SERVER_URL1 = "https://s3-eu-west-1.amazonaws.com/"
    private const val S3_SERVER_URL2 = "https://s3-ap-southeast-1.amazonaws.com/"

    /**
     * getBucketName maps the two flags to these names: region 1 gives 1 (public) or 4 (private),
     * and region 2 gives 2 (public) or 3 (private).
     */
    private const val BUCKET_NAME1 = "example-android-upload-image-prod"
    private const val BUCKET_NAME2 = "example-android-upload-dev"
    private const val BUCKET_NAME3 = "example-apps-images-test"
    private const val BUCKET_NAME4 = "example-app-images-prod"


    /**
     * These strings go into the credential scope and the key derivation, so they must name the
     * same region as the chosen endpoint URL.
     */
    const val BUCKET_REGION_1 = "eu-west-1"
    const val BUCKET_REGION_2 = "ap-southeast-1"


    /**
     * Upload files to S3
     */
    @Throws(IOException::class)
    fun uploadToS3(
        file: File?,
        needKeepPrivate: Boolean,
        needUseRegion2: Boolean,
        ak: String,
        sk: String,
        callback: UploadCallback?,
        okHttpClient: OkHttpClient? = null
    ) {
        // Only a non-null file that does not exist is rejected here; a null file passes this
        // check.
        if (file != null && !file.exists()) {
            callback?.onFail("file is no exist")
            return
        }
        // Both keys are needed, because ak goes into the Credential field and sk seeds the signing
        // key.
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            callback?.onFail("accessKey or secretKey is empty")
            return
        }
        val region: String = if (needUseRegion2) BUCKET_REGION_2 else BUCKET_REGION_1
        // The object key comes from the filtered file name, for example "private/prod/name.jpg",
        // and the full URL is the endpoint plus the bucket plus that key.
        val s3SubFilePath: String = buildPath(file?.name, needKeepPrivate, needUseRegion2)
        val s3ImageUrl: String = buildUrl(s3SubFilePath, needKeepPrivate, needUseRegion2)
        val endpointUrl: URL
        // A malformed URL is rethrown as an unchecked RuntimeException, not as the declared
        // IOException.
        endpointUrl = try {
            URL(s3ImageUrl)
        } catch (e: MalformedURLException) {
            throw RuntimeException("Unable to parse service endpoint: " + e.message)
        }
        val bytes = readFile2BytesByMap(file)
        // The SHA-256 of the whole body is both the x-amz-content-sha256 header value and the last
        // line of the canonical request, so the two must match.
        val contentHash: ByteArray = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes)
            digest.digest()
        } catch (e: Exception) {
            throw RuntimeException("Unable to compute hash while signing request: " + e.message, e)
        }
        val hashedRequestPayload: String = UrlHasher.toHex(contentHash)
        // Content Sha256 create for header
        val headers: MutableMap<String, String> = HashMap()
        headers.put("x-amz-content-sha256", hashedRequestPayload)
        headers.put("content-length", "" + file!!.length())
        // The ACL header is only set for buckets that isPrivateBucket does not match, and being in
        // the header map means it is also signed.
        if (!isPrivateBucket(getBucketName(needKeepPrivate, needUseRegion2))) {
            headers.put("x-amz-acl", if (needKeepPrivate) "authenticated-read" else "public-read")
        }
        val ISO8601: String
        // Both stamps are formatted from the same Date in UTC, so the day in the scope always
        // matches the day in x-amz-date, even near midnight.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
        val timeZone: TimeZone = SimpleTimeZone(0, "UTC")
        simpleDateFormat.setTimeZone(timeZone)
        val date = Date()
        ISO8601 = simpleDateFormat.format(date)
        val simpleDateFormat1 = SimpleDateFormat("yyyyMMdd", Locale.US)
        simpleDateFormat1.setTimeZone(timeZone)
        val dateStamp: String = simpleDateFormat1.format(date)
        headers.put("x-amz-date", ISO8601)

        // header part
        val serviceName = "s3"
        val algorithm = "AWS4-HMAC-SHA256"
        val serviceTerminator = "aws4_request"
        val host = endpointUrl.host
        val port = endpointUrl.port
        if (port > -1) {
            // The result is not kept, so the Host header never carries the port
            host.plus(":" + Integer.toString(port))
        }
        // Host is put into the map before the signed-header list is built, so it is covered by the
        // signature.
        headers["Host"] = host
        // Signed Headers
        val headersToSign: MutableList<String> = ArrayList()
        // Header names are sorted case-insensitively, lowercased and joined with ';', for example
        // "content-length;host;x-amz-acl;x-amz-content-sha256;x-amz-date".
        headersToSign.addAll(headers.keys)
        Collections.sort(headersToSign, String.CASE_INSENSITIVE_ORDER)
        val stringBuilder = StringBuilder()
        for (key in headersToSign) {
            if (stringBuilder.length > 0) stringBuilder.append(";")
            stringBuilder.append(key.lowercase())
        }
        val signedHeaders = stringBuilder.toString()
        // header part end
        val canonicalURI: String
        val canonicalQueryString = ""
        var canonicalHeaders: String
        // Each header becomes "name:value\n" in the same sorted order, with runs of whitespace
        // collapsed to one space. This block must list the same names as signedHeaders.
        if (headers.isEmpty()) {
            canonicalHeaders = ""
        } else {
            val sortedHeaders: MutableList<String> = ArrayList()
            sortedHeaders.addAll(headers.keys)
            Collections.sort(sortedHeaders, String.CASE_INSENSITIVE_ORDER)
            val buffer = java.lang.StringBuilder()
            for (key in sortedHeaders) {
                buffer.append(key.lowercase().replace("\\s+".toRegex(), " ") + ":" + headers[key]!!
                    .replace("\\s+".toRegex(), " "))
                buffer.append("\n")
            }
            canonicalHeaders = buffer.toString()
        }
        // The URL path (bucket and key) is encoded by PathEncoder and forced to start with '/',
        // giving the canonical URI.
        if (null == endpointUrl.path || endpointUrl.path.isEmpty()) {
            canonicalURI = "/"
        } else {
            var value = endpointUrl.path
            value = PathEncoder.urlEncode(value, true)
            if (!value.startsWith("/")) value = "/$value"
            canonicalURI = value
        }
        // Canonical Request
        val canonicalRequest = StringBuilder()
        // The lines are method, URI, empty query, headers, signed names and payload hash.
        // canonicalHeaders already ends in '\n', so the extra newline leaves the blank line the
        // format requires.
        canonicalRequest.append("PUT").append("\n")
            .append(canonicalURI).append("\n")
            .append(canonicalQueryString).append("\n")
            .append(canonicalHeaders).append("\n")
            .append(signedHeaders).append("\n")
            .append(hashedRequestPayload)
        val canonicalRequestString: String = canonicalRequest.toString()
        // The canonical request and the string to sign are written to standard output on every
        // upload.
        println("--------- Canonical request --------")
        println(canonicalRequestString)
        println("------------------------------------")
        // The scope is "<yyyyMMdd>/<region>/s3/aws4_request" and appears both in the string to
        // sign and in the Credential field.
        val scope = dateStamp + "/" + region + "/" + serviceName + "/" + serviceTerminator
        // Main Auth
        // Sign process
        val stringBuilderSignProcess = StringBuilder()
        // The string to sign is the algorithm name, the timestamp, the scope and the hex SHA-256
        // of the canonical request, one per line.
        stringBuilderSignProcess.append("AWS4").append("-").append("HMAC-SHA256").append("\n")
            .append(ISO8601).append("\n")
            .append(scope).append("\n")
        val algorithm2 = "SHA-256"
        val utf8: Charset = StandardCharsets.UTF_8
        val canonicalHash: ByteArray = try {
            val messageDigest = MessageDigest.getInstance(algorithm2)
            messageDigest.update(canonicalRequestString.toByteArray(utf8))
            messageDigest.digest()
        } catch (e: Exception) {
            throw RuntimeException("Unable to compute hash while signing request: " + e.message, e)
        }
        val hashedCanonicalRequest: String = UrlHasher.toHex(canonicalHash)
        stringBuilderSignProcess.append(hashedCanonicalRequest)
        val stringToSign: String = stringBuilderSignProcess.toString()
        println("--------- String to sign -----------")
        println(stringToSign)
        println("------------------------------------")
        // Sign process end

        // Sign process
        val kSecret = "AWS4$sk".toByteArray()
        // The signing key is chained. "AWS4"+sk keys an HMAC of the date, and that result keys the
        // region, then the service, then the terminator. The final key signs stringToSign.
        val kDate: ByteArray = HmacSigner.sign(dateStamp, kSecret, "HmacSHA256")
        val kRegion: ByteArray = HmacSigner.sign(region, kDate, "HmacSHA256")
        val kService: ByteArray = HmacSigner.sign(serviceName, kRegion, "HmacSHA256")
        val kSigning: ByteArray = HmacSigner.sign(serviceTerminator, kService, "HmacSHA256")
        val signature: ByteArray = HmacSigner.sign(stringToSign, kSigning, "HmacSHA256")
        // Sign process end

        // Auth
        val k = "="
        val s = ", "
        // The result reads "AWS4-HMAC-SHA256 Credential=<ak>/<scope>, SignedHeaders=<names>,
        // Signature=<hex>".
        val credentialsAuthorizationHeader = "Credential$k$ak/$scope"
        val signedHeadersAuthorizationHeader = "SignedHeaders$k$signedHeaders"
        val signatureAuthorizationHeader = "Signature$k" + UrlHasher.toHex(signature)
        val authorizationHeader =
            algorithm + " " + credentialsAuthorizationHeader + s + signedHeadersAuthorizationHeader + s + signatureAuthorizationHeader
        // Auth end

        // set part
        headers["Authorization"] = authorizationHeader
        val contentType = "application/octet-stream"
        headers["Content-Type"] = contentType
        // set part end
        // Start request
        val requestBody: RequestBody =
            file.asRequestBody(contentType.toMediaType())
        val requestBuilder: Request.Builder = Request.Builder().put(requestBody)
        // Headers with an empty value are skipped when the request is built.
        for (key in headers.keys) {
            val value = headers[key]
            if (!TextUtils.isEmpty(value) && null != value) {
                requestBuilder.addHeader(key, value)
            }
        }
        val request: Request = requestBuilder.url(endpointUrl).build()
        // When no client is passed, a new default OkHttpClient is built for each call.
        val client = okHttpClient ?: OkHttpClient.Builder().build()
        // The call runs synchronously through the Firebase Performance wrapper, so it blocks the
        // calling thread until the response arrives.
        val resp: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // use closes the response after the callback runs. A success reports the plain object URL,
        // not a presigned one.
        resp.use {
            if (resp.isSuccessful) {
                callback?.onSuccess(s3ImageUrl)
            } else {
                callback?.onFail(resp.message)
                Throwable(resp.message).printStackTrace()
            }
        }
    }

    /**
     * @param path     file name to place in the bucket
     * @param private  need to use private or need to use public
     * @param useRegion whether the path goes to the dev folder instead of the prod folder
     * @return object path
     */
    private fun buildPath(path: String?, private: Boolean, useRegion: Boolean): String {
        // For example, with private=true and useRegion=false, "my photo.jpg" becomes
        // "private/prod/myphoto.jpg".
        val fileName: String? = stringFilter(path)
        val stringBuilder = StringBuilder()
        if (private) stringBuilder.append("private/")
        if (useRegion) stringBuilder.append("dev/") else stringBuilder.append("prod/")
        stringBuilder.append(fileName)
        return stringBuilder.toString()
    }

    /**
     * @param path     aws s3 file path
     * @param private  need to use private or need to use public
     * @param useRegion2 whether to use the second region's endpoint and bucket
     * @return url path
     */
    private fun buildUrl(path: String, private: Boolean, useRegion2: Boolean): String {
        val sb = StringBuilder()
        if (useRegion2) {
            sb.append(S3_SERVER_URL2)
        } else {
            sb.append(S3_SERVER_URL1)
        }
        val bucketName: String = getBucketName(private, useRegion2)
        sb.append(bucketName).append("/").append(path)
        return sb.toString()
    }

    /**
     * Read the file bytes through a memory map
     *
     * @param file
     * @return bytes, or null if reading fails
     */
    private fun readFile2BytesByMap(file: File?): ByteArray? {
        var mbb: MappedByteBuffer? = null
        var fc: FileChannel? = null
        try {
            // The whole file is mapped read-only and copied into a new array of the channel's
            // size. Any exception is printed and then yields null.
            fc = RandomAccessFile(file, "r").channel
            val size = fc.size().toInt()
            mbb = fc.map(FileChannel.MapMode.READ_ONLY, 0, size.toLong()).load()
            val result = ByteArray(size)
            mbb[result, 0, result.size]
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the channel in finally runs on both the success and failure paths.
            closeIO(fc)
        }
        return null
    }

    /**
     * Close IO
     *
     * @param closeables
     */
    private fun closeIO(vararg closeables: Closeable?) {
        // Null entries are skipped, and an IOException from one close is printed without stopping
        // the others.
        for (cb in closeables) {
            if (cb != null) {
                try {
                    cb.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Whether it is a private bucket
     */
    private fun isPrivateBucket(bucketName: String): Boolean {
        // Matches the two buckets that getBucketName returns when private is true.
        return (BUCKET_NAME3 == bucketName || BUCKET_NAME4 == bucketName)
    }

    private fun getBucketName(private: Boolean, useRegion2: Boolean): String {
        val bucketName: String
        bucketName = if (useRegion2) {
            if (private) BUCKET_NAME3 else BUCKET_NAME2
        } else {
            if (private) BUCKET_NAME4 else BUCKET_NAME1
        }
        return bucketName
    }

    /**
     * The listed ASCII and full-width punctuation and every plain space are removed, and then
     * characters at or below ' ' are trimmed from both ends. For example, "\tmy photo!.jpg"
     * becomes "myphoto.jpg", because '.', '-' and '_' are kept.
     */
    fun stringFilter(str: String?): String? {
        var str: String? = str
        // Special characters to strip
        val regEx = "[`~! @#$%^&*()+=|{}':;',\\[\\]<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]"
        // Pattern
        val p: Pattern = Pattern.compile(regEx)
        // Matcher
        val m: Matcher = p.matcher(str)
        // Replace illegal characters with empty characters to get a clean string
        str = m.replaceAll("")
        // st moves right past leading control characters until one is kept, then end moves left
        // past trailing ones. An all-blank string ends with st > end and returns "".
        var st = 0
        var end = str.length - 1
        var isStart = false
        while (st <= end) {
            val j = if (!isStart) st else end
            val isSpace = str[j] <= ' '
            if (!isStart) {
                if (!isSpace) {
                    isStart = true
                    continue
                }
                st++
            } else {
                if (!isSpace) {
                    break
                }
                end--
            }
        }
        return str.subSequence(st, end + 1).toString()
    }

    /**
     * uploadToS3 calls only onSuccess and onFail.
     */
    interface UploadCallback {
        fun onSuccess(url: String?)
        fun onFail(error: String?)
        fun onCancel()
    }
}
