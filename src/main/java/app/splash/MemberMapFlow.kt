/*
 * Adapts a stream of login results into nullable Member values. Each collection subscribes to the
 * source anew and emits one Member.from result per upstream item, in order.
 */
package app.splash

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginData
import com.zalrinex.garnevan.model.ui.common.member.Member
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberMapFlow(
    private val source: Flow<Result<LoginData>>
) : Flow<Member?> {

    override suspend fun collect(collector: FlowCollector<Member?>) {
        source.collect(object : FlowCollector<Result<LoginData>> {
            override suspend fun emit(value: Result<LoginData>) {
                collector.emit(Member.from(value))
            }
        })
    }
}
