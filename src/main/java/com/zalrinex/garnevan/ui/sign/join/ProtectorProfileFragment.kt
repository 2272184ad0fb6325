/*
 * Builds one form screen that is nested two levels deep in a join flow. The form has a name field,
 * two check controls with matching buttons, and a submit button. Every event goes to a separate
 * handler object that receives this fragment. State comes from two view models: one is owned by
 * the grandparent fragment and shared with the flow, and the other is built here around a member
 * repository. Web pages open through the grandparent's navigation controller, not this fragment's
 * own.
 */
package com.zalrinex.garnevan.ui.sign.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import app.api2.MemberApi
import app.base.BaseFragment
import binding.FragmentJoinProtectorProfileBinding
import app.bell.ItemClickListener
import app.estimate.out.BlockUnblockClickListener
import app.protector.home.ClickDispatcher
import app.util2.IntentFactory
import app.api.ApiClients
import app.prefs.AppPrefs
import app.join.observers.AccountViewModel
import app.repository.coroutines.MemberRepository
import join.JoinViewModel
import app.join.observers.ProtectorBackCallback
import app.join.observers.ProtectorProfileObserver2
import app.join.observers.ProtectorNameWatcher
import app.join.observers.ProtectorProfileClickListener
import app.join.observers.ProtectorProfileObserver
import app.join.observers.ProtectorProfileViewModel
import app.join.observers.ProtectorResultHandler
import factory.AccountViewModelFactory

class ProtectorProfileFragment : BaseFragment<FragmentJoinProtectorProfileBinding>() {

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    // Shared with the fragment that hosts the whole join flow
    val joinViewModel: JoinViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )


    /**
     * Reuses the AppPrefs singleton, creating and storing it on first use, so every screen shares
     * one instance; the repository combines it with the API built for "member".
     */
    val profileViewModel: ProtectorProfileViewModel by viewModels(
        factoryProducer = {
            val context = requireContext()
            val appPrefs = AppPrefs.instance ?: AppPrefs(context).also { AppPrefs.instance = it }
            val api = ApiClients.build(context, "member")
                .create(MemberApi::class.java)
            val repository = MemberRepository(appPrefs, api)
            AccountViewModelFactory(repository, this, null)
        }
    )


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Both observers are tied to viewLifecycleOwner rather than the fragment, so they are
        // dropped when the view is destroyed and not stacked again when it is recreated.
        super.onViewCreated(view, savedInstanceState)

        joinViewModel.formFlow.observe(
            viewLifecycleOwner,
            ProtectorProfileObserver<Any>(this)
        )

        profileViewModel.form.observe(
            viewLifecycleOwner,
            ProtectorProfileObserver2(this)
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJoinProtectorProfileBinding {
        return FragmentJoinProtectorProfileBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * with(binding) returns its last expression, so the trailing Unit gives this expression body a
     * Unit result.
     */
    override fun onBindingReady(binding: FragmentJoinProtectorProfileBinding) = with(binding)
    {
        // Bound to viewLifecycleOwner, so the callback is removed with the view; if the fragment
        // is detached, activity is null and no callback is added.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = ProtectorBackCallback(this@ProtectorProfileFragment) as OnBackPressedCallback.() -> Unit
        )


        // Pairs the result key "REQUEST_JOIN_BACK" with a handler that holds this fragment.
        IntentFactory.observeResults(
            this@ProtectorProfileFragment,
            "REQUEST_JOIN_BACK" to ProtectorResultHandler(
                this@ProtectorProfileFragment
            )
        )


        (form.nameInput as EditText).addTextChangedListener(
            ProtectorNameWatcher(this@ProtectorProfileFragment)
        )


        // Each listener gets this fragment plus an integer code; the same listener class serves
        // the terms button with 0 and submit with 1.
        terms.termsCheck.setOnClickListener(
            ItemClickListener(
                this@ProtectorProfileFragment,
                terms.termsCheck,
                6
            )
        )

        terms.termsButton.setOnClickListener(
            ProtectorProfileClickListener(
                this@ProtectorProfileFragment,
                0
            )
        )


        terms.privacyCheck.setOnClickListener(
            BlockUnblockClickListener(
                this@ProtectorProfileFragment,
                terms.privacyCheck,
                14
            )
        )

        terms.privacyButton.setOnClickListener(
            ClickDispatcher(
                this@ProtectorProfileFragment,
                15
            )
        )


        btnSubmit.setOnClickListener(
            ProtectorProfileClickListener(
                this@ProtectorProfileFragment,
                1
            )
        )

        Unit
    }

    /**
     * Navigates from the same grandparent fragment that owns joinViewModel; requireParentFragment
     * throws IllegalStateException if this fragment is not nested two levels deep.
     */
    fun openWebPage(
        title: String,
        url: String
    ) {
        // The title and url are passed to the webview destination under the keys "webTitle" and
        // "webUrl".
        val args = Bundle().apply {
            putString("webTitle", title)
            putString("webUrl", url)
        }

        requireParentFragment().requireParentFragment().findNavController().navigate(
            R.id.action_global_webview,
            args,
            null
        )
    }
}
