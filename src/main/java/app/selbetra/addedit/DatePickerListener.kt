/*
 * Writes the date confirmed in a Material date picker into the view model's form.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DatePickerListener(
    private val viewModel: SelbeTraAddEditViewModel,
) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        // Copying the current form changes only the date and keeps the other fields.
        viewModel.form.value = viewModel.currentForm.copy(date = selection)
    }
}
