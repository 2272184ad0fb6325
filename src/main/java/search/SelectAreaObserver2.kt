/*
 * Each Unit emission opens an area-selection dialog, titled from a string resource and listing the
 * view model's searchItems at that moment.
 */
package search

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.protector.search.SearchFragment
import kotlinx.coroutines.flow.Flow
import ui.search.AreaSelectDialog

internal suspend fun SelectAreaObserver2(flow: Flow<Unit>, fragment: SearchFragment, viewModel: SearchViewModel) =
    flow.collect {
        val title = fragment.getString(R.string.select_area)
        val items = viewModel.searchItems
        // Shown through parentFragmentManager with the tag toSelectArea.
        AreaSelectDialog.newInstance("REQUEST_AREA_SELECT", title, items).show(fragment.parentFragmentManager, "toSelectArea")
    }
