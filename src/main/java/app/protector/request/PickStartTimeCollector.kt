/*
 * Emits the current form's start (hour, minute) pair on timeInputs.
 */
package app.protector.request

suspend fun CareTimeViewModel.pickStart() {
    this.timeInputs.emit(this.currentForm().start)
}
