/*
 * Fills the whole profile form screen from one IxteVexForm snapshot: text inputs with their error
 * views, the gender cards, the area and photo adapters, the photo count label and the guide views.
 * Every call rebuilds the area list from scratch and gives the photo adapter a freshly mapped
 * list, so repeated calls with the same form leave the same view state. A gender that is neither
 * MALE nor FEMALE leaves both cards unselected.
 */
@file:JvmName("ViewBindingsKt")
@file:JvmMultifileClass

package app.ui.form

import android.view.View
import app.adapter.PhotoAdapter
import app.areasearch.ActionDialogHolder
import app.binding.ErrorStateBinding
import app.binding.ProfileFormBinding
import app.script.ViewUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.member.Gender

fun bindIxteVexForm(
    binding: ProfileFormBinding,
    form: IxteVexForm,
    areaAdapter: ActionDialogHolder,
    photoAdapter: PhotoAdapter,
    showGuide: Boolean
) {

    ViewUtils.loadImageWithPlaceholder(binding.imageView,  form.image)

    (binding.secondText as TextInputEditText).run {
        // A nonzero error code marks the field as selected, which shows its error state, and 0
        // clears it.
        isSelected = form.nameErr != 0
        ViewUtils.setTextIfChanged(this, form.name)
    }

    (binding.errorName  as ErrorStateBinding).let { errorView ->
        ViewUtils.setTextOrHide(errorView,  form.nameErr)
    }

    (binding.tertiaryView as MaterialCardView).isSelected =  form.gender == Gender.MALE

    (binding.secondaryView as MaterialCardView).isSelected  = form.gender == Gender.FEMALE

    (binding.firstText as TextInputEditText).run {
        // Same rule as the name field: a nonzero certifiedErr selects the input, and 0 clears it.
        isSelected = form.certifiedErr != 0
        ViewUtils.setTextIfChanged(this, form.certified)
    }

    (binding.errorCertified as ErrorStateBinding).let { errorView ->
        ViewUtils.setTextOrHide(errorView, form.certifiedErr)
    }


    // The adapter's own list is cleared and refilled in place, so the adapter keeps the same list
    // object.
    areaAdapter.items.run {
        clear()
        // A leading null entry goes first, so the list holds areaList.size + 1 items.
        add(null)
        addAll(form.areaList)
    }.also{
        // One notification after the whole refill, not one per added item.
        areaAdapter.notifyAreasChanged()
    }

    // Only the first component of each photoList pair reaches the adapter.
    photoAdapter.setPhotos(
        form.photoList.map{ it.first }
    )

    (binding.actionView as MaterialButton).apply{
        // The label shows the current photo count against a limit of 5, for example 3 and 5.
        text = context.getString(R.string.format_photo_cnt, form.photoList.size, 5)
    }

    // The guide text and its input layout show and hide together. GONE also frees their space in
    // the layout.
    binding.textView.visibility  = if(showGuide) View.VISIBLE else View.GONE

    binding.inputLayout.visibility = if(showGuide) View.VISIBLE else View.GONE
}
