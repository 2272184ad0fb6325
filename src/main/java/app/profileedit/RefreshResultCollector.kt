package app.profileedit

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.my.profile.protector.ProfileEditFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * On a successful save, asks the previous screen to refresh and shows a notice;
 * in every case the screen is then closed.
 */
internal class RefreshResultCollector(
    private val fragment : ProfileEditFragment,
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The refresh request goes out before the screen is closed, so the previous screen
            // receives it once it is shown again.
            fragment.setFragmentResult("REQUEST_REFRESH_MY", bundleOf())
            // A null context skips only the notice; the refresh request and the close still
            // happen.
            fragment.context?.let { ViewUtils.showToast(it, R.string.msg_profile_change) }
        }
        // Runs on every emitted value, so a failed save (false) also closes the screen, just
        // without the refresh request or notice.
        fragment.requireActivity().onBackPressed()
    }
}
