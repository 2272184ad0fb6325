/*
 * Drives the ID lookup form through an IdFindViewModel, which is built from a MemberRepository
 * over app prefs and a "member" API client. The fragment observes the model's form state, loading,
 * duration and result data. It also collects its auth-success, result and error flows. Text
 * watchers and click listeners on the phone-auth form send user input back to the handler classes.
 * A loading dialog is created when the binding is ready and dismissed with the view.
 */
package com.zalrinex.garnevan.ui.sign.idfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.api2.MemberApi
import app.base.BaseFragment
import app.protector.home.ClickDispatcher
import databinding.FragmentIdFindFindBinding
import app.ui.viewer.LoadingDialog
import app.sign.handlers.AuthNoTextWatcher
import app.sign.handlers.AuthSuccessCollector
import app.sign.handlers.IdFindViewModel
import app.sign.handlers.IdFormObserver
import app.sign.handlers.LoadingObserver
import app.sign.handlers.MessageUiCollector
import app.sign.handlers.NavClickListener
import app.sign.handlers.PhoneAuthCompleteCollector
import app.sign.handlers.PhoneTextWatcher
import app.sign.handlers.ResultTextObserver
import app.sign.handlers.SignClickListener
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import factory.LoginViewModelFactory

class FindFragment : BaseFragment<FragmentIdFindFindBinding>() {

    /**
     * The dialog is created in onBindingReady and dismissed in onDestroyView, so onBindingReady
     * must have run before the view is destroyed.
     */
    lateinit var loadingDialog: LoadingDialog


    /**
     * The model is built lazily through this factory on first access and then kept in the
     * fragment's ViewModel store; requireContext() means that first access must happen while the
     * fragment is attached.
     */
    val viewModel: IdFindViewModel by viewModels {
        val context = requireContext()
        LoginViewModelFactory(
            MemberRepository(
                AppPrefs.getInstance(context),

                ApiClients.build(context, "member").create(MemberApi::class.java)
            ),
            this,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
            // and attach again to a recreated view.
            formState.observe(viewLifecycleOwner, IdFormObserver(this@FindFragment))
            loadingLive.observe(viewLifecycleOwner, LoadingObserver(this@FindFragment))
            // Each collector runs in a coroutine on the view's scope and receives that coroutine
            // scope as its argument; launchWhenStarted suspends it below STARTED and cancels it
            // when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { PhoneAuthCompleteCollector(authSuccessPopup, this@FindFragment)(this) }
            )
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { AuthSuccessCollector(toResult, this@FindFragment)(this) }
            )
            durationLive.observe(viewLifecycleOwner, ResultTextObserver(this@FindFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { MessageUiCollector(error, this@FindFragment)(this) }
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIdFindFindBinding {
        return FragmentIdFindFindBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(v: FragmentIdFindFindBinding) {
        (v as FragmentIdFindFindBinding).run {
            loadingDialog = LoadingDialog(root.context)
            formPhoneAuth.run {
                phoneInput.addTextChangedListener(PhoneTextWatcher(this@FindFragment))
                // The integer arguments go to the handlers unchanged, and this same listener class
                // gets 1 in ResultFragment.
                requestButton.setOnClickListener(SignClickListener(this@FindFragment, 0))
                authNoInput.addTextChangedListener(AuthNoTextWatcher(this@FindFragment))
                confirmButton.setOnClickListener(NavClickListener(this@FindFragment, 0))
            }
            btnFind.setOnClickListener(ClickDispatcher(this@FindFragment, 11))
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is torn down so it is not left showing without
        // its view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
