/*
 * Suspends while collecting the flow, pressing back once per emitted value until the flow
 * completes.
 */
package app.care.completed

import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment
import kotlinx.coroutines.flow.Flow

suspend fun BackPressContinuation(flow: Flow<Unit>, fragment: RalnoLiaFragment) {
    flow.collect(BackPressCollector(fragment))
}
