/*
 * Runs the account step of the join flow. It inflates the join account form, attaches text
 * watchers to the id, password and password-confirm fields, and hands the submit button, back
 * press and the "REQUEST_JOIN_BACK" result to handler classes. State comes from two view models: a
 * JoinViewModel scoped to the grandparent fragment, so it outlives this screen, and an
 * AccountViewModel built here over a MemberRepository. Each observer and handler receives this
 * fragment. Observers, the collector and the back callback are all bound to the view lifecycle.
 */
package com.zalrinex.garnevan.ui.sign.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.binding.FragmentJoinAccountBinding
import app.api2.MemberApi
import app.join.observers.AccountBackCallback
import app.join.observers.AccountFormObserver
import app.join.observers.AccountIdWatcher
import app.join.observers.AccountFormObserver2
import app.join.observers.observeAccount
import app.join.observers.AccountPasswordConfirmWatcher
import app.join.observers.AccountPasswordWatcher
import app.join.observers.AccountViewModel
import app.join.observers.JoinBackResultHandler
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import app.sign.handlers.NavClickListener
import app.util2.IntentFactory
import factory.AccountViewModelFactory
import join.JoinViewModel

class AccountFragment : BaseFragment<FragmentJoinAccountBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Shared with the enclosing join flow (parent of the navigation host)
    val joinViewModel: JoinViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * The factory lambda runs only when accountViewModel is first read. That must happen after
     * attach, because requireContext throws if the fragment has no context.
     */
    val accountViewModel: AccountViewModel by viewModels {
        val ctx = requireContext()

        // Reuses the process-wide AppPrefs instance, or creates one from this context on first use
        // and stores it for later callers.
        val prefs = AppPrefs.instance ?: AppPrefs(ctx).also { AppPrefs.instance = it }
        val memberApi = ApiClients.build(ctx, "member").create(MemberApi::class.java)
        val repo = MemberRepository(prefs, memberApi)

        AccountViewModelFactory(repo, this@AccountFragment, null)
    }

    /**
     * Observers are registered with viewLifecycleOwner rather than the fragment. They are removed
     * when the view is destroyed and added again when it is recreated, so callbacks are not
     * duplicated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = joinViewModel
        viewModel.formFlow.observe(viewLifecycleOwner, AccountFormObserver(this))
        val flow = viewModel.submitter
        // launchWhenStarted pauses collecting the submitter while the view is below STARTED, and
        // the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeAccount(flow, this@AccountFragment) }

        accountViewModel.form.observe(viewLifecycleOwner, AccountFormObserver2(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJoinAccountBinding =
        FragmentJoinAccountBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: FragmentJoinAccountBinding) {
        // Tying the back callback to viewLifecycleOwner removes it from the dispatcher when the
        // view goes away, so a recreated view does not stack callbacks.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = AccountBackCallback(this) as OnBackPressedCallback.() -> Unit)

        IntentFactory.observeResults(this, "REQUEST_JOIN_BACK" to JoinBackResultHandler(this))

        with(binding.form) {
            editId.addTextChangedListener(AccountIdWatcher(this@AccountFragment))
            editPw.addTextChangedListener(AccountPasswordWatcher(this@AccountFragment))
            editPwConfirm.addTextChangedListener(AccountPasswordConfirmWatcher(this@AccountFragment))
        }

        binding.btnSubmit.setOnClickListener(NavClickListener(this, 2))
    }
}
