/*
 * Runs a search when the keyboard's search action fires in the search view's field. It passes the
 * current text to the view's search listener, hides the soft keyboard and consumes the action.
 */
package login.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalrevo.module.base.widget.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchView searchView;

    public SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        boolean handled = false;
        // 3: search action
        if (i == 3) {
            SearchView.OnSearchListener listener = searchView.searchListener;
            // With no listener set, the method returns false, so the action is left to default
            // handling and the keyboard stays open.
            if (listener != null) {
                listener.onSearch(searchView.getText());
                Context context = searchView.binding.searchEt.getContext();
                View searchEt = searchView.binding.searchEt;
                ((InputMethodManager) context.getSystemService("input_method"))
                        .hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                handled = true;
            }
        }
        return handled;
    }
}
