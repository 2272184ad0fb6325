/*
 * Modifies a review. It builds a ModReviewReq from the key, index and form, runs
 * ReviewModCollector in a cold flow, passes that through flowOnServer and forwards every result.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.flow as CallbackFlow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.collect
import com.zalrinex.garnevan.model.data.review.ModReviewReq
import com.zalrinex.garnevan.model.ui.common.form.ReviewForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey

internal suspend fun CollectorScope.modReview(
    key: MemKey,
    index: Int,
    form: ReviewForm,
    repo: ReviewRepository,
) {
    ModReviewReq.from(key, index, form)
        .let { req -> CallbackFlow<Result<Unit>> { ReviewModCollector(repo, req) } }
        .let { repo.flowOnServer(it) }
        .collect(this)
}
