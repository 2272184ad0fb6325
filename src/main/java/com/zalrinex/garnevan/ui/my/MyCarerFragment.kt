/*
 * Shows the "my" screen for a carer member. It wires the view model's loading, profile, SNS-type
 * and message streams to observers and collectors, then starts the load. onBindingReady creates
 * the loading dialog, starts the Naver and Google sign-in clients, sets the click handlers and
 * fills the menu list. loadingDialog is assigned in onBindingReady and dismissed in onDestroyView,
 * so onBindingReady must run first.
 */
package com.zalrinex.garnevan.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import binding.MyCarerBinding
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import app.di.ViewModelFactories
import logging.Logger
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bell.ClickHandler
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import app.util2.IntentFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.filterNotNull
import app.talveza.CarerLoadingObserver
import app.talveza.CarerObserver
import app.talveza.MenuAdapter
import app.talveza.MessageCollector
import app.talveza.MyCarerViewModel
import app.talveza.SnsTypeCollector
import app.ui.viewer.LoadingDialog

class MyCarerFragment : BaseFragment<MyCarerBinding>() {
    companion object {
        const val NO_VALUE = 0
        /**
         * Starts the sign screen, then finishes the current activity, so the user lands on a
         * clean stack.
         */
        @JvmStatic
        fun relaunchActivity(fragment: MyCarerFragment) {
            // The sign screen is started before finish() runs, because the activity is still
            // needed as the context for the new intent.
            with(fragment.requireActivity()) {
                startActivity(IntentFactory.signIntent(this))
                finish()
            }
        }
    }
    /**
     * Used in onDestroyView, so it throws UninitializedPropertyAccessException if onBindingReady
     * has not run.
     */
    lateinit var loadingDialog : LoadingDialog
    /**
     * Created the first time listMenu is given an adapter, and after that the same instance is
     * reused.
     */
    private val adapterDelegate by lazy {
        // Each menu row opens its screen through the global actions (MyCarerMenuHandler).
        MenuAdapter(MemType.CARER, MyCarerMenuHandler(this))
    }

    val viewModel : MyCarerViewModel by viewModels { ViewModelFactories.create(this, intentExtras) }

    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Goes up two levels of parent fragments. It throws IllegalStateException if either parent is
     * missing.
     */
    val hostActivity: Fragment get() = requireParentFragment().requireParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // are not added twice when it is recreated.
        viewModel.myObjLiveData.observe(viewLifecycleOwner, CarerObserver<Any>(this))

        // launchWhenStarted pauses collection while the view is below STARTED. filterNotNull means
        // the collector never receives the null starting state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { SnsTypeCollector(viewModel.snsTypeState.filterNotNull(), this@MyCarerFragment)() }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, CarerLoadingObserver<Any>(this))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { MessageCollector(viewModel.messageState.filterNotNull(), this@MyCarerFragment)() }

        // Launched after the observers and collectors are registered, so the loading and profile
        // values it produces have listeners.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.load2() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = MyCarerBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: MyCarerBinding): Unit = binding.run {
        loadingDialog = LoadingDialog(root.context)

        root.context.let { context ->
            Logger.d("네아로 sdk 초기화")
            // Started here with the client values and app name taken from string resources, before
            // any Naver login the screen may start.
            NaverIdLoginSDK.initialize(
                context,
                context.getString(R.string.naver_client_id),
                context.getString(R.string.naver_client_secret),
                context.getString(R.string.app_name)
            )
        }
        // Uses the default sign-in options, so it asks only for basic profile access.
        googleSignInClient = GoogleSignIn.getClient(root.context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())

        appBar.listView.setOnClickListener(ClickHandler(this@MyCarerFragment, 9))

        appBar.titleView.setText(R.string.my)

        inProfile.also {
            it.certifiedButton.setOnClickListener(ClickRouter(this@MyCarerFragment, 16))
            it.inContact.actionButton.run {
                setText(R.string.change)
                setOnClickListener(FragmentClickListener(this@MyCarerFragment, 11))
            }
        }

        listMenu.adapter = adapterDelegate
        // The version text is written in as a literal rather than taken from the build.
        txtVersion.text = String.format("v%s", "1.2.0")
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView() so the dialog does not outlive the view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
