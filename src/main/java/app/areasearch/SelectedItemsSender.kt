/*
 * Emits the view model's current selection, as an array, through its events flow.
 */
package app.areasearch

import com.zalrinex.garnevan.model.ui.common.area.AreaItem

class SelectedItemsSender(private val viewModel: AreaSearchViewModel) {
    suspend fun send() {
        val selectedItems: Array<AreaItem> = viewModel.currentState().selected.toTypedArray()
        viewModel.events.emit(selectedItems)
    }
}
