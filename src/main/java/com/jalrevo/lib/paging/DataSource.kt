/*
 * Loads one page per call and turns the result into a paging State. getStatus awaits the request
 * built by getCall and records the message, entry list and has-next flag. It then picks the State
 * from success, page index, list emptiness and, on a failed first page, network reachability. The
 * Application is fetched once at construction and supplies the context for the network check.
 */
package com.jalrevo.lib.paging

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.RequiresPermission
import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.lib.paging.state.State

open class DataSource<T : CommonEntry<*>, L : Any>(
    isPaging: Boolean = true,
    getStatus: ((State) -> Unit)? = null,
    private val getCall: (suspend (pageIndex: Int) -> Await<T>),
    private val onError: (
        (exception: ServerException, pageIndex: Int) -> Unit
    )? = null,
    private val getEntryList: (entry: T?) -> List<L>,
) : PagingDataSource<L>(isPaging, getStatus) {

    /**
     * Runs before the property initializer below, which sets no value (null is the field's
     * default), so the value set here stays.
     */
    init {
        getApplication()
    }

    private var currentApplication: Application? = null

    // Looks up the running Application through the hidden ActivityThread API.
    @SuppressLint("PrivateApi")
    private fun getApplication() {
        // If the lookup throws, currentApplication stays null and later network checks get a null
        // context.
        try {
            if (currentApplication == null) {
                val currentApplication = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as Application
                this.currentApplication = currentApplication
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var manager: ConnectivityManager? = null

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    fun isNetworkAvailable(context: Context?): Boolean {
        // The manager is cached after the first non-null lookup; a null context leaves it null, so
        // the lookup is retried next call.
        if (manager == null) {
            manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }
        // Reports false when there is no manager or no active network.
        return manager?.activeNetworkInfo?.isAvailable == true
    }

    override suspend fun getStatus(pageIndex: Int): State {
        var entry: T? = null
        var ex: ServerException? = null
        // On a ServerException the entry stays null, so the failure branches below are taken.
        requestAwait(request = {
            entry = getCall(pageIndex).await()
            msg = entry?.message
        }, onError = {
            ex = it
            onError?.invoke(it, pageIndex)
            msg = it.message
        })
        // Runs even after a failure, with a null entry, so the list from the previous page is
        // replaced.
        entryList = getEntryList(entry)
        hasNext = entry?.isHasNext == true
        return when {
            entry?.isSuccess == true -> when {
                // For example, a successful page 1 with no items gives EMPTY, while an empty page
                // 3 gives EMPTY_FOOTER.
                pageIndex == 1 && entryList.isNullOrEmpty() -> State.EMPTY
                pageIndex != 1 && entryList.isNullOrEmpty() -> State.EMPTY_FOOTER
                else -> if (pageIndex == 1) State.REFRESH_SUCCEEDED else State.SUCCEEDED
            }
            // A failed first page is NO_NETWORK when the error code is the network error code or,
            // failing that, when the device has no available network; later pages always give
            // ERROR_FOOTER.
            pageIndex == 1 -> when {
                ex?.code == ExceptionHandler.ERROR.NETWORK_ERROR.code ||
                        !isNetworkAvailable(currentApplication?.applicationContext) -> State.NO_NETWORK
                else -> State.ERROR
            }
            else -> State.ERROR_FOOTER
        }
    }

}
