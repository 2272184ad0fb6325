/*
 * Builds the carer-profile step of a join flow: a fragment inflates JoinCarerProfileBinding,
 * connects two view models, and hands each view event to a listener object that receives the
 * fragment and, for most, an integer selector. The join view model is kept by the fragment two
 * parent levels up, so every fragment under that ancestor gets the same instance. The carer view
 * model is built per fragment from a repository over the preferences singleton and a member API
 * client. onViewCreated subscribes observers and collectors to both models' data. onBindingReady
 * attaches the back handler, request-keyed result listeners and all click and text wiring.
 */
package com.zalrinex.garnevan.ui.sign.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrinex.garnevan.R
import app.adapter.PhotoAdapter
import app.api2.MemberApi
import app.areasearch.ActionDialogHolder
import app.base.BaseFragment
import callback.CarerProfileCallback
import app.bell.ItemActionListener as ConsentClickListener
import databinding.JoinCarerProfileBinding
import decoration.DividerDecoration
import app.util2.IntentFactory
import app.estimate.out.BlockUnblockClickListener
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import app.selbetra.addedit.FragmentCallbackDispatcher as ActivityResultHandler
import join.JoinViewModel
import app.join.observers.CarerAreaResultHandler
import app.join.observers.CarerCertifiedWatcher
import app.join.observers.CarerMessageCollector
import app.join.observers.CarerNameWatcher
import app.join.observers.CarerOptionClickListener
import app.join.observers.CarerPermissionClickListener
import app.join.observers.IxteVexBackCallback
import app.join.observers.IxteVexClickListener
import app.join.observers.IxteVexFormObserver
import app.join.observers.IxteVexImagePickerFunction
import app.join.observers.IxteVexJoinBackFunction
import app.join.observers.IxteVexObserver
import app.join.observers.IxteVexPermissionSettingsFunction
import app.join.observers.IxteVexResultCallback
import app.join.observers.IxteVexStateCollector
import app.join.observers.IxteVexViewModel
import factory.AccountViewModelFactory as MemberViewModelFactory
import androidx.activity.result.contract.ActivityResultContracts.GetContent as b_2
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents as c_2
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as d_2
import androidx.activity.result.contract.ActivityResultContracts.TakePicture as f_2
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback

