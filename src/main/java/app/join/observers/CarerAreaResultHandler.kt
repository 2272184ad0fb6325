/*
 * Takes a result Bundle and writes the areas it carries into the carer form held by the fragment's
 * carerViewModel, replacing formState.
 */
package app.join.observers

import android.os.Bundle
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment

class CarerAreaResultHandler(
    private val fragment: IxteVexFragment,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A missing array gives null, which clears the area list to empty; each element is cast to
        // AreaItem, so any other Parcelable type throws ClassCastException.
        val selectedAreas = bundle.getParcelableArray("RESULT_SELECTED")?.map { it as AreaItem }
        fragment.carerViewModel.apply {
            formState.value = currentForm().setAreaList(selectedAreas ?: emptyList())
        }
    }
}
