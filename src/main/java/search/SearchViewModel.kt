/*
 * Drives a search screen whose single store is a StateFlow of SearchState, from which the LiveData
 * streams and the message stream are derived. Construction loads the siDo list with its siGunGu
 * entries, then rebuilds the area label and the popup items from it. onSearch fetches page 1 and
 * onLoadMore the next page, both filtered by the area codes saved in prefs and the current
 * keyword. Each request tries a state transition inside runCatching, publishes the resulting
 * loading state when the flow starts, writes results into the state, and routes any failure to
 * tryError.
 */
package search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.prefs.AppPrefs
import app.repository.coroutines.AdminMemberFlowHolder
import app.repository.coroutines.AdminServiceHolder
import app.repository.coroutines.CmmnSidoAllListCollector
import com.zalrinex.garnevan.model.data.cmmn.SidoAllListData
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchListData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.search.SearchAreaItem
import com.zalrinex.garnevan.model.ui.search.SearchItem
import com.zalrinex.garnevan.model.ui.search.SearchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import logging.Logger

class SearchViewModel(
    private val memKey: MemKey,
    private val prefs: AppPrefs,
    private val cmmnRepository: AdminServiceHolder,
    private val ltcinRepository: AdminMemberFlowHolder
) : BaseViewModel() {
    /**
     * Used as the coroutine context for every asLiveData conversion below.
     */
    private val liveDataContext = scope

    /**
     * Every state change in this class is a write to this value, so the derived streams always
     * reflect the latest write.
     */
    @JvmField
    val stateFlow = MutableStateFlow(SearchState.init())
    private val searchChannel = MutableSharedFlow<Unit>()

    /**
     * Read by both onSearch and onLoadMore at request time, so editing it between pages changes
     * the filter of later pages.
     */
    @JvmField
    var keyword = ""
    /**
     * Rebuilt in place by fillSearchItems, so holders of this list see the new items without
     * needing a new reference.
     */
    val searchItems: ArrayList<SearchAreaItem> = arrayListOf()


    /**
     * distinctUntilChanged emits only when the list itself changes, not on every state change such
     * as a new area label.
     */
    val loadingFlow: LiveData<List<SearchItem>> = stateFlow.map { s ->
        s.pageList.list
    }.distinctUntilChanged().asLiveData(liveDataContext)

    val loadingFlag: LiveData<Boolean> = stateFlow.map { s ->
        s is SearchState.Loading
    }.distinctUntilChanged().asLiveData(liveDataContext)

    /**
     * Each Error state is replaced through catchError before being mapped to a message. Because
     * properties initialize in declaration order, this collection is already running when the init
     * block starts loading. With the default replay of zero, a message emitted while nothing
     * collects is not delivered later.
     */
    val messageUiFlow: SharedFlow<MessageUI> =
        stateFlow
            .filterIsInstance<SearchState.Error>()
            .onEach { stateFlow.value = currentState.catchError() }
            .map { s -> MessageUI.from(s.throwable) }
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    val selectAreaFlow: LiveData<String> = stateFlow.map { s ->
        s.selectArea
    }.distinctUntilChanged().asLiveData(liveDataContext)

    /**
     * With no buffer, an emit made while nothing collects is dropped rather than queued.
     */
    val eventFlow = searchChannel.asSharedFlow()

    val currentState: SearchState get() = stateFlow.value

    // The name the Java error steps read the state under.
    fun currentState(): SearchState = stateFlow.value

    init {

        // If load() throws, the state could not enter loading, and the error goes straight to
        // tryError without a request.
        runCatching {
            currentState.load()
        }
            .onSuccess {

                flow<Result<*>> { CmmnSidoAllListCollector(cmmnRepository, MemberReq.from(memKey)) }
                    .onStart {
                        // The loading state is published only once the flow is actually collected,
                        // not when the transition succeeds.
                        stateFlow.value = it
                    }
                    .onEach { result ->
                        if (result is Result.Success) {
                            // The siDo list must be stored before the next two calls, because both
                            // read currentState.siDoList.
                            stateFlow.value = currentState.setSidoAll((result.data as SidoAllListData).siDoList)
                            updateArea()
                            fillSearchItems()
                        }
                    }
                    .onEach { result ->
                        if (result is Result.Failure) {
                            // Turning a Failure into an exception lets the single catch below
                            // handle both API failures and thrown errors.
                            throw ApiException(result.code)
                        }
                    }
                    .catch { throwable ->
                        stateFlow.value = currentState.tryError(throwable)
                    }
                    .launchIn(viewModelScope)
            }
            .onFailure { throwable ->
                stateFlow.value = currentState.tryError(throwable)
            }
    }

    fun onSearch() {
        runCatching {
            currentState.load()
        }
            .onSuccess {

                // Always starts at page 1, with the per-page count carried by the loading state.
                ltcinRepository.getLtcinList(memKey, prefs.searchSi!!, prefs.searchGu!!, keyword, 1, it.pageList.perPageNum)
                    .onStart {
                        stateFlow.value = it
                    }
                    .onEach { result ->
                        if (result is Result.Success) {
                            val data = result.data as SearchListData
                            Logger.log("onSearch success")
                            // mapNotNull drops any item for which SearchItem.from returns null, so
                            // the list can be shorter than the page size.
                            val newState = currentState.view(
                                totalCnt = data.pagingList.totalCnt,
                                page = data.pagingList.page,
                                list = data.itemList.mapNotNull { SearchItem.from(it) }
                            )
                            stateFlow.value = newState
                        }
                    }
                    .onEach {
                        if (it is Result.Failure) {
                            Logger.log("onSearch onFailure 1")
                            throw ApiException(it.code)
                        }
                    }
                    .catch { ex ->
                        Logger.log("onSearch tryError 2 $ex")
                        // A timeout is only logged separately; it then takes the same tryError
                        // path as any other error.
                        if(ex is SocketTimeoutException){
                            Logger.log(ex, "onSearch SocketTimeoutException")
                        }
                        stateFlow.value = currentState.tryError(ex)
                    }
                    .launchIn(viewModelScope)
            }
            .onFailure { throwable ->
                Logger.log("onSearch onFailure 3")
                stateFlow.value = currentState.tryError(throwable)
            }
    }


    // 다음 페이지 검색
    fun onLoadMore() {
        // Requests the page after the one in the loading state, so page 2 asks for page 3 with the
        // same per-page count.
        runCatching { currentState.loadMore() }
            .onSuccess { loading ->
                @Suppress("UNCHECKED_CAST")
                (ltcinRepository.getLtcinList(memKey, prefs.searchSi!!, prefs.searchGu!!, keyword, loading.pageList.page + 1, loading.pageList.perPageNum) as kotlinx.coroutines.flow.Flow<Result<Any>>)
                    .onStart(OnLoadMoreContinuation(this, loading, null) as suspend FlowCollector<Result<Any>>.() -> Unit)
                    .let { flow { LoadMoreSuccessHandler(it, this, this@SearchViewModel) } }
                    .let { flow { LoadMoreFailureHandler(it, this) } }
                    .catch(OnLoadMoreErrorContinuation(this, null) as suspend FlowCollector<Result<Any>>.(Throwable) -> Unit)
                    .launchIn(viewModelScope)
            }
            .onFailure { throwable ->
                Logger.log("onSearch onFailure 3")
                stateFlow.value = currentState.tryError(throwable)
            }
    }

    // 지역 선택 팝업을 띄운다 (eventFlow)
    fun selectArea() {
        // emit suspends, so it runs in a launched coroutine rather than in this plain function.
        viewModelScope.launch { searchChannel.emit(Unit) }
    }

    // 지역 선택 팝업 항목: 시도마다 그 시군구 항목(시도 전체는 목록의 siGunGuCd "0" 항목), 저장된 지역이 선택됨
    fun fillSearchItems() {
        // Clearing first keeps repeated calls, such as after a reload, from duplicating entries.
        searchItems.clear()
        // An item is marked selected only when both saved codes match, e.g. saved si "11" and gu
        // "0" selects only the "0" entry under siDo "11".
        currentState.siDoList.forEach { si ->
            si.siGunGuList.forEach { gu ->
                searchItems.add(SearchAreaItem(si.siDo, si.siDoCd, gu.siGunGu, gu.siGunGuCd, prefs.searchSi == si.siDoCd && prefs.searchGu == gu.siGunGuCd))
            }
        }
    }

    // 검색어를 비운다
    fun clearSearch() {
        keyword = ""
    }

    /**
     * Builds the area label from the saved codes. A siDo of "0" keeps the placeholder. A siGunGu
     * of "0" gives only the siDo name. Otherwise it gives "siDo siGunGu".
     */
    fun updateArea() {
        var area = "선택 해주세요."
        if (prefs.searchSi != "0") {
            // If the saved siDo code matches no loaded entry, the placeholder label is kept.
            val siList = currentState.siDoList.filter { prefs.searchSi == (it.siDoCd) }

            if (siList.isNotEmpty()) {
                if (prefs.searchGu != "0") {
                    val guList = siList[0].siGunGuList.filter { prefs.searchGu == it.siGunGuCd }
                    area = "${siList[0].siDo} ${guList[0].siGunGu}"
                } else {
                    area = siList[0].siDo
                }
            }
        }

        // The label reaches selectAreaFlow through this state write; distinctUntilChanged skips it
        // if the label is unchanged.
        viewModelScope.launch {
            stateFlow.value = currentState.setSelectArea(area)
        }


    }
}
