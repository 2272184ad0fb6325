/*
 * Collects a flow of optional integer pairs and opens a time picker for each emitted value. Each
 * emission has the fragment build a picker titled with the start-time string and seeded with the
 * pair. It attaches a StartTimeClickListener that holds the view model and that same picker, then
 * shows the picker in the fragment's child fragment manager.
 */
package app.protector.request

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CareTimeObserveCoroutine(
    private val flow: Flow<Pair<Int, Int>?>,
    private val fragment: CareTimeFragment,
    private val viewModel: CareTimeViewModel,
) {

    suspend fun invoke() {
        // collect suspends for the flow's whole lifetime, so invoke returns only when the flow
        // completes or the calling coroutine is cancelled.
        flow.collect(CareTimeEmitter(fragment, viewModel))
    }

    class CareTimeEmitter(
        private val fragment: CareTimeFragment,
        private val viewModel: CareTimeViewModel,
    ) : FlowCollector<Pair<Int, Int>?> {
        override suspend fun emit(value: Pair<Int, Int>?) = with(fragment) {
            val picker = createTimePicker(R.string.start_time, value)
            // The listener receives the picker itself, so it can read the chosen time when the
            // positive button is clicked.
            picker.addOnPositiveButtonClickListener(StartTimeClickListener(viewModel, picker))
            picker.show(childFragmentManager, "TIME_PICKER")

        }
    }

}
