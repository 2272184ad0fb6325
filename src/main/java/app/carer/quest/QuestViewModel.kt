/*
 * Drives a paged job search for memKey, where each load or load-more call puts a loading state
 * into the shared state flow, calls careRepository.jobSearch and merges successful pages into
 * state through view. The item list, the loading flag and the messages are all derived from that
 * one flow. Failed results are rethrown as ApiException so that thrown errors and failed results
 * both reach the same error handling.
 */
package app.carer.quest

import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem
import com.zalrinex.garnevan.model.ui.carer.quest.QuestState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.data.care.JobSearchData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn

class QuestViewModel (
    val memKey: MemKey,
    private val careRepository: CareRepositoryImpl,
) : BaseViewModel() {
    /**
     * Holds the single source of truth; every method reads it through getState and replaces the
     * whole QuestState value.
     */
    @JvmField
    val state = MutableStateFlow<QuestState>(QuestState.init())



    /**
     * A HeaderItem flagged with whether the page list is empty always comes first, so the list
     * never has zero rows; distinctUntilChanged skips re-emitting equal lists.
     */
    val items = state
        .map { it.pageList.list }
        .map { listOf<QuestItem>(QuestItem.HeaderItem(it.isEmpty())) + it }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)


    val isLoading = state
        .map { it is QuestState.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Collected eagerly in viewModelScope, so error states are handled even before anything
     * observes it; starts as null.
     */
    val messages = state
        .filterIsInstance<QuestState.Error>()
        .onEach {
            // The error state is replaced with the result of catchError before the message is
            // built.
            state.value = getState().catchError()
        }
        .map {
            MessageUI.from(it.throwable)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    init {
        onLoad()
    }

    /**
     * If load() throws, no request starts and the error goes to tryError; otherwise page 1 is
     * requested with the loading state's page size, and that state is published only once the flow
     * starts.
     */
    fun onLoad() = runCatching {
        getState().load()
    }.fold(
        onSuccess = {
            careRepository.jobSearch(memKey, 1, it.pageList.perPageNum)
                .onStart { state.value = it }
                .onEach { res ->
                    if (res !is Result.Success) return@onEach

                    // State is read again when the result arrives, since it may have changed after
                    // the request began.
                    val current = getState()
                    val totalCnt = res.data.pagingList.totalCnt
                    val page = res.data.pagingList.page
                    // Care entries for which QuestItem.from returns null are dropped.
                    val contentItems = res.data.careList.mapNotNull(QuestItem::from)

                    state.value = current.view(totalCnt, page, contentItems)
                }
                .onEach { res ->
                    if (res is Result.Failure) throw ApiException(res.code)
                }
                .catch { state.value = getState().tryError(it) }
                .launchIn(viewModelScope)
        },
        onFailure = {
            state.value = getState().tryError(it)
        }
    )
    /**
     * Loads the next page (current page + 1, same size) and appends it; QuestScrollListener calls
     * this when the list reaches its last row. loadMore() refuses when there is no next page.
     */
    fun onLoadMore() = runCatching {
        // The page number comes from the returned loading state; for example, after page 2 with
        // perPageNum 20, page 3 of size 20 is requested.
        getState().loadMore()
    }.fold(
        onSuccess = { loading ->
            careRepository.jobSearch(memKey, loading.pageList.page + 1, loading.pageList.perPageNum)
                .onStart(LoadMoreCoroutine(this, loading, null) as suspend FlowCollector<Result<JobSearchData>>.() -> Unit)
                .onEach { res ->
                    if (res !is Result.Success) return@onEach
                    // Follows the same success path as onLoad, but errors are handled by
                    // LoadMoreErrorCoroutine instead of tryError.
                    state.value = getState().view(
                        res.data.pagingList.totalCnt,
                        res.data.pagingList.page,
                        res.data.careList.mapNotNull(QuestItem::from)
                    )
                }
                .onEach { res ->
                    if (res is Result.Failure) throw ApiException(res.code)
                }
                .catch(LoadMoreErrorCoroutine(this, null) as suspend FlowCollector<Result<JobSearchData>>.(Throwable) -> Unit)
                .launchIn(viewModelScope)
        },
        onFailure = {
            state.value = getState().tryError(it)
        }
    )

    private fun getState() = state.value
}
