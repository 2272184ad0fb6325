/*
 * Keeps a care request form in LiveData and a request state in a StateFlow, and derives a success
 * signal, a loading flag and error messages from the state. The success and error streams set the
 * state back to idle as each value passes, so the state does not stay at Success or Error. Each
 * form update replaces the whole form with a copy changed in one field.
 */
package app.protector.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.request.RequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class RequestViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val careRepository: CareRepositoryImpl
) : BaseViewModel() {

    /**
     * Public and mutable, so anything holding the view model can set the state the streams below
     * react to.
     */
    val stateHolder = MutableStateFlow(RequestState.init())

    // The name the Java steps read stateHolder under.
    @JvmField
    val stateFlow = stateHolder

    fun getState(): RequestState = stateHolder.value

    private val mutableForm = MutableLiveData(CareRequestForm())
    val form = mutableForm

    /**
     * Throws if the value is null; it starts set, but form exposes the same MutableLiveData, so
     * outside writes can clear it.
     */
    fun requireForm(): CareRequestForm = mutableForm.value!!

    /**
     * Assigning value calls setValue, which throws off the main thread.
     */
    fun updateCareClazz(careClazz: CareClazz) {
        mutableForm.value = requireForm().copy(clazz = careClazz)
    }

    fun updateCareKind(careKind: CareKind) {
        mutableForm.value = requireForm().copy(kind = careKind)
    }

    // Emits once per success and puts the state back to idle.
    val successSignal = stateHolder
        .filterIsInstance<RequestState.Success>()
        .onEach { stateHolder.value = getState().idle() }
        .map { }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Repeats are dropped, so going from Idle to Error emits false only once.
     */
    val loading = stateHolder.map { it is RequestState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    // Emits the message of each error and puts the state back to idle.
    val errorMessage = stateHolder
        .filterIsInstance<RequestState.Error>()
        .onEach { stateHolder.value = getState().idle() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
}
