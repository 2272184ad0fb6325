/*
 * Each time value from startedFlow opens a new end-time picker built by createTimePicker, whose
 * positive button goes to an EndTimeClickListener holding the view model and that picker.
 */
package app.protector.request

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.flow.Flow

suspend fun CareTimeFragment.observeTimePicked(
    startedFlow: Flow<Pair<Int, Int>?>,
    viewModel: CareTimeViewModel
) {
    // A null pair is passed on to createTimePicker unchanged, and every emission shows a further
    // picker under the same tag.
    startedFlow.collect { time ->
        createTimePicker(R.string.end_time, time)
            .apply {
                addOnPositiveButtonClickListener(EndTimeClickListener(viewModel, this))
            }.also { it.show(childFragmentManager, "TIME_PICKER") }
    }
}
