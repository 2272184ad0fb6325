/*
 * Pushes the stored age position into genderChannel for its collector to use as the preselection.
 */
package app.protector.request

suspend fun editAge(viewModel: PatientStatusViewModel) {
    viewModel.genderChannel.emit(viewModel.currentForm.selectedAgePosition)
}
