/*
 * Builds the protector "my" screen: onBindingReady creates the loading dialog, sets up Naver and
 * Google sign-in clients, wires click listeners and attaches the menu list, and onViewCreated
 * subscribes observers to the view model's LiveData and flows before starting the load. Each
 * observer and click handler receives this fragment, so they share its view model, binding and
 * lateinit fields. The lateinit fields are set in onBindingReady and must be set before the
 * observers or onDestroyView use them.
 */
package com.zalrinex.garnevan.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.base.BaseFragment
import binding.MyProtectorBinding
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.bell.ClickHandler
import logging.Logger
import app.talveza.MenuAdapter
import app.talveza.TalveZaViewModel
import app.talveza.ProtectorLoadingObserver
import app.talveza.ProtectorMessageObserver
import app.talveza.ProtectorObserver
import app.talveza.ProtectorSnsObserver
import app.util2.IntentFactory
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.filterNotNull

class TalveZaFragment : BaseFragment<MyProtectorBinding>() {

    /**
     * Built lazily on first access by the factory from this fragment and its intent extras, then
     * kept for the fragment's lifetime, so every observer reads the same instance.
     */
    val viewModel: TalveZaViewModel by viewModels {
        ViewModelFactories.create(this, intentExtras)
    }

    /**
     * Created once per fragment instance rather than per view, so the same adapter and its
     * fragment-backed handler are reattached whenever the view is recreated.
     */
    private val adapter by lazy {
        MenuAdapter(MemType.PROTECTOR, TalveZaMenuHandler(this))
    }

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before
     * onBindingReady assigns them.
     */
    lateinit var loadingDialog: LoadingDialog
    lateinit var authProvider: GoogleSignInClient

    companion object {
        const val DEFAULT_STATE = 0

        ////////////////////////////////////////////////////////////////////////////////////////////
        //
        // 3. Public Methods
        //
        ////////////////////////////////////////////////////////////////////////////////////////////
        @JvmStatic
        fun restartActivity(fragment: TalveZaFragment) = with(fragment.requireActivity()) {
            // The sign screen replaces the current activity, which is finished, so no stale
            // fragment state survives.
            val intent = IntentFactory.signIntent(this)
            startActivity(intent)
            finish()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 2. LiftCycle Callbacks
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData observers are bound to viewLifecycleOwner, and each flow is collected only
        // while the view is at least STARTED with nulls filtered out, so observers never receive
        // null values.
        viewModel.run {
            myObj.observe(viewLifecycleOwner, ProtectorObserver<Any>(this@TalveZaFragment))

            val snsTypeValue = this.snsType
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { ProtectorSnsObserver(snsTypeValue.filterNotNull(), this@TalveZaFragment)() }

            loading.observe(viewLifecycleOwner, ProtectorLoadingObserver<Any>(this@TalveZaFragment))

            val messageUiValue = this.messageUi
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { ProtectorMessageObserver(messageUiValue.filterNotNull(), this@TalveZaFragment)() }
        }
        // Launched after the observers are registered, so what onLoad publishes reaches them; it
        // waits until the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.onLoad()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyProtectorBinding =
        MyProtectorBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: MyProtectorBinding) {
        // The dialog needs the view's context, so it is created here rather than at construction;
        // onDestroyView() dismisses it and relies on this having run first.
        loadingDialog = LoadingDialog(binding.root.context)
        val context = binding.root.context
        Logger.d("\ub124\uc544\ub85c sdk \ucd08\uae30\ud654")
        // The Naver SDK is initialized with values read from string resources, so it is ready
        // before any sign-in action runs.
        NaverIdLoginSDK.initialize(
            context,
            context.getString(R.string.naver_client_id),
            context.getString(R.string.naver_client_secret),
            context.getString(R.string.app_name)
        )
        // The Google client uses the default sign-in options with no extra scopes or ID token
        // request.
        authProvider = GoogleSignIn.getClient(binding.root.context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())

        binding.run {
            appbar.run {
                titleView.setText(R.string.my)
                // Each listener gets the fragment plus an integer code, passed as-is.
                listView.setOnClickListener(ClickHandler(this@TalveZaFragment, 10))
            }
            profile.run {
                certifiedButton.setOnClickListener(ClickRouter(this@TalveZaFragment, 17))
                inContact.actionButton.run {
                    setText(R.string.change)
                    setOnClickListener(FragmentClickListener(this@TalveZaFragment, 12))
                }
            }
            menu.adapter = adapter
            // The label is a fixed string, giving "v1.2.0" regardless of the installed package
            // version.
            version.text = String.format("v%s", "1.2.0")
        }
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Throws IllegalStateException unless this fragment sits exactly two parent fragments deep or
     * deeper.
     */
    fun grandParentFragment(): Fragment = requireParentFragment().requireParentFragment()
}
