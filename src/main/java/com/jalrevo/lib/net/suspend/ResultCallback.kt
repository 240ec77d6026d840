/*
 * Holds one callback per request outcome. Each defaults to a no-op, so outcomes left unset are
 * ignored.
 */
package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.exception.ServerException

class ResultCallback<T> {
    var onSuccess: (T) -> Unit = {}
    var onError: (ServerException) -> Unit = {}
    var onEmpty: () -> Unit = {}
    var onLoading: () -> Unit = {}
}
