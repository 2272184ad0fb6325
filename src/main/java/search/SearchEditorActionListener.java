/*
 * Keyboard action listener for the search field that starts a search when the search key is
 * pressed.
 */
package search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int defaultPosition = SearchFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false, so the text view applies
        // its default handling.
        if (actionId != 3) {
            return false;
        }
        // Returning true after onSearch consumes the action, so no further handling runs.
        this.fragment.getViewModel().onSearch();
        return true;
    }
}
