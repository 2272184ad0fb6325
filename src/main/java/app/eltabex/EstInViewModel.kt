/*
 * Drives a paged list of received estimates for one member key and estimate type. Every change
 * goes through the single MutableStateFlow, and items, loading and errorMessage are derived from
 * it for the UI to observe. Construction requests the first page and onLoadMore requests the next
 * one. Successful results update the state. Failures become exceptions that are turned into an
 * error state, which errorMessage reports and passes through catchError.
 */
package app.eltabex

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInState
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
import app.repository.coroutines.EstimateRepository
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdData

class EstInViewModel(
    private val memKey: MemKey,
    private val estimateType: Int,
    private val estimateRepository: EstimateRepository,
) : BaseViewModel() {

    // 状態を更新する
    @JvmField val _state = MutableStateFlow<EstInState>(EstInState.init())

    private val state: Flow<EstInState> get() = _state

    /**
     * Latest state, read synchronously. Each transition below (load, loadMore, tryError,
     * catchError) starts from whatever state is current at that moment.
     */
    val current get() = _state.value

    // 表示項目
    val items =
        state
            .map { it.pageList.list } // Stateから取得
            .map { it.asHeaderItems() } // ヘッダー付加
            .distinctUntilChanged()
            .asLiveData(scope)

    // ローディング状態
    val loading: LiveData<Boolean> = state
        .map { it is EstInState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    // エラー
    val errorMessage = state
        .filterIsInstance<EstInState.Error>()
        .onEach { _state.value = current.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    init {
        // データを1ページ目のデータを取得
        runCatching {
            // If this transition throws, no request is made and the exception goes straight into
            // the error state.
            current.load() // 未表示 ==> 表示中
        }.onSuccess { loading ->
            load(loading)
        }.onFailure {
            _state.value = current.tryError(it)
        }
    }

    private fun load(loading: EstInState.Loading) {
        // Always asks for page 1, using the page size held by the loading state. The state becomes
        // Loading only once collection starts.
        estimateRepository.lstesRcvd(memKey, estimateType, 1, loading.pageList.perPageNum)
            .onStart { _state.value = loading }
            .let { upstream ->
                flow {
                    upstream.collect {
                        // Only successes change the state. The total count and page come from the
                        // response's paging info, and estimates for which EstInItem.from returns
                        // null are dropped.
                        if (it is Result.Success<LstesRcvdData>) _state.value = loading.view(it.data.pagingList.totalCnt, it.data.pagingList.page, it.data.estimateList.mapNotNull { e -> EstInItem.from(e) }) // 表示中 ==> 表示済
                        // Every result is passed on, so that LoadFlowCollector can turn a failure
                        // into an exception for the catch below.
                        emit(it)
                    }
                }
            }
            .let { LoadFlowCollector(it) }
            .catch { _state.value = current.tryError(it) } // エラー表示
            .launchIn(viewModelScope) // メインスレッドで実行
    }

    // Loads the page after the last one loaded, when more remain.
    fun onLoadMore() {
        // Requests the page after the one held by the loading state, e.g. page 2 after page 1.
        runCatching { current.loadMore() }
            .onSuccess { loading ->
                estimateRepository.lstesRcvd(memKey, estimateType, loading.pageList.page + 1, loading.pageList.perPageNum)
                    .onStart(LoadMoreStateUpdate(this, loading, null) as suspend FlowCollector<Result<LstesRcvdData>>.() -> Unit)
                    .let { upstream -> flow { OnLoadMoreSuccessCollector(this, upstream, this@EstInViewModel) } }
                    .let { upstream -> flow { OnLoadMoreFailureCollector(this, upstream) } }
                    .catch(LoadMoreErrorHandler(this, null) as suspend FlowCollector<Result<LstesRcvdData>>.(Throwable) -> Unit)
                    .launchIn(viewModelScope)
            }.onFailure { _state.value = current.tryError(it) }
    }

    companion object {
        /**
         * Puts a header first, flagged with whether the list is empty. An empty list gives one
         * header with true; two estimates give three entries, with the header false.
         */
        fun List<EstInItem>.asHeaderItems(): List<EstInItem> = listOf(EstInItem.HeaderItem(isEmpty())) + this
    }
}
