/*
 * Drives the carer profile edit screen. It inflates and checks its layout, then wires the form's
 * views to listener and watcher objects, each of which receives this fragment. It also connects
 * ProfileEditViewModel's LiveData and flows to observers and collectors. Four activity result
 * launchers are registered as fields; their results go to callback objects given this fragment, as
 * do the keyed results set up in onBindingReady. The view model is built from the activity's
 * intent extras, and resultArea writes the areas chosen in an area search back into the view
 * model's form.
 */
package com.zalrinex.garnevan.ui.my.profile.carer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.areasearch.ActionDialogHolder as AreaAdapter
import app.base.BaseFragment
import app.binding.ActionBarBinding
import bindings.CarerProfileEditBinding
import app.binding.ProfileFormBinding
import callback.ContentResultCallback
import app.profile.edit.AreaResultHandler
import app.profile.edit.ProfileEditActionClickListener as CarerClickListener
import app.profile.edit.CertifiedTextWatcher
import app.profile.edit.ImagePickerResultHandler
import app.profile.edit.LoadingObserver
import app.profile.edit.NameTextWatcher
import app.profile.edit.PermissionSettingsResultHandler
import app.profile.edit.ProfileEditPhotoClickListener
import app.profile.edit.ProfileEditSaveClickListener
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.ProfileFormObserver
import app.profile.edit.ProfileImagePickCallback
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import decoration.DividerDecoration
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories as ViewModelFactoryProvider
import com.zalrinex.garnevan.ui.my.create
import app.profile.edit.AreaSearchLaunchCollector
import app.profile.edit.ProfileSavedCollector as ResultFlowCollector
import app.profile.edit.ErrorMessageCollector
import app.util2.IntentFactory
import app.adapter.PhotoAdapter
import app.selbetra.addedit.FragmentCallbackDispatcher as CaptureResultCallback

class ProfileEditFragment : BaseFragment<CarerProfileEditBinding>() {
    companion object {
        /** Read by the screen's Java classes and the click hubs. */
        const val ZERO = 0
        const val DEFAULT_ARG = 0
    }

    /** The factory's arguments: the activity's intent extras (they hold "memKey"). */
    fun factoryArgs() = intentExtras

    /** The key of the camera file being taken, set before the camera opens. */
    @JvmField
    var pendingKey: String? = null

