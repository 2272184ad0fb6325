/*
 * Shows the member-type choice inside the join flow. It uses the JoinViewModel owned by its
 * grandparent fragment and collects memTypeFlow while started. When the binding is ready, it
 * registers a back-press callback tied to the view lifecycle, a result handler under the
 * "REQUEST_JOIN_BACK" key, and listeners on the carer and protector buttons. It then initializes
 * the Naver login SDK from string resources and builds a Google sign-in client with default
 * options. goBack navigates up on the grandparent's controller, which leaves the inner graph as a
 * whole.
 */
package com.zalrinex.garnevan.ui.sign.join

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import databinding.FragmentJoinMemTypeBinding
import app.join.observers.AccountViewModel
import join.JoinViewModel
import app.join.observers.MemTypeStateCollector
import app.util2.IntentFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.join.observers.MemTypeBackCallback
import app.join.observers.MemTypeResultHandler
import logging.Logger
import com.navercorp.nid.NaverIdLoginSDK
import app.sign.handlers.NavClickListener
import app.sign.handlers.SignClickListener

class MemTypeFragment : BaseFragment<FragmentJoinMemTypeBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        // Navigates up from the screen that hosts the join flow.
        @JvmStatic
        fun MemTypeFragment.goBack() {
            // The first parent is the NavHostFragment holding this screen, and its parent is the
            // join host, so navigateUp acts on the outer graph. If this fragment is not nested two
            // levels deep, requireParentFragment throws IllegalStateException.
            NavHostFragment.findNavController(requireParentFragment().requireParentFragment()).navigateUp()
        }
    }

    // Shared with the fragment that hosts the join NavHost.
    val viewModel by viewModels<JoinViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    /**
     * This is set only in setupNaverLogin, which runs from onBindingReady, so it must not be read
     * before the binding is ready.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationFlow = viewModel.memTypeFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The shared view model's member-type event moves this inner NavHost, not the outer
            // graph.
            MemTypeStateCollector(navigationFlow, this@MemTypeFragment).collect()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = FragmentJoinMemTypeBinding.inflate(inflater, viewGroup, false)

    override fun onBindingReady(binding: FragmentJoinMemTypeBinding) = with(binding) {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack duplicate back handlers.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = MemTypeBackCallback(this@MemTypeFragment) as OnBackPressedCallback.() -> Unit
        )
        IntentFactory.observeResults(
            this@MemTypeFragment,
            "REQUEST_JOIN_BACK" to MemTypeResultHandler(this@MemTypeFragment)
        )
        // The Naver SDK is set up for the token delete on leaving; the Google client signs out.
        setupNaverLogin(root.context)
        carerButton.setOnClickListener(NavClickListener(this@MemTypeFragment, 3))
        protectorButton.setOnClickListener(SignClickListener(this@MemTypeFragment, 2))
    }

    private fun setupNaverLogin(context: Context) {
        Logger.d("네아로 sdk 초기화")
        // This runs on every binding, so the SDK is initialized again each time the view is
        // recreated.
        NaverIdLoginSDK.initialize(
            context,
            context.getString(R.string.naver_client_id),
            context.getString(R.string.naver_client_secret),
            context.getString(R.string.app_name)
        )
        googleSignInClient = GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())
    }
}
