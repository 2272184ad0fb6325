/*
 * Builds SplashState.Finish values from the view model's current state and the latest values of
 * the given flows. It emits again whenever any flow emits, once all of them have emitted at least
 * once.
 */
package app.splash

import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.version.VersionObj
import com.zalrinex.garnevan.model.ui.splash.SplashState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class SplashStateFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: SplashViewModel
) : Flow<SplashState.Finish> {

    /**
     * Needs at least three flows; slot 0 is never read but still delays the first result.
     */
    override suspend fun collect(collector: FlowCollector<SplashState.Finish>) {
        // Combines the latest values of all flows; slot 1 holds the version, slot 2 the member
        combine(flows.map { it as Flow<Any?> }) { values: Array<Any?> ->
                val finish: SplashState.Finish =
                viewModel.state.value.complete(values[1] as VersionObj?, values[2] as Member?)
            finish
        }.collect(collector)
    }
}
