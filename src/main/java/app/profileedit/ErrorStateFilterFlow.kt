package app.profileedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A `Flow` that filters emissions from another `Flow`
 * to only include [ProfileEditState.Error] instances.
 *
 * @property flow The source `Flow` of any object type.
 */
public class ErrorStateFilterFlow<ST : Any>(
    private val flow : Flow<ST>,
) : Flow<ST> {

    /**
     * Collects from the target `Flow` and emits the value
     * only if it is an instance of [ProfileEditState.Error].
     */
    override suspend fun collect(collector : FlowCollector<ST>) {
        // Each upstream value is handed to the wrapping collector, which forwards only error
        // states; other states are dropped and never reach the downstream collector.
        flow.collect(ErrorStateFilterCollector(collector))
    }
}
