/*
 * Collects save results from a flow. On true it sends an empty REQUEST_REFRESH_MY fragment result
 * and, if the fragment still has a context, shows the profile-changed toast.
 */
package app.profile.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.script.ViewUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileSavedCollector(
    private val refreshFlow: Flow<Boolean>,
    private val fragment: ProfileEditFragment
) {
    suspend fun launch() {
        refreshFlow.collect(ProfileSavedHandler(fragment))
    }

    private class ProfileSavedHandler(
        private val fragment: ProfileEditFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(result: Boolean) {
            if (result) {
                // My 화면 갱신 요청
                fragment.setFragmentResult("REQUEST_REFRESH_MY", bundleOf())
                fragment.context?.let { ViewUtils.showToast(it, R.string.msg_profile_change) }
            }
            // 이전으로
            fragment.requireActivity().onBackPressed()
        }
    }
}