    /**
     * Assigned in onBindingReady and dismissed in onDestroyView, so it can be used only between
     * those two calls.
     */
    lateinit var loadingDialog: LoadingDialog
    var selectedValue: String? = null
    /**
     * Created lazily on first access and scoped to this fragment; the factory receives the intent
     * extras from factoryArgs.
     */
    val viewModel by viewModels<ProfileEditViewModel> {
        ViewModelFactoryProvider.create(this, factoryArgs())
    }
    /**
     * Despite its name this holds a PhotoAdapter, built on first access in onBindingReady and set
     * on the form's secondList; its remove action gets this fragment.
     */
    val areaAdapter by lazy {
        PhotoAdapter(
            true,
            ProfilePhotoRemoveAction(this)
        )
    }
    /**
     * Holds the area adapter (ActionDialogHolder) for the form's firstList, with a listener bound
     * to this fragment.
     */
    val listAdapter by lazy {
        AreaAdapter(listener = ProfileEditAreaListener(this))
    }
    /**
     * All launchers are field initializers because AndroidX requires registerForActivityResult to
     * be called before the fragment reaches CREATED. This one requests several permissions and
     * passes the map of permission to granted flag to ProfileImagePickCallback with argument 0.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ProfileImagePickCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>)

    @JvmField
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ContentResultCallback(this, 1))

    /**
     * Despite its name this launches the TakePicture contract; its Boolean success result goes to
     * CaptureResultCallback.
     */
    @JvmField
    val areaLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), CaptureResultCallback(this, 1) as ActivityResultCallback<Boolean>)

    /**
     * Picks several content Uris and hands the list to the same callback class as
     * permissionLauncher, with argument 1 instead of 0.
     */
    @JvmField
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ProfileImagePickCallback(this, 1) as ActivityResultCallback<List<android.net.Uri>>)
    @JvmField
    var isReady = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        vm.formLive.observe(viewLifecycleOwner, ProfileFormObserver<Any>(this))
        // Each collector runs in the view lifecycle's scope: launchWhenStarted suspends it while
        // the view is below STARTED and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            AreaSearchLaunchCollector(vm.areaFlow, this@ProfileEditFragment).launch()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ResultFlowCollector(vm.resultFlow, this@ProfileEditFragment).launch()
        }
        viewModel.stateLive.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ErrorMessageCollector(vm.errorMessageFlow, this@ProfileEditFragment).launch()
        }
    }

    /**
     * Does by hand what generated view binding does: every required child is looked up first, and
     * the binding is returned only when all of them are found.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CarerProfileEditBinding {
        val view = inflater.inflate(R.layout.fragment_carer_profile_edit, group, false)

        val appBar = ViewBindings.findChildViewById<View>(view, R.id.appbar)?.let { ActionBarBinding.bind(it) }
        val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_save)
        val form = ViewBindings.findChildViewById<View>(view, R.id.form)?.let { ProfileFormBinding.bind(it) }
        val headline = ViewBindings.findChildViewById<TextView>(view, R.id.headline)
        val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll)

        // scroll must exist for this check to pass, though the binding is built only from the root
        // and the other four views.
        if (appBar != null && actionButton != null && form != null && headline != null && scroll != null) {
            return CarerProfileEditBinding(
                view as ConstraintLayout,
                appBar,
                actionButton,
                form,
                headline
            )
        }

        // Reports only the first missing view in this order; for example, with both form and
        // scroll absent, the message names R.id.form.
        val missingResId = when {
            appBar == null -> R.id.appbar
            actionButton == null -> R.id.btn_save
            form == null -> R.id.form
            headline == null -> R.id.headline
            scroll == null -> R.id.scroll
            else -> android.R.id.content
        }
        val missingName = view.resources.getResourceName(missingResId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }


    override fun onBindingReady(binding: CarerProfileEditBinding) {

        // Pairs request keys with handlers bound to this fragment, so those keyed results come
        // back to this screen.
        IntentFactory.observeResults(this,
            "REQUEST_PERMISSION_SETTINGS" to PermissionSettingsResultHandler(this),
            "REQUEST_IMAGE_PICKER" to ImagePickerResultHandler(this)
        )
        IntentFactory.observeResults(this, "REQUEST_AREA" to AreaResultHandler(this))

        loadingDialog = LoadingDialog(binding.root.context)
        // One listener class serves several views, with a different second argument for each: 0
        // for the back button, 1 for tertiaryView, 2 for btn_save.
        binding.appBar.backButton.setOnClickListener(CarerClickListener(this, 0))
        binding.appBar.titleView.setText(R.string.profile_edit_2)
        binding.headline.setText(R.string.profile_edit_2)

        // The photo listener is shared the same way (0 for imageView, 1 for secondaryView), as is
        // ProfileEditSaveClickListener (0 for topView, 1 for actionView).
        binding.form.imageView.setOnClickListener(ProfileEditPhotoClickListener(this, 0))

        binding.form.secondaryView.setOnClickListener(ProfileEditPhotoClickListener(this, 1))
        binding.form.secondText.addTextChangedListener(NameTextWatcher(this))
        binding.form.topView.setOnClickListener(ProfileEditSaveClickListener(this, 0))

        binding.form.tertiaryView.setOnClickListener(CarerClickListener(this, 1))
        binding.form.firstText.addTextChangedListener(CertifiedTextWatcher(this))
        binding.form.actionView.setOnClickListener(ProfileEditSaveClickListener(this, 1))

        binding.form.secondList.adapter = areaAdapter
        val firstList = binding.form.firstList
        firstList.adapter = listAdapter
        // Item decoration drawn with the divider_10 drawable
        val divider = DividerDecoration(firstList.context)
        divider.dividerInsetStart = 3
        divider.divider = ResourcesCompat.getDrawable(firstList.resources, R.drawable.divider_10, null)
        firstList.addItemDecoration(divider)
        binding.actionButton.setOnClickListener(CarerClickListener(this, 2))

    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view; this expects
        // onBindingReady to have assigned loadingDialog.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /** The area search's result ("REQUEST_AREA"): its selected areas become the form's area list. */
    fun resultArea(bundle: Bundle) {
        // getParcelableArray gives null when RESULT_SELECTED is absent, and each element must be
        // an AreaItem or the cast throws ClassCastException.
        val selectedAreas = bundle.getParcelableArray("RESULT_SELECTED")?.map { it as com.zalrinex.garnevan.model.ui.common.area.AreaItem }
        // A missing array becomes an empty list, so such a result clears the areas; assigning
        // value must happen on the main thread, as LiveData requires.
        viewModel.formLive.value = viewModel.currentForm.setAreaList(selectedAreas ?: emptyList())
    }
}
