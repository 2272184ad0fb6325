/*
 * Copies every emitted CareTimeForm into the time field of the request view model's form, keeping
 * its other fields.
 */
package app.protector.request

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.form.CareTimeForm
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment

class CareTimeObserver2(
    private val fragment: CareTimeFragment,
) : Observer<CareTimeForm> {
    override fun onChanged(value: CareTimeForm) = with(fragment.requestViewModel) {
        form.value = requireForm().copy(
            time = value
        )
    }
}
