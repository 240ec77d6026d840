package com.jalrevo.lib.webview.offline

import android.net.Uri
import app.offline.FileUtils
import app.offline.GsonUtils
import app.offline.OfflineUrlUtils
import com.jalrevo.lib.webview.container.fast.offline.CacheInterceptor
import com.jalrevo.lib.webview.offline.info.OfflinePackageInfo
import com.jalrevo.lib.webview.offline.info.OfflineRuleConfig
import com.jalrevo.lib.webview.offline.info.OfflineZipPackageConfig
import com.jalrevo.lib.webview.offline.net.DefaultPreloadRequest
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the offline web packages (one class for the bare `core.WebOfflineManager` and
 * `offline.WebOfflineManager`): asks the offline host for a package's config, downloads and
 * unzips a newer version into `<dataDir>/webCache/<package>/cur` (through `tmp`, so a failed
 * update leaves the installed version), and tells the web cache which installed package serves a
 * page.
 */
object WebOfflineManager {
    private const val TAG = "WebOfflineManager"
    private const val CURRENT = "cur"
    private const val TEMP = "tmp"
    private const val CONFIG = "config.json"
    /**
     * Package names become directory names under the cache dir. Only letters, digits, '.', '_' and
     * '-' pass, and names made only of dots ("." or "..") are refused as well, so a name always
     * stays inside its own directory.
     */
    private val NAME = Regex("[A-Za-z0-9._-]+")

    /**
     * Holds the packages with an update in flight. It is thread-safe because entries are added on
     * the caller's thread and removed on the callback or executor threads.
     */
    private val updating: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val config: OfflineConfig get() = OfflineConfig.getInstance()

    /** Runs whenever the app comes to the front: the preload list, then (autoCheck) every installed package. */
    @JvmStatic
    fun onAppStart() {
        val config = config
        if (!config.isReady() || !config.options.enabled) return
        config.executor.execute {
            if (config.preloadEnabled) preload()
            if (config.autoCheck) installedPackages().forEach { update(it, null) }
        }
    }

    /** Fetches the preload list and updates each package on it; its white list joins the options'. */
    @JvmStatic
    fun preload() {
        val request = config.preloadRequest ?: return
        request.requestPreloadList(object : OfflineCallback<DefaultPreloadRequest.WebConfig> {
            override fun onSuccess(data: DefaultPreloadRequest.WebConfig) {
                val options = config.options
                data.whiteList?.let { options.whiteList.addAll(it) }
                data.preloadList?.forEach {
                    options.preloadList.add(it)
                    update(it, null)
                }
            }

            override fun onFailure(e: Throwable) {
                OfflineLogger.warn(TAG, "preload list: $e")
            }
        })
    }

    /**
     * Brings [packageName] up to the version the offline host names; [callback] hears the package
     * info once it is installed (or already was), or the failure.
     */
    @JvmStatic
    fun update(packageName: String, callback: OfflineCallback<OfflinePackageInfo>?) {
        val config = config
        val request = config.offlineRequest
        if (!config.isReady() || request == null) {
            callback?.onFailure(IllegalStateException("The offline config is not ready"))
            return
        }
        if (!NAME.matches(packageName) || packageName.all { it == '.' }) {
            callback?.onFailure(IllegalArgumentException("Bad package name: $packageName"))
            return
        }
        // A second update of a package that is already updating fails at once and does not wait
        // for the first.
        if (!updating.add(packageName)) {
            callback?.onFailure(IllegalStateException("$packageName is being updated"))
            return
        }
        // Read before the request, so install compares the host's version with what was on disk
        // when this update started.
        val installed = installedVersion(packageName)
        request.requestPackageInfo(packageName, installed, object : OfflineCallback<OfflinePackageInfo> {
            override fun onSuccess(data: OfflinePackageInfo) {
                // The download and unzip run on the config's executor, not on the thread that
                // delivered the package info.
                config.executor.execute {
                    try {
                        install(packageName, data, installed)
                        // The flag is cleared before the listeners run, so a listener may start
                        // another update of the same package.
                        updating.remove(packageName)
                        OfflineGlobals.listener?.onInstalled(packageName, data.versionCode)
                        callback?.onSuccess(data)
                    } catch (e: Exception) {
                        // Any install failure goes through onFailure, which clears the flag and
                        // tells both the global listener and the callback.
                        onFailure(e)
                    }
                }
            }

            override fun onFailure(e: Throwable) {
                updating.remove(packageName)
                OfflineLogger.warn(TAG, "$packageName: $e")
                OfflineGlobals.listener?.onFailed(packageName, e)
                callback?.onFailure(e)
            }
        })
    }

