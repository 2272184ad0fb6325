/*
 * Shows a bottom navigation bar tied to a nested nav host, with a bell item badge fed by the
 * activity-scoped ProtectorViewModel. The binding callback sets the bar's icon tint and the hidden
 * badge colours. onViewCreated then attaches the badge observer, links the bar to the nav
 * controller, and opens the bell tab when the activity intent carries a numeric "notiNo" extra.
 */
package com.zalrinex.garnevan.ui.protector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import binding.FragmentProtectorMainBinding
import com.zalrinex.garnevan.R
import app.protector.PaymentStatusObserver
import app.protector.ProtectorViewModel
import util.ColorResolver

class MainFragment : BaseFragment<ViewBinding>() {

    /**
     * Scoped to the host activity, so this fragment and the activity share one view model and its
     * badge data.
     */
    private val viewModel: ProtectorViewModel by activityViewModels()
    private val navController by navHostLazy(R.id.container_main)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentProtectorMainBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ViewBinding) {

        // The base type is ViewBinding; the cast holds because createBinding always inflates
        // FragmentProtectorMainBinding.
        val mainBinding = binding as FragmentProtectorMainBinding

        // Deshabilita que se pinte el icono aunque no esté seleccionado
        mainBinding.btmnavMain.itemIconTintList = null

        mainBinding.btmnavMain.let { nav ->
            nav.getOrCreateBadge(R.id.main_bell).apply {
                isVisible = false
                backgroundColor = ColorResolver.resolve(nav.context)
                badgeTextColor = ColorResolver.resolve(nav.context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is dropped when the fragment's view is
        // destroyed, not the fragment itself.
        viewModel.badgeLiveData.observe(viewLifecycleOwner, PaymentStatusObserver<Any>(this))

        (binding!! as FragmentProtectorMainBinding).btmnavMain.setupWithNavController(navController)

        // Only parseable base-10 values switch tabs: "42" selects the bell, while "abc" or ""
        // leaves the default tab. This runs after setupWithNavController so the selection also
        // navigates.
        requireActivity().intent.getStringExtra("notiNo")?.let { notiNo ->
            if (notiNo.toIntOrNull(10) != null) {
                (binding!! as FragmentProtectorMainBinding).btmnavMain.selectedItemId = R.id.main_bell
            }
        }
    }
}
