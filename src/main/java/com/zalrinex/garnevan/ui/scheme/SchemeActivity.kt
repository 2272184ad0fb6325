/*
 * Forwards an incoming launch to the splash screen: it logs the received extras, starts
 * SplashActivity in a fresh task carrying those extras, and then finishes itself.
 */
package com.zalrinex.garnevan.ui.scheme

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrinex.garnevan.ui.splash.SplashActivity
import logging.Logger

class SchemeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("data: ${intent.extras}")
        intent.run sourceIntent@{
            startActivity(
                Intent(this@SchemeActivity, SplashActivity::class.java).run {
                    // CLEAR_TASK only works together with NEW_TASK, and the two flags together
                    // drop the existing task so the splash screen becomes its root.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The label points at this activity's own intent, and its extras are copied
                    // only when that intent is present.
                    if (this@sourceIntent != null) {
                        putExtras(this@sourceIntent)
                    }
                    this
                }
            )
        }.run {
            // The chained run executes after startActivity returns, so this forwarding activity
            // always closes.
            finish()
        }
    }
}
