/*
 * Stores a confirmed end date by copying the current care date form, so its start value is kept.
 */
package app.protector.request

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class EndDateSelectListener(private val viewModel: CareDateViewModel) : MaterialPickerOnPositiveButtonClickListener<Long> {

    override fun onPositiveButtonClick(selection: Long) {
        viewModel.formHolder.value = viewModel.currentForm().copy(end = selection)
    }
}
