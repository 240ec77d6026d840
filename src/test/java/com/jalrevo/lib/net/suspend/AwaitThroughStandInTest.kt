package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.home.api.HomeApi
import com.jalrevo.module.home.model.NotificationSendBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

/** A suspend API method (Retrofit's suspend call through the Await adapter NetTask adds). */
@RunWith(RobolectricTestRunner::class)
class AwaitThroughStandInTest {

    @Test
    fun withoutALoginAListCallThrowsTheLoginExpiredCode() {
        // No token is stored in this test, so the call goes out without a login.
        StandIn.startNetwork(RuntimeEnvironment.getApplication())
        val api = HttpClient.getInstance().create(HomeApi::class.java)
        runBlocking {
            try {
                // await throws ServerException on a failure code instead of returning, so reaching
                // fail means no exception came.
                api.notifications(NotificationSendBean(1, 20))!!.await()
                fail("expected a ServerException")
            } catch (e: ServerException) {
                assertEquals("1010030007", e.code)
                assertEquals("Your login has expired. Please log in again.", e.message)
            }
        }
    }
}
