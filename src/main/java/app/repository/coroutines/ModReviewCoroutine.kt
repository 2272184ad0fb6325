package app.repository.coroutines

import app.flow.CallbackFlow
import app.flow.CollectorScope
import app.script.collect
import com.zalrinex.garnevan.model.data.review.ModReviewReq
import com.zalrinex.garnevan.model.ui.common.form.ReviewForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey

/**
 * Edits an existing review: the request is built from key, index and form, then collected through
 * the repository's server flow into this scope.
 */
internal suspend fun CollectorScope.modReview(
    key: MemKey,
    index: Int,
    form: ReviewForm,
    repo: ReviewRepository,
) {
    ModReviewReq.from(key, index, form)
        .let { ModReviewSource(repo, req = it) }
        .let(::CallbackFlow)
        .let { repo.flowOnServer(it) }
        .collect(this)
}
