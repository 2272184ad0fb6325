/*
 * Drives a carer detail screen with its reviews from one MutableStateFlow of IxteVexState. The
 * LiveData fields and the error flow are all mapped from that state. onLoad fetches the member
 * detail and the first review page side by side, then merges them into a view state. Any failure
 * becomes an Error state, which the error flow turns into a message before resetting the state to
 * idle. onAdd runs a service check and passes its result through success and failure stages before
 * a shared error handler.
 */
package app.ixtevex.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailData
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import logging.Logger
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.MemberSettingsHolder
import app.repository.coroutines.MedicMemberdetailAction
import app.repository.coroutines.isServiceYnCheck
import com.zalrinex.garnevan.model.data.member.IsServiceYnCheckReq

/**
 * memKey and carerId together name the member and carer pair sent with every request.
 */
class IxteVexViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val carerId: Int,
    @JvmField val memberRepository: MemberRepository,
    @JvmField val reviewRepository: MemberSettingsHolder,
) : BaseViewModel() {

    @JvmField val state = MutableStateFlow(IxteVexState.init())
    // The name the Java steps set the state through.
    @JvmField val mutableState = state

    /**
     * It has no replay, so a value emitted while nothing collects is not delivered later.
     */
    internal val events = MutableSharedFlow<Int>()
    val eventsFlow = events.asSharedFlow()

    /**
     * The header always comes first, so three reviews give four rows and no reviews give a single
     * header flagged as empty.
     */
    val reviewItems = state.map {
        listOf(ReviewItem.HeaderItem(it.carerInfo, it.reviewPageList.list.isEmpty())) + it.reviewPageList.list
    }.distinctUntilChanged().asLiveData(scope)

    /**
     * This is true whenever the state holds no carerInfo, which includes any state before a
     * successful combine.
     */
    val showEmpty = state.map {
        it.carerInfo == null
    }.distinctUntilChanged().asLiveData(scope)

    val loading = state.map {
        it is IxteVexState.Loading
    }.distinctUntilChanged().asLiveData(scope)

    // Each error is shown once: the state returns to idle and the error becomes a message.
    val error = state.filterIsInstance<IxteVexState.Error>()
        .onEach { state.value = getState().idle() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Loading starts as soon as the ViewModel is built, with no call needed from the screen.
     */
    init {
        onLoad()
    }

    fun onLoad() {
        // If load() throws, no request is started and the state goes straight to tryError.
        runCatching {
            getState().load()
        }.onSuccess { loading ->
            // Failure results are turned into ApiException so that catch below handles them.
            val member = flow<Any?> {
                // Every result from the action passes through this check, so only Success values
                // reach the cast below.
                flow<Any?> { MedicMemberdetailAction(memKey, carerId, memberRepository)(this) }.collect { result ->
                    if (result is Result.Failure) {
                        throw ApiException(result.code)
                    }
                    emit(result)
                }
            }.map { (it as Result.Success<MedicMemberdetailData>).data }

            // This always asks for page 1, using the page size carried by the loading state.
            val reviewPageList = flow {
                memberRepository.medicMemberdetailReviewList(
                    memKey,
                    carerId,
                    1,
                    loading.reviewPageList.perPageNum
                ).collect { result ->
                    if (result is Result.Failure) {
                        throw ApiException(result.code)
                    }
                    emit(result)
                }
            }.map { (it as Result.Success<MedicMemberdetailReviewListData>).data }

            // combine emits nothing until both flows have produced a value, and a later value from
            // either one rebuilds the view state. A throw in either flow cancels the whole combine
            // and goes to catch.
            combine(member, reviewPageList) { detail, reviews ->
                state.value = getState().view(
                    CarerInfo.from(detail),
                    reviews.pagingList.totalCnt,
                    reviews.pagingList.page,
                    reviews.reviewList.map { item -> ReviewItem.from(item) }
                )
            }.onStart {
                // The loading state captured from load() is set before either request is
                // collected.
                state.value = loading
            }.catch { throwable ->
                Logger.error(throwable, "medicMemberdetail + medicMemberdetailReviewList")
                // tryError is called on the state current at failure time, not on the captured
                // loading state.
                state.value = getState().tryError(throwable)
            }.launchIn(viewModelScope)
        }.onFailure {
            state.value = getState().tryError(it)
        }
    }

    // The review button: checks that the member used this carer's service, then opens the editor.
    fun onAdd() {
        // This flow emits only what isServiceYnCheck emits into it, so each later stage sees that
        // result.
        flow<Result<*>> { isServiceYnCheck(memberRepository, IsServiceYnCheckReq.from(memKey, carerId)) }
            .onStart(AddCoroutine(this, null) as suspend FlowCollector<Result<*>>.() -> Unit)
            .let { upstream -> flow { AddSuccessSuspendLambda(upstream, this) } }
            .let { upstream -> flow { AddFailureSuspendLambda(upstream, this) } }
            .catch(AddErrorCoroutine(this, null) as suspend FlowCollector<Result<*>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    // The name some Java steps read the state under.
    fun currentState(): IxteVexState = getState()

    fun getState(): IxteVexState {
        return state.value
    }
}
