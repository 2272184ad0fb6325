/*
 * Drives the identity-check step of password recovery, which has an ID field with its error state,
 * a phone verification form with request and confirm buttons, and a final button. Each input gets
 * its own text watcher and each button its own click handler, all bound to this fragment, so user
 * input flows into handlers that can reach the shared PwFindViewModel. The view model sends back
 * form state and a duration value routed to IdTextObserver. It also sends an
 * authentication-success popup signal and an action flow, and these two are collected in
 * coroutines bound to the view's lifecycle.
 */
package com.zalrinex.garnevan.ui.sign.pwfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.binding.ErrorStateBinding
import binding.FindBinding
import app.binding.FormBinding
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.sign.handlers.NavClickListener
import app.sign.handlers.SignClickListener
import app.protector.home.ClickDispatcher
import app.pwfind.FindAuthNoWatcher
import app.pwfind.FindFormObserver
import app.pwfind.FindMemNoObserveLambda
import app.pwfind.FindObserveLambda
import app.pwfind.FindPhoneWatcher
import app.pwfind.IdTextObserver
import app.pwfind.IdTextWatcher
import pwfind.PwFindViewModel
import kotlinx.coroutines.flow.Flow

class FindFragment : BaseFragment<FindBinding>() {
    // Shared with PwFindFragment, the parent of the nav host that holds this fragment.
    val viewModel: PwFindViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolves the required children in a fixed order and sets missingId before each lookup, so
     * the first absent view is the one named in the thrown exception; err_id and form_phone_auth
     * are each wrapped in their own nested binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FindBinding {
        val root = inflater.inflate(R.layout.fragment_pw_find_find, container, false)
        var missingId = R.id.btn_find
        val button = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_find)
        if (button != null) {
            missingId = R.id.edit_id
            val editId = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.edit_id)
            if (editId != null) {
                missingId = R.id.err_id
                val errorView = ViewBindings.findChildViewById<View>(root, R.id.err_id)
                if (errorView != null) {
                    val error = ErrorStateBinding.bind(errorView)
                    missingId = R.id.form_phone_auth
                    val formView = ViewBindings.findChildViewById<View>(root, R.id.form_phone_auth)
                    if (formView != null) {
                        val form = FormBinding.bind(formView)
                        missingId = R.id.input_id
                        // input_id and lbl_id must exist for inflation to succeed, yet neither is
                        // stored in the returned binding.
                        if (ViewBindings.findChildViewById<TextInputLayout>(root, R.id.input_id) != null) {
                            missingId = R.id.lbl_id
                            if (ViewBindings.findChildViewById<TextView>(root, R.id.lbl_id) != null) {
                                return FindBinding(root as ConstraintLayout, button, editId, error, form)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: FindBinding) {
        binding.run {
            id.addTextChangedListener(IdTextWatcher(this@FindFragment))
            form.run {
                phoneInput.addTextChangedListener(FindPhoneWatcher(this@FindFragment))
                requestButton.setOnClickListener(NavClickListener(this@FindFragment, 5))
                authNoInput.addTextChangedListener(FindAuthNoWatcher(this@FindFragment))
                confirmButton.setOnClickListener(ClickDispatcher(this@FindFragment, 16))
            }
            button.setOnClickListener(SignClickListener(this@FindFragment, 5))
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and added
     * again on the next onViewCreated, and they do not pile up while the fragment itself outlives
     * its view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            formFlow.observe(viewLifecycleOwner, FindFormObserver(this@FindFragment))
            durationLive.observe(viewLifecycleOwner, IdTextObserver(this@FindFragment))
            // Two separate coroutines are used, so a suspended collection of authSuccessPopup does
            // not hold up collecting actionFlow; both pause while the view is below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { FindObserveLambda(authSuccessPopup, this@FindFragment)() }
            )
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { FindMemNoObserveLambda(actionFlow as Flow<Int>, this@FindFragment)() }
            )
        }
    }
}
