/*
 * Supplies a messaging token to a producer scope: a token saved in preferences is sent at once,
 * otherwise Firebase's token task is queried and its result sent only on success. Either way the
 * producer then stays open.
 */
package app.repository.coroutines

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FcmTokenCallback(
    private val repository: MemberRepository,
) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) {
        // Use the stored token if there is one, otherwise ask Firebase for it
        val cachedToken = repository.prefs.prefs.getString("garnevan.prefs.fcmToken", null)
        if (cachedToken != null) {
            scope.trySend(cachedToken)
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                // A failed task sends nothing, so collectors receive no token and simply wait.
                if (it.isSuccessful) {
                    scope.trySend(it.result)
                }
            }
        }
        // Suspends until the channel closes or is cancelled, keeping the scope alive for the
        // asynchronous listener.
        scope.awaitClose()
    }
}
