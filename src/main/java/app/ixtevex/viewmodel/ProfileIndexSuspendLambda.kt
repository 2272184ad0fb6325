package app.ixtevex.viewmodel

import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment
import kotlinx.coroutines.flow.Flow

// Observer started in IxteVexFragment.onObserve: navigates for each emitted index
suspend fun IxteVexFragment.ProfileIndexSuspendLambda(
    upstream: Flow<Int>
) {
    upstream.collect {
        // Each emitted index opens the add/edit screen; collection suspends until the flow
        // completes.
        navigateToReviewAddEdit(it)
    }
}
