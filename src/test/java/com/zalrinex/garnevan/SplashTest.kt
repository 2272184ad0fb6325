/*
 * Launches SplashActivity under Robolectric and checks where each start-up path leads: a stored
 * member's home, a version dialog, or the intro with its sign-in link. Each test first sets what
 * the backend answers (version flags, members, or no server at all) and what AppPrefs holds, then
 * waits with idleUntil, since the splash moves on only after asynchronous work. reset undoes both
 * after every test.
 */
package com.zalrinex.garnevan

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.prefs.AppPrefs
import app.ui.viewer.ChoiceDialog
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.ui.carer.CarerActivity
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import com.zalrinex.garnevan.ui.sign.SignActivity
import com.zalrinex.garnevan.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: splash delay, version check and auto-login against the stand-in. */
@RunWith(AppRunner::class)
class SplashTest {
    /**
     * A getter, so each use fetches AppPrefs for the application of the running test.
     */
    private val prefs get() = AppPrefs.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Starts the activity as a launcher tap would, and setup() takes it through create, start and
     * resume before it is returned.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    /** Stores a member of the stand-in on the device, as a login leaves it. */
    private fun storeMember(id: String, type: MemType): MemKey {
        // The key uses the apiKey and number the backend issued, so the app's auto-login with it
        // finds a live member.
        val m = backend.addMember(id, type = type.code)
        val key = MemKey(m.apiKey, m.no)
        prefs.saveMember(Member(key, type))
        return key
    }

    /**
     * Searches the child fragment managers of the activity's fragments, and gives null until a
     * ChoiceDialog has been added there.
     */
    private fun SplashActivity.popup(): ChoiceDialog? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ChoiceDialog>().firstOrNull()

    @After
    fun reset() {
        // Restores the version answer that other tests expect, 1.2.0 with no update flags, and
        // removes the stored member.
        backend.setVersion("1.2.0", isUpdate = false, isForce = false)
        prefs.saveMember(null)
    }

    @Test
    fun storedMemberLogsInAndOpensItsHome() {
        for ((type, home) in listOf(MemType.PROTECTOR to ProtectorActivity::class.java, MemType.CARER to CarerActivity::class.java)) {
            val key = storeMember("splash_${type.name.lowercase()}", type)
            val activity = launch()
            // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the
            // next line can still take it.
            assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(home.name, next.component?.className)
            assertEquals(key, next.getParcelableExtra<MemKey>("memKey"))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun forcedUpdateCannotBeSkipped() {
        // checkVersion sends the update flags only when 1.3.0 is above the version the app
        // reports.
        backend.setVersion("1.3.0", isUpdate = true, isForce = true)
        storeMember("splash_forced", MemType.PROTECTOR)
        val activity = launch()
        assertTrue(idleUntil { activity.popup()?.dialog?.isShowing == true })
        val popup = activity.popup()!!
        assertFalse(popup.isCancelable)
        popup.dialog!!.findViewById<TextView>(R.id.btn_negative).performClick()
        idleUntil(2) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun optionalUpdateCarriesOnWhenDeclined() {
        backend.setVersion("1.3.0", isUpdate = true, isForce = false)
        storeMember("splash_optional", MemType.PROTECTOR)
        val activity = launch()
        assertTrue(idleUntil { activity.popup()?.dialog?.isShowing == true })
        assertTrue(activity.popup()!!.isCancelable)
        activity.popup()!!.dialog!!.findViewById<TextView>(R.id.btn_negative).performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(ProtectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun noStoredMemberShowsTheIntroWhoseLoginOpensSignIn() {
        // reset cleared the member, so each pass starts at the intro; page is the simple name of
        // the fragment each button should show.
        for ((button, page) in listOf(R.id.btn_protector to "ProtectorIntroFragment", R.id.btn_carer to "CarerIntroFragment")) {
            val activity = launch()
            assertTrue(idleUntil { activity.shownFragment()?.javaClass?.simpleName == "IntroFragment" })
            activity.shownFragment()!!.requireView().findViewById<View>(button).performClick()
            assertTrue(idleUntil { activity.shownFragment()?.javaClass?.simpleName == page })
            activity.shownFragment()!!.requireView().findViewById<View>(R.id.btn_login).performClick()
            // There is no waiting here, because the login click is expected to start SignActivity
            // at once.
            assertEquals(SignActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun unknownStoredMemberGoesToTheIntro() {
        // The backend never issued this key, so auto-login is refused and the splash falls back to
        // the intro.
        prefs.saveMember(Member(MemKey("no-such-key", 999999), MemType.PROTECTOR))
        val activity = launch()
        assertTrue(idleUntil { activity.shownFragment()?.javaClass?.simpleName == "IntroFragment" })
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun backendDownStillReachesTheIntro() {
        storeMember("splash_down", MemType.PROTECTOR)
        // Read before stopping, so the server restarts on the same port and the base URL the app
        // uses stays valid.
        val port = backend.baseUrl().substringAfterLast(':').toInt()
        backend.stop()
        // finally restarts the backend even after a failed assertion, so the tests that follow
        // still have it.
        try {
            val activity = launch()
            assertTrue(idleUntil { activity.shownFragment()?.javaClass?.simpleName == "IntroFragment" })
            assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        } finally {
            backend.start(port)
        }
    }
}
