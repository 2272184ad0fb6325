/*
 * Drives a paged list screen from one state flow. onLoad asks for the first page, and onLoadMore
 * asks for the next one. Every change is made by calling a transition method on the current state
 * and storing what it returns. The list, the loading flag and the error messages are all read back
 * out of that flow for the UI.
 */
package selbetra

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraState
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.*

class SelbeTraViewModel(
    private val memKey: MemKey,
    private val memberIndex: Int,
    private val careRepository: CareRepositoryImpl
) : BaseViewModel() {

    /**
     *  ```
     *  stateFlow의 상태 변화는 여기 viewModel에서만..
     *  ```
     */
    val stateFlow: MutableStateFlow<SelbeTraState> =
        MutableStateFlow(SelbeTraState.init())

    // Only a list that differs from the previous one reaches observers, so moving between Loading
    // and other states with the same rows posts nothing.
    val pageList: LiveData<List<SelbeTraItem>> =
        stateFlow.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope)

    val loading: LiveData<Boolean> =
        stateFlow.map { it is SelbeTraState.Loading }.distinctUntilChanged().asLiveData(scope)

    // The stream starts and stops with its collectors, so an Error state is only turned into a
    // message while something collects it.
    val messages: SharedFlow<MessageUI> =
        stateFlow.filterIsInstance<SelbeTraState.Error>().onEach {
            // The Error is moved on with catchError before its message goes out, so the same Error
            // is not shared again later.
            stateFlow.value = state.catchError()
        }.map { MessageUI.from(it.throwable) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    init {
        onLoad()
    }

    fun onLoad() {
        val loadingState = try {
            state.load()
        } catch (e: Throwable) {
            // Sharing runs only while the message stream is collected, so errors raised before
            // anything collects stay in the state until a collector arrives.
            stateFlow.value = state.tryError(e)
            return
        }
        // Page 1 is requested with the page size held in the loading state. That state is only
        // stored when collection starts, after launchIn.
        careRepository.selbeTraList(memKey, memberIndex, 1, loadingState.pageList.perPageNum)
            .onStart { stateFlow.value = loadingState }
            .onEach { result ->
                (result as? Result.Success)?.also {
                    // This reads the state when each result arrives, which is normally the loading
                    // state that onStart set.
                    stateFlow.value = state.view(
                        totalCnt = it.data.pagingList.totalCnt,
                        page = it.data.pagingList.page,
                        list = it.data.selbeTraList.map { SelbeTraItem.from(it) }
                    )
                }
            }
            .onEach { result ->
                (result as? Result.Failure)?.also { throw (ApiException(it.code)) }
            }
            .catch { stateFlow.value = state.tryError(it) }
            .launchIn(viewModelScope)
    }

    /** Asks for the page after the last one loaded; the rows are added to the list. */
    fun onLoadMore() {
        // Only an Idle state with pages left may load more; otherwise nothing is sent.
        val loadingState = try {
            state.loadMore()
        } catch (e: Throwable) {
            stateFlow.value = state.tryError(e)
            return
        }
        // The next page number is the last loaded page plus one, so after page 2 this asks for
        // page 3.
        careRepository.selbeTraList(memKey, memberIndex, loadingState.pageList.page + 1, loadingState.pageList.perPageNum)
            .onStart { stateFlow.value = loadingState }
            .let { flow(SelbeTraLoadMoreSuccessCollector(it, this)::invoke) }
            .let { flow(SelbeTraLoadMoreFailureCollector(it)::invoke) }
            .catch { stateFlow.value = state.tryError(it) }
            .launchIn(viewModelScope)
    }

    // This is the current snapshot. Every transition above is called on it.
    val state get() = stateFlow.value

}
