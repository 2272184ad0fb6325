package com.zalrinex.garnevan.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.k_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import auth.AuthProvider
import app.base.BaseFragment
import binding.MyProtectorBinding
import app.selbetra.ClickRouter
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.member.MemType
import app.ui.viewer.LoadingDialog
import app.di.ViewModelFactories
import app.bell.ClickHandler
import log.Logger
import app.talveza.MenuAdapter
import app.talveza.TalveZaViewModel
import app.talveza.ProtectorLoadingObserver
import app.talveza.ProtectorMessageObserver
import app.talveza.ProtectorObserver
import talveza.ProtectorSnsObserver
import navigation.IntentFactory
import naver.NaverLogin

class TalveZaFragment : BaseFragment() {

    private val viewModel: TalveZaViewModel by viewModels {
        ViewModelFactories.fragmentFactory(this, intentExtras)
    }

    private val adapter by lazy {
        MenuAdapter(MemType.PROTECTOR, TalveZaMenuHandler(this))
    }

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var authProvider: AuthProvider

    companion object {
        ////////////////////////////////////////////////////////////////////////////////////////////
        //
        // 3. Public Methods
        //
        ////////////////////////////////////////////////////////////////////////////////////////////
        fun restartActivity(fragment: TalveZaFragment) = with(fragment.requireActivity()) {
            // The activity is replaced by a fresh one and the current one finished, so no stale
            // fragment state survives.
            val intent = IntentFactory.createIntent(this)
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
        viewModel.run {
            myObj.observe(viewLifecycleOwner, ProtectorObserver(this@TalveZaFragment))

            val snsTypeValue = this.snsType
            // snsType and messageUi are read once here and handed to observers that only run while
            // the view lifecycle is at least STARTED, so collection pauses when the view stops and
            // ends with the view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(ProtectorSnsObserver(snsTypeValue, null, this@TalveZaFragment))

            loading.observe(viewLifecycleOwner, ProtectorLoadingObserver(this@TalveZaFragment))

            val messageUiValue = this.messageUi
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(ProtectorMessageObserver(messageUiValue, null, this@TalveZaFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Loading starts after all observers above are attached, so the first results are seen
            // by them; it also waits for STARTED.
            viewModel.onLoad()
        }
    }

    override fun onBindingRequested(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        MyProtectorBinding.inflate(inflater, container, false)

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as MyProtectorBinding
        // The dialog needs the view's context, so it is created here rather than at construction;
        // D() dismisses it and relies on this having run first.
        loadingDialog = LoadingDialog(binding.root.context)
        val context = binding.root.context
        Logger.d("\ub124\uc544\ub85c sdk \ucd08\uae30\ud654")
        // Naver login must be initialized before authProvider is built and before any login from
        // this screen, which is why it sits ahead of the provider setup.
        NaverLogin.initialize(
            context,
            context.getString(R.string.naver_client_id),
            context.getString(R.string.naver_client_secret),
            context.getString(R.string.app_name)
        )
        authProvider = k_2.b(binding.root.context)

        binding.run {
            appbar.run {
                titleView.setText(R.string.my)
                listView.setOnClickListener(ClickHandler(this@TalveZaFragment, 10))
            }
            profile.run {
                firstText.setOnClickListener(ClickRouter(this@TalveZaFragment, 17))
                content.actionButton.run {
                    setText(R.string.change)
                    setOnClickListener(FragmentClickListener(this@TalveZaFragment, 12))
                }
            }
            menu.adapter = adapter
            version.text = String.format("v%s", "1.2.0")
        }
    }

    override fun D() {
        // Dismissed before the base teardown so the dialog does not outlive the view that owns its
        // context.
        loadingDialog.dismiss()
        super.D()
    }

    /**
     * Throws IllegalStateException unless this fragment is nested two levels deep.
     */
    fun grandParentFragment(): Fragment = requireParentFragment().requireParentFragment()
}
