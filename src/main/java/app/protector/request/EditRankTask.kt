/*
 * Pushes the stored rank position into statusChannel for its collector to use as the preselection.
 */
package app.protector.request

suspend fun editRank(viewModel: PatientStatusViewModel) {
    viewModel.statusChannel.emit(viewModel.currentForm.selectedRankPosition)
}
