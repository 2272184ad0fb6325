/*
 * Opens a bottom pick dialog listing the rank strings from resources whenever a position is
 * collected, with that position passed in as the preselected entry.
 */
package app.protector.request

import app.ui.viewer.BottomPickDialog
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment
import kotlinx.coroutines.flow.FlowCollector

class RankPickerAction(private val fragment: PatientFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val title = fragment.getString(R.string.hint_pt_rank)
        val ranks = fragment.resources.getStringArray(R.array.pt_rank_arr)
        // This request key differs from the age picker's REQUEST_AGE_PICKER.
        val picker = BottomPickDialog.newInstance(
            "REQUEST_RANK_PICKER", title, ranks, value
        )
        picker.show(
            fragment.parentFragmentManager, "BottomPickDialog"
        )
    }
}
