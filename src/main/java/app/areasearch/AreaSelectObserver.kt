/*
 * Reacts to each emitted selection by showing a toast. It then hands the array back as the
 * "RESULT_SELECTED" entry of the "REQUEST_AREA" fragment result and navigates up.
 */
package app.areasearch

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * エリア選択: Observer
 * @param fragment AreaSearchFragment
 */
internal class AreaSelectObserver(
    private val fragment: AreaSearchFragment
) : FlowCollector<Array<AreaItem>> {

    override suspend fun emit(value: Array<AreaItem>) {
        val binding = fragment.bindingOf()
        ViewUtils.showToastFromView(binding.root, R.string.msg_area_select_already_1)
        // bundleOf stores an array whose element type is Parcelable as a parcelable array.
        fragment.setFragmentResult("REQUEST_AREA", bundleOf("RESULT_SELECTED" to value))
        fragment.findNavController().navigateUp()
    }
}
