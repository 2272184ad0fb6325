/*
 * Unwraps a flow of notification-list results into the bare list data, so downstream collectors
 * see only the payload. Each collection starts the upstream and sends every value through a
 * private collector that casts and forwards it.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotiListMap(
    private val upstream: Flow<Result<NotiListData>>,
) : Flow<NotiListData> {
    override suspend fun collect(collector: FlowCollector<NotiListData>) {
        // A new wrapper is made for each collector, so separate collections share no state.
        upstream.collect(MappedCollector(collector))
    }

    private class MappedCollector(
        private val collector: FlowCollector<NotiListData>
    ) : FlowCollector<Result<NotiListData>> {
        override suspend fun emit(value: Result<NotiListData>) {
            // Every result is expected to be a success here; anything else fails the cast
            val data = (value as Result.Success<NotiListData>).data
            collector.emit(data)
        }
    }
}
