/*
 * A Bundle callback that passes each received result bundle to the fragment's resultArea.
 */
package app.profile.edit

import android.os.Bundle
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment

class AreaResultHandler(private val fragment: ProfileEditFragment) : (Bundle) -> Unit {
    override fun invoke(data: Bundle) {
        fragment.resultArea(data)
    }
}
