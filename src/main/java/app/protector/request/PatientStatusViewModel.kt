/*
 * Keeps a patient status form in LiveData that starts from initialForm, and exposes two shared
 * flows for gender and status events. Each update swaps in a copy of the form with one field
 * changed, so form observers get a new value every time.
 */
package app.protector.request

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import kotlinx.coroutines.flow.asSharedFlow
import com.zalrinex.garnevan.model.ui.common.care.PatientGender
import com.zalrinex.garnevan.model.ui.common.form.PatientStatusForm
import kotlinx.coroutines.flow.MutableSharedFlow

class PatientStatusViewModel(
    initialForm: PatientStatusForm
) : BaseViewModel() {

    private val formState = MutableLiveData(initialForm)

    /**
     * This is the same object as formState, so outside writers can skip updateForm.
     */
    val form: MutableLiveData<PatientStatusForm> = formState

    /** The form currently held; the LiveData is created with a value. */
    val currentForm: PatientStatusForm
        get() = formState.value!!

    /**
     * Without replay or buffer, a value emitted while nothing collects is dropped.
     */
    val genderChannel = MutableSharedFlow<Int?>()
    val genderFlow = genderChannel.asSharedFlow()
    private fun updateForm(form: PatientStatusForm) {
        // This is a plain LiveData value assignment, so it must run on the main thread.
        formState.value = form
    }

    val statusChannel = MutableSharedFlow<Int?>()
    val statusFlow = statusChannel.asSharedFlow()

    fun updateGender(gender: PatientGender) {
        updateForm(currentForm.copy(gender = gender))
    }

    fun updateMovable(flag: Boolean) {
        updateForm(currentForm.copy(movable = flag))
    }
}
