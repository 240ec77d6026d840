/*
 * Models the outcome of a network call as one of four states: success with data, loading with an
 * optional message, error with a ServerException, or empty. The companion factories return the
 * base type.
 */
package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.exception.ServerException

sealed class ResultState<out T> {

    companion object {
        fun <T> onSuccess(data: T): ResultState<T> = Success(data)

        fun <T> onError(error: ServerException): ResultState<T> = Error(error)

        fun <T> onLoading(msg: String? = null): ResultState<T> = Loading(msg)

        fun <T> onEmpty(): ResultState<T> = Empty
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    data class Loading(val msg: String?) : ResultState<Nothing>()
    data class Error(val error: ServerException) : ResultState<Nothing>()
    object Empty : ResultState<Nothing>()
}
