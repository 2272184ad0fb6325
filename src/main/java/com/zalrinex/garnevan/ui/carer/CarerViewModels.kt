/*
 * Builds the factory that the carer screens pass to viewModels, pairing the shared repositories
 * with the fragment and the caller's default arguments.
 */
package com.zalrinex.garnevan.ui.carer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.carer.badge.ViewModelFactory
import app.di.ViewModelFactories

/**
 * The carer screens' view-model factory, built on the same repositories as CarerActivity's; the
 * defaults (the activity's extras) carry the memKey the view models read.
 */
fun Fragment.carerViewModelFactory(defaultArgs: Bundle?): ViewModelProvider.Factory = with(ViewModelFactories) {
    // requireContext throws unless the fragment is attached, so this must run lazily, as the
    // viewModels factory producer does.
    val ctx = requireContext()
    ViewModelFactory(
        attachRepository(ctx),
        attachExpertCareRepository(ctx),
        attachUserRepository(ctx),
        attachAuthRepository(ctx),
        attachAppRepository(),
        this@carerViewModelFactory,
        defaultArgs
    )
}
