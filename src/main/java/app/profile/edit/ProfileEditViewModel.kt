/*
 * Holds the state and form data for the profile edit screen. On creation it fetches the member's
 * detail and fills the form from it, moving the state to load and then to view, or to an error
 * state if the result is a Failure or anything throws. The form lives in formLive, which the
 * update methods replace with modified copies. stateFlow feeds a loading-flag LiveData and an
 * error-message flow, and that flow resets the state to idle after each error. areaChannel and
 * messageChannel are shared flows with no replay, so a value reaches only collectors that are
 * active when it is emitted.
 */
package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.mdMemberPrDetailFetch
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MdMemberPrDetailData
import com.zalrinex.garnevan.model.exception.ApiException
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.member.Gender
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.profile.ProfileEditState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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
import kotlinx.coroutines.flow.transform

class ProfileEditViewModel(
    val memberKey: MemKey?,
    @JvmField val memberRepository: MemberRepository
) : BaseViewModel() {

    /**
    상태 업데이트
     */
    val stateFlow = MutableStateFlow(ProfileEditState.init())

    /**
     * 입력/수정을 위한 폼 데이터
     */
    var form = IxteVexForm()
    /**
     * Seeded with the initial form, so currentForm's !! holds unless something later sets formLive
     * to null.
     */
    val formLive = MutableLiveData(form)
    val currentForm: IxteVexForm
        get() = formLive.value!!

    /**
     * 지역 업데이트
     */
    val areaChannel = MutableSharedFlow<List<AreaItem>>()

    val messageChannel = MutableSharedFlow<Boolean>()

    @JvmField val formLiveData = formLive

    val areaFlow = areaChannel.asSharedFlow()
    val messageFlow = messageChannel.asSharedFlow()

    /**
     * 상태 추출
     */
    val state: ProfileEditState
        get() = stateFlow.value

    // 로딩 중 여부
    val stateLive = stateFlow.map { it is ProfileEditState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * Starts on its first subscriber and then keeps running in viewModelScope. Each Error state is
     * set back to idle before its throwable becomes a MessageUI, so the same error is not handled
     * again.
     */
    val errorMessageFlow = stateFlow
        // Error 타입만 추출
        .filterIsInstance<ProfileEditState.Error>()
        .onEach {
            // 에러를 받았기 때문에 상태를 IDLE로
            stateFlow.value = this.state.idle()
        }
        // 에러 메시지로 변환
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * memberKey!! is evaluated inside the flow, so a null key also ends in catch. A Failure result
     * is rethrown as ApiException so that catch turns it into an error state, the same as any
     * other exception.
     */
    init {
        // 유저 정보 최초 로드
        flow<Result<*>> { mdMemberPrDetailFetch(memberKey!!, memberRepository) }
            .onStart {
                //상태 변경
                stateFlow.value = state.load()
            }
            .transform { info ->
                // 폼 로드
                if (info is Result.Failure) throw ApiException(info.code)
                // form keeps the loaded data as the baseline that updateGender checks, while
                // formLive carries the edits.
                form = IxteVexForm.from((info as Result.Success<*>).data as MdMemberPrDetailData)
                formLive.value = form
                //상태 변경
                stateFlow.value = state.view()
                emit(info)
            }
            .catch {
                //상태 변경
                stateFlow.value = state.tryError(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * 회원 성별 업데이트
     */
    fun updateGender(gender: Gender) {
        // If the loaded form had no gender and the current pick is already gender G, choosing G
        // again clears it to null. If the loaded form had a gender, choosing G always sets G, so
        // the choice cannot be cleared.
        formLive.value = currentForm.copy(
            gender = if (form.gender == null && currentForm.gender == gender) null else gender
        )
    }

    /**
     * 이미지 업데이트
     */
    fun updateImage(uri: String?) {
        formLive.value = currentForm.setImage(uri)
    }

    // The names the screen's classes read the state, form and results under.
    @JvmField val uiState = stateFlow
    /**
     * errorState is the same StateFlow instance as uiState, not a filtered view of errors.
     */
    @JvmField val errorState = stateFlow
    @JvmField val profileData = formLive
    val resultFlow get() = messageFlow
    fun currentProfile() = currentForm
    fun currentErrorState() = state
}

/** The getter forms the save/load steps call the state and current form by. */
fun ProfileEditViewModel.getState() = state
fun ProfileEditViewModel.getCurrentForm() = currentForm
