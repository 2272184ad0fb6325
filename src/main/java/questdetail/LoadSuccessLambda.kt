/*
 * Wraps the detail-load flow so that a Success builds the view state from the loaded data before
 * the value is passed on. A static map bitmap is fetched for the data's coordinates, and only its
 * first emission is awaited. An exception from that fetch becomes a null bitmap through
 * LoadRecoveryLambda. Failures pass through unchanged.
 */
package questdetail

import android.graphics.Bitmap
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

internal class LoadSuccessLambda(
    private val flow: Flow<Result<CrgvrRqstDetailData>>,
    private val viewModel: QstDetailViewModel,
) {
    internal suspend operator fun invoke(
        collector: FlowCollector<Result<CrgvrRqstDetailData>>
    ) {
        flow.collect(LoadSuccessCollector(collector, viewModel))
    }

    private class LoadSuccessCollector<T>(
        private val downstream: FlowCollector<Result<T>>,
        private val viewModel: QstDetailViewModel,
    ) : FlowCollector<Result<T>> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // The cast holds because invoke only attaches this collector to a flow of
                // CrgvrRqstDetailData results.
                val x = value.data as CrgvrRqstDetailData
                // first() suspends until the map flow emits, so both the state assignment and the
                // downstream emit wait for the bitmap or its null fallback.
                viewModel.state.value = viewModel.state.value.view(
                    isMy = x.isMyCareYn.isTrue(),
                    careInfo = CareInfo.from(
                        data = x,
                        bitmap = viewModel.naverOpenRepository.fetchStaticMap(
                            x = x.xdVal,
                            y = x.ydVal
                        ).catch<Bitmap?> { LoadRecoveryLambda()(this, it) }.first(),
                    ),
                    patientInfo = PatientInfo.from(data = x),
                )
            }
            // Downstream sees the Success only after the view state has been set.
            downstream.emit(value)
        }
    }
}
