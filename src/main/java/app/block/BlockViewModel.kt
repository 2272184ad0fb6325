/*
 * Keeps the screen's state in one MutableStateFlow and derives from it LiveData of the listed
 * items and of a loading flag, plus a StateFlow of messages built from error states. The first
 * page is requested in init and later pages through loadNext. Each request moves the state to a
 * loading state when the repository flow starts and applies successful results. Failures and
 * thrown errors become new states. The small Flow and FlowCollector classes at the end do the
 * filtering and mapping of states into those outputs.
 */
package app.block

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.BlockMemberListData
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.block.BlockItem
import com.zalrinex.garnevan.model.ui.my.block.BlockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import logging.Logger

class BlockViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val memberRepository: MemberRepository,
) : BaseViewModel() {
    /**
     * Every output below is derived from this flow. As a StateFlow it skips values equal to the
     * current one and conflates rapid updates, so observers may not see every intermediate state.
     */
    @JvmField
    val state = MutableStateFlow<BlockState>(BlockState.init())

    val currentState: BlockState
        get() = state.value

    /** The current state, for the Java steps (scroll listener) that read it as getState(). */
    fun getState(): BlockState = state.value

    /** The same, under the name the Kotlin collectors call. */
    fun currentState(): BlockState = state.value

    /**
     * distinctUntilChanged stops the LiveData from re-emitting when a state change leaves the list
     * equal, such as entering a loading state that keeps the same items.
     */
    val pageList = PageListFlow(state).distinctUntilChanged().asLiveData(coroutineContext)

    /**
     * Emits true only while the state is BlockState.Loading, and a new value only when that flag
     * flips.
     */
    val loading = LoadingFlow(state).distinctUntilChanged().asLiveData(coroutineContext)

    // Each error is turned into a message and then cleared from the state.
    val message = MessageFlow(ErrorStateFlow(state).onEach {
        // onEach runs this before passing the error on, so the state is replaced first while the
        // same Error still reaches MessageFlow and becomes a message.
        state.value = currentState.catchError()
    }).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Only load() is inside runCatching; any exception it throws is turned into a new state
        // through tryError instead of escaping init.
        runCatching {
            currentState.load()
        }.onSuccess {
            val loadingState = it as BlockState.Loading
            // Init always asks for page 1, using the page size held by the loading state's page
            // list.
            val source = memberRepository.blockMemberList(memKey, 1, loadingState.pageList.perPageNum)
                .onStart { state.value = loadingState }
            // Success results update the state before being passed on, and other results pass
            // through unchanged, so ResultFailureFlow sees each result after any update.
            val updated = flow<Result<BlockMemberListData>> {
                source.collect { result ->
                    if (result is Result.Success) state.value = currentState.success(result)
                    emit(result)
                }
            }
            // ResultFailureFlow throws an ApiException for a Result.Failure, so API failures and
            // exceptions from the repository flow both end in catch and are stored through
            // currentState.failure.
            flow<Result<BlockMemberListData>> { ResultFailureFlow(updated).collect(this) }
                .catch { state.value = currentState.failure(it) }
                .launchIn(viewModelScope)
        }.onFailure {
            state.value = currentState.tryError(it)
        }
    }

    /**
     * Requests the page after the current one with the same page size, as BlockScrollListener
     * does. A state that cannot page any further is refused by loadMore and kept through tryError,
     * so repeated calls are harmless.
     */
    fun loadNext() {
        // For example, if loadMore returns a state whose page list has page 2 and perPageNum 20,
        // page 3 is requested with 20 per page.
        runCatching { currentState.loadMore() }
            .onSuccess { loading ->
                val source = memberRepository.blockMemberList(memKey, loading.pageList.page + 1, loading.pageList.perPageNum)
                    .onStart { state.value = loading }
                val updated = flow<Result<BlockMemberListData>> { source.collectOnLoadMoreSuccess(this@BlockViewModel, this) }
                flow<Result<BlockMemberListData>> { updated.collectOnLoadMoreFailure(this) }
                    .catch {
                        // Unlike init, which uses failure, errors here are logged and passed to
                        // tryError, the same call used when loadMore itself throws.
                        Logger.error(it, "blockMemberList")
                        state.value = currentState.tryError(it)
                    }
                    .launchIn(viewModelScope)
            }
            .onFailure { state.value = currentState.tryError(it) }
    }

    /**
     * Passes on only states that are BlockState.Error and drops all others; the message output is
     * built from it.
     */
    class ErrorStateFlow(private val source: Flow<BlockState>) : Flow<BlockState.Error> {
        override suspend fun collect(collector: FlowCollector<BlockState.Error>) {
            source.collect(ErrorStateFilter(collector))
        }

        class ErrorStateFilter(private val collector: FlowCollector<BlockState.Error>) :
            FlowCollector<BlockState> {
            override suspend fun emit(value: BlockState) {
                if (value is BlockState.Error) collector.emit(value)
            }
        }
    }

    /**
     * Maps every state, whatever its kind, to the list of its page list.
     */
    class PageListFlow(
        private val source: Flow<BlockState>,
    ) : Flow<List<BlockItem>> {
        override suspend fun collect(collector: FlowCollector<List<BlockItem>>) {
            source.collect(PageListMapper(collector))
        }

        class PageListMapper(
            private val collector: FlowCollector<List<BlockItem>>
        ) : FlowCollector<BlockState> {
            override suspend fun emit(value: BlockState) {
                collector.emit(value.pageList.list)
            }
        }
    }

    class LoadingFlow(
        private val source: Flow<BlockState>,
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(LoadingMapper(collector))
        }

        class LoadingMapper(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<BlockState> {
            override suspend fun emit(value: BlockState) {
                collector.emit(value is BlockState.Loading)
            }
        }
    }

    class MessageFlow(
        private val source: Flow<BlockState.Error>,
    ) : Flow<MessageUI> {
        override suspend fun collect(collector: FlowCollector<MessageUI>) {
            source.collect(MessageMapper(collector))
        }

        class MessageMapper(
            private val collector: FlowCollector<MessageUI>
        ) : FlowCollector<BlockState.Error> {
            override suspend fun emit(value: BlockState.Error) {
                // Each Error becomes a MessageUI built by MessageUI.from from the error's
                // throwable.
                collector.emit(MessageUI.from(value.throwable))
            }
        }
    }
}
