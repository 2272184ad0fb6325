/*
 * Drives the sign-out screen. onBindingReady registers a result handler under "REQUEST_SIGN_OUT",
 * creates the loading dialog, initializes the Naver login SDK and a Google sign-in client, and
 * attaches the text watcher and button listeners. onViewCreated then observes the view model's
 * form and sign-out LiveData and collects its SNS-type, finish and message flows, each tied to
 * viewLifecycleOwner. The Google client is kept in sessionHelper and read through
 * googleSignInClient.
 */
package com.zalrinex.garnevan.ui.my.signout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import databinding.FragmentSignOutBinding
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import logging.Logger
import app.signout.LoadingObserver
import app.signout.SignOutContentWatcher
import app.signout.SignOutFinishCollector
import app.signout.SignOutFormObserver
import app.signout.SignOutMessageCollector
import app.signout.SignOutResultAdapter
import app.signout.SignOutStateCollector
import app.signout.SignOutViewModel
import util.collectWith
import app.util2.IntentFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.navercorp.nid.NaverIdLoginSDK
import com.zalrinex.garnevan.ui.my.create

class SignOutFragment : BaseFragment<FragmentSignOutBinding>() {

    companion object {
        /** Read (unused) by the merged click classes' cases for this screen. */
        const val ownerTag = 0
    }

    /** The factory's defaults: the activity's extras, which carry the memKey. */
    fun defaultArgs() = intentExtras

    /**
     * Built lazily on first access via the factory with defaultArgs(); scoped to the fragment, so
     * it outlives view recreation.
     */
    val viewModel: SignOutViewModel by viewModels { ViewModelFactories.create(this, defaultArgs()) }

    lateinit var loadingDialog: LoadingDialog
    /**
     * Null until onBindingReady assigns it; it is not cleared in onDestroyView, so a recreated
     * view replaces the previous client.
     */
    var sessionHelper: GoogleSignInClient? = null

    /** The Google client the sign-out collector unlinks with; set in onBindingReady. */
    val googleSignInClient get() = sessionHelper!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel
        viewModel.formData.observe(
            viewLifecycleOwner,
            SignOutFormObserver<Any>(this)
        )
        // Unlike the other collectors, this one is also handed the view model.
        viewModel.snsTypeFlow.collectWith(viewLifecycleOwner,
            SignOutStateCollector(this, viewModel))
        viewModel.finishFlow.collectWith(viewLifecycleOwner,
            SignOutFinishCollector(this))
        viewModel.isSignedOut.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
        viewModel.messageUi.collectWith(viewLifecycleOwner, SignOutMessageCollector(this))
    }

    /** Registers each request key's result handler (IntentFactory.observeResults). */
    fun setFragmentResultListeners(vararg pairs: Pair<String, Any>) = IntentFactory.observeResults(this, *pairs)

    override fun onBindingReady(binding: FragmentSignOutBinding) {
        // The handler only fires for results delivered under this exact key string.
        setFragmentResultListeners("REQUEST_SIGN_OUT" to SignOutResultAdapter(this))

        val context = binding.root.context
        loadingDialog = LoadingDialog(context)

        //네이버 sdk 초기화
        with((context)){
            Logger.d("네아로 sdk 초기화")
            // Reads the client id, secret and app name from string resources; because it sits in
            // onBindingReady, it runs again on every view creation.
            NaverIdLoginSDK.initialize(
                this,
                getString(R.string.naver_client_id),
                getString(R.string.naver_client_secret),
                getString(R.string.app_name)
            )
        }
        // Builds on DEFAULT_SIGN_IN and adds no scopes or extra options.
        sessionHelper = GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())

        binding.appbar.apply {
            backButton.setOnClickListener(ClickRouter(this@SignOutFragment, 24))
            titleView.setText(R.string.sign_out_apply)
        }
        binding.form.editCont.apply {
            addTextChangedListener(SignOutContentWatcher(this@SignOutFragment))

        }
        // The back button uses ClickRouter with 24, while this button uses FragmentClickListener
        // with 18.
        binding.btnOut.setOnClickListener(FragmentClickListener(this, 18))
    }

    override fun onDestroyView() {
        // Dismisses before super so a showing dialog does not outlive the view; relies on
        // onBindingReady having set the lateinit dialog.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignOutBinding =
        FragmentSignOutBinding.inflate(inflater, container, false)


}