class IxteVexFragment :
    BaseFragment<JoinCarerProfileBinding>() {

    /**
     * Storing the model in the grandparent's ViewModelStore keeps it alive when this fragment is
     * replaced. requireParentFragment throws IllegalStateException unless this fragment is nested
     * at least two levels deep.
     */
    val profileViewModel: JoinViewModel by viewModels(
        ownerProducer = { getHostActivity() }
    )

    /** The same shared join view model, under the name the click classes read. */
    val joinViewModel: JoinViewModel get() = profileViewModel

    /**
     * The factory runs lazily on the first read of carerViewModel, and it calls requireContext, so
     * that first read must come after the fragment is attached. The null check creates the
     * AppPrefs singleton once, and later fragments reuse it.
     */
    val carerViewModel: IxteVexViewModel by viewModels(
        factoryProducer = {
            val fragment: Fragment = this
            val context = fragment.requireContext()
            // Shared preferences singleton, created on first use
            var prefs = AppPrefs.instance
            if (prefs == null) {
                prefs = AppPrefs(context)
                AppPrefs.instance = prefs
            }
            val api = ApiClients.build(context, "member").create(MemberApi::class.java)
            MemberViewModelFactory(MemberRepository(prefs, api), fragment, null)
        }
    )

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, and a property
     * initializer meets that. RequestMultiplePermissions delivers a Map from permission name to
     * granted flag.
     */
    @JvmField
    val imagePickerLauncher =
        registerForActivityResult(d_2(), IxteVexResultCallback(this, 0))
    /** The image-permission request, as IxteVexClickListener names it. */
    @JvmField
    val permissionLauncher = imagePickerLauncher
    /**
     * TakePicture delivers a Boolean, and the cast gives ActivityResultHandler that callback type.
     */
    @JvmField
    val permissionSettingsLauncher =
        registerForActivityResult(f_2(), ActivityResultHandler(this, 3) as ActivityResultCallback<Boolean>)

    /**
     * GetContent delivers one Uri, or null when the user cancels.
     */
    @JvmField
    val joinBackLauncher =
        registerForActivityResult(b_2(), CarerProfileCallback(this, 4))

    @JvmField
    var selectedArea: String? = null
    @JvmField
    var firstLaunch = true
    /**
     * The lazy value is built once per fragment instance, so it outlives view recreation and is
     * attached again to each new list in onBindingReady.
     */
    val adapter by lazy {
        PhotoAdapter(
            true,
            PhotoRemoveCallback(this)
        )
    }
    val areaAdapter by lazy { ActionDialogHolder(AreaSearchClickCallback(this)) }

    /**
     * GetMultipleContents delivers a List of Uri, which is empty on cancel. This registration
     * shares its callback class with imagePickerLauncher and differs from it only in the integer
     * argument.
     */
    @JvmField
    val areaPickerLauncher =
        registerForActivityResult(c_2(), IxteVexResultCallback(this, 1))

    // The fragment two levels up that hosts the join flow
    fun getHostActivity() = requireParentFragment().requireParentFragment()

    /**
     * Returns the same grandparent fragment as getHostActivity.
     */
    fun getHostFragment() = getHostActivity()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner removes the observer when the view is destroyed. A later
        // onViewCreated therefore adds a fresh one without duplicating the old.
        carerViewModel.formState.observe(
            viewLifecycleOwner,
            IxteVexObserver(this)
        )

        profileViewModel.formFlow.observe(viewLifecycleOwner, IxteVexFormObserver<Any>(this))
        // launchWhenStarted runs the collector only while the view lifecycle is at least STARTED,
        // suspending it below that state, and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            IxteVexStateCollector(carerViewModel.areaListFlow, null, this)
        )
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            CarerMessageCollector(carerViewModel.errorFlow, null, this)
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): JoinCarerProfileBinding {
        // attachToParent is false because the fragment manager inserts the returned root view
        // itself.
        return JoinCarerProfileBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: JoinCarerProfileBinding) {
        // When activity is null, no back callback is registered. Otherwise the callback is removed
        // together with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = IxteVexBackCallback(this) as OnBackPressedCallback.() -> Unit
        )

        IntentFactory.observeResults(this,
            "REQUEST_IMAGE_PICKER" to IxteVexImagePickerFunction(this),
            "REQUEST_JOIN_BACK" to IxteVexJoinBackFunction(this),
            "REQUEST_PERMISSION_SETTINGS" to IxteVexPermissionSettingsFunction(this)
        )

        // The area search is a sibling in the join graph, so its result is posted on this
        // fragment's manager.
        IntentFactory.observeResults(this,
            "REQUEST_AREA" to CarerAreaResultHandler(this)
        )

        // IxteVexClickListener is given selectors 0, 1, 2 and 3 here and below for the image,
        // secondary view, terms button and submit button. CarerPermissionClickListener and
        // CarerOptionClickListener each use 0 and 1.
        binding.form.apply {
            imageView.setOnClickListener(IxteVexClickListener(this@IxteVexFragment, 0))
            topView.setOnClickListener(CarerPermissionClickListener(this@IxteVexFragment, 0))
            secondText.addTextChangedListener(CarerNameWatcher(this@IxteVexFragment))
            tertiaryView.setOnClickListener(CarerOptionClickListener(this@IxteVexFragment, 0))
            secondaryView.setOnClickListener(IxteVexClickListener(this@IxteVexFragment, 1))
            firstText.addTextChangedListener(CarerCertifiedWatcher(this@IxteVexFragment))
            actionView.setOnClickListener(CarerPermissionClickListener(this@IxteVexFragment, 1))
            secondList.adapter = adapter

            firstList.adapter = areaAdapter
            val decoration = DividerDecoration(firstList.context).apply {
                // getDrawable returns null when the resource cannot be loaded, and that case fails
                // fast with IllegalArgumentException instead of leaving the list without a
                // divider.
                divider = ResourcesCompat.getDrawable(
                    firstList.resources,
                    R.drawable.divider_10,
                    null
                ) ?: throw IllegalArgumentException("Drawable cannot be null.")
                dividerInsetStart = 3
            }
            firstList.addItemDecoration(decoration)
        }

        binding.terms.apply {
            // This listener and the privacy one receive the check view itself along with an
            // integer, 13 here and 16 below.
            termsCheck.setOnClickListener(
                BlockUnblockClickListener(this@IxteVexFragment, termsCheck, 13)
            )
            termsButton.setOnClickListener(IxteVexClickListener(this@IxteVexFragment, 2))
            privacyCheck.setOnClickListener(
                ConsentClickListener(
                    this@IxteVexFragment,
                    privacyCheck,
                    16
                )
            )
            privacyButton.setOnClickListener(CarerOptionClickListener(this@IxteVexFragment, 1))
        }

        // Selector 3 routes the submit press through the same listener class as the image and
        // terms taps.
        binding.submitButton.setOnClickListener(IxteVexClickListener(this, 3))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
