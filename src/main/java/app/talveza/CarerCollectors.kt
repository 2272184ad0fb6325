/*
 * Suspend collectors for the carer's My screen. One signs the member out of the SNS they logged in
 * with and then restarts the activity. The other shows messages. Each runs until its flow
 * completes or the caller's coroutine is cancelled.
 */
package app.talveza

import com.google.android.gms.tasks.OnCompleteListener
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.ui.my.MyCarerFragment
import kotlinx.coroutines.flow.Flow

/** The carer twin of [ProtectorSnsObserver]: after logout, signs out of the member's SNS SDK and relaunches. */
class SnsTypeCollector(private val flow: Flow<SnsType>, private val fragment: MyCarerFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = flow.collect { value ->
        when (value) {
            // Unlike the NAVER and fallback branches, no relaunch is called directly here; a
            // callback object is handed to the logout call instead.
            SnsType.KAKAO -> UserApiClient.instance.logout(CarerLogoutCallback(fragment) as (Throwable?) -> Unit)
            // Sign-out is asynchronous here as well; the listener is attached to the task that
            // signOut returns.
            SnsType.GOOGLE -> fragment.googleSignInClient.signOut()
                .addOnCompleteListener(CarerGoogleSignInListener<Void>(fragment) as OnCompleteListener<Void>)
            SnsType.NAVER -> {
                // This logout is called synchronously, so the relaunch follows it directly.
                NaverIdLoginSDK.logout()
                MyCarerFragment.relaunchActivity(fragment)
            }
            else -> MyCarerFragment.relaunchActivity(fragment)
        }
    }
}

/** The carer twin of [ProtectorMessageObserver]: shows each message in arrival order. */
class MessageCollector(private val flow: Flow<MessageUI>, private val fragment: MyCarerFragment) {
    /**
     * Messages are shown one at a time, in arrival order; the next one is not taken until
     * showMessage returns.
     */
    suspend operator fun invoke() = flow.collect { fragment.showMessage(it) }
}
