/*
 * Adapts a flow of Result-wrapped notification settings into a flow of bare NotiSettingData,
 * unwrapping each value as it is collected. Upstream must emit only Result.Success, since any
 * other value makes the cast throw.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiSettingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotiSettingMapFlow(private val flow: Flow<Result<NotiSettingData>>) : Flow<NotiSettingData> {
    override suspend fun collect(collector: FlowCollector<NotiSettingData>) {
        flow.collect(NotiSettingMapCollector(collector))
    }

    class NotiSettingMapCollector(private val collector: FlowCollector<NotiSettingData>) : FlowCollector<Result<NotiSettingData>> {
        override suspend fun emit(value: Result<NotiSettingData>) {
            collector.emit((value as Result.Success).data)
        }
    }
}