    private fun install(packageName: String, info: OfflinePackageInfo, installed: String?) {
        val version = info.versionCode
        // The same version returns before any download or rule refresh, and callers still report
        // success. A null version never matches, so the package is always downloaded again.
        if (version != null && version == installed) return
        val url = info.url
        if (url.isNullOrBlank()) throw IOException("$packageName has no package to download")
        val downloader = config.downloader ?: throw IllegalStateException("No downloader")
        val root = File(config.cacheDir(), packageName)
        val temp = File(root, TEMP)
        val zip = File(root, "$TEMP.zip")
        try {
            // Removes any tmp left by an earlier attempt so it cannot mix with this unzip.
            FileUtils.deleteRecursively(temp)
            downloader.download(url, zip)
            val md5 = info.md5
            // Without an MD5 in the info the check is skipped. md5Of gives lowercase hex, so the
            // case of the host's value does not matter.
            if (!md5.isNullOrBlank() && !md5.equals(md5Of(zip), ignoreCase = true)) {
                throw IOException("$packageName: the download does not match its MD5")
            }
            FileUtils.unzip(zip.path, temp.path)
            // A package without config.json would not count as installed, so it is refused before
            // cur is touched.
            if (!File(temp, CONFIG).isFile) throw IOException("$packageName: the package has no $CONFIG")
            val current = File(root, CURRENT)
            // renameTo does not replace an existing directory, so cur is removed first. If either
            // step fails, the install stops.
            if (!FileUtils.deleteRecursively(current) || !temp.renameTo(current)) {
                throw IOException("$packageName: cannot replace the installed version")
            }
        } finally {
            // Runs on success and failure alike. After a successful rename, tmp no longer exists.
            zip.delete()
            FileUtils.deleteRecursively(temp)
        }
        OfflineLogger.info(TAG, "$packageName installed, version $version")
        // Reached only when a new version is in place: the rules are rebuilt from every installed
        // package, and the interceptor's memory cache is dropped.
        refreshRules()
        CacheInterceptor.clearMemory()
    }

    /** The version in `<package>/cur/config.json`, or null when the package is not installed. */
    @JvmStatic
    fun installedVersion(packageName: String): String? = packageConfig(packageName)?.versionCode

    /** The installed packages (those with a `cur/config.json`). */
    @JvmStatic
    fun installedPackages(): List<String> {
        // listFiles gives null when the cache dir is missing or unreadable, which here means
        // nothing is installed.
        val dirs = config.cacheDir().listFiles() ?: return emptyList()
        // Sorted by name, so the rules are collected in the same order on every run.
        return dirs.filter { File(it, "$CURRENT/$CONFIG").isFile }.map { it.name }.sorted()
    }

    private fun packageConfig(packageName: String): OfflineZipPackageConfig? {
        val file = File(config.cacheDir(), "$packageName/$CURRENT/$CONFIG")
        if (!file.isFile) return null
        return GsonUtils.fromJson(file.readText(), OfflineZipPackageConfig::class.java)
    }

    /** Collects the page rules of every installed package for [app.offline.OfflineUrlUtils]. */
    @JvmStatic
    fun refreshRules() {
        val rules = ArrayList<OfflineRuleConfig.RulesInfo>()
        for (name in installedPackages()) {
            packageConfig(name)?.rules?.forEach {
                // A rule without offWeb serves the package whose config.json holds it.
                if (it.offWeb.isNullOrEmpty()) it.offWeb = name
                rules.add(it)
            }
        }
        // The whole rule set is replaced rather than edited in place.
        OfflineUrlUtils.sRuleConfig = OfflineRuleConfig(rules)
    }

    /** Removes what an interrupted update left behind. */
    @JvmStatic
    fun cleanUp() {
        // A missing cache dir leaves nothing to clean.
        config.cacheDir().listFiles()?.forEach {
            FileUtils.deleteRecursively(File(it, TEMP))
            File(it, "$TEMP.zip").delete()
        }
    }

    /**
     * The installed package directory that serves the page [url]: named by its `offweb`
     * parameter or by the rules; null when the strategy or the host's white list says no, or
     * nothing is installed for it.
     */
    @JvmStatic
    fun packageDirFor(url: String): File? {
        val config = config
        // Nothing is served before the config has an application, or when the cache strategy does
        // not serve local files.
        if (config.application == null || !config.cacheStrategy.servesLocal) return null
        val uri = try { Uri.parse(url) } catch (e: Exception) { return null }
        val host = uri.host ?: return null
        // The host's white list is checked before the offweb parameter is read, so a url cannot
        // pick a package on a host that is not allowed.
        if (!config.allowsHost(host)) return null
        val name = (if (uri.isHierarchical) uri.getQueryParameter("offweb") else null)
            ?: OfflineUrlUtils.findOfflineWeb(host, uri.path ?: "", uri.fragment ?: "")
            ?: return null
        // The name comes from the page url, so it passes the same check as in update before it
        // becomes a path.
        if (!NAME.matches(name) || name.all { it == '.' }) return null
        // Only a cur that holds config.json counts as installed.
        return File(config.cacheDir(), "$name/$CURRENT").takeIf { File(it, CONFIG).isFile }
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                // read returns -1 at the end of the file.
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        // Each byte becomes two lowercase hex digits, so a 16-byte digest gives 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
