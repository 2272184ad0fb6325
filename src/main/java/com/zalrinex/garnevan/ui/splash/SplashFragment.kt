/*
 * Hosts the splash screen. It builds a SplashViewModel from an app-version repository and a member
 * repository, and inflates a layout that is checked for its guideline. It also registers result
 * handlers for the two version-update request keys. Once the view exists, three collectors watch
 * the view model's forceUpdate, finishSignal and member streams, each receiving this fragment so
 * it can act on the screen. openPlayStore is the public entry for sending the user to this app's
 * store listing.
 */
package com.zalrinex.garnevan.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.api2.MemberService
import app.api2.MemberApi
import app.base.BaseFragment
import app.binding.RootLayoutBinding
import app.navigation.ServiceResolver
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.AppRepository
import app.splash.ForceUpdateCollector
import app.splash.IntroNavCollector
import app.splash.MemberRouteCollector
import app.splash.ResultVerUpdateForceHandler
import app.splash.ResultVerUpdateHandler
import app.splash.SplashViewModel
import app.splash.SplashViewModelFactory
import app.util2.IntentFactory
import com.zalrinex.garnevan.R

class SplashFragment : BaseFragment<RootLayoutBinding>() {
    @JvmField
    internal val viewModelLazy = viewModels<SplashViewModel> {
        SplashViewModelFactory(
            AppRepository(ServiceResolver.resolve(ApiClients.instance, requireContext(), "appversion", MemberService::class.java)),
            MemberRepository(AppPrefs.getInstance(requireContext()), ServiceResolver.resolve(ApiClients.instance, requireContext(), "member", MemberApi::class.java)),
            this,
            null
        )
    }
    private val viewModel by viewModelLazy

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RootLayoutBinding {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) == null) {
            val resourceName = view.resources.getResourceName(R.id.guideline)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return RootLayoutBinding(view as ConstraintLayout)
    }

    override fun onBindingReady(binding: RootLayoutBinding) {
        IntentFactory.observeResults(this,
            "REQUEST_VER_UPDATE" to ResultVerUpdateHandler(this),
            "REQUEST_VER_UPDATE_FORCE" to ResultVerUpdateForceHandler(this)
        )

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Each collector runs in its own coroutine on the view lifecycle scope. It is paused
            // while the view is below STARTED and cancelled when the view is destroyed, so a
            // recreated view starts fresh collectors.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { ForceUpdateCollector(forceUpdate, this@SplashFragment).collect() }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { IntroNavCollector(finishSignal, this@SplashFragment).collect() }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { MemberRouteCollector(member, this@SplashFragment).collect() }

        }
    }

    fun openPlayStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalrinex.garnevan")))
    }


    companion object {
        const val initialValue = 0
    }

}
