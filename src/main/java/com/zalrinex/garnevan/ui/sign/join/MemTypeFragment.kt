package com.zalrinex.garnevan.ui.sign.join

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import databinding.FragmentJoinMemTypeBinding
import app.join.observers.AccountViewModel
import app.join.observers.MemTypeBackCallback
import app.join.observers.MemTypeResultHandler
import log.Logger
import login.NaverLoginModule
import naver.NaverLoginSdk
import app.sign.handlers.NavClickListener
import app.sign.handlers.SignClickListener
import util.setFragmentResultListeners

/**
 * A screen inside the join NavHost; its parent's parent is the fragment that owns the shared view
 * model.
 */
class MemTypeFragment : BaseFragment() {
    companion object {
        const val defaultIndex = 0

        // Navigates up from the screen that hosts the join flow.
        @JvmStatic
        fun MemTypeFragment.goBack() {
            // The first parent is the inner NavHostFragment, so two steps up reach the join
            // screen, and its controller leaves the flow.
            NavHostFragment.findNavController(requireParentFragment().requireParentFragment()).navigateUp()
        }
    }

    // Shared with the fragment that hosts the join NavHost.
    val viewModel by viewModels<AccountViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    lateinit var naverLoginModule: NaverLoginModule

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationFlow = viewModel.navigationFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Directions emitted by the shared view model move this inner NavHost, not the outer
            // graph.
            navigationFlow.collect { directions -> findNavController().navigate(directions) }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = FragmentJoinMemTypeBinding.inflate(inflater, viewGroup, false)

    override fun onBindView(binding: ViewBinding) = with(binding as FragmentJoinMemTypeBinding) {
        // Tied to the view lifecycle so the callback is removed with the view and not stacked on
        // recreation.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = MemTypeBackCallback(this@MemTypeFragment)
        )
        setFragmentResultListeners(
            "REQUEST_JOIN_BACK" to MemTypeResultHandler(this@MemTypeFragment)
        )
        // The SDK is initialised before the module is created, since create depends on that setup.
        setupNaverLogin(root.context)
        // The carer and protector buttons use different handlers with distinct codes, 3 and 2.
        carerButton.setOnClickListener(NavClickListener(this@MemTypeFragment, 3))
        protectorButton.setOnClickListener(SignClickListener(this@MemTypeFragment, 2))
    }

    private fun setupNaverLogin(context: Context) {
        Logger.d("네아로 sdk 초기화")
        NaverLoginSdk.initialize(
            context,
            context.getString(R.string.naver_client_id),
            context.getString(R.string.naver_client_secret),
            context.getString(R.string.app_name)
        )
        naverLoginModule = NaverLoginModule.create(context)
    }
}
