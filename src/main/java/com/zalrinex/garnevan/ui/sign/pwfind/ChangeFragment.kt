/*
 * Shows the new-password step of password recovery: it inflates a layout with a two-field password
 * form and a submit button, attaches text watchers to both fields and a click handler to the
 * button, then follows the shared PwFindViewModel. Form state arrives through formFlow and goes to
 * PwFindFormObserver. successBackTo is handed to ChangeObserveLambda inside a coroutine tied to
 * the view's lifecycle.
 */
package com.zalrinex.garnevan.ui.sign.pwfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import binding.ChangeBinding
import app.binding.NewPasswordBinding
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import app.sign.handlers.SignClickListener
import app.pwfind.ChangeFragmentArgs
import app.pwfind.ChangeObserveLambda
import app.pwfind.NewPwWatcher
import app.pwfind.PwConfirmWatcher
import app.pwfind.PwFindFormObserver
import pwfind.PwFindViewModel

class ChangeFragment : BaseFragment<ChangeBinding>() {
    // Shared with PwFindFragment, the parent of the nav host that holds this fragment.
    val viewModel: PwFindViewModel by viewModels({ requireParentFragment().requireParentFragment() })
    /**
     * Navigation arguments, read lazily from this fragment's arguments bundle on first access.
     */
    val args: ChangeFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Looks up each required child in turn and moves missingId forward before each lookup, so the
     * exception names the first view that is absent; for example, if btn_change exists but
     * form_new_pw does not, the message names form_new_pw.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBinding {
        val root = inflater.inflate(R.layout.fragment_pw_find_change, container, false)
        var missingId = R.id.btn_change
        val button = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_change)
        if (button != null) {
            missingId = R.id.form_new_pw
            val formView = ViewBindings.findChildViewById<View>(root, R.id.form_new_pw)
            if (formView != null) {
                val form = NewPasswordBinding.bind(formView)
                return ChangeBinding(root as ConstraintLayout, button, form)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: ChangeBinding) {
        binding.run {
            form.editNewPw.addTextChangedListener(NewPwWatcher(this@ChangeFragment))
            form.editNewPwConfirm.addTextChangedListener(PwConfirmWatcher(this@ChangeFragment))
            button.setOnClickListener(SignClickListener(this@ChangeFragment, 4))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.formFlow.observe(viewLifecycleOwner, PwFindFormObserver(this))
        // The block is suspended while the view is below STARTED and cancelled when the view's
        // lifecycle is destroyed, so the collection lives only as long as this view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ChangeObserveLambda(viewModel.successBackTo, this@ChangeFragment)()
        }
    }
}
