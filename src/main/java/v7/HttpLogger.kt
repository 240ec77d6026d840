package v7

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes the HTTP log of [client] (requests and responses with their bodies, in debug builds) to
 * logcat under the client's class name.
 */
class HttpLogger(private val client: BaseHttpClient) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // The tag is the runtime subclass's simple name, so each client type logs under its own
        // tag.
        Log.d(client.javaClass.simpleName, message)
    }
}
