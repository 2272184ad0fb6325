/*
 * On click, copies the current form with the picker's time as its start. If that copy has err set,
 * it is dropped and editStartError runs in viewModelScope. Otherwise the copy replaces
 * formHolder's value.
 */
package app.protector.request

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.launch

class StartTimeClickListener(
    private val viewModel: CareTimeViewModel,
    private val picker: MaterialTimePicker,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Wraps the hour into 0..23, so 24 would become 0.
        val hour = picker.hour % 24
        val minute = picker.minute
        val next = viewModel.currentForm().copy(start = Pair(hour, minute))
        if (next.err) {
            viewModel.viewModelScope.launch {
                viewModel.editStartError()
            }
            return
        }

        viewModel.formHolder.value = next
    }
}
