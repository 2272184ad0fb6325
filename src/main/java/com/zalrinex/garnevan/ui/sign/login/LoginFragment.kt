/*
 * Builds and wires the login screen. createBinding inflates the layout, checks that every required
 * view exists and packs the buttons and the nested form into a LoginBinding. onBindingReady then
 * sets up the loading dialog, the Naver and Google sign-in clients and the text and click
 * listeners. onViewCreated subscribes this fragment to the view model's form, loading, SNS,
 * not-found, member and message streams. The loading dialog and the Google client are lateinit
 * fields assigned in onBindingReady, so anything reading them must run after it.
 */
package com.zalrinex.garnevan.ui.sign.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.ApiClients
import com.google.android.gms.auth.api.signin.GoogleSignInClient as AuthClient
import app.base.BaseFragment
import androidx.viewbinding.ViewBinding as Binding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import app.selbetra.addedit.FragmentCallbackDispatcher
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import databinding.LoginBinding
import databinding.LoginFormBinding
import app.ui.viewer.LoadingDialog
import factory.LoginViewModelFactory
import logging.Logger
import app.login.LoginButtonClickListener
import app.login.LoginFormObserver
import app.login.LoginIdWatcher
import app.login.LoginLoadingObserver
import app.login.LoginMemberObserver
import app.login.LoginMessageObserver
import app.login.LoginNavigationClickListener
import app.login.LoginNotFoundObserver
import app.login.LoginPwWatcher
import app.login.LoginSnsActionObserver
import app.login.LoginSnsClickListener
import app.login.LoginViewModel
import com.navercorp.nid.NaverIdLoginSDK as NaverLoginSdk
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import app.api2.MemberApi
import androidx.viewbinding.ViewBindings as ViewFinder

class LoginFragment : BaseFragment<Binding>() {
    /**
     * Built lazily on first access, which must come after the fragment is attached because the
     * factory calls requireContext(). The repository gets the shared AppPrefs and a MemberApi
     * built from the client named "member".
     */
    val viewModel by viewModels<LoginViewModel> {
        val context = requireContext()
        // 공유 인스턴스가 없을 때만 새로 만든다
        val prefs = AppPrefs.instance ?: AppPrefs(context).also { AppPrefs.instance = it }
        val memberApi = ApiClients.build(context, "member").create(MemberApi::class.java)
        LoginViewModelFactory(MemberRepository(prefs, memberApi), this, null)
    }

    /**
     * Registered in a property initializer, so it happens while the fragment is constructed; the
     * Activity Result API rejects registration once the fragment has reached STARTED. Results go
     * to FragmentCallbackDispatcher, bound to this fragment.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentCallbackDispatcher(this, 4) as ActivityResultCallback<ActivityResult>)

    /**
     * Assigned in onBindingReady and dismissed in onDestroyView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Assigned in onBindingReady; googleSignInClient reads through to it, so it has the same
     * initialization requirement.
     */
    lateinit var authClient: AuthClient

    /** The Google sign-in client under the name the SNS observer reads. */
    val googleSignInClient get() = authClient

