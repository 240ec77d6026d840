package com.jalrevo.module.work

import com.jalrevo.module.work.ui.activity.DeployCustomerActivity
import com.jalrevo.module.work.ui.activity.LeadListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.ServiceLocator
import testing.StandIn

/** The "deploy a poster" page: its select button opens the lead list locked for a poster. */
@RunWith(RobolectricTestRunner::class)
class DeployCustomerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun selectingAnExistingCustomerOpensTheLeadListForAPoster() {
        StandIn.startNetwork(app)
        // Opened by route path. The page is then built from the started intent so that its extras
        // reach it.
        ServiceLocator.navigate(app, "/work/deploy/customer")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeployCustomerActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(DeployCustomerActivity::class.java, started).setup().get()

        page.findViewById<android.view.View>(R.id.select_btn).performClick()
        val toList = shadowOf(app).nextStartedActivity
        assertEquals(LeadListActivity::class.java.name, toList.component!!.className)
        // The extra is the string "true", not a boolean, so it is read with getStringExtra.
        assertEquals("true", toList.getStringExtra("poster"))
    }
}
