/*
 * Each Unit from the flow triggers a back press on the fragment's activity, and invoking this
 * suspends until collection ends.
 */
package caring2

import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarIngBackCollector(private val flow: Flow<Unit>, private val fragment: CarIngFragment) {

    suspend operator fun invoke() {
        flow.collect(BackPressCollector(fragment))
    }

    class BackPressCollector(private val fragment: CarIngFragment) : FlowCollector<Unit> {

        /**
         * requireActivity throws IllegalStateException if the fragment is detached when an event
         * arrives.
         */
        override suspend fun emit(value: Unit) {
            fragment.requireActivity().onBackPressed()  // 백버튼 처리
        }
    }
}
