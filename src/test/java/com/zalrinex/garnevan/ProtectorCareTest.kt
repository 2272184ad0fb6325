/*
 * Robolectric tests that run ProtectorActivity through the protector's care screens and check both
 * what is shown and what the backend stub records. Each test creates members with protector() and
 * carer(), builds a paid care through paidCare() when it needs one, launches the activity, moves
 * with go() or goToProfile(), waits for the destination with waitFor(), then acts on views. call()
 * reaches the stub's routes over HTTP with the member's key, while notes, uploads and reviews are
 * added to the stub's lists directly. protector() saves the member in AppPrefs, state shared
 * across tests that reset() clears after each one. Dialogs are found by walking nested fragment
 * managers, since they need not sit in the activity's own manager.
 */
package com.zalrinex.garnevan

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.navigation.ProtectorCaringAction
import app.prefs.AppPrefs
import app.ui.viewer.ChoiceDialog
import app.ui.viewer.InfoDialog
import app.ui.viewer.MapDialog
import app.ui.viewer.ProgressDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.willy.ratingbar.BaseRatingBar
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import com.zalrinex.garnevan.ui.protector.MainFragment
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment
import com.zalrinex.garnevan.ui.protector.selbetra.SelbeTraFragment
import com.zalrinex.garnevan.ui.protector.selbetra.detail.SelbeTraDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter.BASIC_ISO_DATE
import java.util.concurrent.atomic.AtomicInteger

/** The protector's care: care in progress, completed care, care notes, the carer's profile and reviews. */
@RunWith(AppRunner::class)
class ProtectorCareTest {
    /**
     * A getter, so every use reads the application of the running Robolectric environment rather
     * than one captured when the class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched through getInstance on every use, so saves and clears go to the instance the app
     * itself reads.
     */
    private val prefs get() = AppPrefs.getInstance(context)

    /**
     * Clears the member that protector() saved, so no test starts with the previous test's member.
     */
    @After
    fun reset() = prefs.saveMember(null)

    // ---- setting up members and a paid care in the stand-in ----

    private fun protector(id: String): BackendStub.Member = backend.addMember(id, name = "김보호")
        .also { prefs.saveMember(Member(MemKey(it.apiKey, it.no), MemType.PROTECTOR)) }

    /** A carer as the carer's join leaves one (gender and certificate given). */
    private fun carer(id: String, name: String = "이간병"): BackendStub.Member =
        backend.addMember(id, type = 1, name = name, phone = "01099998888").apply { gender = 2; certificate = "요양보호사" }

