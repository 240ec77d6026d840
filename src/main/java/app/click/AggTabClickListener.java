package app.click;

import android.view.View;

import com.jalrevo.module.base.widget.SearchView;

/**
 * Written from its callers (the first commit names it but does not hold it): the click on a search
 * box's delete icon, which clears the typed text.
 */
public final class AggTabClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public AggTabClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        // Clearing goes through setText, so the box's text watchers hear it like any other edit.
        searchView.binding.searchEt.setText("");
    }
}
