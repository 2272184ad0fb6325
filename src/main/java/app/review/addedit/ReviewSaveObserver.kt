/*
 * Reacts to each save signal by posting an empty fragment result under the refresh request key, so
 * a listener can reload reviews, then showing a confirmation toast.
 */
package app.review.addedit

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewSaveObserver(
    private val flow: Flow<Unit>,
    private val fragment: ReviewAddEditFragment
) {

    suspend operator fun invoke() = flow.collect(ReviewSaveCollector(fragment))

    private class ReviewSaveCollector(private val fragment: ReviewAddEditFragment) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The bundle carries no data; the signal lies in the request key alone.
            val b = bundleOf()
            fragment.setFragmentResult("REQUEST_REFRESH_REVIEW", b)

            // requireContext throws if the fragment is no longer attached.
            ViewUtils.showToast(fragment.requireContext(), R.string.msg_review_add)
        }
    }
}
