/*
 * Drives the protector home screen from a single HomeState flow: loadHome fetches the main view
 * data, builds the banner, caring, notice, FAQ and popup lists, and stores them in the state. Each
 * list and the loading flag are exposed as LiveData slices of that state. Failures become an error
 * state, which the message flow turns into a MessageUI.
 */
package app.protector.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.gdMainViewRequest
import logging.Logger
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MainViewData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.home.BannerItem
import com.zalrinex.garnevan.model.ui.common.home.CaringItem
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import com.zalrinex.garnevan.model.ui.protector.home.HomeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class HomeViewModel(
    private val memKey: MemKey,
    private val careRepository: CareRepositoryImpl,
) : BaseViewModel() {
    private val exceptionHandler = scope

    /**
     * Single source of truth; every LiveData below and the message flow read from it, so all
     * writes go through state.value.
     */
    private val state = MutableStateFlow<HomeState>(HomeState.init())

    /**
     * distinctUntilChanged makes each LiveData update only when its own list changes by equality,
     * not on every state change.
     */
    val banners: LiveData<List<BannerItem>> = state.map { it.bannerList }.distinctUntilChanged().asLiveData(exceptionHandler)
    val caringList: LiveData<List<CaringItem>> = state.map { it.caringList }.distinctUntilChanged().asLiveData(exceptionHandler)
    val noticeList: LiveData<List<NoticeItem>> = state.map { it.noticeList }.distinctUntilChanged().asLiveData(exceptionHandler)
    val faqList: LiveData<List<FaqItem>> = state.map { it.faqList }.distinctUntilChanged().asLiveData(exceptionHandler)
    val popupList: LiveData<List<PopupItem>> = state.map { it.popupList }.distinctUntilChanged().asLiveData(exceptionHandler)

    /**
     * True only while the state is HomeState.Loading.
     */
    val isLoading: LiveData<Boolean> =
        state.map { it is HomeState.Loading }.distinctUntilChanged().asLiveData(exceptionHandler)

    val currentState: HomeState get() = state.value

    // Each error state is acknowledged and turned into a message for the UI
    val message: SharedFlow<MessageUI> = state
        .filterIsInstance<HomeState.Error>()
        .onEach { state.value = currentState.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Loads once on creation; each later loadHome call launches another collection in
     * viewModelScope without cancelling earlier ones.
     */
    init {
        loadHome()
    }

    fun loadHome() {
        flow<Result<*>> { gdMainViewRequest(memKey, careRepository) }
            .onEach { result ->
                if (result is Result.Success) {
                    state.value = currentState.load()
                    // If the data is not MainViewData, the cast throws and the catch below turns
                    // it into an error state.
                    val data = result.data as MainViewData
                    val currentState = currentState
                    // Caring entries whose CaringItem.from returns null are dropped, and each
                    // popup gets its position in mainPopupList as its index.
                    state.value = currentState.view(
                        bannerList = data.mainBnList.map { BannerItem.from(it) },
                        caringList = data.mainList.mapNotNull { CaringItem.from(it) },
                        noticeList = data.notifyList.map { NoticeItem.from(it) },
                        faqList = data.faqList.map { FaqItem.from(it) },
                        popupList = data.mainPopupList.mapIndexed { i, it -> PopupItem.from(i, it) },
                    )
                }
                if (result is Result.Failure) {
                    // Throwing routes an API failure into the same catch path as any other
                    // exception, with result.code carried in the ApiException.
                    throw ApiException(result.code)
                }
            }
            .catch { e ->
                Logger.log(e, "gdMainView")
                // Since message starts lazily on a StateFlow, an error set before anyone collects
                // is still seen on the first subscription, because the current value is replayed.
                state.value = currentState.tryError(e)
            }
            .launchIn(viewModelScope)
    }
}
