package app.flow

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

/** The collector the repository steps emit their results into. */
typealias CollectorScope = FlowCollector<Result<*>>
