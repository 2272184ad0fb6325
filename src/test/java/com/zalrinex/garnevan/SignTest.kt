/*
 * Drives SignActivity through Robolectric under AppRunner. It checks ID/password login, Google,
 * Kakao and Naver login, both join flows, finding the ID and resetting the password. Each test
 * seeds members through backend and launches the activity with launchSign. It waits for a named
 * screen of the sign nav graph, or a named step inside that screen's own nav host, and then types
 * into and clicks views by id. Results are read from the recorded activity starts, the shown popup
 * or toast, the member saved in AppPrefs, and backend's member and upload lists. For SNS logins
 * the test plays the outside party: it sets the Kakao or Naver SDK account, or hands back a Google
 * result.
 */
package com.zalrinex.garnevan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.garnevan.util.ImageFileHelper
import app.prefs.AppPrefs
import app.ui.viewer.ConfirmDialog
import app.ui.viewer.ChoiceDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.ui.carer.CarerActivity
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import com.zalrinex.garnevan.ui.sign.SignActivity
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment
import com.zalrinex.garnevan.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub

/** Sign in, join, find ID and find password, from SignActivity against the stand-in. */
@RunWith(AppRunner::class)
class SignTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric holds for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so the prefs are fetched from the current application every time they are
     * read.
     */
    private val prefs get() = AppPrefs.getInstance(app)

    /**
     * Runs after every test, because the saved member and the Kakao and Naver accounts would
     * otherwise carry over into the next test.
     */
    @After
    fun reset() {
        prefs.saveMember(null)
        UserApiClient.instance.account = null
        NaverIdLoginSDK.account = null
    }

    private fun launchSign(): SignActivity {
        // Reading backend before the activity is built makes any set-up it does on first access
        // happen before SignActivity makes its calls.
        backend
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist when it is returned.
        return Robolectric.buildActivity(SignActivity::class.java).setup().get()
    }

    /**
     * Returns the current destination of the NavHostFragment in container, or null when that
     * container holds no nav host or shows nothing yet.
     */
    private fun FragmentManager.shownIn(container: Int): Fragment? =
        (findFragmentById(container) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** The screen of the sign graph shown now. */
    private val SignActivity.screen: Fragment? get() = supportFragmentManager.shownIn(R.id.container_sign)

    /** The step shown in the shown screen's own nav host (join, find ID, find password). */
    private fun SignActivity.step(container: Int): Fragment? = screen?.childFragmentManager?.shownIn(container)

    /**
     * Compares simple class names, so renaming a fragment class breaks the wait; the failure
     * message names what was shown instead.
     */
    private fun SignActivity.awaitScreen(name: String) =
        assertTrue("screen $name, shown ${screen?.javaClass?.simpleName}", idleUntil { screen?.javaClass?.simpleName == name })

    /**
     * The same wait one level down, inside the nav host that the current screen holds, for example
     * container_join under JoinFragment.
     */
    private fun SignActivity.awaitStep(container: Int, name: String) =
        assertTrue("step $name, shown ${step(container)?.javaClass?.simpleName}",
            idleUntil { step(container)?.javaClass?.simpleName == name })

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    /**
     * setText fires the field's text watchers, so validation and button enabling react as they
     * would to typing.
     */
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /**
     * Walks the fragment tree depth first, each fragment before its children, so a dialog shown
     * from a nested step's fragment manager is found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The popup shown now, if any. */
    private fun FragmentActivity.popup(): ChoiceDialog? =
        supportFragmentManager.all().filterIsInstance<ChoiceDialog>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * Reads body1 of the shown popup's dialog; the result is null when no popup is showing.
     */
    private fun FragmentActivity.popupText(): String? = popup()?.dialog?.findViewById<TextView>(R.id.body1)?.text?.toString()

    /**
     * peekNextStartedActivity leaves the intent in place, so repeated calls return the same intent
     * until something takes it off.
     */
    private fun Activity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

    /**
     * Waits for the login screen first, so the helper also works after the flow has come back from
     * another screen.
     */
    private fun SignActivity.login(id: String, pw: String) {
        awaitScreen("LoginFragment")
        screen!!.type(R.id.edit_id, id)
        screen!!.type(R.id.edit_pw, pw)
        screen!!.click(R.id.btn_login)
    }

    @Test
    fun idPasswordLoginOpensTheHomeOfTheMemberTypeAndTheNextStartLogsIn() {
        // Member type 0 is expected to land on ProtectorActivity and type 1 on CarerActivity, and
        // the loop runs both.
        for ((type, home) in listOf(0 to ProtectorActivity::class.java, 1 to CarerActivity::class.java)) {
            val m = backend.addMember("login$type@test.kr", pw = "pass$type", type = type)
            val activity = launchSign()
            activity.login(m.id, "pass$type")
            // The start comes after the login call returns, hence the wait before reading it.
            assertTrue(idleUntil { activity.started() != null })
            val next = activity.started()!!
            assertEquals(home.name, next.component?.className)
            assertEquals(MemKey(m.apiKey, m.no), next.getParcelableExtra<MemKey>("memKey"))
            // A successful login also finishes SignActivity.
            assertTrue(activity.isFinishing)
            // The member key is stored in prefs as well, and the splash start below relies on it.
            assertEquals(MemKey(m.apiKey, m.no), prefs.memKey)

            // A fresh SplashActivity, launched as from the launcher while a member is saved, goes
            // straight to that member's home.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            assertTrue(idleUntil { splash.started() != null })
            assertEquals(home.name, splash.started()!!.component?.className)
        }
    }

    @Test
    fun wrongPasswordUnknownIdAndEmptyFieldsKeepTheLoginScreen() {
        backend.addMember("wrongpw@test.kr", pw = "right1")
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        val login = activity.screen!!
        val button = login.requireView().findViewById<View>(R.id.btn_login)
        // With both fields empty the login button is disabled, and typing only the ID keeps it
        // disabled; login fills both fields below.
        assertFalse(button.isEnabled)
        login.type(R.id.edit_id, "wrongpw@test.kr")
        assertFalse(button.isEnabled)

        // An existing ID with a wrong password gives msg_login_fail, while an ID that no member
        // holds gives msg_id_not_found.
        for ((id, message) in listOf("wrongpw@test.kr" to R.string.msg_login_fail, "nobody@test.kr" to R.string.msg_id_not_found)) {
            activity.login(id, "wrong1")
            assertTrue(idleUntil { activity.popupText() == app.getString(message) })
            // Closes the popup with its positive button before the next attempt, so popupText in
            // the next round does not read this popup.
            activity.popup()!!.dialog!!.findViewById<View>(R.id.btn_positive).performClick()
            // The result is not asserted; this only lets the dismissal settle.
            idleUntil(2) { activity.popup() == null }
            assertNull(activity.started())
            assertEquals("LoginFragment", activity.screen?.javaClass?.simpleName)
        }
        // No failed attempt saved a member key.
        assertNull(prefs.memKey)
    }

    /** Plays Google's sign-in activity: it hands back the signed-in account in the extras that the app reads. */
    private fun googleResult(activity: SignActivity, googleId: String) {
        // The library's own factory of an account (id, token, email, names, photo, expiry, obfuscated id, scopes).
        val account = GoogleSignInAccount.zab(googleId, null, "$googleId@gmail.com", "구글", null, null, null, 0L, "obfuscated", emptySet<Scope>())
        val request = activity.takeRequest()
        // The app must have asked for Google's sign-in hub, the activity the Google sign-in
        // library starts.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", request.component?.className)
        // Returns OK with a success status together with the account.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    @Test
    fun googleLoginOfAJoinedAccountOpensItsHome() {
        // The member's ID is the Google account id, with no password and snsType marking it as
        // Google; type 1 makes CarerActivity the expected home.
        val m = backend.addMember("g-joined-1", pw = null, type = 1, snsType = SnsType.GOOGLE.code)
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_google)
        googleResult(activity, "g-joined-1")
        // Waits for a start that has a component, because the login check against backend runs
        // after the result arrives.
        assertTrue(idleUntil { activity.started()?.component != null })
        assertEquals(CarerActivity::class.java.name, activity.started()!!.component?.className)
        assertEquals(MemKey(m.apiKey, m.no), activity.started()!!.getParcelableExtra<MemKey>("memKey"))
    }

    @Test
    fun snsLoginOfAJoinedAccountOpensItsHomeWhoseLogoutSignsOutOfTheSnsAndANewNaverIdOpensTheJoin() {
        // A joined member's SNS login opens its home, and My → 로그아웃 logs it out of the SNS too.
        fun loginAndLogout(button: Int, m: BackendStub.Member, home: Class<out Activity>) {
            val activity = launchSign()
            activity.awaitScreen("LoginFragment")
            activity.screen!!.click(button)
            assertTrue(idleUntil { activity.started()?.component != null })
            val next = activity.started()!!
            assertEquals(home.name, next.component?.className)
            assertEquals(MemKey(m.apiKey, m.no), next.getParcelableExtra<MemKey>("memKey"))
            // Builds the home activity with the very intent that login produced, so it receives
            // the memKey extra as a real start would.
            val main = Robolectric.buildActivity(home, next).setup().get()
            assertTrue(idleUntil { main.findViewById<View>(R.id.main_my) != null })
            press(main.findViewById(R.id.main_my))
            // Opening My reveals the logout button; the wait is for it to be shown, not merely
            // present in the layout.
            assertTrue(idleUntil { main.findViewById<View>(R.id.btn_logout)?.isShown == true })
            press(main.findViewById(R.id.btn_logout))
            // Logging out starts SignActivity again.
            assertTrue(idleUntil { main.started()?.component?.className == SignActivity::class.java.name })
            // Clears main's recorded starts so that intent is not taken for a later start.
            shadowOf(main).clearNextStartedActivities()
        }
        // The Kakao SDK reports account 4001, and the member's ID is the same number as a string,
        // which is how login matches the two.
        UserApiClient.instance.account = 4001L
        loginAndLogout(R.id.btn_kakao, backend.addMember("4001", pw = null, type = 0, snsType = SnsType.KAKAO.code), ProtectorActivity::class.java)
        // Logging out of the app also cleared the Kakao account.
        assertNull(UserApiClient.instance.account)
        NaverIdLoginSDK.account = "naver-carer-2"
        // A Naver member of type 1, so its home is CarerActivity.
        loginAndLogout(R.id.btn_naver, backend.addMember("naver-carer-2", pw = null, type = 1, snsType = SnsType.NAVER.code), CarerActivity::class.java)
        // Naver logout likewise cleared its account.
        assertNull(NaverIdLoginSDK.account)

        // A Naver id that no member holds.
        NaverIdLoginSDK.account = "naver-new-3"
        val sign = launchSign()
        sign.awaitScreen("LoginFragment")
        sign.screen!!.click(R.id.btn_naver)
        // Because no member holds this SNS id, the join screen opens instead of a home.
        sign.awaitScreen("JoinFragment")
        // The join receives the SNS type and id as arguments, and the Google join test shows them
        // stored with the new member.
        val args = sign.screen!!.requireArguments()
        assertEquals(SnsType.NAVER, args.getSerializable("snsType"))
        assertEquals("naver-new-3", args.getString("snsId"))
    }

    @Test
    fun cancelledGoogleSignInLeavesTheIdLoginWorking() {
        val m = backend.addMember("aftergoogle@test.kr", pw = "pass7")
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_google)
        // Google sign-in returns canceled with no data, as when the user backs out of it.
        shadowOf(activity).receiveResult(activity.takeRequest(), Activity.RESULT_CANCELED, null)
        // The condition never holds, so this idles through the whole allowance, giving the cancel
        // time to be handled before checking that nothing started.
        idleUntil(1) { false }
        assertNull(activity.started())
        // The same screen still logs in with an ID and password afterwards.
        activity.login(m.id, "pass7")
        assertTrue(idleUntil { activity.started() != null })
        assertEquals(ProtectorActivity::class.java.name, activity.started()!!.component?.className)
    }

    @Test
    fun joinIdFindAndPwFindOpenAndTheirBackButtonsAndSystemBackReturn() {
        val activity = launchSign()
        // Each of the three login buttons opens its screen, which is left once through its app bar
        // button and once through system back: six rounds in all.
        for ((button, name) in listOf(R.id.btn_join to "JoinFragment", R.id.btn_id_find to "IdFindFragment", R.id.btn_pw_find to "PwFindFragment")) {
            for (systemBack in listOf(false, true)) {
                activity.awaitScreen("LoginFragment")
                activity.screen!!.click(button)
                activity.awaitScreen(name)
                if (systemBack) activity.onBackPressed()
                else {
                    val bar = activity.screen!!.requireView().findViewById<View>(R.id.appbar)
                    // The back control is whichever of btn_back and btn_action is shown with text;
                    // single fails if neither or both qualify.
                    val back = listOf(R.id.btn_back, R.id.btn_action).map { bar.findViewById<View>(it) }.single { it.isShown && (it as TextView).text.isNotEmpty() }
                    back.performClick()
                }
                // Leaving the join asks first.
                if (name == "JoinFragment") {
                    // The join asks with msg_join_back and leaves only after the positive button
                    // is pressed.
                    assertTrue(idleUntil { activity.popupText() == app.getString(R.string.msg_join_back) })
                    activity.popup()!!.dialog!!.findViewById<View>(R.id.btn_positive).performClick()
                }
                activity.awaitScreen("LoginFragment")
            }
        }
        // Back on the login screen, the first press only shows msg_exit and keeps the activity.
        activity.onBackPressed()
        assertEquals(app.getString(R.string.msg_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The screen reads the wall clock: a press more than a second later only shows the message again.
        Thread.sleep(1100)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // Within a second of the previous press, this second press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Asks for the phone code, then types what the stand-in sent: first a wrong one when [wrongFirst]. */
    private fun SignActivity.phoneAuth(step: Fragment, phone: String, wrongFirst: Boolean = false) {
        // Drops any code sent earlier to this phone, so the code read below is the one this
        // request sent and not a stale one.
        backend.certCodes.remove(phone)
        step.type(R.id.edit_phone, phone)
        step.click(R.id.btn_auth_request)
        // The code was sent once the countdown runs.
        assertTrue(idleUntil { step.requireView().findViewById<TextView>(R.id.txt_timer).text.isNotEmpty() })
        // Reads the code from backend's record of what it sent to this phone.
        val code = backend.certCodes[phone]!!
        if (wrongFirst) {
            // Picks a code certain to differ from the real one: 222222 when the sent code is
            // 111111, and 111111 otherwise.
            step.type(R.id.edit_auth_no, if (code == "111111") "222222" else "111111")
            step.click(R.id.btn_auth_confirm)
            // The wrong code brings msg_auth_no_invalid; the popup is then closed and the real
            // code typed, so the step must accept a retry.
            assertTrue(idleUntil { popupText() == app.getString(R.string.msg_auth_no_invalid) })
            popup()!!.dialog!!.findViewById<View>(R.id.btn_positive).performClick()
            idleUntil(1) { popup() == null }
        }
        step.type(R.id.edit_auth_no, code)
        step.click(R.id.btn_auth_confirm)
    }

    /** The join's first steps: the member type, then the phone check, passed. */
    private fun SignActivity.joinPhoneChecked(memTypeButton: Int, phone: String, wrongFirst: Boolean = false) {
        // The join opens on the member type step inside container_join.
        awaitStep(R.id.container_join, "MemTypeFragment")
        step(R.id.container_join)!!.click(memTypeButton)
        awaitStep(R.id.container_join, "PhoneAuthFragment")
        val phoneStep = step(R.id.container_join)!!
        phoneAuth(phoneStep, phone, wrongFirst)
        // Submit is enabled only once the code has been accepted.
        assertTrue(idleUntil { phoneStep.requireView().findViewById<View>(R.id.btn_submit).isEnabled })
        phoneStep.click(R.id.btn_submit)
    }

    private fun Fragment.agreeTerms() {
        // Ticks chk_tos and chk_pp, both needed before a profile step's submit is enabled.
        click(R.id.chk_tos)
        click(R.id.chk_pp)
    }

    @Test
    fun protectorJoinChecksThePhoneAndIdThenOpensTheProtectorHome() {
        backend.addMember("taken@test.kr")
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_join)
        // wrongFirst makes the phone step reject one code before it accepts the right one.
        activity.joinPhoneChecked(R.id.btn_protector, "01055501001", wrongFirst = true)

        activity.awaitStep(R.id.container_join, "AccountFragment")
        val account = activity.step(R.id.container_join)!!
        account.type(R.id.edit_id, "taken@test.kr")
        // An ID that a member already holds shows err_id_2 on the account step.
        assertTrue(idleUntil { app.getString(R.string.err_id_2) in visibleTexts(account.requireView()) })
        account.type(R.id.edit_id, "newprotector@test.kr")
        account.type(R.id.edit_pw, "secret1")
        account.type(R.id.edit_pw_confirm, "secret1")
        // Submit is enabled once a free ID and two matching passwords are in place.
        assertTrue(idleUntil { account.requireView().findViewById<View>(R.id.btn_submit).isEnabled })
        account.click(R.id.btn_submit)

        activity.awaitStep(R.id.container_join, "ProtectorProfileFragment")
        val profile = activity.step(R.id.container_join)!!
        profile.type(R.id.edit_name, "김보호")
        profile.agreeTerms()
        assertTrue(idleUntil { profile.requireView().findViewById<View>(R.id.btn_submit).isEnabled })
        profile.click(R.id.btn_submit)

        assertTrue(idleUntil { activity.started() != null })
        val joined = backend.members.single { it.id == "newprotector@test.kr" }
        // An ID/password join stores type 0 and snsType 0, together with the typed password, name
        // and checked phone.
        assertEquals(listOf(0, 0, "secret1", "김보호", "01055501001"), listOf(joined.type, joined.snsType, joined.pw, joined.name, joined.phone))
        assertEquals(ProtectorActivity::class.java.name, activity.started()!!.component?.className)
        assertEquals(MemKey(joined.apiKey, joined.no), activity.started()!!.getParcelableExtra<MemKey>("memKey"))
        assertEquals(MemKey(joined.apiKey, joined.no), prefs.memKey)
        // As with login, joining finishes SignActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun googleAccountNotJoinedOpensTheJoinWhichSkipsTheAccountStepAndStoresTheSnsId() {
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_google)
        googleResult(activity, "g-new-7")
        // A Google id that no member holds opens the join instead of a home.
        activity.awaitScreen("JoinFragment")
        val args = activity.screen!!.requireArguments()
        assertEquals(SnsType.GOOGLE, args.getSerializable("snsType"))
        assertEquals("g-new-7", args.getString("snsId"))

        // After the phone check the join goes straight to the profile step and skips
        // AccountFragment.
        activity.joinPhoneChecked(R.id.btn_protector, "01055501002")
        activity.awaitStep(R.id.container_join, "ProtectorProfileFragment")
        val profile = activity.step(R.id.container_join)!!
        profile.type(R.id.edit_name, "이구글")
        profile.agreeTerms()
        // Submit is clicked without waiting for it to be enabled; the wait for a start below shows
        // the click went through.
        profile.click(R.id.btn_submit)

        assertTrue(idleUntil { activity.started() != null })
        assertEquals(ProtectorActivity::class.java.name, activity.started()!!.component?.className)
        // The new member's ID is the Google id itself.
        val joined = backend.members.single { it.id == "g-new-7" }
        assertEquals(SnsType.GOOGLE.code, joined.snsType)
        // The SNS type is saved in prefs alongside the member key.
        assertEquals(SnsType.GOOGLE, prefs.snsType)
        assertEquals(MemKey(joined.apiKey, joined.no), prefs.memKey)
    }

    @Test
    fun findIdChecksThePhoneThenShowsTheIdAndJoinDate() {
        // A member with a known phone, whom the find flow must turn up.
        val m = backend.addMember("findme@test.kr", phone = "01055502001")
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_id_find)
        activity.awaitStep(R.id.container_find, "FindFragment")
        val find = activity.step(R.id.container_find)!!

        // For a phone that no member has, asking for a code shows msg_phone_not_found instead.
        find.type(R.id.edit_phone, "01055502999")
        find.click(R.id.btn_auth_request)
        assertTrue(idleUntil { activity.popupText() == app.getString(R.string.msg_phone_not_found) })
        activity.popup()!!.dialog!!.findViewById<View>(R.id.btn_positive).performClick()
        idleUntil(1) { activity.popup() == null }

        // Uses phoneAuth with the member's phone, so this time a code is sent and accepted.
        activity.phoneAuth(find, m.phone)
        assertTrue(idleUntil { find.requireView().findViewById<View>(R.id.btn_find).isEnabled })
        find.click(R.id.btn_find)
        // Passing the check moves to ResultFragment inside container_find.
        activity.awaitStep(R.id.container_find, "ResultFragment")
        val texts = visibleTexts(activity.step(R.id.container_find)!!.requireView())
        assertTrue(texts.toString(), texts.any { "findme@test.kr" in it })
        // regDate, as backend gives it, must appear verbatim in some shown text, so the result
        // screen shows it without reformatting.
        assertTrue(texts.toString(), texts.any { m.regDate in it })
    }

    @Test
    fun findPasswordChecksTheIdAndPhoneThenTheNewPasswordLogsIn() {
        val m = backend.addMember("forgot@test.kr", pw = "old1", phone = "01055503001")
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_pw_find)
        activity.awaitStep(R.id.container_find, "FindFragment")
        val find = activity.step(R.id.container_find)!!

        // On the find-password screen, an ID that no member holds shows err_id_3 as it is typed.
        find.type(R.id.edit_id, "nobody-here@test.kr")
        assertTrue(idleUntil { app.getString(R.string.err_id_3) in visibleTexts(find.requireView()) })
        find.type(R.id.edit_id, m.id)
        // The error goes away once a real ID is typed.
        assertTrue(idleUntil { app.getString(R.string.err_id_3) !in visibleTexts(find.requireView()) })
        activity.phoneAuth(find, m.phone)
        assertTrue(idleUntil { find.requireView().findViewById<View>(R.id.btn_find).isEnabled })
        find.click(R.id.btn_find)

        // Passing the ID and phone checks moves to ChangeFragment inside container_find.
        activity.awaitStep(R.id.container_find, "ChangeFragment")
        val change = activity.step(R.id.container_find)!!
        change.type(R.id.edit_new_pw, "new2")
        change.type(R.id.edit_new_pw_confirm, "new2")
        assertTrue(idleUntil { change.requireView().findViewById<View>(R.id.btn_change).isEnabled })
        change.click(R.id.btn_change)
        // The new password reaches backend's record of that member.
        assertTrue(idleUntil { backend.member(m.no).pw == "new2" })
        // A msg_pw_change toast confirms the change.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.msg_pw_change) })

        // After the change the flow is back on the login screen, where the new password logs in.
        activity.login(m.id, "new2")
        assertTrue(idleUntil { activity.started() != null })
        assertEquals(ProtectorActivity::class.java.name, activity.started()!!.component?.className)
    }

    /** A small picture in the app's cache, as a gallery or the camera would hand one over. */
    private fun picture(name: String, color: Int): android.net.Uri {
        val file = java.io.File(app.cacheDir, "$name.png")
        // An 8 by 8 bitmap filled with one color, so any pixel read back shows which picture it
        // came from.
        val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless, so the color survives into the file unchanged.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // A file Uri, so its path can be read directly, as the camera copy below needs.
        return android.net.Uri.fromFile(file)
    }

    /** Picks row [index] of the list popup shown now. */
    private fun SignActivity.pickFromList(index: Int) {
        // Waits until some ConfirmDialog in the fragment tree is showing, then uses the list of
        // the first such dialog.
        assertTrue(idleUntil { supportFragmentManager.all().filterIsInstance<ConfirmDialog>().any { it.dialog?.isShowing == true } })
        val list = supportFragmentManager.all().filterIsInstance<ConfirmDialog>().first { it.dialog?.isShowing == true }
            .dialog!!.findViewById<ListView>(R.id.list)
        // performItemClick needs a row view, which the adapter builds for the index; the index
        // also serves as the row id.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }

    /** The activity the app started for a result, taken off both of the shadow's lists. */
    private fun Activity.takeRequest(): Intent {
        // The app may start the activity after the triggering click returns, so the wait comes
        // first.
        assertTrue(idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null })
        // Taking the next for-result start removes it from that list.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        // The same intent also heads the plain started list, and taking it there too keeps
        // started() from returning this request afterwards.
        assertEquals(request, shadowOf(this).nextStartedActivity)
        return request
    }

    /** Plays the host's part for the activity the app started for a result: the gallery hands back [uri]. */
    private fun SignActivity.galleryReturns(uri: android.net.Uri) {
        val request = takeRequest()
        // The gallery choice must ask with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The picture comes back as the result's data Uri.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode to their own pixels
    fun carerJoinUploadsThePhotosAndOpensTheCarerHomeAndTheProfilePhotoStaysChangeable() {
        // Granting the camera and image permissions up front keeps a permission request from
        // coming between the picks and the activity starts.
        shadowOf(app).grantPermissions(*ImageFileHelper.cameraVisualPermissions, *ImageFileHelper.cameraImagePermissions)
        val activity = launchSign()
        activity.awaitScreen("LoginFragment")
        activity.screen!!.click(R.id.btn_join)
        activity.joinPhoneChecked(R.id.btn_carer, "01055504001")
        activity.awaitStep(R.id.container_join, "AccountFragment")
        val account = activity.step(R.id.container_join)!!
        account.type(R.id.edit_id, "newcarer@test.kr")
        account.type(R.id.edit_pw, "carer1")
        account.type(R.id.edit_pw_confirm, "carer1")
        assertTrue(idleUntil { account.requireView().findViewById<View>(R.id.btn_submit).isEnabled })
        account.click(R.id.btn_submit)

        activity.awaitStep(R.id.container_join, "IxteVexFragment")
        // Cast to IxteVexFragment so carerViewModel's form can be read directly.
        val profile = activity.step(R.id.container_join) as IxteVexFragment
        // Photo from the camera: the camera writes the picture where the app asked.
        profile.click(R.id.img_profile)
        // Row 0 of the photo list popup starts the camera.
        activity.pickFromList(0)
        val capture = activity.takeRequest()
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera result is read from the Uri the app passed in EXTRA_OUTPUT, not from the
        // result's data.
        val target = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // Copies a green picture into externalCacheDir under the output Uri's last path segment,
        // the file that Uri is taken to point to.
        java.io.File(picture("camera", 0xFF00FF00.toInt()).path!!).copyTo(java.io.File(app.externalCacheDir, target.lastPathSegment!!), overwrite = true)
        // The capture returns OK with no data, so the app must load the picture from the place it
        // asked for.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        assertTrue(idleUntil { profile.carerViewModel.currentForm.image != null })
        // Kept so the test can tell later whether the profile photo was replaced.
        val cameraImage = profile.carerViewModel.currentForm.image

        profile.type(R.id.edit_name, "박간병")
        profile.click(R.id.card_male)

        // An area picked on the area search screen.
        val areas = profile.requireView().findViewById<RecyclerView>(R.id.list_area)
        // The area list already shows a row at position 0, and clicking that row opens the area
        // search.
        assertTrue(idleUntil { areas.findViewHolderForAdapterPosition(0) != null })
        areas.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.awaitStep(R.id.container_join, "AreaSearchFragment")
        val search = activity.step(R.id.container_join)!!
        search.type(R.id.edit_name, "마포")
        // The search runs on the keyboard's search action, not on typing.
        search.requireView().findViewById<EditText>(R.id.edit_name).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.requireView().findViewById<RecyclerView>(R.id.list_area)
        assertTrue(idleUntil { results.findViewHolderForAdapterPosition(0) != null })
        // 마포 matches exactly one area.
        assertEquals(1, results.adapter!!.itemCount)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.awaitStep(R.id.container_join, "IxteVexFragment")
        // Fetched again after returning from the search; the form in carerViewModel holds the
        // picked area, number 2.
        val back = activity.step(R.id.container_join) as IxteVexFragment
        assertTrue(idleUntil { back.carerViewModel.currentForm.areaList.map { it.no } == listOf(2) })

        // A certificate photo from the gallery.
        back.click(R.id.btn_add_photo)
        // Row 1 of the same kind of popup opens the gallery.
        activity.pickFromList(1)
        activity.galleryReturns(picture("cert", 0xFF0000FF.toInt()))
        val photos = back.requireView().findViewById<RecyclerView>(R.id.list_photo)
        // One certificate photo is now listed.
        assertTrue(idleUntil { photos.adapter!!.itemCount == 1 })

        // The profile photo is changed afterwards: it replaces the profile photo, not a certificate photo.
        back.click(R.id.btn_profile_photo)
        activity.pickFromList(1)
        activity.galleryReturns(picture("profile", 0xFFFF0000.toInt()))
        // Picking through btn_profile_photo swaps form.image away from the camera picture.
        assertTrue(idleUntil { back.carerViewModel.currentForm.image != cameraImage })
        // The certificate list stays at one entry, so the profile pick did not land there.
        assertEquals(1, photos.adapter!!.itemCount)
        assertEquals(1, back.carerViewModel.currentForm.photoList.size)

        back.agreeTerms()
        assertTrue(idleUntil { back.requireView().findViewById<View>(R.id.btn_submit).isEnabled })
        back.click(R.id.btn_submit)
        // A larger allowance, because this submit also uploads the pictures.
        assertTrue(idleUntil(20) { activity.started() != null })
        val next = activity.started()!!
        assertEquals(CarerActivity::class.java.name, next.component?.className)
        // A fresh join starts the carer home with firstLogin set.
        assertTrue(next.getBooleanExtra("firstLogin", false))
        val joined = backend.members.single { it.id == "newcarer@test.kr" }
        // Checks type 1, the name, the single picked area 2 and exactly one certificate file.
        assertEquals(listOf(1, "박간병", listOf(2), 1), listOf(joined.type, joined.name, joined.areas, joined.certFileNos.size))
        // The profile photo and the certificate both arrived as uploads, matched by file number.
        assertTrue(backend.uploads.any { it.no == joined.prFileNo })
        assertTrue(backend.uploads.any { it.no == joined.certFileNos.single() })
        // The certificate reaches the server with the picked picture's own pixels.
        val cert = backend.uploads.single { it.no == joined.certFileNos.single() }.bytes
        // Pixel (4, 4) lies in the middle of the 8 by 8 picture.
        val pixel = android.graphics.BitmapFactory.decodeByteArray(cert, 0, cert.size).getPixel(4, 4)
        // High blue and low red can only come from the blue certificate picture, not the red
        // profile or green camera one; the bounds allow for re-encoding.
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.blue(pixel) > 200 && android.graphics.Color.red(pixel) < 60)
        assertEquals(MemKey(joined.apiKey, joined.no), prefs.memKey)
    }
}
