/*
 * Keeps the history state in one MutableStateFlow and derives three views of it: a page-list
 * LiveData, a loading-flag LiveData and a shared flow of error messages. Construction immediately
 * requests the first page. The loading state is published when that request starts, and each
 * success replaces it with state.view. Any exception becomes state.tryError, whether it comes from
 * load, from the repository or from a Result.Failure turned into ApiException. The error pipeline
 * then writes state.catchError back and emits one MessageUI per error.
 */
package app.history

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryItem
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HistoryViewModel(
    @JvmField
    val memKey: MemKey,
    @JvmField
    val memberRepository: MemberRepository,
) : BaseViewModel() {
    /**
     * Maps each state to its page list; with distinctUntilChanged below, observers get a new value
     * only when the list differs by equals.
     */
    class PageListFlow(
        private val source: Flow<HistoryState>
    ) : Flow<List<HistoryItem>> {
        class PageListCollector(
            private val collector: FlowCollector<List<HistoryItem>>
        ) : FlowCollector<HistoryState> {
            override suspend fun emit(value: HistoryState) {
                collector.emit(value.pageList.list)
            }
        }

        override suspend fun collect(collector: FlowCollector<List<HistoryItem>>) {
            source.collect(PageListCollector(collector))
        }
    }

    // Emits whether the current state is a loading state.
    private class LoadingFlow(
        private val source: Flow<HistoryState>
    ) : Flow<Boolean> {
        class LoadingCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<HistoryState> {
            override suspend fun emit(value: HistoryState) {
                collector.emit(value is HistoryState.Loading)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(LoadingCollector(collector))
        }
    }

    @JvmField
    val stateFlow = MutableStateFlow<HistoryState>(HistoryState.init())
    val pageListLiveData = PageListFlow(stateFlow).distinctUntilChanged().asLiveData(scope)
    /**
     * Because of distinctUntilChanged, a run of consecutive non-loading states gives
     * loadingLiveData a single false rather than one per state.
     */
    val loadingLiveData = LoadingFlow(stateFlow).distinctUntilChanged().asLiveData(scope)

    private class ErrorFilterFlow(
        private val source: Flow<HistoryState>
    ) : Flow<HistoryState.Error> {
        class ErrorFilterCollector(
            private val collector: FlowCollector<HistoryState.Error>
        ) : FlowCollector<HistoryState> {
            override suspend fun emit(value: HistoryState) {
                if (value is HistoryState.Error) {
                    collector.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<HistoryState.Error>) {
            source.collect(ErrorFilterCollector(collector))
        }
    }

    private class ErrorMessageFlow(
        private val source: Flow<HistoryState.Error>
    ) : Flow<MessageUI> {
        class ErrorMessageCollector(
            private val collector: FlowCollector<MessageUI>,
        ) : FlowCollector<HistoryState.Error> {
            override suspend fun emit(value: HistoryState.Error) {
                collector.emit(MessageUI.from(value.throwable))
            }
        }

        override suspend fun collect(collector: FlowCollector<MessageUI>) {
            source.collect(ErrorMessageCollector(collector))
        }
    }

    private val errorFilter = ErrorFilterFlow(stateFlow)

    // Each error is marked as caught before it is turned into a message.
    private val errorFlow = errorFilter.onEach {
        // This writes back into the same stateFlow being collected; the Error value already
        // received still flows on to ErrorMessageFlow.
        stateFlow.value = state.catchError()
    }

    /**
     * With Lazily, collection of stateFlow starts at the first subscriber, and one upstream is
     * shared by all subscribers in viewModelScope. With no replay, errors published before a
     * subscriber attaches are not re-sent to it.
     */
    val errorMessageFlow =
        ErrorMessageFlow(errorFlow).shareIn(viewModelScope, SharingStarted.Lazily)

    val state get() = stateFlow.value

    init {
        // state.load() runs once at construction; if it throws, no request is made and the
        // exception is stored through tryError.
        runCatching { state.load() }.onSuccess { loading ->
            val start = memberRepository.run {
                // Requests page 1 with the page size carried by the loading state.
                memberRunCareList(
                    memKey,
                    1,
                    loading.pageList.perPageNum
                )
            }.onStart {
                // Publishing loading in onStart delays the Loading state until the flow is
                // actually collected by launchIn below.
                stateFlow.value = loading
            }
            val loaded = flow<Result<MemberRunCareListData>> {
                start.collect { result ->
                    if (result is Result.Success) {
                        // Only successes update the state here; every result, success or not, is
                        // still re-emitted so the failure check downstream sees it.
                        stateFlow.value = state.view(
                            result.data.pagingList.totalCnt,
                            result.data.pagingList.page,
                            result.data.careList.mapNotNull(HistoryItem.Companion::from)
                        )
                    }
                    emit(result)
                }
            }
            // A failed result is rethrown as ApiException and handled by catch.
            flow<Result<*>> {
                // Collecting loaded through ResultFailureCoroutine turns the first Result.Failure
                // into an exception, which ends the flow.
                ResultFailureCoroutine(loaded)(this)
            }.catch {
                // catch receives any upstream exception, including ones thrown by the repository
                // flow or by state.view, not only ApiException.
                stateFlow.value = state.tryError(it)
            }.launchIn(viewModelScope)
        }.onFailure {
            stateFlow.value = state.tryError(it)
        }
    }
}
