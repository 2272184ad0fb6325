/*
 * Opens a bottom pick dialog of year strings each time a position is collected, passing that
 * position in as the preselected entry.
 */
package app.protector.request

import app.ui.viewer.BottomPickDialog
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.form.PatientStatusForm
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment
import kotlinx.coroutines.flow.FlowCollector

class AgePickerAction(private val fragment: PatientFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val title = fragment.getString(R.string.hint_age)
        // Selectable values run from 1900 up to the form's maximum
        val items = 1900..PatientStatusForm.AGE_MAX

        // List index is the offset from 1900, so position 5 shows "1905"; AgeResultHandler stores
        // the position, not the year.
        val ageList = items.map { it.toString() }.toTypedArray()
        val picker = BottomPickDialog.newInstance(
            "REQUEST_AGE_PICKER", title, ageList, value
        )
        picker.show(
            fragment.parentFragmentManager, "BottomPickDialog"
        )
    }
}
