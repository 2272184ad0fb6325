/*
 * Shows an age picker through AgePickerAction for every position the flow emits, until the flow
 * completes.
 */
package app.protector.request

import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectPatientAge(flow: Flow<Int?>, fragment: PatientFragment) {
    flow.collect(AgePickerAction(fragment))
}
