/*
 * On a successful result, rebuilds the view model's caring state from the care detail data and a
 * static map fetched for its coordinates, then forwards every result unchanged to the wrapped
 * collector.
 */
package caring

import android.graphics.Bitmap
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicGoingCareDetailData
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.ui.carer.caring.CarIngState
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import logging.Logger

class LoadSuccessCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val viewModel: CarIngViewModel,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            // The cast expects each success to carry MedicGoingCareDetailData; any other data type
            // throws ClassCastException.
            val careMstInfo = value.data as MedicGoingCareDetailData

            val state: CarIngState = viewModel.carIngState.value
            // The new state is derived from the current one, and first() suspends until the map
            // flow yields a bitmap or the null fallback.
            viewModel.carIngState.value = state.view(
                isCaring = careMstInfo.careStatus.isTrue(),
                ProtectorInfo.from(careMstInfo),
                CareInfo.from(careMstInfo, viewModel.naverRepository.fetchStaticMap(careMstInfo.xdVal, careMstInfo.ydVal)
                    .catch<Bitmap?> { cause ->
                        Logger.error(cause, "map-static")

                        // 지도 이미지를 불러오지 못하면 null로 대신합니다.
                        emit(null)
                    }
                    .first()),
                PatientInfo.from(careMstInfo),
            )
        }

        collector.emit(value)
    }

}
