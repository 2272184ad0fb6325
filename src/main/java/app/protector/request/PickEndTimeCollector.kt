/*
 * Emits the current form's end (hour, minute) pair on timeSaves.
 */
package app.protector.request

suspend fun CareTimeViewModel.pickEnd() {
    this.timeSaves.emit(this.currentForm().end)
}
