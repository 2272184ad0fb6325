/*
 * Copies each change of the care date sub-form into the request view model's form, so the whole
 * request stays in step with the date screen.
 */
package app.protector.request

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.CareDateForm
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment

class CareDateFormObserver(
    private val fragment: CareDateFragment
) : Observer<CareDateForm> {

    override fun onChanged(form: CareDateForm) {
        val container = fragment.requestViewModel
        container.form.value = container.requireForm().copy(date = form)
    }
}
