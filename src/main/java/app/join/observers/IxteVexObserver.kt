/*
 * Copies each emitted IxteVexForm into the ixteVex field of the join view model's current form and
 * publishes the copy to formState.
 */
package app.join.observers

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment

class IxteVexObserver(
    private val fragment: IxteVexFragment,
) : Observer<IxteVexForm> {
    override fun onChanged(value: IxteVexForm) {
        fragment.joinViewModel.currentForm().apply {
            // Inside apply, copy works on the current form, so every other field keeps its value.
            fragment.joinViewModel.formState.value = copy(ixteVex = value)
        }
    }
}
