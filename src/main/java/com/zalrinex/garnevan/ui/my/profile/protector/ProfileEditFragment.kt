/*
 * Drives the protector profile edit screen, the same shape as the carer screen with fewer parts.
 * It checks and binds its layout, then wires the back button, name input and save button to
 * handler objects given this fragment. It also connects the formData and state LiveData and the
 * event and error flows of the app.profileedit ProfileEditViewModel to observers. The view model
 * is created from the activity's intent extras.
 */
package com.zalrinex.garnevan.ui.my.profile.protector

import app.selbetra.ClickRouter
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
import app.binding.ActionBarBinding
import bindings.ProtectorProfileEditBinding
import app.binding.ProtectorBinding
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import com.zalrinex.garnevan.ui.my.create
import app.profileedit.ProfileMessageObserver
import app.profileedit.ProfileRefreshObserver
import app.bell.ClickHandler
import app.profileedit.ProfileEditViewModel
import protectorprofile.ProtectorFormObserver
import protectorprofile.ProtectorLoadingObserver
import protectorprofile.ProtectorNameTextWatcher

class ProfileEditFragment : BaseFragment<ProtectorProfileEditBinding>() {
    companion object {
        /** Read by the click hubs (ClickRouter, ClickHandler). */
        const val ZERO = 0
    }

    /** The factory's arguments: the activity's intent extras (they hold "memKey"). */
    fun factoryArgs() = intentExtras

    /**
     * Set in onBindingReady; onDestroyView dismisses it, so it must have been set by then.
     */
    lateinit var loadingDialog: LoadingDialog
    val viewModel by viewModels<ProfileEditViewModel> {
        ViewModelFactories.create(this, factoryArgs())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.formData.observe(viewLifecycleOwner, ProtectorFormObserver(this))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Inside launchWhenStarted, this is the coroutine scope, which is passed to the
            // observer object when it is invoked; the work pauses while the view is below STARTED
            // and ends when the view is destroyed.
            ProfileRefreshObserver(viewModel.event, this@ProfileEditFragment)(this)
        }
        viewModel.state.observe(viewLifecycleOwner, ProtectorLoadingObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ProfileMessageObserver(viewModel.error, this@ProfileEditFragment)(this)
        }
    }


    /**
     * Checks four required children; unlike the carer layout, no scroll view is required.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ProtectorProfileEditBinding {
        val view = inflater.inflate(R.layout.fragment_protector_profile_edit, group, false)

        val appBar = ViewBindings.findChildViewById<View>(view, R.id.appbar)?.let { ActionBarBinding.bind(it) }
        val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_save)
        val form = ViewBindings.findChildViewById<View>(view, R.id.form)?.let { ProtectorBinding.bind(it) }
        val headline = ViewBindings.findChildViewById<TextView>(view, R.id.headline)

        if (appBar != null && actionButton != null && form != null && headline != null) {
            return ProtectorProfileEditBinding(
                view as ConstraintLayout,
                appBar,
                actionButton,
                form,
                headline
            )
        }

        // Names only the first missing view in this order; for example, appbar when both appbar
        // and headline are absent.
        val missingResId = when {
            appBar == null -> R.id.appbar
            actionButton == null -> R.id.btn_save
            form == null -> R.id.form
            headline == null -> R.id.headline
            else -> android.R.id.content
        }
        val missingName = view.resources.getResourceName(missingResId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }


    override fun onBindingReady(binding: ProtectorProfileEditBinding) {
        loadingDialog = LoadingDialog(binding.root.context)
        // The back button and the save button go to two different click hub classes, with fixed
        // integer arguments 16 and 23.
        binding.appBar.backButton.setOnClickListener(ClickHandler(this, 16))
        // The app bar title uses profile_edit_1 while the headline uses profile_edit_2.
        binding.appBar.titleView.setText(R.string.profile_edit_1)
        binding.headline.setText(R.string.profile_edit_2)
        (binding.form.nameInput as TextView).addTextChangedListener(ProtectorNameTextWatcher(this))
        binding.actionButton.setOnClickListener(ClickRouter(this, 23))


    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view; this expects
        // onBindingReady to have run.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
