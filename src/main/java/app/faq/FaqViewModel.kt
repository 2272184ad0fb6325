/*
 * Keeps the FAQ list state for one member key in a MutableStateFlow and derives LiveData for the
 * page list, the loading flag and one-shot error messages from it. onLoad and onLoadMore first ask
 * the current state for a Loading state. If that transition throws, the state moves to an error
 * instead of a request starting. Otherwise each builds a repository flow that publishes Loading on
 * start, passes results through success and failure steps, catches errors into an error state, and
 * is launched in viewModelScope.
 */
package app.faq

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.FaqListLoad
import app.repository.coroutines.MemberFlowHolder
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.faq.FaqListData
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.faq.FaqState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/** FAQ list, 20 a page; the steps of onLoad/onLoadMore are the app/faq flow classes. */
@Suppress("UNCHECKED_CAST")
class FaqViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val faqRepository: MemberFlowHolder,
) : BaseViewModel() {

    /**
     * The single source of truth; every other property here is derived from it.
     */
    @JvmField
    val _state = MutableStateFlow(FaqState.init())

    /**
     * Reads the current value on each access, so callers always see the latest state.
     */
    val state: FaqState
        get() = _state.value

    /**
     * distinctUntilChanged keeps observers from getting the same list again when other parts of
     * the state change.
     */
    val pageList = _state.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope)
    val isLoading = _state.map { it is FaqState.Loading }.distinctUntilChanged().asLiveData(scope)

    // Each error becomes one message, then the state leaves Error.
    val errorMessages = _state.filterIsInstance<FaqState.Error>()
        .onEach { _state.value = state.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * The first page is requested as soon as the view model is built.
     */
    init {
        onLoad()
    }

    fun onLoad() {
        // A state that cannot start loading throws here, and the throwable goes to tryError rather
        // than to a request.
        runCatching { state.load() }.onSuccess { loading ->
            val source = (faqRepository.getFaqList(memKey, loading.pageList.perPageNum) as Flow<Result<FaqListData>>)
                .onStart(FaqLoadingStateUpdate(this, loading, null) as suspend FlowCollector<Result<FaqListData>>.() -> Unit)
            // catch sits outside both wrappers, so it handles whatever the source or either step
            // throws.
            LoadFailureFlow(LoadSuccessFlow(source, this))
                .catch(FaqLoadErrorHandler(this, null) as suspend FlowCollector<Result<FaqListData>>.(Throwable) -> Unit)
                .launchIn(viewModelScope)
        }.onFailure { _state.value = state.tryError(it) }
    }

    fun onLoadMore() {
        // With pageList.page at 2 and perPageNum 20, the request below asks for page 3 of 20 rows.
        runCatching { state.loadMore() }.onSuccess { loading ->
            // getFaqList always asks for page 1, so the next page is asked for here.
            val source = flow<Any?> { FaqListLoad(memKey, loading.pageList.page + 1, loading.pageList.perPageNum, faqRepository)(this) }
                .let { it as Flow<Result<FaqListData>> }
                .onStart(FaqLoadMoreLoadingUpdate(this, loading, null) as suspend FlowCollector<Result<FaqListData>>.() -> Unit)
            LoadMoreFailureFlow(LoadMoreSuccessFlow(source, this))
                .catch(FaqLoadMoreErrorHandler(this, null) as suspend FlowCollector<Result<FaqListData>>.(Throwable) -> Unit)
                .launchIn(viewModelScope)
        }.onFailure { _state.value = state.tryError(it) }
    }
}
