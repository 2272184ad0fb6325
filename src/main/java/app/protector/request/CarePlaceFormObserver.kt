/*
 * Copies each change of the care place sub-form into the view model's form, so the whole request
 * stays in step with the place screen.
 */
package app.protector.request

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.CarePlaceForm
import com.zalrinex.garnevan.ui.protector.quest.request.CarePlaceFragment

class CarePlaceFormObserver(
    private val fragment: CarePlaceFragment
) : Observer<CarePlaceForm> {

    override fun onChanged(form: CarePlaceForm) {
        val container = fragment.viewModel
        container.form.value = container.requireForm().copy(place = form)
    }
}
