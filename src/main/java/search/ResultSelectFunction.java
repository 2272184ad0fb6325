/*
 * Function reference to SearchFragment.resultSelectArea, used as a one-argument callback that
 * receives the area popup's result Bundle. When the result holds a selection, it updates the area
 * in the view model and schedules a new search on the fragment's root view 300 ms later.
 */
package search;

import android.os.Bundle;


import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import java.util.Objects;

import app.binding.FragmentSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResultSelectFunction extends FunctionReferenceImpl implements Function1 {
    public ResultSelectFunction(Object receiver) {
        super(1, receiver, SearchFragment.class, "resultSelectArea", "resultSelectArea(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Bundle bundle = (Bundle) value;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SearchFragment searchFragment = (SearchFragment) this.receiver;
        int defaultPosition = SearchFragment.DEFAULT_POSITION;
        Objects.requireNonNull(searchFragment);
        // -1 marks a popup closed without a pick. getInt returns 0 for an absent key, so a Bundle
        // without that key is handled as a selection.
        if (bundle.getInt("RESULT_SELECT_POPUP") != -1) {
            searchFragment.getViewModel().updateArea();
            FragmentSearchBinding binding = searchFragment.getMBinding();
            // Throws if the fragment's view binding has already been cleared.
            Intrinsics.checkNotNull(binding);
            // the search runs again for the picked area
            binding.root.postDelayed(() -> searchFragment.getViewModel().onSearch(), 300L);
        }
        return Unit.INSTANCE;
    }
}
