package com.jalrevo.lib.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import com.jalrevo.lib.paging.error.EmptyError
import com.jalrevo.lib.paging.error.PageError
import com.jalrevo.lib.paging.state.PageState
import com.jalrevo.lib.paging.state.PageStateView
import com.jalrevo.lib.paging.state.State
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.LayoutInflater
import android.view.View
import com.jalrevo.lib.paging.databinding.LibPagingPageBinding
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter

/** A paged list over a fake source: pages load in turn, an empty or failed first page shows its state. */
@RunWith(RobolectricTestRunner::class)
class PagingListTest {

    /** Serves the given pages (page 1 first); a page given as null fails. */
    private class FakeSource(private val pages: List<List<String>?>, statuses: MutableList<State>) :
        PagingDataSource<String>(true, { statuses.add(it) }) {
        override suspend fun getStatus(page: Int): State {
            val items = pages.getOrNull(page - 1)
            if (items == null && page <= pages.size) {
                msg = "Server busy"
                return State.ERROR
            }
            entryList = items ?: listOf()
            hasNext = page < pages.size
            return when {
                page == 1 && entryList!!.isEmpty() -> State.EMPTY
                entryList!!.isEmpty() -> State.EMPTY_FOOTER
                page == 1 -> State.REFRESH_SUCCEEDED
                else -> State.SUCCEEDED
            }
        }
    }

    private fun refresh(source: PagingSource<Int, String>) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 20, false)) }

    private fun append(source: PagingSource<Int, String>, key: Int) =
        runBlocking { source.load(PagingSource.LoadParams.Append(key, 20, false)) }

    /** The list page's state view, inflated as the list page inflates it, showing [status]. */
    private fun stateView(status: PageState): PageStateView =
        LibPagingPageBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
            .pageStateView.apply { setStatus(status) }

    @Test
    fun aListLoadsItsPagesInTurnAndStopsAfterTheLast() {
        val statuses = mutableListOf<State>()
        val source = FakeSource(listOf(listOf("a", "b"), listOf("c")), statuses)
        val first = refresh(source) as LoadResult.Page
        assertEquals(listOf("a", "b"), first.data)
        assertEquals(2, first.nextKey)
        val second = append(source, first.nextKey!!) as LoadResult.Page
        assertEquals(listOf("c"), second.data)
        assertNull(second.nextKey)
        assertEquals(listOf(State.REFRESHING, State.REFRESH_SUCCEEDED, State.REFRESHING, State.SUCCEEDED), statuses)
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyState() {
        val statuses = mutableListOf<State>()
        val source = FakeSource(listOf(listOf()), statuses)
        val page = refresh(source) as LoadResult.Page
        assertTrue(page.data.isEmpty())
        val next = append(source, page.nextKey!!) as LoadResult.Error
        assertTrue(next.throwable is EmptyError)
        assertEquals(State.EMPTY, statuses.last())
        val view = stateView(PageState.EMPTY)
        val shown = (0 until view.childCount).map { view.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(1, shown.size)
        assertTrue(shown[0].findViewById<TextView>(R.id.empty_tv) != null)
    }

    @Test
    fun aFailedFirstPageShowsTheErrorWithTheServerMessage() {
        val statuses = mutableListOf<State>()
        val source = FakeSource(listOf(null), statuses)
        val page = refresh(source) as LoadResult.Page
        val next = append(source, page.nextKey!!) as LoadResult.Error
        assertTrue(next.throwable is PageError)
        assertEquals("Server busy", next.throwable.message)
        assertEquals(State.ERROR, statuses.last())
        val view = stateView(PageState.ERROR)
        val shown = (0 until view.childCount).map { view.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        assertTrue(shown.single().findViewById<TextView>(R.id.error_tv) != null)
    }

    @Test
    fun aListInALinearLayoutKeepsItsPlaceAndSizeAroundTheRefreshPage() {
        val context = RuntimeEnvironment.getApplication()
        val column = LinearLayout(context)
        column.addView(TextView(context))
        val list = RecyclerView(context)
        column.addView(list, LinearLayout.LayoutParams(-1, 0, 1f))
        column.addView(TextView(context))
        PageStateAdapter(list, PagingMultiTypeAdapter<String>())
        val frame = column.getChildAt(1) as FrameLayout
        assertEquals(1f, (frame.layoutParams as LinearLayout.LayoutParams).weight)
        assertEquals(-1, frame.getChildAt(0).layoutParams.height)
    }
}
