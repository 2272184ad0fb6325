/*
 * Shows a version-update dialog for each Boolean the flow emits, where true selects the forced
 * variant. collect suspends for as long as the flow runs, so every emission opens a new dialog on
 * the fragment's parent fragment manager.
 */
package app.splash

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.splash.SplashFragment
import app.ui.viewer.ChoiceDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForceUpdateCollector(
    private val flow: Flow<Boolean>,
    private val fragment: SplashFragment
) {

    suspend fun collect() {
        flow.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // For true, the request key, the title and cancelOutside = false mark the dialog
                // as forced; false gives "REQUEST_VER_UPDATE", title_ver_update and cancelOutside
                // = true.
                ChoiceDialog.newInstance(
                    "REQUEST_VER_UPDATE_FORCE".takeIf { value }
                        ?: "REQUEST_VER_UPDATE",
                    fragment.getString(
                        R.string.title_ver_update_force.takeIf { value }
                            ?: R.string.title_ver_update
                    ),
                    fragment.getString(R.string.msg_ver_update),
                    cancelOutside = !value
                ).show(fragment.parentFragmentManager, "PopupDialog")
            }
        })
    }
}
