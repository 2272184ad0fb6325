/*
 * Runs the phone-number change screen. On binding it registers a result handler for
 * "REQUEST_PHONE_CHANGE", creates the loading dialog, and attaches listeners and text watchers
 * that all hold this fragment. In onViewCreated it observes the view model's auth form, duration
 * text and loading LiveData, and starts three coroutines that collect success events, eventFlow
 * and error messages while the view is started. The view model comes from a factory fed with the
 * activity's intent extras. The loading dialog lives from binding until onDestroyView.
 */
package com.zalrinex.garnevan.ui.my.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.binding.FragmentPhoneChangeBinding
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import app.phone.change.AuthNoTextWatcher
import app.phone.change.MessageObserver
import app.phone.change.PhoneAuthCompleteObserver
import app.phone.change.PhoneAuthFormObserver
import app.phone.change.PhoneChangeClickListener
import app.phone.change.PhoneChangeLoadingObserver
import app.phone.change.PhoneChangeResultHandler
import app.phone.change.PhoneChangeViewModel
import app.phone.change.PhoneTextObserver
import app.phone.change.PhoneTextWatcher
import app.phone.change.RefreshBackObserver
import app.util2.IntentFactory
import com.zalrinex.garnevan.ui.my.create
import app.ui.viewer.LoadingDialog

class PhoneChangeFragment : BaseFragment<ViewBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Read by the Java listeners of this screen. */
        @JvmField val `$stable` = 0
    }

    /**
     * Built lazily. The factory lambda runs once, on first access, with the intent extras read at
     * that time.
     */
    val viewModel by viewModels<PhoneChangeViewModel> {
        ViewModelFactories.create(this, viewModelArgs())
    }

    /** The factory's arguments: the activity's intent extras (they hold "memKey"). */
    fun viewModelArgs() = intentExtras

    /**
     * 데이터 로딩 다이얼로그
     */
    lateinit var loadingDialog:LoadingDialog

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentPhoneChangeBinding.inflate(inflater, container, false)

    override fun onBindingReady(viewBinding: ViewBinding) {
        binding(viewBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Every observer here is tied to viewLifecycleOwner, so it is dropped when the view is
            // destroyed and re-added for a new view.
            authFormLive.observe(viewLifecycleOwner,
                PhoneAuthFormObserver<Any>(this@PhoneChangeFragment)
            )

            durationText.observe(viewLifecycleOwner,
                PhoneTextObserver<Any>(this@PhoneChangeFragment)
            )

            // Each lambda builds a fresh observer and runs its invokeSuspend inside the coroutine.
            // launchWhenStarted pauses the collection below STARTED and cancels it when the view
            // lifecycle ends.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { PhoneAuthCompleteObserver(successEvents, this@PhoneChangeFragment).invokeSuspend() }
            )
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { RefreshBackObserver(eventFlow,this@PhoneChangeFragment).invokeSuspend() }
            )
            loading.observe(viewLifecycleOwner,
                PhoneChangeLoadingObserver<Any>(this@PhoneChangeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { MessageObserver(errorMessages,this@PhoneChangeFragment).invokeSuspend() }
            )
        }
    }

    private fun binding(viewBinding: ViewBinding) {
        val binding = (viewBinding as FragmentPhoneChangeBinding)

        // An array of key-to-handler pairs spread as varargs into observeResults. Adding another
        // pair here registers another result key.
        val results = arrayOf(
            "REQUEST_PHONE_CHANGE" to PhoneChangeResultHandler(this)
        )
        IntentFactory.observeResults(this, *results)

        // Uses the root view's context, so the dialog is tied to the window this binding is
        // attached to.
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            // The back button and the submit button share PhoneChangeClickListener and differ only
            // by the index passed: DEFAULT_INDEX (0) here and 1 below.
            backButton.setOnClickListener(
                PhoneChangeClickListener(this@PhoneChangeFragment, DEFAULT_INDEX)
            )
            titleView.setText(R.string.phone_change)
        }
        binding.form.run {
            // Watchers are added rather than set, so each newly inflated input gets exactly one
            // watcher from this call.
            phoneInput.addTextChangedListener(PhoneTextWatcher(this@PhoneChangeFragment))
            // Request and confirm use different listener classes, each with its own index: 22 and
            // 16.
            requestButton.setOnClickListener(ClickRouter(this@PhoneChangeFragment, 22))
            authNoInput.addTextChangedListener(AuthNoTextWatcher(this@PhoneChangeFragment))
            confirmButton.setOnClickListener(FragmentClickListener(this@PhoneChangeFragment, 16))
        }

        binding.submitButton.setOnClickListener(
            PhoneChangeClickListener(this@PhoneChangeFragment, 1)
        )
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not stay showing after the view is torn down.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
