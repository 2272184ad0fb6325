/*
 * Drives the protector and carer home activities under Robolectric against the shared backend
 * object. Helpers put members, cares, estimates and notifications straight into the backend's
 * lists or through its HTTP endpoints, and store the member on the device. Other helpers open a
 * home activity and walk its nested nav hosts to find the shown page, its screen and the
 * bottom-tab screen. Tests tap views, answer popups and wait with idleUntil until a page name, a
 * list size or a backend record shows the effect. The member saved in AppPrefs is shared between
 * steps and cleared after every test.
 */
package com.zalrinex.garnevan

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.garnevan.util.ItemNumberFormatter
import app.photo.PhotoUtils
import app.prefs.AppPrefs
import app.ui.viewer.ChoiceDialog
import app.ui.viewer.ConfirmDialog
import app.ui.viewer.LoadingDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.service.MyFirebaseMessagingService
import com.zalrinex.garnevan.ui.carer.CarerActivity
import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment as CarerProfileEdit
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import com.zalrinex.garnevan.ui.scheme.SchemeActivity
import com.zalrinex.garnevan.ui.sign.SignActivity
import com.zalrinex.garnevan.ui.splash.SplashActivity
import com.google.gson.Gson
import com.zalrinex.garnevan.ui.carer.quest.QuestFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendStub

/** "My", bell, lists, push and the web page screen, from each role's home activity against the stand-in. */
@RunWith(AppRunner::class)
class MyBellTest {
    /**
     * Read anew on each use, so it always refers to the running test's application.
     */
    private val prefs get() = AppPrefs.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Clears the stored member, so the next test's splash or home screen does not start logged in
     * as this one.
     */
    @After
    fun reset() = prefs.saveMember(null)

    /** A member of the stand-in, stored on the device as a login leaves it. */
    private fun join(id: String, type: MemType): BackendStub.Member =
        backend.addMember(id, type = type.code, name = "이$id", phone = "010${(10000000..99999999).random()}")
            .also { prefs.saveMember(Member(MemKey(it.apiKey, it.no), type)) }

    /** The member's home activity, as the splash starts it. */
    private fun home(m: BackendStub.Member): FragmentActivity =
        Robolectric.buildActivity(if (m.type == 0) ProtectorActivity::class.java else CarerActivity::class.java,
            Intent().putExtra("memKey", MemKey(m.apiKey, m.no))).setup().get()

    /**
     * Each home activity has its own container id for the outer nav host, chosen here by the
     * activity's class.
     */
    private fun FragmentActivity.host(): NavHostFragment = supportFragmentManager
        .findFragmentById(if (this is ProtectorActivity) R.id.container_protector else R.id.container_carer) as NavHostFragment

    /**
     * The resource entry name of the current destination, for example "protector_main"; null while
     * no destination is set.
     */
    private fun FragmentActivity.page(): String? = host().navController.currentDestination?.id?.let { resources.getResourceEntryName(it) }

