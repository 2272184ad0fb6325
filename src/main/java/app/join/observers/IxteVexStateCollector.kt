/*
 * Turns each list of AreaItem emitted by the flow into a navigation to the area search
 * destination, passing the list as the already selected areas. invoke ignores its scope and
 * suspends in collect until the flow ends, and every emission runs CarerAreaNavigator.emit.
 */
package app.join.observers

import android.os.Bundle
import androidx.navigation.Navigation
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IxteVexStateCollector(
    private val flow: Flow<List<AreaItem>>,
    private val fragment: IxteVexFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The launchWhenStarted form: the middle argument is unused. */
    constructor(flow: Flow<List<AreaItem>>, unused: Any?, fragment: IxteVexFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    suspend fun collect() = flow.collect(CarerAreaNavigator(fragment))

    class CarerAreaNavigator(
        private val fragment: IxteVexFragment,
    ) : FlowCollector<List<AreaItem>> {
        override suspend fun emit(value: List<AreaItem>) {
            // The NavController is looked up from the fragment's view on every emission, and
            // requireView throws IllegalStateException if the fragment has no view at that moment.
            Navigation.findNavController(fragment.requireView())
                .navigate(
                    R.id.action_global_area_search,
                    Bundle().apply {
                        // Bundle stores Parcelable arrays, so the list is copied into one; an
                        // empty list passes an empty array.
                        putParcelableArray(
                            "selectedAreas",
                            value.toTypedArray(),
                        )
                        // visibleBar is always sent as false, and the null third argument means
                        // default NavOptions.
                        putBoolean("visibleBar", false)
                    },
                    null
                )
        }
    }
}
