/*
 * Drives a screen that adds or edits a review: a state flow holds the current ReviewAddEditState,
 * a LiveData holds the form being filled in, and streams derived from the state give the view
 * finish, loading and error signals. At construction the state's load result picks the path: an
 * Edit state starts a fetch of the existing review that fills the form, and any other result is
 * stored as it is. saveReview asks the state for its saving form and, for Add or Edit, launches a
 * request in viewModelScope. Failures become error states, which the error stream turns into a
 * single message.
 */
package app.review.addedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ask.onFailure
import app.ask.onSuccess
import app.repository.coroutines.DetailReviewFetch
import app.repository.coroutines.MemberSettingsHolder
import app.repository.coroutines.modReview
import app.repository.coroutines.regReview
import com.zalrinex.garnevan.model.data.review.RegReviewReq
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.DetailReviewData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.ReviewForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.review.addedit.ReviewAddEditState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * reviewId goes into the initial state and the register request, while protectorId goes into the
 * initial state, the detail fetch and the modify request.
 */
class ReviewAddEditViewModel(
    val memKey: MemKey,
    val reviewId: Int,
    val protectorId: Int,
    val reviewRepository: MemberSettingsHolder
) : BaseViewModel() {

    /**
     * Built from both ids; the init block reads it through state, so it must be declared before
     * that block.
     */
    @JvmField val stateFlow = MutableStateFlow<ReviewAddEditState>(ReviewAddEditState.init(reviewId, protectorId))
    /**
     * Starts with a default ReviewForm, so the non-null assertion in form does not fail on the
     * first read.
     */
    @JvmField val formState = MutableLiveData(ReviewForm())
    /**
     * Exposed to observers only in read-only form, through eventFlow.
     */
    internal val channel = MutableSharedFlow<Unit>()

    init {
        // runCatching keeps an exception from load out of the constructor and stores the error
        // state that the current state derives from it.
        runCatching { state.load() }
            .onSuccess {
                // An Edit state is not stored here, because onLoad sets it when its fetch starts.
                if (it is ReviewAddEditState.Edit) onLoad(it) else stateFlow.value = it
            }.onFailure { stateFlow.value = state.tryError(it) }
    }

    val state: ReviewAddEditState get() = stateFlow.value
    val formSource: LiveData<ReviewForm> = formState
    /**
     * Throws if formState is ever set to null.
     */
    val form: ReviewForm get() = formState.value!!
    val eventFlow: SharedFlow<Unit> = channel.asSharedFlow()

    /**
     * Collection of stateFlow starts with the first subscriber and then runs until viewModelScope
     * ends.
     */
    val finishFlow: SharedFlow<ReviewAddEditState.Finish> = stateFlow
        .filterIsInstance<ReviewAddEditState.Finish>()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * True only for the two Loading states; distinctUntilChanged drops repeats, so Add.Loading
     * followed by Edit.Loading emits true once.
     */
    val loadingState: LiveData<Boolean> = stateFlow
        .map { it is ReviewAddEditState.Add.Loading || it is ReviewAddEditState.Edit.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    // Each error state is shown once as a message, then the state goes back to idle.
    val error: SharedFlow<MessageUI> = stateFlow
        .filter { it is ReviewAddEditState.Add.Error || it is ReviewAddEditState.Edit.Error }
        .onEach { stateFlow.value = state.idle() }
        .mapNotNull {
            // Both error types carry a throwable, and each is converted with MessageUI.from.
            when (it) {
                is ReviewAddEditState.Add.Error -> MessageUI.from(it.throwable)
                is ReviewAddEditState.Edit.Error -> MessageUI.from(it.throwable)
                else -> null
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Copies the form with the new score, and every other field keeps its value.
     */
    fun updateRating(score: Int) {
        formState.value = form.copy(score = score)
    }

    // Add registers a review for the carer, Edit modifies the review; any other state is just set.
    fun saveReview() {
        // The current state decides what saving means; if save throws, the error state derived
        // from the current state is stored instead.
        runCatching { state.save() }
            .onSuccess { saving ->
                when (saving) {
                    is ReviewAddEditState.Add -> flow<Result<Unit>> {
                        // The cast lets regReview, which emits into a collector of results of any
                        // type, write into this Result<Unit> flow.
                        @Suppress("UNCHECKED_CAST")
                        (this as FlowCollector<Result<*>>).regReview(reviewRepository, RegReviewReq.from(memKey, reviewId, form))
                    }
                        .onStart(OnSaveStateSuspend(this, saving, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
                        .onSaveSuccess(this)
                        .onSaveFailure()
                        .catch(OnSaveErrorHandler(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
                        .launchIn(viewModelScope)
                    is ReviewAddEditState.Edit -> flow<Result<Unit>> {
                        // Same cast as in the Add branch, here for modReview.
                        @Suppress("UNCHECKED_CAST")
                        (this as FlowCollector<Result<*>>).modReview(memKey, protectorId, form, reviewRepository)
                    }
                        .onStart(OnSaveSuccessSuspend(this, saving, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
                        .onSaveSuccessRetry(this)
                        .onSaveFailureRetry()
                        .catch(OnSaveFailureHandler(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
                        .launchIn(viewModelScope)
                    else -> stateFlow.value = saving
                }
            }.onFailure { stateFlow.value = state.tryError(it) }
    }

    /**
     * Called only from init, with the Edit state that load returned.
     */
    private fun onLoad(editState: ReviewAddEditState) {
        // The edit state is set before the request starts; a loaded result fills the form, then
        // state.view moves it to idle.
        flow<Result<*>> { DetailReviewFetch(memKey, protectorId, reviewRepository)(this) }
            .onStart { stateFlow.value = editState }
            .onSuccess { formState.value = ReviewForm.from(it as DetailReviewData); stateFlow.value = state.view() }
            // a failed result is raised as an ApiException with its code
            .onFailure { throw ApiException(it) }
            .catch { cause ->
                // A thrown failure, including the ApiException above, becomes an error state
                // instead of escaping the scope.
                    stateFlow.value = state.tryError(cause)
            }
            .launchIn(viewModelScope)
    }

}
