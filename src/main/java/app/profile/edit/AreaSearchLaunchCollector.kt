/*
 * Collects area lists from a flow and, for each list, navigates the fragment to the global area
 * search destination with that list as the already-selected areas and the bar set visible. launch
 * suspends for as long as the collection runs, so each emitted list opens the search screen once.
 */
package app.profile.edit

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AreaSearchLaunchCollector(
    private val areaFlow: Flow<List<AreaItem>>,
    private val fragment: ProfileEditFragment
) {
    suspend fun launch() {
        areaFlow.collect(AreaSearchNavigator(fragment))
    }

    private class AreaSearchNavigator(
        private val fragment: ProfileEditFragment
    ) : FlowCollector<List<AreaItem>> {
        override suspend fun emit(value: List<AreaItem>) {
            // The list becomes an array because the bundle stores it with putParcelableArray under
            // the selectedAreas key.
            val selectedAreas = value.toTypedArray()
            // 검색 화면으로 전환
            fragment.findNavController().navigate(
                R.id.action_global_area_search,
                Bundle().apply {
                    putParcelableArray("selectedAreas", selectedAreas)
                    putBoolean("visibleBar", true)
                }
            )
        }
    }
}
