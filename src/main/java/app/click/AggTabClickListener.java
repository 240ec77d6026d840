package app.click;

import android.view.View;

import com.jalrevo.module.base.widget.SearchView;

/**
 * The search box's delete icon (SearchView): clears what was typed. Written from its caller; the
 * first commit's class is not in the tree.
 */
public final class AggTabClickListener implements View.OnClickListener {
    private final SearchView searchView;

    public AggTabClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View v) {
        searchView.binding.searchEt.setText("");
    }
}
