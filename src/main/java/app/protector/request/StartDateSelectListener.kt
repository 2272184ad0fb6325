/*
 * Stores a confirmed start date by copying the current care date form, so its end value is kept.
 */
package app.protector.request

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class StartDateSelectListener(private val viewModel: CareDateViewModel) : MaterialPickerOnPositiveButtonClickListener<Long> {

    override fun onPositiveButtonClick(selection: Long) {
        viewModel.formHolder.value = viewModel.currentForm().copy(start = selection)
    }
}
