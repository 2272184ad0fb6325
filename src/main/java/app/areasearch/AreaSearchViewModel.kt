/*
 * Keeps the area search screen's state in one StateFlow and derives the list, the loading flag and
 * the error messages from it. onSearch builds a chain of flows: the search action emits results,
 * OnSearchSuccess and OnSearchFailure wrap it in turn, and a catch handler takes thrown errors.
 * When collection starts, the state is first switched to searching. The error flow resets each
 * Error state through catchError as it passes.
 */
package app.areasearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.model.ui.common.area.AreaSearchState
import com.zalrinex.garnevan.model.ui.common.form.SearchAreaForm
import app.repository.coroutines.SearchAreaAction
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.SearchAreaData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class AreaSearchViewModel(
    items: Array<AreaItem>,
    private val memberRepository: MemberRepository
) : BaseViewModel() {
    /**
     * The passed areas are turned into a set, so duplicates in the array are dropped.
     */
    @JvmField val state: MutableStateFlow<AreaSearchState> = MutableStateFlow(
        AreaSearchState.init(items.toSet())
    )
    private val searchForm = MutableLiveData(SearchAreaForm())
    val events: MutableSharedFlow<Array<AreaItem>> = MutableSharedFlow()

    val searchFormLive: MutableLiveData<SearchAreaForm> = searchForm

    val eventFlow: SharedFlow<Array<AreaItem>> = events.asSharedFlow()

    fun currentState(): AreaSearchState = state.value

    fun getState(): AreaSearchState = currentState()

    /**
     * distinctUntilChanged stops the LiveData from re-emitting when a state change leaves the list
     * equal.
     */
    val items: LiveData<List<AreaItem>> = state
        .map { it.list }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    val loading: LiveData<Boolean> = state
        .map { it is AreaSearchState.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Because sharing starts Lazily, nothing runs until the first subscriber. From then on it
     * stays active for the life of viewModelScope.
     */
    val error: SharedFlow<MessageUI> = state
        .filterIsInstance<AreaSearchState.Error>()
        .onEach {
            // エラーは一度流したら状態を戻す
            state.value = currentState().catchError()
        }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    val errorMessage: SharedFlow<MessageUI> get() = error

    /**
     * Searches the areas named like the form's key; a blank key searches nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun onSearch() {
        val keyword = searchForm.value?.searchKey
        // A null form, or a null, empty or whitespace-only key, returns without changing the
        // state.
        if (keyword.isNullOrBlank()) return
        // The collector is cast to the result type that SearchAreaAction expects, and onStart
        // moves the state into search before the action runs.
        val searchFlow = flow<Result<Any?>> {
            SearchAreaAction(keyword, memberRepository)(this as FlowCollector<Result<SearchAreaData>>)
        }.onStart { state.value = currentState().search() }
        val successFlow = flow { OnSearchSuccess(searchFlow, this@AreaSearchViewModel)(this) }
        flow { OnSearchFailure(successFlow)(this) }
            .catch(OnSearchErrorHandler(this, null) as suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }
}
