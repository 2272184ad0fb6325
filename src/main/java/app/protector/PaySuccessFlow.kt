/*
 * Wraps an upstream of Result values so that each one is relayed to collectorOut; a Success whose
 * data is a non-null Int is first emitted on the owner's payCodeChannel.
 */
package app.protector

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ─────────────────────────────────────────────────────────────────
// 支付成功 Flow：包装上游，处理成功回调
// ─────────────────────────────────────────────────────────────────
internal class PaySuccessFlow(
    private val upstream: Flow<Result<*>>,
    private val collectorOut: FlowCollector<Result<*>>,
    private val owner: ProtectorViewModel
) {
    suspend fun collectPaySuccess() {
        upstream.collect(PaySuccessCollector(collectorOut, owner))
    }

    private class PaySuccessCollector(
        private val collectorOut: FlowCollector<Result<*>>,
        private val owner: ProtectorViewModel
    ) : FlowCollector<Result<*>> {

        override suspend fun emit(value: Result<*>) {
            if (value is Result.Success) {
                // Success data that is not an Int throws ClassCastException here, ending
                // collection; null data skips the channel but is still relayed.
                val code = value.data as Int?
                if (code != null) {
                    owner.payCodeChannel.emit(code)
                }
            }
            collectorOut.emit(value)
        }
    }
}
