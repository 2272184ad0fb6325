/*
 * Hosts the password-recovery flow: a toolbar plus a nested navigation container whose child
 * screens share this fragment's PwFindViewModel. It builds that view model on first use and feeds
 * the view model's loading state to PwFindLoadingObserver. It hands error events to
 * PwFindObserveLambda while the view is started, and it listens for destination changes in the
 * nested navigation controller.
 */
package com.zalrinex.garnevan.ui.sign.pwfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import app.api2.MemberApi
import app.base.BaseFragment
import app.binding.ActionBarBinding
import app.binding.ToolbarContainerBinding
import com.zalrinex.garnevan.R
import app.ui.viewer.LoadingDialog
import factory.LoginViewModelFactory
import app.sign.handlers.NavClickListener
import app.api.ApiClients
import app.prefs.AppPrefs
import app.pwfind.PwFindDestinationListener
import app.pwfind.PwFindLoadingObserver
import app.pwfind.PwFindObserveLambda
import pwfind.PwFindViewModel
import app.repository.coroutines.MemberRepository

class PwFindFragment : BaseFragment<ToolbarContainerBinding>() {
    /**
     * The factory lambda reuses AppPrefs.instance or creates and stores one, then builds the
     * member API client and the repository for LoginViewModelFactory. It runs when viewModel is
     * first read, and the resulting instance lives in this fragment's ViewModelStore, which the
     * child screens reach by calling requireParentFragment twice.
     */
    private val viewModel: PwFindViewModel by viewModels {
        val context = requireContext()
        val prefs = AppPrefs.instance ?: AppPrefs(context).also { AppPrefs.instance = it }
        val memberApi = ApiClients.build(context, "member").create(MemberApi::class.java)
        val repository = MemberRepository(prefs, memberApi)
        LoginViewModelFactory(repository, this, null)
    }
    /**
     * Set in onBindingReady and dismissed in onDestroyView, so onBindingReady must have run before
     * the view is torn down or the lateinit read throws.
     */
    lateinit var loadingDialog: LoadingDialog
    private val navHost: NavController by navHostLazy(R.id.container_find)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToolbarContainerBinding {
        val root = inflater.inflate(R.layout.fragment_pw_find, container, false)
        // missingId is moved to container_find only after the app bar is found, so the exception
        // names whichever of the two views is absent first.
        var missingId = R.id.appbar
        val appbarView = ViewBindings.findChildViewById<View>(root, R.id.appbar)
        if (appbarView != null) {
            val actionBar = ActionBarBinding.bind(appbarView)
            if (ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.container_find) != null) {
                return ToolbarContainerBinding(root as ConstraintLayout, actionBar)
            }
            missingId = R.id.container_find
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: ToolbarContainerBinding) {
        loadingDialog = LoadingDialog(binding.root.context)
        binding.actionBar.actionButton.setOnClickListener(
            NavClickListener(this, 6)
        )
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            loadingLive.observe(viewLifecycleOwner, PwFindLoadingObserver(this@PwFindFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                PwFindObserveLambda(error, this@PwFindFragment)()
            }
        }
        navHost.addOnDestinationChangedListener(PwFindDestinationListener(this))
    }
}