    /** The screen the activity's graph shows. */
    private fun FragmentActivity.screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    /**
     * The main screen holds a nested nav host in container_main for the bottom tabs. The result is
     * null when the shown screen has no such host.
     */
    private fun FragmentActivity.tabScreen(): Fragment? = (screen().childFragmentManager.findFragmentById(R.id.container_main)
        as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Picks a bottom tab and returns its screen, once drawn. */
    private fun FragmentActivity.tab(id: Int): Fragment {
        // Setting selectedItemId goes through the same listener as a tap on the tab.
        screen().requireView().findViewById<BottomNavigationView>(R.id.btmnav_main).selectedItemId = id
        // The wait lasts until the new tab's fragment has a view, so callers can look views up at
        // once.
        assertTrue(idleUntil { tabScreen()?.view != null })
        return tabScreen()!!
    }

    /** Opens "My" and its menu row [row], waiting for [page]. */
    private fun FragmentActivity.myRow(row: Int, page: String) {
        // Clicks the row's inner button view rather than the row itself.
        tab(R.id.main_my).requireView().findViewById<RecyclerView>(R.id.list_menu).clickRow(row, R.id.button)
        // Both the page name and a created view are awaited, because the destination changes
        // before its fragment is drawn.
        assertTrue(idleUntil { this.page() == page && screen().view != null })
    }

    /** Pops the shown page, back to [page]. */
    private fun FragmentActivity.back(page: String) {
        // Pops a single entry of the outer graph; page names the destination expected underneath
        // it.
        host().navController.popBackStack()
        assertTrue(idleUntil { this.page() == page && screen().view != null })
    }

    private fun FragmentActivity.view(id: Int): View = screen().requireView().findViewById(id)
    private fun FragmentActivity.type(id: Int, text: String) = (view(id) as EditText).setText(text)
    private fun FragmentActivity.click(id: Int) = view(id).performClick()
    /**
     * All visible texts of the shown screen, used to look for error or message strings.
     */
    private fun FragmentActivity.texts(): List<String> = visibleTexts(screen().requireView())

    /** Scrolls the list to its end, as a user's swipe does. */
    private fun RecyclerView.scrollToEnd() {
        // Five scrolls of 2000 pixels each, 10,000 pixels in all, with a short idle after each so
        // that the next page can load before the following scroll.
        repeat(5) { scrollBy(0, 2000); idleUntil(1) { false } }
    }

    private fun RecyclerView.clickRow(i: Int, id: Int = 0) {
        // The holder exists only once its row is bound, so the row is scrolled into place first.
        scrollToPosition(i)
        assertTrue(idleUntil(3) { findViewHolderForAdapterPosition(i) != null })
        // An id of 0 clicks the whole row; any other id clicks that child view.
        findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == 0) it else it.findViewById(id) }.performClick()
    }

    /** The activity of [cls] that this one started (other starts, such as permission requests, are passed over). */
    private fun Activity.started(cls: Class<*>): Intent {
        // Set inside the condition, so the matching intent survives the wait.
        var found: Intent? = null
        // Each pass drains Robolectric's queue of started activities until it is empty. Intents of
        // other classes are taken off the queue and dropped, so the same start cannot be found
        // twice.
        assertTrue(idleUntil { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            ?.also { found = it } != null })
        return found!!
    }

    private fun FragmentActivity.fragments(): List<Fragment> {
        // Depth first: each fragment is followed by every fragment of its child manager, at any
        // depth.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return supportFragmentManager.fragments.flatMap(::all)
    }

    /**
     * Only a dialog fragment whose dialog is showing counts; dismissed instances that are still
     * attached are passed over.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
        fragments().filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** The shown yes/no popup whose texts hold [text]. */
    private fun FragmentActivity.popup(text: String): ChoiceDialog? = fragments().filterIsInstance<ChoiceDialog>()
        .firstOrNull { it.dialog?.isShowing == true && text in visibleTexts(it.dialog!!.window!!.decorView) }

    /** Answers the shown yes/no popup that says [text]. */
    private fun FragmentActivity.answer(yes: Boolean, text: String) {
        // Waits first, because the popup usually appears only after a network reply.
        assertTrue(idleUntil { popup(text) != null })
        // The fragment is looked up again here, because the one seen inside the wait is not kept.
        popup(text)!!.dialog!!.findViewById<View>(if (yes) R.id.btn_positive else R.id.btn_negative).performClick()
    }

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Whether a loading dialog holds the screen (the user waits for it before the next tap). */
    private fun loading() = ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing }

    private fun FragmentActivity.pickFromList(position: Int) {
        assertTrue(idleUntil { dialog<ConfirmDialog>() != null })
        // The picker's choices live in a ListView of the ConfirmDialog window.
        val list = dialog<ConfirmDialog>()!!.dialog!!.window!!.decorView.findViewById<ListView>(R.id.list)
        // Clicks by position with no row view, which is enough to reach the list's item click
        // listener.
        list.performItemClick(null, position, position.toLong())
        // The condition never holds, so the wait just gives the picker's result time to run.
        idleUntil(1) { false }
    }

    /**
     * A tiny but valid PNG: a 4 by 4 bitmap, compressed at quality 100.
     */
    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** A number that no record of the stand-in holds yet. */
    private fun freeNo(): Int = synchronized(backend) {
        (listOf(2_000_000) + backend.cares.map { it.no } + backend.estimates.map { it.no } + backend.notis.map { it.no } +
            backend.uploads.map { it.no } + backend.blocks.map { it.no }).max() + 1
    }

    /** A notification of the stand-in for [m]. */
    private fun noti(m: BackendStub.Member, type: Int, refNo: Int?, message: String) =
        BackendStub.Noti(freeNo(), m.no, type, refNo, message, null, null).also { backend.notis += it }

    /** Taps the bell row whose text holds [message] and waits for [page]. */
    private fun FragmentActivity.tapBell(message: String, page: String) {
        val list = tab(R.id.main_bell).requireView().findViewById<RecyclerView>(R.id.list_bell)
        // Waits until any loaded row shows the message, because the bell loads from the network.
        assertTrue(idleUntil { (0 until (list.adapter?.itemCount ?: 0)).any { message in row(list, it) } })
        // The index is searched for again, since rows can rebind between the wait and the click.
        list.clickRow((0 until list.adapter!!.itemCount).first { message in row(list, it) })
        assertTrue(idleUntil { this.page() == page })
    }

    private fun row(list: RecyclerView, i: Int): String {
        list.scrollToPosition(i)
        // Gives the row at most a short wait to bind; a row that never binds reads as "".
        idleUntil(1) { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)?.itemView?.let { visibleTexts(it).joinToString(" ") } ?: ""
    }

    /**
     * Arguments of the shown back stack entry; an entry without arguments fails the test at once.
     */
    private fun FragmentActivity.args(): Bundle = host().navController.currentBackStackEntry!!.arguments!!

    /** Another member's call to the stand-in, as their own app makes it (POST <base>/<path>.do). */
    private fun call(m: BackendStub.Member, path: String, vararg body: Pair<String, Any>) {
        // Posts straight to the backend as another member's app would, bypassing this app's
        // client.
        val c = URL("${backend.baseUrl()}/$path.do").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // apiKey and memberNo are merged with the body pairs into one JSON object; a body pair
        // with the same key replaces them.
        c.outputStream.use { it.write(Gson().toJson(mapOf("apiKey" to m.apiKey, "memberNo" to m.no) + body).toByteArray()) }
        // A reply without "result":0 fails the test, so a rejected call stops it here.
        assertTrue(c.inputStream.reader().readText().contains("\"result\":0"))
    }

    /** A care request of [gd] from tomorrow on, open to estimates. */
    private fun openCare(gd: BackendStub.Member): BackendStub.Care {
        // The care runs from tomorrow to three days on, so it has not started yet and can still
        // take estimates.
        val req = JsonObject().apply { addProperty("careKind", 1); addProperty("startDate", "${LocalDate.now().plusDays(1)}")
            addProperty("endDate", "${LocalDate.now().plusDays(3)}"); addProperty("startCareTime", "09:00"); addProperty("endCareTime", "18:00") }
        // careNo is written into the request only after freeNo has given the care its number.
        return BackendStub.Care(freeNo(), gd.no, req).also { req.addProperty("careNo", it.no); backend.cares += it }
    }

    /** [md]'s estimate for [care], paid by its protector. */
    private fun paidEstimate(care: BackendStub.Care, md: BackendStub.Member): Int {
        // The estimate is written through the carer's own HTTP call, so the backend runs its side
        // effects (for example the protector's notification).
        call(md, "estimate/estimateWrite", "careNo" to care.no, "oneDayMoney" to 70000)
        // The newest estimate for this care is the one just written; it is marked paid and its
        // number returned.
        return backend.estimates.last { it.careNo == care.no }.no.also { backend.markPaid(it) }
    }

    /**
     * The newest notification of that type for the member; throws if there is none.
     */
    private fun notiOf(m: BackendStub.Member, type: Int) = backend.notis.last { it.memNo == m.no && it.type == type }

    private fun FragmentActivity.list(id: Int): RecyclerView = view(id) as RecyclerView

    /** A care of [gd] paid to [md], from the 1st to the 3rd of January at 50,000 a day. */
    private fun paidCare(gd: BackendStub.Member, md: BackendStub.Member, calcYn: Int = 0): BackendStub.Care {
        // Fixed dates spanning three days, so at 50,000 a day the care totals 150,000.
        val req = JsonObject().apply { addProperty("careKind", 1); addProperty("startDate", "2026-01-01"); addProperty("endDate", "2026-01-03")
            addProperty("startCareTime", "09:00"); addProperty("endCareTime", "18:00") }
        // over = true marks the care finished; calcYn is left for each test to set.
        val care = BackendStub.Care(freeNo(), gd.no, req, calcYn = calcYn, over = true).also { req.addProperty("careNo", it.no); backend.cares += it }
        // The paid estimate is kept on the care by its number.
        care.paidEst = BackendStub.Estimate(freeNo(), care.no, md.no, 50000).also { backend.estimates += it }.no
        return care
    }

    @Test
    fun myShowsTheProfileAndEachRowOpensItsScreenAndLogoutForgetsTheMember() {
        // The pages, in order, that each role's My menu rows open; the protector has nine rows and
        // the carer eleven, each with two rows leading to the web page.
        val rows = mapOf(
            MemType.PROTECTOR to listOf("my_pw", "my_history", "my_block", "my_faq", "my_ask", "my_notice", "webview", "webview", "my_sign_out"),
            MemType.CARER to listOf("my_pw", "my_est_out", "my_history", "my_pay_history", "my_block", "my_faq", "my_ask", "my_notice",
                "webview", "webview", "my_sign_out"))
        for ((type, pages) in rows) {
            // Giving the member a token lets the test check that logout clears it on the backend.
            val m = join("my_${type.name.lowercase()}", type).apply { fcmId = "device-token" }
            val a = home(m)
            val my = a.tab(R.id.main_my)
            // The version text is shown with the name and the phone.
            assertTrue(idleUntil { visibleTexts(my.requireView()).containsAll(listOf(m.name, m.phone, "v1.2.0")) })
            pages.forEachIndexed { row, page ->
                a.myRow(row, page)
                // After each row, popping returns to the role's main page, named "<type>_main".
                a.back("${type.name.lowercase()}_main")
            }
            a.tab(R.id.main_my).requireView().findViewById<View>(R.id.btn_logout).performClick()
            // Logout leads to the sign-in activity.
            a.started(SignActivity::class.java)
            // Logout also clears the stored member key and the backend's token.
            assertNull(prefs.memKey)
            assertNull(m.fcmId)
        }
    }

    @Test
    fun passwordChangeShowsAWrongCurrentPasswordAndThenNeedsTheNewOne() {
        val m = join("pw_change", MemType.PROTECTOR)
        val a = home(m)
        a.myRow(0, "my_pw")
        a.type(R.id.edit_curr_pw, "wrongpass1!")
        a.type(R.id.edit_new_pw, "newpass12!")
        a.type(R.id.edit_new_pw_confirm, "newpass12!")
        a.click(R.id.btn_change)
        // A wrong current password gets an error text from the reply.
        assertTrue(idleUntil { str(R.string.err_curr_pw) in a.texts() })
        // The change button also stays disabled until the current password is edited.
        assertFalse(a.view(R.id.btn_change).isEnabled)
        a.type(R.id.edit_curr_pw, "password1!")
        // Editing the field clears the error at once, before any new request.
        assertFalse(str(R.string.err_curr_pw) in a.texts())
        a.click(R.id.btn_change)
        assertTrue(idleUntil { a.page() == "protector_main" })
        // The backend now holds the new password.
        assertEquals("newpass12!", m.pw)
    }

    @Test
    fun phoneChangeConfirmsTheCodeAndMyShowsTheNewNumber() {
        val m = join("phone_change", MemType.CARER)
        val a = home(m)
        a.tab(R.id.main_my).requireView().findViewById<View>(R.id.btn_contact).performClick()
        // The contact button opens the phone page straight from My, not through a menu row.
        assertTrue(idleUntil { a.page() == "my_phone" && a.screen().view != null })
        a.type(R.id.edit_phone, "01077776543")
        a.click(R.id.btn_auth_request)
        // A code issued by the backend, keyed by phone number, and a running timer show that the
        // request went out.
        assertTrue(idleUntil { backend.certCodes["01077776543"] != null && (a.view(R.id.txt_timer) as TextView).text.isNotEmpty() })
        assertEquals("01077776543", (a.view(R.id.edit_phone) as EditText).text.toString())
        // The code is read back from the backend, as the user would read it from a text message.
        a.type(R.id.edit_auth_no, backend.certCodes["01077776543"]!!)
        a.click(R.id.btn_auth_confirm)
        a.answer(yes = true, str(R.string.msg_phone_auth_complete))
        // The change button becomes enabled only once the code is confirmed and its popup has
        // closed.
        assertTrue(idleUntil { a.view(R.id.btn_change).isEnabled && a.popup(str(R.string.msg_phone_auth_complete)) == null })
        a.click(R.id.btn_change)
        a.answer(yes = true, str(R.string.msg_phone_change_confirm))
        assertTrue(idleUntil { a.page() == "carer_main" })
        // The backend now holds the new number, and My shows it.
        assertEquals("01077776543", m.phone)
        assertTrue(idleUntil { "01077776543" in visibleTexts(a.tab(R.id.main_my).requireView()) })
    }

    @Test
    fun withdrawWithAReasonRemovesTheMemberAndOpensSignIn() {
        val m = join("withdraw", MemType.PROTECTOR)
        val a = home(m)
        // Row 8 is the last protector row, the withdrawal page.
        a.myRow(8, "my_sign_out")
        a.type(R.id.edit_cont, "더 이상 필요 없어요")
        a.click(R.id.btn_out)
        a.answer(yes = true, str(R.string.msg_sign_out_confirm))
        a.started(SignActivity::class.java)
        // The backend marks the member as withdrawn.
        assertTrue(m.out)
    }

    @Test
    fun carerProfileEditSavesNameGenderCertificateAreasAndPhotos() {
        // Starts as gender 1 with one area, so both changes below are visible in the saved member.
        val m = join("profile_carer", MemType.CARER).apply { gender = 1; areas = listOf(1) }
        // Granting every photo permission set keeps permission requests from getting between the
        // picker and the camera or gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PhotoUtils.PERMISSIONS_API_34, *PhotoUtils.PERMISSIONS_API_33, *PhotoUtils.PERMISSIONS)
        val a = home(m)
        a.tab(R.id.main_my).requireView().findViewById<View>(R.id.txt_certified).performClick()
        assertTrue(idleUntil { a.page() == "my_profile" && (a.view(R.id.edit_name) as EditText).text.toString() == m.name })
        // The certificate field starts empty.
        assertEquals("", (a.view(R.id.edit_certified) as EditText).text.toString())
        a.type(R.id.edit_name, "김돌봄")
        a.click(R.id.card_female)
        a.type(R.id.edit_certified, "2024-123")
        // Areas: the add button opens the area search, whose pick comes back to the form.
        a.list(R.id.list_area).clickRow(0)
        // Row 0 of the area list is the add button, and it opens the area search.
        assertTrue(idleUntil { a.page() == "area_search" && a.screen().view != null })
        a.type(R.id.edit_name, "마포")
        (a.view(R.id.edit_name) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching this keyword yields one result.
        assertTrue(idleUntil { a.list(R.id.list_area).adapter?.itemCount == 1 })
        a.list(R.id.list_area).clickRow(0)
        // One area plus the add row gives 2 rows; the pick returns to the form and adds a second
        // area, giving 3.
        assertTrue(idleUntil { a.page() == "my_profile" && a.list(R.id.list_area).adapter?.itemCount == 3 })
        // The profile photo from the camera, a certificate photo from the gallery.
        a.click(R.id.btn_profile_photo)
        // Choice 0 of the picker is the camera, choice 1 the gallery.
        a.pickFromList(0)
        val camera = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The screen's pendingKey is used as a file path: the image is written there before the
        // camera result is delivered, as a real camera would do.
        File((a.screen() as CarerProfileEdit).pendingKey!!).writeBytes(png())
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null)
        a.click(R.id.btn_add_photo)
        a.pickFromList(1)
        val gallery = shadowOf(a).nextStartedActivityForResult
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(png()) }
        // The gallery result carries a file Uri of a PNG in the cache directory.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The certificate photo list now holds the picked image.
        assertTrue(idleUntil { a.list(R.id.list_photo).adapter?.itemCount == 1 })
        a.click(R.id.btn_save)
        assertTrue(idleUntil { a.page() == "carer_main" })
        // Saved as name, gender 2 for female, certificate, areas 1 and 2 (the search pick was area
        // 2), and one certificate file.
        assertEquals(listOf("김돌봄", 2, "2024-123", listOf(1, 2), 1), listOf(m.name, m.gender, m.certificate, m.areas, m.certFileNos.size))
        // The profile photo number names an upload stored on the backend.
        assertTrue(backend.uploads.any { it.no == m.prFileNo })
        assertTrue(idleUntil { "김돌봄" in visibleTexts(a.tab(R.id.main_my).requireView()) })
    }

    @Test
    fun carerProfileTakesAtMostFiveAreasAndFivePhotos() {
        // Five certificate images already stored on the backend, one of them per allowed photo.
        val photos = (1..5).map { BackendStub.Upload(freeNo(), "cert$it.png", "image/png", png()).also { u -> backend.uploads += u } }
        val m = join("profile_full", MemType.CARER).apply { areas = listOf(1, 2, 3, 4, 5); certFileNos = photos.map { it.no } }
        val a = home(m)
        a.tab(R.id.main_my).requireView().findViewById<View>(R.id.txt_certified).performClick()
        // Five areas plus the add row make 6 rows.
        assertTrue(idleUntil { a.page() == "my_profile" && a.list(R.id.list_area).adapter?.itemCount == 6 })
        assertEquals(5, a.list(R.id.list_photo).adapter?.itemCount)
        a.list(R.id.list_area).clickRow(0)
        // At five areas the add button shows a popup instead of the search.
        a.answer(yes = true, str(R.string.msg_area_select_over))
        a.click(R.id.btn_add_photo)
        // At five photos the add button shows a popup instead of the picker.
        a.answer(yes = true, str(R.string.msg_cert_pic_select_over))
        assertEquals("my_profile", a.page())
        // No picker dialog opened and the page did not change.
        assertNull(a.dialog<ConfirmDialog>())
        // With one area taken off, the search opens again.
        a.list(R.id.list_area).clickRow(5)
        // Clicking the last area row removes it, leaving four areas plus the add row.
        assertTrue(idleUntil { a.list(R.id.list_area).adapter?.itemCount == 5 })
        a.list(R.id.list_area).clickRow(0)
        // With four areas the add button opens the search again.
        assertTrue(idleUntil { a.page() == "area_search" })
    }

    @Test
    fun protectorNameEditShowsInMy() {
        val m = join("profile_protector", MemType.PROTECTOR)
        val a = home(m)
        a.tab(R.id.main_my).requireView().findViewById<View>(R.id.txt_certified).performClick()
        assertTrue(idleUntil { a.page() == "my_profile" && (a.view(R.id.edit_name) as EditText).text.toString() == m.name })
        a.type(R.id.edit_name, "박보호")
        a.click(R.id.btn_save)
        assertTrue(idleUntil { a.page() == "protector_main" })
        // The backend stores the new name, and My shows it.
        assertEquals("박보호", m.name)
        assertTrue(idleUntil { "박보호" in visibleTexts(a.tab(R.id.main_my).requireView()) })
    }

    @Test
    fun withTheServerDownMyPagesShowAMessageAndKeepWhatTheyShow() {
        val md = join("down_carer", MemType.CARER)
        val gd = join("down_protector", MemType.PROTECTOR)
        val carer = home(md)
        val protector = home(gd)
        val carerMy = carer.tab(R.id.main_my).requireView()
        val protectorMy = protector.tab(R.id.main_my).requireView()
        // Both profiles are loaded before the server stops.
        assertTrue(idleUntil { visibleTexts(carerMy).contains(md.name) && visibleTexts(protectorMy).contains(gd.name) })
        // The port is kept so the backend restarts at the same base URL.
        val port = URL(backend.baseUrl()).port
        backend.stop()
        val crashes = try {
            // Whatever this block catches is returned and checked below; an empty list means the
            // failures did not crash the app.
            uncaught {
                // A failed logout leaves the carer on My with the profile shown.
                carerMy.findViewById<View>(R.id.btn_logout).performClick()
                // A failed logout shows the msg_etc popup and leaves the stored profile in place.
                carer.answer(yes = true, str(R.string.msg_etc))
                assertTrue(idleUntil(3) { visibleTexts(carerMy).containsAll(listOf(md.name, md.phone)) })
                // Failed first loads of the paid history and of the name edit.
                carer.myRow(3, "my_pay_history")
                carer.answer(yes = true, str(R.string.msg_etc))
                protectorMy.findViewById<View>(R.id.txt_certified).performClick()
                assertTrue(idleUntil { protector.page() == "my_profile" })
                protector.answer(yes = true, str(R.string.msg_etc))
                // The condition never holds, so the wait only lets late replies run.
                idleUntil(1) { false }
            }
        } finally {
            // The server is restarted even if the block throws.
            backend.start(port)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun protectorBellPagesAndEachTapMarksReadAndOpensItsPage() {
        val m = join("bell_protector", MemType.PROTECTOR)
        val md = backend.addMember("bell_protector_md", type = 1)
        // Twenty cancellation notices fill the first page of the bell, so the targets below are
        // reachable only after scrolling.
        repeat(20) { noti(m, 17, null, "취소 $it") }
        // The carer's estimate, its payment and a care note reach the protector's bell from the stand-in.
        val care = openCare(m)
        // Writing and paying the estimate makes the backend add notifications of type 1 and 12 for
        // the protector.
        val est = paidEstimate(care, md)
        // The carer's note makes the backend add a type 3 notification.
        call(md, "care/regSelbeTra", "careNo" to care.no, "noteDate" to "${LocalDate.now()}", "content" to "잘 지내셨어요")
        // Each entry pairs a notification with the page its tap must open and the argument that
        // page must get.
        val targets = listOf(
            Triple(notiOf(m, 1), "protector_est_detail", "estNo" to est),
            Triple(notiOf(m, 3), "protector_care_note_detail", "selbeTraNo" to backend.notes.last().no),
            Triple(noti(m, 5, care.no, "돌봄 시작"), "protector_caring", "careNo" to care.no),
            Triple(noti(m, 9, md.no, "리뷰 신고"), "protector_carer_profile", "carerNo" to md.no),
            Triple(noti(m, 15, 5, "새 공지"), "webview", "webUrl" to ItemNumberFormatter.notifyDetailUrl(5)))
        val pay = noti(m, 7, est, "결제 미완료")
        val a = home(m)
        val list = a.tab(R.id.main_bell).requireView().findViewById<RecyclerView>(R.id.list_bell)
        // The first page holds 20 rows.
        assertTrue(idleUntil { list.adapter?.itemCount == 20 })
        list.scrollToEnd()
        // Twenty cancellations, three notifications from the backend (types 1, 3 and 12) and four
        // added here (types 5, 9, 15 and 7) make 27.
        assertTrue(idleUntil { list.adapter?.itemCount == 27 })
        for ((n, page, arg) in targets) {
            a.tapBell(n.message, page)
            // The tap marks the notification read on the backend.
            assertTrue(n.read)
            assertEquals(arg.second, a.args().get(arg.first))
            a.back("protector_main")
        }
        // A payment left open goes on to the payment page; a finished one shows its message.
        a.tapBell(pay.message, "protector_main")
        // The unfinished payment stays on the main page and starts the payment activity with the
        // estimate's number.
        assertEquals(est, a.started(PayWebViewActivity::class.java).getIntExtra("estNo", 0))
        // The type 12 notification is the finished payment, and it shows a popup instead.
        a.tapBell(notiOf(m, 12).message, "protector_main")
        assertTrue(idleUntil { a.popup(str(R.string.msg_paid_complete)) != null })
        // The care ends and the carer asks for payment: the protector's bell opens the completed care.
        backend.endCare(care.no)
        // The carer's payment request after the end makes the backend add the type 21
        // notification.
        call(md, "care/medicReqCalcYn", "careNo" to care.no)
        // Moving off the bell first means the next tapBell selects the bell tab anew.
        a.tab(R.id.main_my)
        a.tapBell(notiOf(m, 21).message, "protector_care_completed")
        assertEquals(care.no, a.args().getInt("careNo"))
    }

    @Test
    fun carerBellTapsOpenTheCareTheQuestTabAndTheCompletedCare() {
        val m = join("bell_carer", MemType.CARER)
        val gd = backend.addMember("bell_carer_gd")
        val care = openCare(gd)
        // The paid estimate makes the backend notify the carer with type 11.
        paidEstimate(care, m)
        // A new care request in the carer's area makes the backend send type 10 to the carer.
        call(gd, "care/crgvrRqst", "careKind" to 1, "careArea" to "서울 마포구", "startDate" to "${LocalDate.now().plusDays(5)}",
            "endDate" to "${LocalDate.now().plusDays(6)}")
        val a = home(m)
        a.tapBell(notiOf(m, 11).message, "carer_caring")
        assertEquals(care.no, a.args().getInt("careNo"))
        a.back("carer_main")
        a.tapBell(notiOf(m, 10).message, "carer_main")
        // Type 10 stays on the main page and switches the bottom tab to the quest screen.
        assertTrue(idleUntil { a.tabScreen() is QuestFragment })
        // The protector approves the payment the carer asked for: the carer's bell opens the completed care.
        backend.endCare(care.no)
        call(m, "care/medicReqCalcYn", "careNo" to care.no)
        // The protector's approval makes the backend send type 20 to the carer.
        call(gd, "care/gdCalcYn", "careNo" to care.no)
        a.tapBell(notiOf(m, 20).message, "carer_care_completed")
        assertEquals(care.no, a.args().getInt("careNo"))
        // Every tapped notification is now read on the backend.
        assertTrue(listOf(10, 11, 20).all { notiOf(m, it).read })
    }

    @Test
    fun bellDeleteAutoDeleteReadAllAndTheBadge() {
        val m = join("bell_actions", MemType.PROTECTOR)
        val gone = noti(m, 12, null, "지울 알림")
        val kept = noti(m, 17, null, "남길 알림")
        val a = home(m)
        // The badge is read from the main screen's bottom bar each time, so it reflects the latest
        // state.
        val badge = { a.screen().requireView().findViewById<BottomNavigationView>(R.id.btmnav_main).getBadge(R.id.main_bell)?.isVisible == true }
        assertTrue(idleUntil { badge() })
        val bell = a.tab(R.id.main_bell)
        val list = bell.requireView().findViewById<RecyclerView>(R.id.list_bell)
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        // The delete button of the row whose text holds the message to remove.
        list.clickRow((0..1).first { gone.message in row(list, it) }, R.id.btn_del)
        a.answer(yes = true, str(R.string.msg_bell_del_confirm))
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        // The deleted notification is gone from the backend as well.
        assertFalse(gone in backend.notis)
        bell.requireView().findViewById<View>(R.id.btn_auto).performClick()
        // Each press of the auto-delete button flips the member's setting, 1 and then 0; a wait
        // for the loading dialog keeps the second press from landing during the first request.
        assertTrue(idleUntil { m.notiAutoDelete == 1 && !loading() })
        bell.requireView().findViewById<View>(R.id.btn_auto).performClick()
        assertTrue(idleUntil { m.notiAutoDelete == 0 && !loading() })
        // The notification still unread keeps the badge showing.
        assertTrue(badge())
        bell.requireView().findViewById<View>(R.id.btn_action).performClick()
        // The read-all button marks the remaining notification read and hides the badge.
        assertTrue(idleUntil { kept.read && !badge() })
    }

    @Test
    fun noticeAndFaqRowsOpenTheWebPageWhoseBackReturnsToTheList() {
        val a = home(join("web_pages", MemType.PROTECTOR))
        a.myRow(5, "my_notice")
        // The notice list holds five rows.
        assertTrue(idleUntil { a.list(R.id.list_notice).adapter?.itemCount == 5 })
        a.list(R.id.list_notice).clickRow(0)
        assertTrue(idleUntil { a.page() == "webview" && a.screen().view != null })
        assertTrue(str(R.string.notice_2) in a.texts())
        // Row 0 opens notice 5, so the list runs from the newest number down.
        assertEquals(ItemNumberFormatter.notifyDetailUrl(5), shadowOf(a.view(R.id.web_view) as WebView).lastLoadedUrl)
        a.click(R.id.btn_back)
        assertTrue(idleUntil { a.page() == "my_notice" })
        // The web page's back button pops to the list rather than closing the activity.
        assertFalse(a.isFinishing)
        a.back("protector_main")
        a.myRow(3, "my_faq")
        // The FAQ list holds seven rows, and row 1 opens question 2.
        assertTrue(idleUntil { a.list(R.id.list_faq).adapter?.itemCount == 7 })
        a.list(R.id.list_faq).clickRow(1)
        assertTrue(idleUntil { a.page() == "webview" && a.screen().view != null })
        assertTrue(str(R.string.faq) in a.texts())
        assertEquals(ItemNumberFormatter.faqDetailUrl(2), shadowOf(a.view(R.id.web_view) as WebView).lastLoadedUrl)
        // The page finds its question deleted and asks, through the bridge, to go back.
        val bridge = shadowOf(a.view(R.id.web_view) as WebView).getJavascriptInterface("android")
        // Called from a new thread, as WebView calls JavaScript interface methods off the main
        // thread; join waits for it to return.
        Thread { bridge.javaClass.getMethod("resolvePromise", String::class.java)
            .invoke(bridge, """{"data":{"gubun":"payWebView","param":"deleteFaq"}}""") }.apply { start(); join() }
        // The bridge's deleteFaq request shows a popup, and confirming it returns to the FAQ list.
        a.answer(yes = true, str(R.string.msg_faq_none))
        assertTrue(idleUntil { a.page() == "my_faq" })
    }

    @Test
    fun askSendsOnlyAValidFormAndStoresTheInquiry() {
        val m = join("ask", MemType.CARER)
        val a = home(m)
        a.myRow(6, "my_ask")
        a.type(R.id.et_email, "ask@mail")
        a.type(R.id.et_title, "정산 문의")
        a.type(R.id.et_content, "정산일이 궁금해요")
        // An address with no domain ending keeps the button disabled and shows the email error.
        assertFalse(a.view(R.id.btn_ask).isEnabled)
        assertTrue(str(R.string.err_ask_email) in a.texts())
        a.type(R.id.et_email, "ask@mail.com")
        // A full address clears the error.
        assertFalse(str(R.string.err_ask_email) in a.texts())
        a.type(R.id.et_content, "")
        // An empty content field disables the button even with a valid email.
        assertFalse(a.view(R.id.btn_ask).isEnabled)
        a.type(R.id.et_content, "정산일이 궁금해요")
        assertTrue(a.view(R.id.btn_ask).isEnabled)
        a.click(R.id.btn_ask)
        assertTrue(idleUntil { a.page() == "carer_main" })
        val sent = backend.inquiries.single { it.memNo == m.no }
        // The backend holds exactly one inquiry from this member, with the three fields as typed.
        assertEquals(listOf("ask@mail.com", "정산 문의", "정산일이 궁금해요"), listOf(sent.email, sent.title, sent.content))
    }

    @Test
    fun blockedMembersPageAndUnblockAfterTheConfirm() {
        val m = join("blocker", MemType.PROTECTOR)
        // Twenty-five blocks, so the first page of 20 leaves 5 for the next.
        repeat(25) { backend.blocks += BackendStub.Block(freeNo(), m.no, backend.addMember("blocked_$it", name = "차단$it").no) }
        val a = home(m)
        a.myRow(2, "my_block")
        val list = a.list(R.id.list_block)
        assertTrue(idleUntil { list.adapter?.itemCount == 20 })
        list.scrollToEnd()
        assertTrue(idleUntil { list.adapter?.itemCount == 25 })
        // The first row's text, kept to check later that it is gone.
        val name = row(list, 0)
        list.clickRow(0, R.id.btn_unblock)
        // Declining the popup keeps all 25 rows.
        a.answer(yes = false, str(R.string.msg_unblock_confirm))
        assertEquals(25, list.adapter?.itemCount)
        list.clickRow(0, R.id.btn_unblock)
        a.answer(yes = true, str(R.string.msg_unblock_confirm))
        assertTrue(idleUntil { list.adapter?.itemCount == 24 })
        // The backend holds 24 blocks for this member after the confirmed unblock.
        assertEquals(24, backend.blocks.count { it.owner == m.no })
        // No remaining row shows the unblocked member.
        assertFalse((0 until 24).any { row(list, it) == name })
    }

    @Test
    fun paidHistoryDetailAmountsAndTheBankAccountShownAgain() {
        val md = join("paid_carer", MemType.CARER)
        val gd = backend.addMember("paid_protector")
        // calcYn = 3 sets the care's settlement state for the paid history.
        val care = paidCare(gd, md, calcYn = 3)
        val a = home(md)
        a.myRow(3, "my_pay_history")
        assertTrue(idleUntil { a.list(R.id.list_paid).adapter?.itemCount == 1 })
        // Three days at 50,000 give 150,000 in the row.
        assertTrue("150,000" in a.texts().joinToString(" "))
        a.list(R.id.list_paid).clickRow(0, R.id.btn_view)
        // The wait lasts until the total is filled in, because the detail loads from the network.
        // Net of the 16,500 deductions the rest is 133,500, and 3.3% of that is 4,405.5, shown as
        // 4,405.
        assertTrue(idleUntil { a.page() == "my_pay_detail" && (a.view(R.id.txt_total_paid) as TextView).text.isNotEmpty() })
        // The detail receives the care number under the name paidNo.
        assertEquals(care.no, a.args().getInt("paidNo"))
        // 150,000 less the 15,000 fee and 1,500 insurance (16,500), less 3.3% withheld of the rest (4,405).
        assertEquals(listOf("50,000", "150,000", "15,000", "1,500", "16,500", "4,405", "129,095"),
            listOf(R.id.txt_care_per_day, R.id.txt_care_total, R.id.txt_fee, R.id.txt_insurance_fee, R.id.txt_subtotal,
                R.id.txt_withholding, R.id.txt_total_paid).map { (a.view(it) as TextView).text.toString() })
        a.back("my_pay_history")
        a.click(R.id.btn_account)
        assertTrue(idleUntil { a.page() == "my_pay_account" && a.screen().view != null })
        // With no account stored, saving stays disabled.
        assertFalse(a.view(R.id.btn_save).isEnabled)
        a.type(R.id.edit_bank_nm, "국민은행")
        a.type(R.id.edit_holder, "이돌봄")
        a.type(R.id.edit_bank_num, "12345678901")
        a.click(R.id.btn_save)
        assertTrue(idleUntil { a.page() == "my_pay_history" })
        // The backend stores bank, holder and number together.
        assertEquals(Triple("국민은행", "이돌봄", "12345678901"), md.bank)
        a.click(R.id.btn_account)
        // Opened again, the page fills the fields from the stored account, so saving is enabled at
        // once.
        assertTrue(idleUntil { a.page() == "my_pay_account" && (a.view(R.id.edit_bank_num) as EditText).text.toString() == "12345678901" })
        assertEquals(listOf("국민은행", "이돌봄"), listOf(R.id.edit_bank_nm, R.id.edit_holder).map { (a.view(it) as EditText).text.toString() })
        assertTrue(a.view(R.id.btn_save).isEnabled)
    }

    @Test
    fun protectorUseHistoryPagesAndARowOpensTheCompletedCare() {
        val gd = join("use_history", MemType.PROTECTOR)
        val md = backend.addMember("use_history_md", type = 1)
        // Twelve finished cares, so the first page of 10 leaves 2.
        val cares = (1..12).map { paidCare(gd, md) }
        val a = home(gd)
        a.myRow(1, "my_history")
        val list = a.list(R.id.list_history)
        assertTrue(idleUntil { list.adapter?.itemCount == 10 })
        list.scrollToEnd()
        assertTrue(idleUntil { list.adapter?.itemCount == 12 })
        list.clickRow(11)
        assertTrue(idleUntil { a.page() == "protector_care_completed" })
        // Row 11, the last row, is the first care made, so the list runs newest first.
        assertEquals(cares.first().no, a.args().getInt("careNo"))
    }

    @Test
    fun pushTokenGoesWithTheNextLoginAndAMessageReachesTheBellAndOpensItsPage() {
        val m = join("push", MemType.PROTECTOR)
        val md = backend.addMember("push_md", type = 1)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A new token right after login is only kept on the device at this point.
        service.onNewToken("token-$m")
        // The splash logs in with the stored member and sends the kept token, which reaches the
        // backend's fcmId.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get().started(ProtectorActivity::class.java)
        assertEquals("token-$m", m.fcmId)
        // A message while the bell is open: the list reloads and a notification is posted.
        val a = home(m)
        val bell = a.tab(R.id.main_bell).requireView()
        val list = bell.findViewById<RecyclerView>(R.id.list_bell)
        // The first load is over (a push that comes while the list loads is not loaded again): the empty view shows
        // and the loading dialog is gone.
        assertTrue(idleUntil { list.adapter != null && bell.findViewById<View>(R.id.empty_view).isShown && !loading() })
        val care = paidCare(m, md)
        val n = noti(m, 1, care.paidEst, "새 견적")
        // The push data carries the notification number, its type and its reference, all as
        // strings.
        service.onMessageReceived(RemoteMessage.Builder("push").setData(mapOf("notiNo" to "${n.no}", "type" to "1", "refNo" to "${care.paidEst}")).build())
        // The open bell reloads and shows the new notification.
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The only posted notification's tap intent, read back from its PendingIntent.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // Its tap goes through the scheme screen and the splash to the bell, which opens the estimate.
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, tap).setup().get()
        // The scheme activity starts the splash, which then starts the protector home with the
        // intent's data.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, scheme.started(SplashActivity::class.java)).setup().get()
        val b = Robolectric.buildActivity(ProtectorActivity::class.java, splash.started(ProtectorActivity::class.java)).setup().get()
        // The home activity opens the bell's target page, here the estimate detail with the
        // estimate number.
        assertTrue(idleUntil { b.page() == "protector_est_detail" })
        assertEquals(care.paidEst, b.args().getInt("estNo"))
        // Opening it this way also marks the notification read.
        assertTrue(n.read)
    }

    @Test
    fun eachOfTwoPushNotificationsOpensItsOwnMessage() {
        val m = join("push_two", MemType.PROTECTOR)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Two notices with references 1 and 2, each pushed as soon as it is made.
        val sent = (1..2).map {
            noti(m, 15, it, "공지 $it").also { n ->
                service.onMessageReceived(RemoteMessage.Builder("push").setData(mapOf("notiNo" to "${n.no}", "type" to "15", "refNo" to "$it")).build())
                // The condition never holds, so the wait lets the first notification post before
                // the second comes in.
                idleUntil(1) { false }
            }
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Each posted notification carries its own notiNo, so the second does not overwrite the
        // first one's tap data.
        assertEquals(sent.map { "${it.no}" }.toSet(),
            shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("notiNo") }.toSet())
    }
}
