/*
 * One click listener class shared by two controls of the search screen, told apart by mode. Mode 0
 * sends a back press to the host activity; any other value starts area selection in the view
 * model.
 */
package search;

import android.view.View;

import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public final int mode;

    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
    	int defaultPosition = SearchFragment.DEFAULT_POSITION;
    	if (this.mode == 0) {
    		Intrinsics.checkNotNullParameter(fragment, "this$0");
    		// requireActivity throws if the fragment is no longer attached when the click arrives.
    		fragment.requireActivity().onBackPressed();
    	} else {
    		Intrinsics.checkNotNullParameter(fragment, "this$0");
    		SearchViewModel viewModel = fragment.getViewModel();
    		// The event is sent in the view model scope; it opens the area popup.
    		viewModel.selectArea();
    	}
    }
}
