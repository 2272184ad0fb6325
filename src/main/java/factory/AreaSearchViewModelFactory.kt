/*
 * Ignores key and modelClass and always builds AreaSearchViewModel, so this factory serves that
 * one view model. The saved array is cast element by element: an element that is not an AreaItem
 * throws ClassCastException, while a missing key gives an empty array.
 */
package factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.areasearch.AreaSearchViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.area.AreaItem

/**
 * Builds AreaSearchViewModel with the areas passed under "selectedAreas".
 */
class AreaSearchViewModelFactory(
    private val repository: MemberRepository,
    host: SavedStateRegistryOwner,
    bundle: Bundle?
) : AbstractSavedStateViewModelFactory(host, bundle) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val items = handle.get<Array<*>>("selectedAreas")?.map { it as AreaItem }?.toTypedArray()
        return AreaSearchViewModel(items ?: emptyArray(), repository) as T
    }
}
