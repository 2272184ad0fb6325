/*
 * Navigates the MemTypeFragment to the phone auth destination each time the Unit flow emits; with
 * no CoroutineScope invoke form, callers start collect themselves.
 */
package app.join.observers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemTypeStateCollector(
    private val flow: Flow<Unit>,
    private val fragment: MemTypeFragment,
) {
    suspend fun collect() = flow.collect(MemTypeNavigator(fragment))

    class MemTypeNavigator(
        private val fragment: MemTypeFragment,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // An empty Bundle and null NavOptions are passed, and each emission navigates again.
            fragment.findNavController().navigate(R.id.action_mem_type_to_phone_auth, Bundle(), null)
        }
    }
}
