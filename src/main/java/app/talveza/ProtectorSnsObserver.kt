/*
 * Collects SNS types in the caller's coroutine and hands each to one collector bound to the
 * fragment, which chooses the sign-out by type. Kakao and Google sign out through callback objects
 * built from the fragment. Naver signs out synchronously and then restarts the activity. Any other
 * value only restarts the activity.
 */
package app.talveza

import com.google.android.gms.tasks.OnCompleteListener
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.ui.my.TalveZaFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * After the server logout (state Out) signs the member out of the SNS SDK it logged in with, then restarts
 * into the sign screen.
 */
class ProtectorSnsObserver(
    private val flow: Flow<SnsType>,
    private val fragment: TalveZaFragment,
) {
    suspend operator fun invoke() = flow.collect(SnsLogoutCollector(fragment))

    private class SnsLogoutCollector(private val fragment: TalveZaFragment) : FlowCollector<SnsType> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: SnsType) {
            when (value) {
                // The callback object is cast to the Kakao SDK's function type. This unchecked
                // cast is what the Suppress annotation on emit covers.
                SnsType.KAKAO -> UserApiClient.instance.logout(ProtectorLogoutCallback(fragment) as (Throwable?) -> Unit)
                SnsType.GOOGLE -> fragment.authProvider.signOut()
                    .addOnCompleteListener(ProtectorGoogleSignInListener<Void>(fragment) as OnCompleteListener<Void>)
                SnsType.NAVER -> {
                    NaverIdLoginSDK.logout()
                    TalveZaFragment.restartActivity(fragment)
                }
                else -> TalveZaFragment.restartActivity(fragment)
            }
        }
    }
}
