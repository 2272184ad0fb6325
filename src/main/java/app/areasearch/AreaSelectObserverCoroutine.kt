/*
 * An object form of a suspend CoroutineScope block: invoke ignores the scope and passes the flow
 * and fragment to observeAreaSelect.
 */
package app.areasearch

import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.ui.common.area.AreaSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * launchWhenStarted block that runs [observeAreaSelect]
 */
class AreaSelectObserverCoroutine(
    private val flow: Flow<Array<AreaItem>>,
    private val fragment: AreaSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeAreaSelect(flow, fragment)
}
