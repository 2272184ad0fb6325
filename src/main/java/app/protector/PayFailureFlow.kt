/*
 * Wraps an upstream of Result values so that collectPayFailure relays each one to collectorOut
 * after checking failures; it runs inside a flow builder whose collector is passed in as
 * collectorOut. A thrown ApiException aborts the upstream collection, so no later values arrive
 * and the failing value itself is not relayed.
 */
package app.protector

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付失败拦截 Flow：
 * - code != 206：抛 ApiException（交给后续的 catch 处理）
 * - code == 206：转为 MessageUI，推送到 messageChannel
 * 之后结果继续传递给下游
 */
internal class PayFailureFlow(
    private val upstream: Flow<Result<*>>,
    private val collectorOut: FlowCollector<Result<*>>,
    private val owner: ProtectorViewModel
) {
    suspend fun collectPayFailure() {
        upstream.collect(PayFailureCollector(collectorOut, owner))
    }

    private class PayFailureCollector(
        private val collectorOut: FlowCollector<Result<*>>,
        private val owner: ProtectorViewModel
    ) : FlowCollector<Result<*>> {

        override suspend fun emit(value: Result<*>) {
            if (value is Result.Failure) {
                if (value.code == 206) {
                    // 206：转为消息推送
                    val msg = MessageUI.from(ApiException(value.code))
                    // messageChannel has no replay, so this emit waits for current subscribers to
                    // take the message, or the message is lost if there are none.
                    owner.messageChannel.emit(msg)
                } else {
                    // 其他错误码：抛出异常，由后续的 catch 处理
                    throw ApiException(value.code)
                }
            }
            collectorOut.emit(value)
        }
    }
}
