/*
 * Turns a successful load Result into screen state. The data is cast to MedicGoingCareDetailData
 * and split into payment, protector, care and patient info. The care info also gets a static map
 * image, fetched by suspending on the first value of the repository's flow. All of it goes into
 * view() on the current uiState, and every Result is then forwarded.
 */
package app.ralnolia

import android.graphics.Bitmap
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicGoingCareDetailData
import com.zalrinex.garnevan.model.ui.common.PaidProcess
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import logging.Logger

internal class RalnoLiaLoadSuccessCollector(
    private val collector: FlowCollector<Result<*>>,
    private val viewModel: RalnoLiaViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        if (value is Result.Success<*>) {
            // The cast throws ClassCastException if a success carries any other data type.
            val data = value.data as MedicGoingCareDetailData
            // The state is read once and replaced with the view() result after the map fetch, so a
            // uiState write made during that suspension is overwritten.
            val item = viewModel.uiState.value
            viewModel.uiState.value = item.view(
                PaidProcess.getOrNull(data.calcYn),
                ProtectorInfo.from(data),
                CareInfo.from(
                    data,
                    // A failed map image load is logged and replaced by no image
                    viewModel.naverOpenRepository.fetchStaticMap(data.xdVal, data.ydVal)
                        .catch<Bitmap?> { e ->
                            Logger.error(e, "map-static")
                            // Emitting null turns the error into a null image for firstOrNull; an
                            // empty flow also yields null.
                            emit(null)
                        }
                        .firstOrNull()
                ),
                PatientInfo.from(data)
            )
        }
        // Forwarded after the state update, so downstream sees the populated uiState.
        collector.emit(value)
    }
}
