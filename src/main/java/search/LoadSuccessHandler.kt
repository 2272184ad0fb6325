/*
 * For each success, the non-null siDoList entries of its SidoAllListData are stored through
 * setSidoAll, then updateArea runs and SectionBinding is launched; every result is then emitted
 * onward.
 */
package search

import androidx.lifecycle.viewModelScope
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.cmmn.SidoAllListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend inline fun <reified T : Any> LoadSuccessHandler(
            flow: Flow<Result<T>>, collector: FlowCollector<Result<T>>,
            viewModel: SearchViewModel
        ) =
    flow
        .collect { result ->
            when(result) {
                is Result.Success<*> -> {
                    (result.data as SidoAllListData)
                        .apply viewData@ {
                            viewModel.stateFlow.value = viewModel.currentState.setSidoAll(this@viewData.siDoList.filterNotNull())
                            viewModel.updateArea()

                            // Launched in viewModelScope, so the binding runs as its own coroutine
                            // and does not hold up the emit below.
                            viewModel.viewModelScope.launch {
                                SectionBinding(viewModel)
                            }
                        }
                }
                else -> {}
            }

            collector.emit(result)
        }
