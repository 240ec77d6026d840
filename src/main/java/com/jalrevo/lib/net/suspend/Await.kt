/*
 * Wraps a Retrofit Call so a suspend caller gets the response body or a ServerException. A null
 * body or a CommonEntry that reports failure becomes a ServerException. Every throwable, including
 * those thrown here, passes through ExceptionHandler.toServerException before reaching the caller.
 */
package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import retrofit2.Call

class Await<T>(
        private val call: Call<T>
) {

    suspend fun await(): T {
        return try {
            val model = this.call.await()
            ?: throw ServerException(ExceptionHandler.ERROR.UNKNOWN.getCode(), ExceptionHandler.ERROR.UNKNOWN.getMesage())
            // A CommonEntry with isSuccess false fails with its own response code and message.
            // Bodies of any other type are returned unchecked.
            if (model is CommonEntry<*> && !model.isSuccess()) {
                throw ServerException(model.getResponseCode(), model.getMessage())
            }
            model
        } catch (e: Throwable) {
            throw ExceptionHandler.toServerException(e)
        }
    }


    suspend fun <R> awaitEntry():R? {
        return try {
            val model = this.call.await()
                ?: throw ServerException(ExceptionHandler.ERROR.UNKNOWN.getCode(), ExceptionHandler.ERROR.UNKNOWN.getMesage())
            if (model is com.jalrevo.lib.net.entry.CommonEntry<*>) {
                if (!model.isSuccess()) {
                    throw ServerException(model.getResponseCode(), model.getMessage())
                }
                // Only the entry inside the envelope is returned. The cast to R is unchecked under
                // erasure.
                return model.getEntry() as R?
            }
            // A body that is not a CommonEntry yields null rather than an error.
            null
        } catch (e: Throwable) {
            throw ExceptionHandler.toServerException(e)
        }
    }

}
