/*
 * Passes each Result from the source flow to a downstream collector. On a Success it rebuilds the
 * view model's state from the GoingCareDetailData payload, including a static map image fetched
 * for the payload's coordinates, before forwarding the value.
 */
package caring2

import android.graphics.Bitmap
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.GoingCareDetailData
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class LoadSuccessCollector<T>(
    private val source: Flow<Result<T>>,
    private val stateHolder: CarIngViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<T>>
    ) {
        source.collect(LoadSuccessEmitter(collector, stateHolder))
    }

    class LoadSuccessEmitter<T>(
        private val collector: FlowCollector<Result<T>>,
        private val stateHolder: CarIngViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Success -> {
                    // A Success whose data is of another type makes this cast throw
                    // ClassCastException.
                    val data = value.data as GoingCareDetailData
                    val state = stateHolder.stateFlow.value
                    // The map is fetched while the view() arguments are built, so the state is
                    // replaced only after first() returns. The catch with LoadErrorHandler turns
                    // an upstream fetch error into one null emission, so a failed fetch gives a
                    // CareInfo with no image instead of an exception.
                    stateHolder.stateFlow.value = state.view(
                        isCaring = data.careStatus.isTrue(),
                        carerInfo = CarerInfo.from(data),
                        careInfo = CareInfo.from(
                            data,
                            stateHolder.naverOpenRepository.fetchStaticMap(
                                data.xdVal,
                                data.ydVal
                            ).catch<Bitmap?>(LoadErrorHandler()).first()
                        )
                    )
                }

                else -> {}
            }

            // Every value, Success or not, is forwarded, and a Success is forwarded only after the
            // state update.
            collector.emit(value)
        }
    }
}
