/*
 * Adapts a flow of raw Response values into Result<SnsType>. Collecting this flow collects
 * upstream through OutMemberActCollector, which turns each Response into exactly one Result.
 * Result codes 0 and 901 map to Success carrying the SNS type stored in memberRepository.prefs,
 * and every other code maps to Failure with that code.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OutMemberActFlow(
    private val upstream: Flow<Response<*>>,
    private val memberRepository: MemberRepository
) : Flow<Result<SnsType>> {

    override suspend fun collect(collector: FlowCollector<Result<SnsType>>) {
        upstream.collect(OutMemberActCollector(collector, memberRepository))
    }

    internal class OutMemberActCollector(
        private val delegate: FlowCollector<Result<SnsType>>,
        private val memberRepository: MemberRepository
    ) : FlowCollector<Response<*>> {

        override suspend fun emit(value: Response<*>) {
            val snsType: SnsType
            // result codes 0 and 901 both count as success
            if (value.result == 0 || value.result == 901) {
                // When no type is stored, the result is SnsType.NONE; for example, code 901 with
                // nothing saved emits Success(NONE).
                snsType = memberRepository.prefs.snsType ?: SnsType.NONE
            } else {
                delegate.emit(Result.Failure(value.result))
                return
            }
            delegate.emit(Result.Success(snsType))
        }
    }
}
