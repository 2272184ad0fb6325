/*
 * Keeps the sign-up form for a member join, lets screens change consent flags and the member type,
 * and submits the join in a way that depends on that type. Every form edit puts a new copy of
 * JoinForm into formState, so each step reads the latest form through getForm. A submit runs as
 * flows in viewModelScope that drive the private JoinState: join() on start, success with the
 * Member, or tryError on any thrown failure. isLoading, toHome and error are all built from that
 * state; toHome and error also change the state when they fire.
 */
package join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.form.JoinForm
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.form.TermForm
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.model.ui.sign.JoinState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import logging.Logger.logError
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.RegMemberContinuation2
import app.repository.coroutines.regMedicMemberNewFetch
import app.repository.coroutines.uploadMemberCertfile
import app.repository.coroutines.uploadProfileCoroutine
import com.zalrinex.garnevan.model.data.member.LoginData
import kotlinx.coroutines.flow.flow

class JoinViewModel(
    val snsType: SnsType?,
    uuid: String?,
    private val memberRepository: MemberRepository,
) : BaseViewModel() {
    /**
     * BaseViewModel's scope, used only as the coroutine context for the isLoading LiveData.
     */
    private val defaultContext = scope

    /**
     * Private, so only this class's submit flows and the toHome and error pipelines change the
     * join state.
     */
    private val state: MutableStateFlow<JoinState> = MutableStateFlow(JoinState.init())

    /**
     * A null snsType is stored as SnsType.NONE in the form.
     */
    val formState = MutableLiveData(JoinForm(snsType ?: SnsType.NONE, uuid))
    /**
     * The non-null assertion holds because formState starts with a form and is only ever given
     * copies of one.
     */
    fun getForm(): JoinForm = formState.value!!

    // The name the join steps read the form under.
    fun currentForm(): JoinForm = getForm()

    /**
     * Has no replay, so an event emitted while no screen collects memTypeFlow is dropped.
     */
    private val memTypeEvents = MutableSharedFlow<Unit>()
    private val submitEvents = MutableSharedFlow<Unit>()
    private val errorEvents = MutableSharedFlow<Unit>()

    val formFlow: LiveData<JoinForm> = formState

    val memTypeFlow: SharedFlow<Unit> = memTypeEvents.asSharedFlow()
    val errorEventFlow: SharedFlow<Unit> = errorEvents.asSharedFlow()
    val submitEventFlow: SharedFlow<Unit> = submitEvents.asSharedFlow()

    // Next from phone auth / account: the chosen member type leads to its profile step; NONE sns
    // joins go from phone auth to the account step first.
    val submitter = MutableSharedFlow<MemType>()
    val noneSubmitter = MutableSharedFlow<Unit>()
    val accountFlow: SharedFlow<Unit> = noneSubmitter.asSharedFlow()

    // Emits the joined member and resets the join state
    val toHome: SharedFlow<Member> = state.filterIsInstance<JoinState.Success>()
        .map { it.member }
        .onEach { state.value = JoinState.init() }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    val isLoading = state
        .map { it is JoinState.Loading }
        .distinctUntilChanged()
        .asLiveData(defaultContext)

    /**
     * Starts lazily, but state is a StateFlow, so the first subscriber still gets an Error already
     * present. The onEach step replaces the state through catchError() first. map then still reads
     * the throwable from the original Error instance.
     */
    val error: SharedFlow<MessageUI> = state.filterIsInstance<JoinState.Error>()
        .onEach { state.value = state.value.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Keeps the phone auth form only when the form has requiredAccount set; the protector profile,
     * ixteVex and term parts always go back to empty forms.
     */
    fun clearAccountForms() {
        formState.value = getForm().copy(
            phoneAuth = if (getForm().requiredAccount) getForm().phoneAuth
            else PhoneAuthForm(),
            protectorProfile = ProtectorProfileForm(),
            ixteVex = IxteVexForm(),
            term = TermForm(),
        )
    }

    /**
     * Builds a new term and a new form rather than changing them in place, so formState observers
     * get a new value.
     */
    fun setPrivacyAgreed(bool: Boolean) {
        val term = getForm().term.copy(checkedPp = bool)
        val newForm = getForm().copy(term = term)
        formState.value = newForm
    }

    fun setServiceAgreed(bool: Boolean) {
        val term = getForm().term.copy(checkedTos = bool)
        val newForm = getForm().copy(term = term)
        formState.value = newForm
    }

    /** The carer profile's privacy consent (the hubs' name for setPrivacyAgreed). */
    fun setCarerChecked(bool: Boolean) = setPrivacyAgreed(bool)

    /** The carer profile's terms consent (the hubs' name for setServiceAgreed). */
    fun setSelected(bool: Boolean) = setServiceAgreed(bool)

    /**
     * The form is updated before the event goes out, so a screen reacting to memTypeFlow already
     * reads the new memType.
     */
    fun onSubmitMemType(memType: MemType) {
        val newForm = getForm().copy(memType = memType)
        formState.value = newForm
        viewModelScope.launch {
            memTypeEvents.emit(Unit)
        }
    }

    /** The profile submit, as the carer profile's click class names it. */
    fun proceed() = onSubmitProfile()

    // join Member POST
    fun onSubmitProfile() {
        // api call
        when (getForm().memType) {
            MemType.PROTECTOR -> {

                val request = getForm()

                // The request is the form as it stood at submit time.
                flow<Result<*>>(RegMemberContinuation2(request, memberRepository))
                    .onStart { state.value = state.value.join() }
                    .onEach { result ->
                        if (result is Result.Success) {
                            // Data that is not LoginData throws a ClassCastException, which the
                            // catch below turns into an error state.
                            state.value = state.value.success(Member.from(result.data as LoginData))
                        }
                    }
                    .onEach { result ->
                        if (result is Result.Failure) {
                            // Throwing ends the flow and hands the failure code to catch as an
                            // ApiException.
                            throw ApiException(result.code)
                        }
                    }
                    .catch { e -> state.value = state.value.tryError(e) }
                    .launchIn(viewModelScope)
            }
            MemType.CARER -> {

                // upload the profile image and photos, then join with their ids
                val image = getForm().ixteVex.image
                val photos = getForm().ixteVex.photoList

                // combine calls its block only after both the profile image upload and the cert
                // file upload have emitted. The block then starts the registration with the ids
                // they returned.
                flow<Result<Int?>> { uploadProfileCoroutine(image, null, memberRepository) }
                    .combine(memberRepository.uploadMemberCertfile(photos as List<Pair<String, Int>>)) { imageResult, photoResult ->
                        // a failed upload leaves its id empty
                        val imageId: Int? = try {
                            (imageResult as Result.Success<Int?>).data as Int
                        } catch (e: Exception) {
                            // Any failed or non-Int image result lands here. For example, a
                            // Result.Failure makes the cast throw, so imageId becomes null.
                            null
                        }
                        val photoIds: List<Int>? = try {
                            ((photoResult as Result.Success<List<Int>?>).data as List<*>).map { it as Int }
                        } catch (e: Exception) {
                            // If the photo upload failed, or any element is not an Int, the whole
                            // list becomes null. It is then sent as an empty list.
                            null
                        }

                        // getForm() is read here, when both uploads are done, not when the submit
                        // began.
                        flow<Result<*>> { regMedicMemberNewFetch(memberRepository, getForm(), imageId, photoIds ?: emptyList()) }
                            .onEach { result ->
                                if (result is Result.Success) {
                                    state.value = state.value.success(Member.from(result.data as LoginData))
                                }
                            }
                            .onEach { result ->
                                if (result is Result.Failure) {
                                    throw ApiException(result.code)
                                }
                            }
                            .catch { e ->
                                logError(e, "modGdMemberPr")
                                // This inner flow is launched on its own, so its errors are logged
                                // and caught here and never reach the outer catch.
                                state.value = state.value.tryError(e)
                            }
                            .launchIn(viewModelScope)
                    }
                    .onStart { state.value = state.value.join() }
                    .catch { e ->
                        logError(e, "combine")
                        // Catches failures thrown by either upload flow or by the combine block
                        // itself, and puts the state into error.
                        state.value = state.value.tryError(e)
                    }
                    .launchIn(viewModelScope)

            }
            else -> {}
        }
    }
}