    /**
     * Form and loading state are LiveData observed with viewLifecycleOwner, so they stop when the
     * view is destroyed. The other streams run as coroutines through launchWhenStarted; they
     * suspend whenever the view lifecycle drops below STARTED and are cancelled with it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            form.observe(viewLifecycleOwner, LoginFormObserver(this@LoginFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted(LoginSnsActionObserver(snsType, null, this@LoginFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted(LoginNotFoundObserver(joinState, null, this@LoginFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted(LoginMemberObserver(homeState, null, this@LoginFragment))

            isLoading.observe(viewLifecycleOwner, LoginLoadingObserver(this@LoginFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted(LoginMessageObserver(messageUi, null, this@LoginFragment))
        }
    }

    /**
     * Inflates without attaching to the container. Every looked-up view must exist, including the
     * barriers, logo and text views that are not kept in the binding, so a layout missing any of
     * them fails here rather than later. missingView returns Nothing, which lets each lookup use
     * ?: and keep a non-null type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding {
        val view = inflater.inflate(R.layout.fragment_login, container, false)

        // 필수 뷰가 없으면 해당 리소스 이름으로 예외를 던진다
        fun missingView(parent: View, id: Int): Nothing {
            val resourceName = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        ViewFinder.findChildViewById<Barrier>(view, R.id.barr_find_b) ?: missingView(view, R.id.barr_find_b)
        ViewFinder.findChildViewById<Barrier>(view, R.id.barr_find_t) ?: missingView(view, R.id.barr_find_t)
        ViewFinder.findChildViewById<Barrier>(view, R.id.barr_sns) ?: missingView(view, R.id.barr_sns)

        val btnGoogle = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_google)
            ?: missingView(view, R.id.btn_google)
        val btnIdFind = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_id_find)
            ?: missingView(view, R.id.btn_id_find)
        val btnJoin = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_join)
            ?: missingView(view, R.id.btn_join)
        val btnKakao = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_kakao)
            ?: missingView(view, R.id.btn_kakao)
        val btnLogin = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_login)
            ?: missingView(view, R.id.btn_login)
        val btnNaver = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_naver)
            ?: missingView(view, R.id.btn_naver)
        val btnPwFind = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_pw_find)
            ?: missingView(view, R.id.btn_pw_find)

        // The form fields are searched inside the form view rather than the root, so they must be
        // its descendants. The cast to ConstraintLayout throws ClassCastException if the form's
        // root view is another type.
        val formView = ViewFinder.findChildViewById<View>(view, R.id.form) ?: missingView(view, R.id.form)
        val editId = ViewFinder.findChildViewById<TextInputEditText>(formView, R.id.edit_id)
            ?: missingView(formView, R.id.edit_id)
        val editPw = ViewFinder.findChildViewById<TextInputEditText>(formView, R.id.edit_pw)
            ?: missingView(formView, R.id.edit_pw)
        val inputId = ViewFinder.findChildViewById<TextInputLayout>(formView, R.id.input_id)
            ?: missingView(formView, R.id.input_id)
        val inputPw = ViewFinder.findChildViewById<TextInputLayout>(formView, R.id.input_pw)
            ?: missingView(formView, R.id.input_pw)
        val form = LoginFormBinding(formView as ConstraintLayout, editId, editPw, inputId, inputPw)

        ViewFinder.findChildViewById<ImageView>(view, R.id.logo) ?: missingView(view, R.id.logo)
        ViewFinder.findChildViewById<TextView>(view, R.id.p_login1) ?: missingView(view, R.id.p_login1)
        ViewFinder.findChildViewById<TextView>(view, R.id.p_login2) ?: missingView(view, R.id.p_login2)
        ViewFinder.findChildViewById<TextView>(view, R.id.p_sns) ?: missingView(view, R.id.p_sns)

        // The root cast has the same requirement: the layout's top view must be a
        // ConstraintLayout.
        return LoginBinding(
            view as ConstraintLayout,
            btnGoogle,
            btnIdFind,
            btnJoin,
            btnKakao,
            btnLogin,
            btnNaver,
            btnPwFind,
            form,
        )
    }

    /**
     * The cast holds only while this method receives the binding built by createBinding. The seven
     * buttons share three listener classes, and each class is paired with up to three buttons
     * using a different integer (DEFAULT_INDEX, 1 or 2). The action a button gets therefore
     * depends on the class and index pair, not on the listener's name; for example, btnGoogle uses
     * LoginNavigationClickListener with 1.
     */
    override fun onBindingReady(binding: Binding) {
        with(binding as LoginBinding) {
            val context = root.context
            loadingDialog = LoadingDialog(context)

            Logger.d("네아로 sdk 초기화")
            // The Naver Login SDK is initialized each time a binding is ready, using the client
            // id, secret and app name from string resources.
            NaverLoginSdk.initialize(
                context,
                context.getString(R.string.naver_client_id),
                context.getString(R.string.naver_client_secret),
                context.getString(R.string.app_name),
            )

            // Uses only the DEFAULT_SIGN_IN options, with no extra scopes or token requests added.
            authClient = GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())

            // 아이디 입력
            form.editId.addTextChangedListener(LoginIdWatcher(this@LoginFragment))
            // 비밀번호 입력
            form.editPw.addTextChangedListener(LoginPwWatcher(this@LoginFragment))

            // 로그인 클릭시
            btnLogin.setOnClickListener(LoginNavigationClickListener(this@LoginFragment, DEFAULT_INDEX))
            // 네아로 클릭시
            btnNaver.setOnClickListener(LoginSnsClickListener(this@LoginFragment, DEFAULT_INDEX))
            // 카카오 로그인 클릭시
            btnKakao.setOnClickListener(LoginButtonClickListener(this@LoginFragment, DEFAULT_INDEX))
            // 구글 로그인 클릭시
            btnGoogle.setOnClickListener(LoginNavigationClickListener(this@LoginFragment, 1))
            // 회원가입 클릭시
            btnJoin.setOnClickListener(LoginSnsClickListener(this@LoginFragment, 1))
            // 아이디 찾기 클릭시
            btnIdFind.setOnClickListener(LoginButtonClickListener(this@LoginFragment, 1))
            // 비밀번호 찾기 클릭시
            btnPwFind.setOnClickListener(LoginNavigationClickListener(this@LoginFragment, 2))
        }
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog does not stay on screen once the view
        // is gone. This relies on onBindingReady having already set it.
        loadingDialog.dismiss()

        super.onDestroyView()
    }

    companion object {
        /**
         * The index passed with the first button of each listener class; the remaining buttons use
         * 1 and 2.
         */
        const val DEFAULT_INDEX = 0
    }
}
