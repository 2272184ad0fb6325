/*
 * Turns an activity result into a new base for the form in the fragment's place view model;
 * holder.value!! requires that form to be set already.
 */
package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalrinex.garnevan.ui.protector.quest.request.CarePlaceFragment

/**
 * Result of the address search (DaumPostcodeActivity): the picked road address, its coordinates
 * and district code become the base of the place form. Any other result leaves the form as it was.
 */
class PlaceResultCallback(private val fragment: CarePlaceFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        // DaumPostcodeActivity answers with code DEFAULT_CODE + 1000, i.e. 1000.
        if (result.resultCode != 1000) return
        val holder = fragment.placeViewModel.formHolder
        // The elvis returns sit inside the argument list, so a missing sigungu code or coordinate
        // leaves onActivityResult before setBase runs, while a missing road address is passed on
        // as null.
        holder.value = holder.value!!.setBase(
            data.getStringExtra("roadAddress"),
            data.getStringExtra("sigunguCode") ?: return,
            data.getStringExtra("x") ?: return,
            data.getStringExtra("y") ?: return
        )
    }
}
