/*
 * Shows each received Int as a toast through ViewUtils, then calls the activity's onBackPressed,
 * so the toast appears before the screen closes.
 */
package caring

import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment
import kotlinx.coroutines.flow.FlowCollector
import app.script.ViewUtils

class BackPressCollector(private val fragment: CarIngFragment) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        ViewUtils.showToast(fragment.requireContext(), value)
        fragment.requireActivity().onBackPressed()
    }

}
