/*
 * Navigates from the quest detail screen to the estimate-writing destination for each emitted
 * pair, putting the care number and the optional estimate number into the navigation arguments.
 */
package carer.quest.detail

import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveEstWriteCollector(private val flow: Flow<Pair<Int, Int?>>, private val fragment: QstDetailFragment) {
    suspend fun collect() {
        flow.collect(EstWriteNavigator(fragment))
    }

    private class EstWriteNavigator(private val fragment: QstDetailFragment) :
        FlowCollector<Pair<Int, Int?>> {
        override suspend fun emit(value: Pair<Int, Int?>) {
            // The first element is the care number and the second is the estimate number, which
            // may be null.
            val (careNo, estNo) = value
            // Passing null NavOptions leaves the action's own navigation settings in effect.
            fragment
                .findNavController()
                .navigate(
                    R.id.action_qst_detail_to_est_write,
                    Bundle().apply {
                        // A missing estimate number is passed on as 0.
                        putInt("estNo", estNo ?: 0)
                        putInt("careNo", careNo)
                    },
                    null,
                )
        }
    }
}
