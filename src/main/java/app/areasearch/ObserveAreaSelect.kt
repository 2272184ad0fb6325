/*
 * Suspends while collecting the selection flow into an AreaSelectObserver bound to the fragment,
 * until the flow completes or the caller is cancelled.
 */
package app.areasearch

import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment
import kotlinx.coroutines.flow.Flow

/**
 * エリアの選択
 * @param flow Flow
 */
internal suspend fun observeAreaSelect(
    flow: Flow<Array<AreaItem>>,
    fragment: AreaSearchFragment
) {
    flow.collect(AreaSelectObserver(fragment))
}
