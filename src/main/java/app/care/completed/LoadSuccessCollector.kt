/*
 * Collects a Flow of Result values. For each Success, it fetches a static map bitmap for the
 * detail's coordinates and then replaces the view model's state with RalnoLiaState.view. After
 * that, every result is passed on downstream.
 */
package app.care.completed

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.GoingCareDetailData
import com.zalrinex.garnevan.model.ui.common.PaidProcess
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo
import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState

/**
 * 돌봄 상세 정보 조회 성공 시 이미지를 불러온 뒤 [RalnoLiaState.view]를 실행 하는 Collector
 */
class LoadSuccessCollector<T>(
    private val source: Flow<Result<T>>,
    private val viewModel: RalnoLiaViewModel,
) {
    suspend fun invoke(collector: FlowCollector<Result<T>>) {
        source.collect(LoadSuccessFlow(collector, viewModel))
    }
    class LoadSuccessFlow<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: RalnoLiaViewModel,
    ): FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Success -> {
                    // This cast assumes a Success always carries GoingCareDetailData. Any other
                    // payload throws ClassCastException before the state is touched.
                    val goingCareDetailData = value.data as GoingCareDetailData
                    // The bitmap is awaited with first() before the state is written, so this emit
                    // suspends until the map request answers. catch hands any error to
                    // LoadRecovery, which emits null, so a failed map request still builds
                    // CareInfo. A stateFlow value that is not a RalnoLiaState throws
                    // ClassCastException.
                    viewModel.stateFlow.value = (viewModel.stateFlow.value as RalnoLiaState)
                        .view(
                            paidProcess = PaidProcess.getOrNull(goingCareDetailData.calcYn),
                            carerInfo = CarerInfo.from(goingCareDetailData),
                            careInfo = CareInfo.from(
                                goingCareDetailData,
                                viewModel.naverOpenRepository.fetchStaticMap(
                                    goingCareDetailData.xdVal,
                                    goingCareDetailData.ydVal
                                ).catch<Bitmap?> { LoadRecovery(it) }.first()
                            )
                        )
                }
                else -> {}
            }
            // This runs after the state update, so downstream receives a Success only once the new
            // state is set. Non-Success results pass through untouched.
            collector.emit(value)
        }
    }
}
