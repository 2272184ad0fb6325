/*
 * Starts the sign-in of the chosen social provider for each SnsType the flow emits. Naver and
 * Kakao sign-in are started through their SDKs, with callbacks built from the fragment and the
 * type that report the outcome later. Google sign-in is launched through the fragment's result
 * launcher with the sign-in client's intent, and other types are ignored. emit returns once a
 * sign-in is started, not when it completes.
 */
package app.login

import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.ui.sign.login.LoginFragment
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginSnsActionObserver(private val flow: Flow<SnsType>, private val fragment: LoginFragment) {

    suspend fun observe() {
        flow.collect(SnsSignInStarter(fragment))
    }

    class SnsSignInStarter(private val fragment: LoginFragment) : FlowCollector<SnsType> {

        override suspend fun emit(value: SnsType) {
            when(value) {
                SnsType.NAVER -> {
                    val context = fragment.requireContext()
                    // requireContext throws if the fragment is detached, ending the collection.
                    NaverIdLoginSDK.authenticate(context, NaverLoginCallback(fragment, value))
                }
                SnsType.KAKAO -> {
                    val context = fragment.requireContext()
                    // KakaoTalk login when the app is available, Kakao account login otherwise
                    if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
                        // The callback is a bound reference to invoke on a new
                        // KakaoLoginCoroutine, so each attempt gets its own handler tied to this
                        // fragment and type.
                        UserApiClient.instance.loginWithKakaoTalk(context, callback = KakaoLoginCoroutine(fragment, value)::invoke)
                    } else {
                        UserApiClient.instance.loginWithKakaoAccount(context, callback = KakaoLoginCoroutine(fragment, value)::invoke)
                    }
                }
                SnsType.GOOGLE -> {
                    // The sign-in result arrives at the callback loginLauncher was registered
                    // with, not at this collector.
                    fragment.loginLauncher.launch(fragment.googleSignInClient.signInIntent)
                }
                else -> {}
            }
        }
    }
}

/**
 * The observer as the block the fragment's launchWhenStarted runs; the continuation argument is
 * unused (always null).
 */
fun LoginSnsActionObserver(flow: Flow<SnsType>, completion: Continuation<*>?, fragment: LoginFragment): suspend CoroutineScope.() -> Unit =
    { LoginSnsActionObserver(flow, fragment).observe() }
