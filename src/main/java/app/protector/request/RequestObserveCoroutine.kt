/*
 * On each Unit emission, navigates the fragment up and sets a fragment result under a fixed key. A
 * listener registered for that key can then react, for example by refreshing.
 */
package app.protector.request

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.ui.protector.quest.request.RequestFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestObserveCoroutine(
    private val flow: Flow<Unit>,
    private val fragment: RequestFragment
) {
    suspend fun invoke() {
        flow.collect(RequestRefreshEmitter(fragment = fragment))
    }

    class RequestRefreshEmitter(private val fragment: RequestFragment) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = with(fragment) {
            navigator.navigateUp()
            // The bundle is empty: the key alone carries the signal.
            setFragmentResult("REQUEST_REFRESH_REQUEST", bundleOf())
        }

    }

}
