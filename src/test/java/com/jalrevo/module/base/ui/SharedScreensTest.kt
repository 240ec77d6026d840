package com.jalrevo.module.base.ui

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import appcontext.AppContextHolder
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.widget.XTitleBar
import com.jalrevo.module.base.widget.dialog.screen.ScreenCommonlyFragment
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.base.widget.dialog.screen.ScreenMonthFragment
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.promoter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Pages on the shared base screen, its title bar, its toasts, and the screen-filter dialog. */
@RunWith(RobolectricTestRunner::class)
class SharedScreensTest {

    /** A page as the app's screens build it: an XActivity whose binding holds a layout with XTitleBar. */
    class AboutPage : XActivity<BaseViewModel, ViewBinding>() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme has to be in place before super.onCreate creates the window and inflates
            // the title bar, so it is set first.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onCreateViewBinding(): ViewBinding {
            val root = layoutInflater.inflate(R.layout.module_user_about_page, null)
            // ViewBinding has only getRoot, so a lambda returning the inflated root serves as the
            // binding.
            return ViewBinding { root }
        }
    }

    /**
     * setup() drives the page through create, start and resume and makes it visible, which isShown
     * in the first test depends on.
     */
    private fun page(): AboutPage = Robolectric.buildActivity(AboutPage::class.java).setup().get()

    @Test
    fun aPageShowsItsLayoutAndTheTitleBarBackFinishesIt() {
        val page = page()
        val titleBar = page.findViewById<XTitleBar>(R.id.title_bar)
        assertTrue(titleBar.binding!!.root.isShown)
        titleBar.binding!!.leftBtn.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun afterStartUpAPageShowsItsErrorAsAToast() {
        // Toasts need the application in AppContextHolder and ToastTask run, as start-up does,
        // before a page can show one.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        ToastTask().create(RuntimeEnvironment.getApplication())
        page().showErrorToast("Wrong password")
        // The toast is posted to the main looper, so it only exists after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("Wrong password", view.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun anErrorWithoutAMessageStillShowsAToast() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        ToastTask().create(RuntimeEnvironment.getApplication())
        page().showErrorToast(null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = ShadowToast.getLatestToast().view!!
        // A null message still produces a toast, with the text "unknown error".
        assertEquals("unknown error", view.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun theScreenFilterHandsBackTheChosenItem() {
        val page = page()
        val picked = mutableListOf<Any?>()
        ScreenDialogHelp.with(page).apply {
            showCommonly = true
            showMonth = false
            showCustomize = false
            commonlyList.addAll(listOf(ScreenDialogItemBean("To visit", 1), ScreenDialogItemBean("Visiting", 2)))
            title = "Status"
            commonlyAction = { index, bean -> picked.add(index); picked.add(bean?.key) }
        }.builder().show()
        shadowOf(Looper.getMainLooper()).idle()
        val commonly = page.supportFragmentManager.fragments.filterIsInstance<ScreenCommonlyFragment>().single()
        // Wheel position 1 is the second bean, ("Visiting", 2), so Confirm hands back index 1 and
        // key 2.
        commonly.binding.packerView.oneWheelView.currentItem = 1
        commonly.binding.confirmTv.performClick()
        assertEquals(listOf<Any?>(1, 2), picked)
        picked.clear()
        // Reject calls the same action with a null index and a null bean.
        commonly.binding.rejectTv.performClick()
        assertEquals(listOf<Any?>(null, null), picked)
    }

    @Test
    fun theMonthPageHandsBackTheWholeMonth() {
        val page = page()
        val picked = mutableListOf<Long?>()
        // Any moment inside May will do: 17 May 10:30 picks the whole month, 1 May 00:00:00.000 to
        // 31 May 23:59:59.999 local time.
        val may = Calendar.getInstance().apply { set(2024, Calendar.MAY, 17, 10, 30) }.timeInMillis
        ScreenDialogHelp.with(page).apply {
            showMonth = true
            showCustomize = false
            monthStart = Calendar.getInstance().apply { set(2023, Calendar.JANUARY, 1) }.timeInMillis
            monthSelectTime = may
            monthAction = { start, end, _ -> picked.add(start); picked.add(end) }
        }.builder().show()
        shadowOf(Looper.getMainLooper()).idle()
        val month = page.supportFragmentManager.fragments.filterIsInstance<ScreenMonthFragment>().single()
        month.binding.confirmTv.performClick()
        // getInstance carries the current milliseconds, which set() leaves alone, so they are
        // cleared by hand.
        val first = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        val next = Calendar.getInstance().apply { set(2024, Calendar.JUNE, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        // The end is one millisecond before 1 June, so the month's last moment is included.
        assertEquals(listOf<Long?>(first.timeInMillis, next.timeInMillis - 1), picked)
        assertFalse(month.binding.timePickerView.getTime() == 0L)
    }
}
