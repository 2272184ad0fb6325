/*
 * Applies a picker result to the patient status form by copying in the chosen rank position and
 * leaving every other field as it was.
 */
package app.protector.request

import android.os.Bundle
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment

class RankResultHandler(private val fragment: PatientFragment) : (Bundle) -> Unit {
    override fun invoke(data: Bundle) {
        val position = data.getInt("RESULT_PICKER_POPUP")
        // A position of -1 means no entry was picked, so the form is not touched.
        if (position != -1) {
            val viewModel = fragment.statusViewModel
            viewModel.form.value = viewModel.currentForm.copy(selectedRankPosition = position)
        }
    }
}