    /** Calls a route of the stand-in as the member's app would. */
    private fun call(m: BackendStub.Member, route: String, vararg fields: Pair<String, Any?>): JsonObject {
        // The route gets ".do" appended under the stub's base URL, so "care/crgvrRqst" is posted
        // to baseUrl/care/crgvrRqst.do.
        val c = URL("${backend.baseUrl()}/$route.do").openConnection() as HttpURLConnection
        // doOutput must be set before outputStream is used, or the body cannot be written.
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // apiKey and memberNo come first and the fields follow; Map.plus lets a later pair replace
        // a key that is already there, so a field named "apiKey" would override the member's key.
        c.outputStream.use { it.write(Gson().toJson(mapOf("apiKey" to m.apiKey, "memberNo" to m.no) + fields).toByteArray()) }
        // Reading inputStream sends the request, and HttpURLConnection throws for an error status,
        // so a refused call fails the test here; a reply that is not a JSON object throws from
        // asJsonObject.
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    /** The protector's care request (dates and the patient's birth year as the request form sends them: a patient of 80),
     *  the carer's estimate, and the billing service's confirmation of its payment. */
    private fun paidCare(gd: BackendStub.Member, md: BackendStub.Member, start: LocalDate, end: LocalDate): BackendStub.Care {
        // Dates go out in BASIC_ISO_DATE form (eight digits, no separators), and ptAge is a birth
        // year taken from the current year, so the patient is always 80 whenever the test runs.
        call(gd, "care/crgvrRqst", "careWhat" to 0, "careKind" to 0, "startDate" to start.format(BASIC_ISO_DATE), "endDate" to end.format(BASIC_ISO_DATE),
            "startCareTime" to "09:00", "endCareTime" to "18:00", "sigunguCode" to "11110", "careArea" to "서울 종로구 세종대로 1",
            "careAreaDetail" to "101호", "xdVal" to "126.97", "ydVal" to "37.57", "ptAge" to "${LocalDate.now().year - 80}", "ptGender" to 0, "ptRanking" to 1,
            "ptMoveYn" to 1, "ptDisease" to "", "ptOther" to "")
        // last throws NoSuchElementException when no care has gdNo equal to this member's no, so a
        // request the stub did not store fails here.
        val care = backend.cares.last { it.gdNo == gd.no }
        // The estimate is written with the carer's own key, and it must exist before the next line
        // can find it.
        call(md, "estimate/estimateWrite", "careNo" to care.no, "oneDayMoney" to 100000)
        // Only an estimate for this care is marked paid, and the last one is taken when there are
        // several.
        backend.markPaid(backend.estimates.last { it.careNo == care.no }.no)
        return care
    }

    /**
     * Goes straight into backend.reviews with the fixed score 4 and an id from the shared counter,
     * without any route.
     */
    private fun review(gd: BackendStub.Member, md: BackendStub.Member, content: String) =
        BackendStub.Review(ids.incrementAndGet(), gd.no, md.no, 4, content).also { backend.reviews += it }

    // ---- the app ----

    private fun launch(m: BackendStub.Member): ProtectorActivity {
        // The intent carries the member's MemKey, and setup() drives the activity through create,
        // start and resume.
        val activity = Robolectric.buildActivity(ProtectorActivity::class.java, Intent().putExtra("memKey", MemKey(m.apiKey, m.no)))
            .setup().get()
        // Returns only once home is shown, so every test starts its navigation from MainFragment.
        assertTrue(idleUntil { activity.screen() is MainFragment })
        return activity
    }

    /**
     * The cast fails if container_protector holds anything other than the NavHostFragment.
     */
    private fun ProtectorActivity.navHost() = supportFragmentManager.findFragmentById(R.id.container_protector) as NavHostFragment
    /**
     * The nav host's primaryNavigationFragment is the current destination; it is null until the
     * first destination is added.
     */
    private fun ProtectorActivity.screen(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    /** Goes where the home's rows and the bell go, with the app's own navigation action. */
    private fun ProtectorActivity.go(action: NavDirections) = navHost().navController.navigate(action)
    /**
     * Uses a global action id, so the profile can be reached from any screen, with the carer's
     * number passed as the "carerNo" argument.
     */
    private fun ProtectorActivity.goToProfile(carerNo: Int) = navHost().navController.navigate(
        R.id.action_global_protector_carer_profile, android.os.Bundle().apply { putInt("carerNo", carerNo) })

    private inline fun <reified T : Fragment> ProtectorActivity.waitFor(): T {
        // Waiting for the view as well as the type keeps findViewById calls from failing on a
        // fragment that is not yet created; the class name labels a timeout.
        assertTrue(T::class.simpleName, idleUntil { screen() is T && screen()!!.view != null })
        return screen() as T
    }

    /**
     * Depth first, each fragment listed before its children, so lastOrNull in shown() prefers the
     * most deeply nested and latest added.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /**
     * Skips fragments that are leaving, so a dialog being dismissed does not count as shown.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving }

    private fun FragmentActivity.popup(): ChoiceDialog {
        // Waits for the dialog's window to be showing, not just for the fragment to be added.
        assertTrue(idleUntil { shown<ChoiceDialog>()?.dialog?.isShowing == true })
        return shown<ChoiceDialog>()!!
    }

    /**
     * dialog!! throws if the fragment has no dialog yet; popup() waits for one first.
     */
    private fun ChoiceDialog.confirm() = dialog!!.findViewById<View>(R.id.btn_positive).performClick()

    /**
     * Reads the message from the "body1" argument rather than the drawn text, so the check
     * compares the string exactly as it was passed.
     */
    private fun ChoiceDialog.body() = requireArguments().getString("body1")
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * A RecyclerView binds holders only for laid-out positions, so the row is scrolled into place
     * first.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // Also gives a paging list time to react to the scroll, which the notes and reviews tests
        // rely on to load their next page.
        assertTrue(idleUntil { findViewHolderForAdapterPosition(position) != null })
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
    /**
     * Only ContentItem entries count, so sizes cover reviews alone; row positions include the
     * other items, which is why the first review sits at row 1 in the tests below.
     */
    private fun IxteVexFragment.reviews(): List<ReviewItem.ContentItem> =
        (requireView().findViewById<RecyclerView>(R.id.list_review).adapter as ListAdapter<*, *>).currentList
            .filterIsInstance<ReviewItem.ContentItem>()

    /** A finger's tap on [child] of [parent], delivered to the parent as the screen delivers it. */
    private fun tap(parent: View, child: View) {
        // left and right are in the parent's coordinates, so this is the child's centre as the
        // parent sees a touch.
        val x = (child.left + child.right) / 2f
        val y = (child.top + child.bottom) / 2f
        // Both events share one down time, as a single gesture must.
        val t = SystemClock.uptimeMillis()
        // Going through dispatchTouchEvent, rather than performClick, respects the child's enabled
        // and clickable state, so a button that takes no taps produces no click.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down, at the same spot, making a short tap.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }


    // ---- care in progress ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the map picture is decoded to its own pixels
    fun careInProgressShowsItsCardsAndMapAndOpensItsNotes() {
        val gd = protector("care_going_gd")
        val md = carer("care_going_md", name = "박간병")
        val start = LocalDate.now().plusDays(1)
        // Starts tomorrow and runs from start to start plus 4, five days in all.
        val care = paidCare(gd, md, start, start.plusDays(4))
        val activity = launch(gd)
        activity.go(ProtectorCaringAction(care.no))
        val caring = activity.waitFor<CarIngFragment>()
        // The carer's name arrives after loading, so it is waited for before the other fields are
        // read.
        assertTrue(idleUntil { caring.text(R.id.txt_name) == "박간병" })
        // LocalDate.toString gives yyyy-MM-dd, so the range is expected in that form joined by " ~
        // ".
        assertEquals("$start ~ ${start.plusDays(4)}", caring.text(R.id.txt_care_date))
        // carer() set gender = 2, which the screen must show as the female string.
        assertEquals(context.getString(R.string.female), caring.text(R.id.txt_gender))
        assertTrue(caring.requireView().findViewById<View>(R.id.btn_action).isShown)

        // The map service's picture (the stand-in's solid placeholder) is drawn, and a tap on it opens the map.
        val map = caring.requireView().findViewById<ImageView>(R.id.img_map)
        // getPixel returns ARGB, so MAP_COLOR is compared with its alpha forced to opaque by
        // OR-ing 0xFF000000.
        assertTrue(idleUntil { (map.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == (0xFF000000.toInt() or BackendStub.MAP_COLOR) })
        press(map)
        assertTrue(idleUntil { activity.shown<MapDialog>() != null })

        // The notes button of the in-progress screen leads to SelbeTraFragment.
        press(caring.requireView().findViewById(R.id.btn_selbetra))
        activity.waitFor<SelbeTraFragment>()
    }

    @Test
    fun cancelPaymentAsksCancelsAndLeaves() {
        val gd = protector("care_cancel_gd")
        // Starts two days out, so cancelling is allowed.
        val care = paidCare(gd, carer("care_cancel_md"), LocalDate.now().plusDays(2), LocalDate.now().plusDays(5))
        val activity = launch(gd)
        activity.go(ProtectorCaringAction(care.no))
        val caring = activity.waitFor<CarIngFragment>()
        // The action button becomes enabled only once the care has loaded.
        assertTrue(idleUntil { caring.requireView().findViewById<View>(R.id.btn_action).isEnabled })
        caring.requireView().findViewById<View>(R.id.btn_action).performClick()
        val ask = activity.popup()
        assertEquals(context.getString(R.string.msg_pay_cancel_confirm), ask.body())
        // refund is still false before confirming, so the refund comes from confirming and not
        // from opening the popup.
        assertFalse(care.refund)
        ask.confirm()
        // A successful cancel returns the app to home.
        assertTrue(idleUntil { activity.screen() is MainFragment })
        assertTrue(care.refund)
    }

    @Test
    fun cancelPaymentIsRefusedOnceCareHasStarted() {
        val gd = protector("care_started_gd")
        // Starts today, so the care counts as started.
        val care = paidCare(gd, carer("care_started_md"), LocalDate.now(), LocalDate.now().plusDays(3))
        val activity = launch(gd)
        activity.go(ProtectorCaringAction(care.no))
        val caring = activity.waitFor<CarIngFragment>()
        assertTrue(idleUntil { caring.requireView().findViewById<View>(R.id.btn_action).isEnabled })
        caring.requireView().findViewById<View>(R.id.btn_action).performClick()
        activity.popup().confirm()
        // The refusal is a second ChoiceDialog carrying msg_pay_cancel_disable.
        assertTrue(idleUntil { activity.shown<ChoiceDialog>()?.body() == context.getString(R.string.msg_pay_cancel_disable) })
        assertFalse(care.refund)
        // After a refusal the care screen stays, and no refund is made.
        assertTrue(activity.screen() is CarIngFragment)
    }

    // ---- completed care ----

    @Test
    fun careThatIsOverOpensAsCompletedWhereTheCarersPaymentRequestIsAccepted() {
        val gd = protector("care_over_gd")
        val md = carer("care_over_md")
        val care = paidCare(gd, md, LocalDate.now().plusDays(1), LocalDate.now().plusDays(3))
        // endCare ends the care, so the same action opens RalnoLiaFragment rather than
        // CarIngFragment.
        backend.endCare(care.no)
        // The carer's payment request through its own key sets calcYn to 1, which enables the
        // accept button.
        call(md, "care/medicReqCalcYn", "careNo" to care.no)
        val activity = launch(gd)
        activity.go(ProtectorCaringAction(care.no))
        val completed = activity.waitFor<RalnoLiaFragment>()
        val paid = completed.requireView().findViewById<TextView>(R.id.btn_paid)
        assertTrue(idleUntil { paid.isEnabled && paid.text == context.getString(R.string.paid_accept) })

        press(paid)
        val ask = activity.popup()
        assertEquals(context.getString(R.string.msg_paid_accept_confirm), ask.body())
        // calcYn is still 1 while the popup is open; it becomes 2 only after confirming.
        assertEquals(1, care.calcYn)
        ask.confirm()
        assertTrue(idleUntil { paid.text == context.getString(R.string.accept_completed) })
        assertEquals(2, care.calcYn)
        // Once accepted, the button is no longer clickable.
        assertFalse(paid.isClickable)
    }

    @Test
    fun acceptTakesNoTapUntilTheCarerAsksForPayment() {
        val gd = protector("care_noask_gd")
        // The carer never asks for payment here, so calcYn stays 0.
        val care = paidCare(gd, carer("care_noask_md"), LocalDate.now().plusDays(1), LocalDate.now().plusDays(2))
        backend.endCare(care.no)
        val activity = launch(gd)
        activity.go(ProtectorCaringAction(care.no))
        val completed = activity.waitFor<RalnoLiaFragment>()
        assertTrue(idleUntil { completed.text(R.id.txt_name) == "이간병" })
        val paid = completed.requireView().findViewById<TextView>(R.id.btn_paid)
        assertEquals(context.getString(R.string.paid_accept), paid.text.toString())
        // Tapped through the parent, so the button's own clickable state decides whether anything
        // happens.
        tap(paid.parent as View, paid)
        // The condition never holds, so this only lets queued work run before the checks; its
        // result is ignored.
        idleUntil(1) { false }
        assertEquals(null, activity.shown<ChoiceDialog>())
        // Neither a popup nor a change to calcYn follows the tap.
        assertEquals(0, care.calcYn)
    }

    // ---- care notes ----

    @Test
    fun careNotesPageAndANoteOpensWithItsPhotosFullScreen() {
        val gd = protector("care_notes_gd")
        // Started 30 days ago, so there are 25 past days of notes to hold.
        val care = paidCare(gd, carer("care_notes_md"), LocalDate.now().minusDays(30), LocalDate.now().plusDays(5))
        // Three uploads with 8 zero bytes each, added straight to the stub's list.
        val photos = (1..3).map { BackendStub.Upload(ids.incrementAndGet(), "p$it.png", "image/png", ByteArray(8)).also { u -> backend.uploads += u } }
        // Note n is dated n days before today, so note 0 is the newest, and only note 0 carries
        // the three photos.
        repeat(25) {
            backend.notes += BackendStub.Note(ids.incrementAndGet(), care.no, LocalDate.now().minusDays(it.toLong()).toString(),
                "일지 $it", if (it == 0) photos.map { p -> p.no } else emptyList())
        }
        val activity = launch(gd)
        activity.go(ProtectorCaringAction(care.no))
        press(activity.waitFor<CarIngFragment>().requireView().findViewById(R.id.btn_selbetra))
        val notes = activity.waitFor<SelbeTraFragment>()
        val list = notes.requireView().findViewById<RecyclerView>(R.id.list_note)
        // The first page holds 20 of the 25 notes.
        assertTrue(idleUntil { list.adapter!!.itemCount == 20 && list.childCount > 0 })
        // Scrolling to row 19, the last of the first page, loads the next page: 20 + 5 = 25.
        list.row(19)
        assertTrue(idleUntil { list.adapter!!.itemCount == 25 })

        // The row's "care note" button opens the note like the rest of the row.
        val row = list.row(0)
        // The tap goes through the row, so it reaches the button as a real touch would.
        tap(row, row.findViewById(R.id.button))
        val detail = activity.waitFor<SelbeTraDetailFragment>()
        assertTrue(idleUntil { detail.text(R.id.txt_content) == "일지 0" })
        val photoList = detail.requireView().findViewById<RecyclerView>(R.id.list_photo)
        // Note 0's three photos, each found by its upload number.
        assertTrue(idleUntil { photoList.adapter!!.itemCount == 3 && photoList.childCount > 0 })

        photoList.row(1).performClick()
        assertTrue(idleUntil { activity.shown<InfoDialog>()?.view != null })
        val viewer = activity.shown<InfoDialog>()!!
        // Clicking the second photo opens the viewer at index 1.
        assertTrue(idleUntil { viewer.requireView().findViewById<ViewPager2>(R.id.pager).currentItem == 1 })
        // The page label counts from one, so index 1 of 3 reads "2 / 3".
        assertEquals("2 / 3", viewer.text(R.id.txt_page))
    }

    // ---- the carer's profile and reviews ----

    @Test
    fun carerProfilePagesReviewsAndBlockingAWriterTakesTheirReviewsAway() {
        val gd = protector("care_profile_gd")
        val md = carer("care_profile_md", name = "최간병")
        // Eleven reviews by eleven different writers; with the one below there are 12.
        val others = (1..11).map { review(backend.addMember("care_profile_w$it"), md, "후기 $it") }
        val writer = backend.addMember("care_profile_blocked")
        val blocked = review(writer, md, "차단할 후기")
        val activity = launch(gd)
        activity.goToProfile(md.no)
        val profile = activity.waitFor<IxteVexFragment>()
        val list = profile.requireView().findViewById<RecyclerView>(R.id.list_review)
        // The first page holds at least 10 reviews.
        assertTrue(idleUntil { profile.reviews().size >= 10 && list.childCount > 0 })
        // Row 0 shows the carer's name, above the reviews.
        assertEquals("최간병", list.row(0).findViewById<TextView>(R.id.txt_name).text.toString())
        // Scrolling to the last row loads the next page, bringing the count to 12.
        list.row(list.adapter!!.itemCount - 1)
        assertTrue(idleUntil { profile.reviews().size == 12 })
        // Compared as sets of ids, so order does not matter.
        assertEquals((others + blocked).map { it.no }.toSet(), profile.reviews().map { it.reviewNo }.toSet())

        // Others' reviews offer "block"; the test expects row 1 to hold the review of the writer
        // blocked here, the last one added.
        list.row(1).findViewById<TextView>(R.id.btn_action2).run {
            assertEquals(context.getString(R.string.block), text.toString())
            performClick()
        }
        activity.popup().confirm()
        // The list loads again from its first page, without the blocked writer's review.
        assertTrue(idleUntil { profile.reviews().size == 10 && profile.reviews().none { it.reviewNo == blocked.no } })
        // The block is stored with the protector as owner and the writer as target.
        assertTrue(backend.blocks.any { it.owner == gd.no && it.target == writer.no })
    }

    @Test
    fun aReviewIsReportedOnceAndASecondReportGivesItsMessage() {
        val gd = protector("care_report_gd")
        val md = carer("care_report_md")
        val other = review(backend.addMember("care_report_w"), md, "신고할 후기")
        val activity = launch(gd)
        activity.goToProfile(md.no)
        val profile = activity.waitFor<IxteVexFragment>()
        val list = profile.requireView().findViewById<RecyclerView>(R.id.list_review)
        // One review plus row 0, so the review sits at row 1.
        assertTrue(idleUntil { profile.reviews().size == 1 && list.childCount > 1 })
        repeat(2) {
            list.row(1).findViewById<TextView>(R.id.btn_action1).performClick()
            // ProgressDialog serves as the chooser for the report reason.
            assertTrue(idleUntil { activity.shown<ProgressDialog>()?.view != null })
            val chooser = activity.shown<ProgressDialog>()!!
            chooser.requireView().findViewById<View>(R.id.btn_violence).performClick()
            chooser.requireView().findViewById<View>(R.id.btn_positive).performClick()
            // Each round waits for the protector to be in reports and the chooser to close.
            assertTrue(idleUntil { gd.no in other.reports && activity.shown<ProgressDialog>() == null })
        }
        // The second report ends with the already-reported toast.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.msg_review_report_already) })
        // reports is a set, and the protector appears in it once.
        assertEquals(setOf(gd.no), other.reports)
    }

    @Test
    fun deletingMyReviewTakesItOffTheList() {
        val gd = protector("care_delete_gd")
        val md = carer("care_delete_md")
        // The paid care makes the protector one who used the service, so their own review is
        // listed with its owner actions.
        paidCare(gd, md, LocalDate.now().minusDays(3), LocalDate.now().plusDays(3))
        review(backend.addMember("care_delete_w"), md, "남의 후기")
        // Added last, the protector's own review is expected at row 1.
        val mine = review(gd, md, "내 후기")
        val activity = launch(gd)
        activity.goToProfile(md.no)
        val profile = activity.waitFor<IxteVexFragment>()
        val list = profile.requireView().findViewById<RecyclerView>(R.id.list_review)
        assertTrue(idleUntil { profile.reviews().size == 2 && list.childCount > 1 })
        // The protector's own review offers "delete" rather than "block".
        list.row(1).findViewById<TextView>(R.id.btn_action2).run {
            assertEquals(context.getString(R.string.delete), text.toString())
            performClick()
        }
        activity.popup().confirm()
        assertTrue(idleUntil { profile.reviews().map { it.content } == listOf("남의 후기") })
        assertFalse(backend.reviews.contains(mine))
        // After deleting, no popup stays open.
        assertEquals(null, activity.shown<ChoiceDialog>())
    }

    @Test
    fun writingAReviewNeedsTheServiceUsed() {
        val gd = protector("care_unused_gd")
        val md = carer("care_unused_md")
        val activity = launch(gd)
        activity.goToProfile(md.no)
        val profile = activity.waitFor<IxteVexFragment>()
        // Waiting for Idle with carerInfo loaded means the button works on loaded data, and with
        // no care between them the answer is msg_review_disable.
        assertTrue(idleUntil { profile.viewModel.getState().let { it is IxteVexState.Idle && it.carerInfo != null } })
        profile.requireView().findViewById<View>(R.id.btn_review).performClick()
        assertEquals(context.getString(R.string.msg_review_disable), activity.popup().body())
        // Refused, the app stays on the profile.
        assertTrue(activity.screen() is IxteVexFragment)
    }

    @Test
    fun writeAndEditAReviewAndTheProfileListsIt() {
        val gd = protector("care_write_gd")
        val md = carer("care_write_md")
        // The paid care lets this protector write a review.
        paidCare(gd, md, LocalDate.now().minusDays(3), LocalDate.now().plusDays(3))
        val activity = launch(gd)
        activity.goToProfile(md.no)
        var profile = activity.waitFor<IxteVexFragment>()
        assertTrue(idleUntil { profile.viewModel.getState().let { it is IxteVexState.Idle && it.carerInfo != null } })
        profile.requireView().findViewById<View>(R.id.btn_review).performClick()

        var form = activity.waitFor<ReviewAddEditFragment>()
        val save = { form.requireView().findViewById<View>(R.id.btn_complete) }
        val content = { form.requireView().findViewById<TextView>(R.id.edit_content) }
        // Save starts disabled, with no rating and no text.
        assertTrue(idleUntil { !save().isEnabled })
        form.requireView().findViewById<BaseRatingBar>(R.id.bar_rating).rating = 5f
        content().text = "친절했어요"
        assertTrue(idleUntil { save().isEnabled })
        // Clearing the text disables Save again, so both a rating and text are needed.
        content().text = ""
        assertTrue(idleUntil { !save().isEnabled })
        content().text = "친절했어요"
        assertTrue(idleUntil { save().isEnabled })
        save().performClick()

        // Saving returns to the profile as a new instance, so the fragment is fetched again.
        profile = activity.waitFor<IxteVexFragment>()
        assertTrue(idleUntil { profile.reviews().map { it.content } == listOf("친절했어요") })
        // The stub stores the rating of 5 with the review.
        assertEquals(5, backend.reviews.single { it.gdNo == gd.no }.score)

        // The protector's own review offers "edit" as its first action.
        profile.requireView().findViewById<RecyclerView>(R.id.list_review).row(1).findViewById<TextView>(R.id.btn_action1).run {
            assertEquals(context.getString(R.string.edit), text.toString())
            performClick()
        }
        form = activity.waitFor<ReviewAddEditFragment>()
        // The form opens filled with the saved text.
        assertTrue(idleUntil { content().text.toString() == "친절했어요" })
        content().text = "아주 친절했어요"
        assertTrue(idleUntil { save().isEnabled })
        save().performClick()
        profile = activity.waitFor<IxteVexFragment>()
        assertTrue(idleUntil { profile.reviews().map { it.content } == listOf("아주 친절했어요") })
        // single() shows editing changed the one stored review rather than adding a second.
        assertEquals("아주 친절했어요", backend.reviews.single { it.gdNo == gd.no }.content)
    }

    /**
     * The counter is shared by every test in the class, and incrementAndGet makes the first id
     * 5_000_001.
     */
    private companion object {
        /** Numbers for what the tests put in the stand-in directly (notes, photos, reviews), clear of its own. */
        val ids = AtomicInteger(5_000_000)
    }
}
