/*
 * Wraps a flow of repository results. A Failure is thrown as an ApiException carrying its code,
 * which ends collection, while any other result is forwarded unchanged to the downstream
 * collector.
 */
package app.eltabex

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdData
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 失敗ならApiExceptionを投げ、それ以外はそのまま流す
class LoadFlowCollector(
    private val flow: Flow<Result<LstesRcvdData>>,
) : Flow<Result<LstesRcvdData>> {
    override suspend fun collect(collector: FlowCollector<Result<LstesRcvdData>>) {
        flow.collect {
            when (it) {
                is Result.Failure -> throw ApiException(it.code)
                else -> collector.emit(it)
            }
        }
    }
}
