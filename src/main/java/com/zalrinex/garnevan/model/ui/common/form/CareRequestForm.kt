/*
 * Holds the whole care request. Each step's check also requires every earlier step, so a later
 * step counts as valid only if all earlier ones are.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.model.ui.common.care.CareClazz
import com.zalrinex.garnevan.model.ui.common.care.CareKind

data class CareRequestForm(
    val clazz: CareClazz? = null,
    val kind: CareKind? = null,
    val date: CareDateForm = CareDateForm(),
    val time: CareTimeForm = CareTimeForm(),
    val place: CarePlaceForm = CarePlaceForm(),
    val patient: PatientStatusForm = PatientStatusForm(),
) {
    fun isValidClazz() = clazz != null
    fun isValidKind() = kind != null && isValidClazz()
    fun isValidDate() = date.isValid() && isValidKind()
    fun isValidTime() = time.isValid && isValidDate()
    fun isValidPlace() = place.isValid && isValidTime()
    /**
     * This check stands alone and does not depend on the earlier steps.
     */
    fun isValidPatient() = patient.isValid()
}
