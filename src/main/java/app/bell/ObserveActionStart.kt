/*
 * Turns each BellAction from a flow into a navigation, a dialog or an activity start for the
 * BellFragment. invoke collects the flow through a BellActionCollector, which handles actions one
 * at a time in arrival order. Every branch reaches the fragment through requireView,
 * requireActivity, getString or its fragment manager, so collection must happen while the fragment
 * is attached and has a view, or those calls throw IllegalStateException. Most branches pass a
 * single number in a Bundle under a fixed key such as careNo, carerNo or estNo.
 */
package app.bell

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.bell.BellAction
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.ui.bell.BellFragment
import app.navigation.ActionGlobalProtectorSelbeTraDetail
import app.navigation.WebviewAction
import app.navigation.WebviewActionAlt
import app.util2.IntentFactory
import app.ui.viewer.ChoiceDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveActionStart(private val flow: Flow<BellAction>, private val fragment: BellFragment) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow runs, and returns only when the flow completes or the
        // collecting coroutine is cancelled.
        flow.collect(BellActionCollector(fragment))
    }

    /**
     * Holds the fragment so that each branch can reach its view, string resources, view models and
     * parent fragment manager.
     */
    class BellActionCollector(private val fragment: BellFragment) : FlowCollector<BellAction> {
        override suspend fun emit(value: BellAction) {
            // The resource-id navigations pass null NavOptions, so they keep whatever options the
            // action itself defines, and only Quest supplies its own popUpTo. Any action not
            // matched below, including other BellAction subtypes, falls into the final else and
            // does nothing.
            when (value) {
                is BellAction.Protector.IxteVex ->
                    fragment.requireView().findNavController().navigate(
                        R.id.action_global_protector_carer_profile,
                        Bundle().apply { putInt("carerNo", value.carerNo) },
                        null
                    )

                is BellAction.Protector.RalnoLia ->
                    fragment.requireView().findNavController().navigate(
                        R.id.action_global_protector_care_completed,
                        Bundle().apply { putInt("careNo", value.careNo) },
                        null
                    )

                is BellAction.Protector.SelbeTraDetail -> fragment.requireView().findNavController()
                    .navigate(ActionGlobalProtectorSelbeTraDetail(value.selbeTraNo, MemType.PROTECTOR))

                is BellAction.Carer.RalnoLia ->
                    fragment.requireView().findNavController().navigate(
                        R.id.action_global_carer_care_completed,
                        Bundle().apply { putInt("careNo", value.careNo) },
                        null
                    )

                // Uses the fragment's own controller, not the view's, and pops to the start
                // destination without removing it.
                BellAction.Carer.Quest ->
                    fragment.findNavController().navigate(
                        R.id.main_quest,
                        null,
                        // pop back to the graph's start destination
                        NavOptions.Builder()
                            .setPopUpTo(fragment.findNavController().graph.startDestination, false)
                            .build()
                    )

                is BellAction.Carer.Caring ->
                    fragment.requireView().findNavController().navigate(
                        R.id.action_global_carer_caring,
                        Bundle().apply { putInt("careNo", value.careNo) },
                        null
                    )

                is BellAction.Protector.Caring ->
                    fragment.requireView().findNavController().navigate(
                        R.id.action_global_protector_caring,
                        Bundle().apply { putInt("careNo", value.careNo) },
                        null
                    )

                is BellAction.Web -> {
                    // The title is looked up from the string resource id the action carries, so it
                    // follows the fragment's current configuration.
                    val title = fragment.getString(value.titleId)
                    // The same web action is sent to a different webview destination depending on
                    // the member type, and any other value leaves the action unhandled.
                    when (fragment.notiViewModel.memType) {
                        MemType.PROTECTOR -> fragment.requireView().findNavController().navigate(WebviewActionAlt(title, value.url))
                        MemType.CARER -> fragment.requireView().findNavController().navigate(WebviewAction(title, value.url))
                        else -> Unit
                    }
                }

                is BellAction.Protector.EstDetail ->
                    fragment.requireView().findNavController().navigate(
                        R.id.action_global_protector_est_detail,
                        Bundle().apply { putInt("estNo", value.estNo) },
                        null
                    )

                is BellAction.Popup ->
                    ChoiceDialog
                        .newInstance(body1 = fragment.getString(value.bodyId))
                        .show(fragment.parentFragmentManager, "PopupDialog")

                is BellAction.Protector.Paying -> {
                    // The hosting activity serves both as the context for building the intent and
                    // as the component that starts it.
                    val context = fragment.requireActivity()
                    // memKey comes with the activity's extras, which the view model holds.
                    val memKey = fragment.viewModel.memKey
                    // The payment screen opens as a separate activity built from memKey and
                    // value.estNo, so the fragment's navigation back stack is left unchanged.
                    context.startActivity(
                        IntentFactory.payIntent(
                            context,
                            memKey,
                            value.estNo
                        )
                    )
                }

                else -> Unit
            }
        }
    }
}
