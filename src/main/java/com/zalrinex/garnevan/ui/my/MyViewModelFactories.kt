/*
 * Builds the factory for the My-menu screens. Each API interface is resolved on the shared
 * ApiClients.instance for its URL slice and wrapped in its repository. The repositories are then
 * passed, with the fragment and args, to ViewModelFactory.
 */
package com.zalrinex.garnevan.ui.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.api.ApiClients
import app.api2.FaqService
import app.api2.MemberApi
import app.api2.NotifyApi
import app.api2.PaidApi
import app.api2.ProfileService
import app.carer.badge.ViewModelFactory
import app.di.ViewModelFactories
import app.navigation.ServiceResolver
import app.repository.coroutines.MemberFlowHolder
import app.repository.coroutines.NotifyRepository
import app.repository.coroutines.PaidRepository
import app.repository.coroutines.ProfileServiceHolder
import app.repository.coroutines.MemberRepository
import app.prefs.AppPrefs

/**
 * The My-menu screens' factory: app/carer/badge/ViewModelFactory in its mode 1 (FAQ, inquiry, member, notice and
 * paid repositories), each on a client for its URL slice. [args] must hold "memKey" (the intent extras do).
 */
fun ViewModelFactories.create(fragment: Fragment, args: Bundle?): ViewModelFactory {
    val ctx = fragment.requireContext()
    // This local helper resolves every service with the same client and context; only the slice
    // and the interface change.
    fun <T> api(slice: String, cls: Class<T>): T = ServiceResolver.resolve(ApiClients.instance, ctx, slice, cls)
    // The arguments are positional, so their order must match ViewModelFactory's constructor.
    // Three of the services share the member slice.
    return ViewModelFactory(
        MemberFlowHolder(api("member", FaqService::class.java)),
        ProfileServiceHolder(api("member", ProfileService::class.java)),
        MemberRepository(AppPrefs.getInstance(ctx), api("member", MemberApi::class.java)),
        NotifyRepository(api("notify", NotifyApi::class.java)),
        PaidRepository(api("paid", PaidApi::class.java)),
        fragment,
        args
    )
}
