/*
 * Adapts a stream of version-check results into nullable VersionObj values. It subscribes to the
 * source on every collection and emits one VersionObj.from result per upstream item.
 */
package app.splash

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.app.CheckVersionData
import com.zalrinex.garnevan.model.ui.common.version.VersionObj
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionMapFlow(
    private val source: Flow<Result<CheckVersionData>>
) : Flow<VersionObj?> {

    override suspend fun collect(collector: FlowCollector<VersionObj?>) {
        source.collect(object : FlowCollector<Result<CheckVersionData>> {
            override suspend fun emit(value: Result<CheckVersionData>) {
                // Order and count match the source; nothing is filtered or buffered.
                collector.emit(VersionObj.from(value))
            }
        })
    }
}
