/*
 * Shows each message from the flow on the search fragment, in arrival order, until collection is
 * cancelled.
 */
package search

import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.ui.protector.search.SearchFragment
import kotlinx.coroutines.flow.Flow

internal suspend inline fun MessageObserver(flow: Flow<MessageUI>, fragment: SearchFragment) =
    flow
        .collect { new ->
            fragment.showMessage(new)
        }
