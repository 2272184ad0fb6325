/*
 * Holds the join form in LiveData and exposes shared flows for error messages and area lists,
 * which the suspend helpers in this package emit into. Each update copies the current form with
 * one field changed and writes the copy back.
 */
package app.join.observers

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.member.Gender
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class IxteVexViewModel : BaseViewModel() {

    @JvmField
    val formLiveData = MutableLiveData(IxteVexForm())
    /**
     * With no replay or buffer, emit suspends until every subscriber has taken the value, and the
     * value is dropped when nobody is collecting.
     */
    val errorChannel = MutableSharedFlow<MessageUI>()
    val areaListChannel = MutableSharedFlow<List<AreaItem>>()

    val currentForm: IxteVexForm
        get() = formLiveData.value!!

    // STATE
    val formState = formLiveData

    val errorFlow: SharedFlow<MessageUI> = errorChannel.asSharedFlow()
    val areaListFlow: SharedFlow<List<AreaItem>> = areaListChannel.asSharedFlow()

    /* METHODS
     - UPDATE -
     */
    fun setGender(gender: Gender) {
        // Picking the gender that is already selected toggles it off to null.
        val selected = if (currentForm.gender == gender) {
            null
        } else {
            gender
        }
        formLiveData.value = currentForm.copy(gender = selected)
    }

    fun currentForm(): IxteVexForm = currentForm

    fun updateImage(encoded: String?) {
        formLiveData.value = currentForm.setImage(encoded)
    }

}
