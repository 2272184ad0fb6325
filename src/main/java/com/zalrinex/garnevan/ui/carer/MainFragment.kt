/*
 * Shows the carer bottom navigation bound to the nested host `container_main`. It shares the
 * activity's `CarerBadgeViewModel` through `activityViewModels`, so badge refreshes triggered in
 * `CarerActivity` reach the badge LiveData observed here. Setup creates the bell badge hidden, and
 * a numeric `notiNo` extra opens the bell tab.
 */
package com.zalrinex.garnevan.ui.carer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.ui.setupWithNavController
import app.carer.badge.BooleanObserver
import app.carer.badge.CarerBadgeViewModel
import app.base.BaseFragment
import app.binding.NavBarLayoutBinding
import com.zalrinex.garnevan.R
import util.ColorResolver

class MainFragment : BaseFragment<NavBarLayoutBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val navHost by navHostLazy(R.id.container_main)

    private val viewModel: CarerBadgeViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NavBarLayoutBinding {
        return NavBarLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with `viewLifecycleOwner` stops updates once the fragment's view is destroyed,
        // even if the fragment itself stays.
        viewModel.badge.observe(viewLifecycleOwner, BooleanObserver<Boolean>(this))
        binding.navigationView.apply {
            setupWithNavController(navHost)
        }

        // This runs after `setupWithNavController`, so selecting the bell item navigates through
        // the nav host. Non-numeric `notiNo` values are ignored.
        requireActivity().intent.getStringExtra("notiNo")?.toIntOrNull()?.let {
            binding.navigationView.selectedItemId = R.id.main_bell
        }
    }

    override fun onBindingReady(binding: NavBarLayoutBinding) {
        binding.navigationView.apply {
            // Clearing the tint list leaves each menu icon drawn in its own colours.
            itemIconTintList = null
            // The bell badge is created up front and starts hidden.
            getOrCreateBadge(R.id.main_bell).apply {
                setVisible(false)
                backgroundColor = ColorResolver.resolve(context)
                // Text and background both use the same colour from ColorResolver.
                badgeTextColor = ColorResolver.resolve(context)
            }
        }
    }
}
