/*
 * Performs the provider-specific sign-out for each SNS type emitted on the flow. A Kakao account
 * is unlinked through the Kakao SDK, and a Naver token is deleted through the Naver login SDK. A
 * Google account is signed out through the fragment's sign-in client. Each provider call receives
 * a callback or listener built around the view model. Any other type calls the view model's
 * signOut directly.
 */
package app.signout

import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment
import com.navercorp.nid.oauth.NidOAuthLogin
import com.kakao.sdk.user.UserApiClient
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutStateCollector(
    private val flow: Flow<SnsType>,
    private val fragment: SignOutFragment,
    private val viewModel: SignOutViewModel
) {

    suspend fun collect() {
        flow.collect(SnsSignOutHandler(fragment, viewModel))
    }

    class SnsSignOutHandler(
        private val fragment: SignOutFragment,
        private val viewModel: SignOutViewModel
    ) : FlowCollector<SnsType> {

        override suspend fun emit(value: SnsType) {
            // The provider calls take callbacks or return a Task, so emit returns once each
            // request has started. The outcome is reported later to the handler object.
            when (value) {
                SnsType.KAKAO -> {
                    // 카카오 계정 연결 해제 요청
                    val client = UserApiClient.instance
                    client.unlink(SignOutErrorHandler(viewModel) as (Throwable?) -> Unit)
                }
                // requireContext throws if the fragment is detached when this type arrives.
                SnsType.NAVER -> NidOAuthLogin().callDeleteTokenApi(
                    fragment.requireContext(),
                    NaverTokenDeleteCallback(viewModel)
                )
                // signOut returns a Task, and the listener runs when it completes, whether it
                // succeeds or fails.
                SnsType.GOOGLE -> fragment.googleSignInClient.signOut().addOnCompleteListener(GoogleSignOutListener<Void>(viewModel) as OnCompleteListener<Void>)
                else -> viewModel.signOut()
            }
        }
    }
}

/** The fragment's collector of the SNS type to unlink: [SignOutStateCollector.SnsSignOutHandler]. */
internal fun SignOutStateCollector(fragment: SignOutFragment, viewModel: SignOutViewModel): FlowCollector<SnsType> =
    SignOutStateCollector.SnsSignOutHandler(fragment, viewModel)
