/*
 * Edits one care note through SelbeTraAddEditViewModel. The form LiveData and the loading flag are
 * observed. Four flows (events, messages, errorFlow and finishFlow) are collected while the view
 * is started. View clicks go to listener classes that call back into this fragment. Photos reach
 * the form through the camera and gallery launchers. The permission launcher's outcome opens
 * either the picker dialog or a settings prompt, and their answers come back as fragment results.
 * All three launchers are registered as field initializers, which meets the rule that
 * registerForActivityResult be called before the fragment is created.
 */
package com.zalrinex.garnevan.ui.carer.selbetra.addedit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.adapter.PhotoAdapter
import app.base.BaseFragment
import app.binding.SelbeTraAddEditBinding
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import app.selbetra.addedit.ContentTextWatcher
import app.selbetra.addedit.FormObserver
import app.selbetra.addedit.FragmentCallbackDispatcher
import app.selbetra.addedit.ImagePickerResultHandler
import app.selbetra.addedit.LoadingObserver
import app.selbetra.addedit.ObserveDatePickerLambda
import app.selbetra.addedit.ObserveFinishLambda
import app.selbetra.addedit.ObserveMessageLambda
import app.selbetra.addedit.ObserveRefreshLambda
import app.selbetra.addedit.PermissionSettingsResultHandler
import app.selbetra.addedit.SelbeTraAddEditFragmentArgs
import app.selbetra.addedit.SelbeTraAddEditViewModel
import app.selbetra.addedit.ToolbarClickListener
import app.ui.viewer.ChoiceDialog
import app.ui.viewer.ConfirmDialog
import app.ui.viewer.LoadingDialog
import app.util2.IntentFactory
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory

/**
 * Care-note add/edit: date, content and up to 5 photos from the camera or the gallery.
 * careNo > 0 adds a note to that care, selbeTraNo > 0 edits that note.
 */
class SelbeTraAddEditFragment : BaseFragment<SelbeTraAddEditBinding>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    private val navArgs by navArgs<SelbeTraAddEditFragmentArgs>()

    /**
     * Both numbers go into the factory's default arguments ahead of the intent extras. putAll adds
     * the extras last, so they could overwrite these keys.
     */
    val viewModel by viewModels<SelbeTraAddEditViewModel> {
        carerViewModelFactory(Bundle().apply {
            putInt("careNo", navArgs.careNo)
            putInt("selbeTraNo", navArgs.selbeTraNo)
            putAll(intentExtras)
        })
    }

    /**
     * Created in onBindingReady and dismissed in onDestroyView.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * This is lazy, so the adapter is built on the first read of value, which onBindingReady
     * performs.
     */
    @JvmField
    val photoAdapter: Lazy<PhotoAdapter> = lazy { PhotoAdapter(true, SelbeTraPhotoRemover(this)) }

    /** Path of the file the camera writes into, kept until the camera answers. */
    @JvmField
    var pendingImage: String? = null

    /** Camera: on success the pending file joins the form's photos. */
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            val path = pendingImage
            // Checking taken == true also covers a null answer; with no pending path there is
            // nothing to add.
            if (taken == true && path != null) {
                // Going through addPhoto keeps the PHOTO_MAX cap, dropping the oldest photos when
                // the list is full.
                viewModel.form.value = viewModel.currentForm.addPhoto(listOf(path))
            }
            // Cleared on every answer, so a cancelled or failed shot is never added later.
            pendingImage = null
        }

    /** Gallery: the picked images join the form's photos. */
    @JvmField
    val captureImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { FragmentCallbackDispatcher(this, 0).onActivityResult(it) }

    /** All granted (or nothing asked): camera/gallery choice; any denied: a popup that leads to the app settings. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                // The chosen item comes back under REQUEST_IMAGE_PICKER, which onBindingReady
                // routes to resultImagePicker.
                ConfirmDialog().apply {
                    arguments = bundleOf(
                        "key" to "REQUEST_IMAGE_PICKER",
                        "items" to this@SelbeTraAddEditFragment.resources.getStringArray(R.array.img_picker_arr_2)
                    )
                }.show(parentFragmentManager, "ListDialog")
            } else {
                // The answer comes back under REQUEST_PERMISSION_SETTINGS and reaches
                // resultPermissionSettings.
                ChoiceDialog.newInstance(
                    "REQUEST_PERMISSION_SETTINGS",
                    getString(R.string.title_img_permission),
                    getString(R.string.msg_img_permission)
                ).show(parentFragmentManager, "PopupDialog")
            }
        }

    fun resultImagePicker(bundle: Bundle) {
        ImagePickerResultHandler(this).invoke(bundle)
    }

    fun resultPermissionSettings(bundle: Bundle) {
        PermissionSettingsResultHandler(this).invoke(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both LiveData observers are tied to the view's lifecycle, so they stop with the view.
        viewModel.form.observe(viewLifecycleOwner, FormObserver<Any>(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
        // Each flow gets its own coroutine because collecting suspends until the flow ends.
        // launchWhenStarted pauses all four while the view is stopped.
        with(viewLifecycleOwner.lifecycleScope) {
            launchWhenStarted { ObserveDatePickerLambda(viewModel.events, this@SelbeTraAddEditFragment, viewModel)(this) }
            launchWhenStarted { ObserveRefreshLambda(viewModel.messages, this@SelbeTraAddEditFragment)(this) }
            launchWhenStarted { ObserveMessageLambda(viewModel.errorFlow, this@SelbeTraAddEditFragment)(this) }
            launchWhenStarted { ObserveFinishLambda(viewModel.finishFlow, this@SelbeTraAddEditFragment)(this) }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SelbeTraAddEditBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: SelbeTraAddEditBinding) {
        // Registers the result keys used by the two dialogs above.
        IntentFactory.observeResults(
            this,
            "REQUEST_IMAGE_PICKER" to ::resultImagePicker,
            "REQUEST_PERMISSION_SETTINGS" to ::resultPermissionSettings
        )
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            titleView.setText(R.string.care_note_view)
            backButton.setOnClickListener(ToolbarClickListener(this@SelbeTraAddEditFragment, 0))
        }
        // The same listener classes serve several views; the number passed with the fragment tells
        // them apart.
        with(binding.layoutFields) {
            etDate.setOnClickListener(FragmentClickListener(this@SelbeTraAddEditFragment, 1))
            etContent.addTextChangedListener(ContentTextWatcher(this@SelbeTraAddEditFragment))
            btnPhoto.setOnClickListener(ToolbarClickListener(this@SelbeTraAddEditFragment, 1))
        }
        // Reading value here builds the lazy adapter.
        binding.listPhoto.adapter = photoAdapter.value
        binding.btnSave.setOnClickListener(ClickRouter(this, 1))
    }

    override fun onDestroyView() {
        // Dismissing before super keeps the dialog from outliving the view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
