/*
 * Copies each change of the patient status sub-form into the patient view model's form, so the
 * whole request stays in step with the patient screen.
 */
package app.protector.request

import com.zalrinex.garnevan.model.ui.common.form.PatientStatusForm
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment

class PatientFormObserver2(
    private val fragment: PatientFragment
) : androidx.lifecycle.Observer<PatientStatusForm> {
    override fun onChanged(form: PatientStatusForm) {
        val container = fragment.patientViewModel
        container.form.value = container.requireForm().copy(patient = form)
    }
}
