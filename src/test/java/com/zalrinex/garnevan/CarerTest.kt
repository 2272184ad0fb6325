/*
 * Drives CarerActivity under Robolectric through the carer's screens, with all data kept in
 * BackendStub. Setup goes through call, which posts to the same routes the apps use, or through
 * fields of the backend's member and care records, which some tests also flip between steps. The
 * backend is one object for the whole JVM, so each test uses members with ids of its own and finds
 * its records by member or care number. Screens are reached by waiting with idleUntil for the
 * fragment, dialog or text, then tapping as a user would.
 */
package com.zalrinex.garnevan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import app.ui.viewer.ChoiceDialog
import app.ui.viewer.ConfirmDialog
import app.ui.viewer.InfoDialog
import app.ui.viewer.MapDialog
import app.ui.viewer.OptionDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.ui.carer.CarerActivity
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment
import com.zalrinex.garnevan.ui.carer.caring.completed.RalnoLiaFragment
import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment
import com.zalrinex.garnevan.ui.carer.home.HomeFragment
import com.zalrinex.garnevan.model.ui.carer.quest.QstDetailState
import com.zalrinex.garnevan.ui.carer.quest.QuestFragment
import com.zalrinex.garnevan.ui.carer.quest.detail.QstDetailFragment
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment
import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment
import com.zalrinex.garnevan.ui.common.webview.WebViewFragment
import com.zalrinex.garnevan.ui.my.MyCarerFragment
import com.zalrinex.garnevan.ui.my.faq.FaqFragment
import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment
import com.zalrinex.garnevan.ui.my.notice.NoticeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter.BASIC_ISO_DATE
import com.zalrinex.garnevan.model.ui.common.member.Member as StoredMember

/** The carer's jobs from CarerActivity, against the stand-in: home, job search, estimates, care, care notes, history. */
@RunWith(AppRunner::class)
class CarerTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private fun str(id: Int, vararg args: Any) = context.getString(id, *args)

    // ---- members and data, made through the stand-in's own routes ----

    private fun protector(id: String) = backend.addMember(id, name = "박보호", phone = "01055550000")

    /** A carer who may send estimates: the gender of the patients below (female), an account and a certificate. */
    private fun carer(id: String) = backend.addMember(id, type = 1, name = "김간병", phone = "01077770000").apply {
        // gender 2 passes the estimate check that gender 1 fails in the job search test; bank and
        // certificate are the other two checks there, in that order.
        gender = 2; bank = Triple("국민은행", "김간병", "123456789"); certificate = "요양보호사"
    }

    /** Calls the stand-in's route [name] as [m]'s app would; fails on a refusal. */
    private fun call(m: BackendStub.Member, name: String, vararg fields: Pair<String, Any?>): JsonObject {
        // Every route is a POST of JSON to care/<name>.do on the backend's base URL.
        val con = URL("${backend.baseUrl()}/care/$name.do").openConnection() as HttpURLConnection
        con.requestMethod = "POST"; con.doOutput = true; con.setRequestProperty("Content-Type", "application/json")
        // memberNo and apiKey identify the caller; the extra fields follow and would override them
        // on a clash, since later map entries win.
        con.outputStream.use { it.write(Gson().toJson(mapOf("memberNo" to m.no, "apiKey" to m.apiKey) + fields).toByteArray()) }
        val answer = JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject
        // Any result other than 0 fails the test, with the route and the whole answer in the
        // message.
        assertEquals("$name: $answer", 0, answer["result"].asInt)
        return answer
    }

    /** A care request of [gd] (a female patient of 80, sent as her birth year; dates as yyyyMMdd), as the protector's request form sends it. */
    private fun request(gd: BackendStub.Member, expert: Boolean = false): BackendStub.Care {
        // The care starts tomorrow and ends six days later, seven days in all, from 09:00 to 18:00
        // each day.
        val start = LocalDate.now().plusDays(1)
        // ptAge carries a birth year: with the current year Y it sends Y minus 80, which the
        // screens show as an age of 80.
        call(gd, "crgvrRqst", "careWhat" to (if (expert) 1 else 0), "careKind" to 0, "startDate" to start.format(BASIC_ISO_DATE),
            "endDate" to start.plusDays(6).format(BASIC_ISO_DATE), "startCareTime" to "09:00", "endCareTime" to "18:00", "sigunguCode" to "11110",
            "careArea" to "서울 종로구 세종대로 1", "careAreaDetail" to "101호", "xdVal" to "126.97", "ydVal" to "37.57",
            "ptAge" to "${LocalDate.now().year - 80}", "ptGender" to 1, "ptRanking" to 1, "ptMoveYn" to 1, "ptDisease" to "치매", "ptOther" to "야간 돌봄")
        // The newest care of this protector, since other tests' cares share the same list.
        return backend.cares.last { it.gdNo == gd.no }
    }
    /** The dates of [request] as the stand-in hands them out. */
    private val dates get() = LocalDate.now().plusDays(1).let { "$it ~ ${it.plusDays(6)}" }

    /**
     * Posts a daily price, 100000 unless given, for care c as carer md and returns the record the
     * backend made.
     */
    private fun estimate(md: BackendStub.Member, c: BackendStub.Care, money: Int = 100000): BackendStub.Estimate {
        call(md, "estimateWrite", "careNo" to c.no, "oneDayMoney" to money)
        // Picks the newest estimate of this carer for this care, because the backend list keeps
        // every test's records.
        return backend.estimates.last { it.careNo == c.no && it.mdNo == md.no }
    }

    /** A care of [gd] whose estimate from [md] the billing service marked paid. */
    private fun paidCare(gd: BackendStub.Member, md: BackendStub.Member) = request(gd).also { backend.markPaid(estimate(md, it).no) }

    // ---- screens ----

    private fun launch(md: BackendStub.Member, firstLogin: Boolean = false): CarerActivity {
        // The member is stored in AppPrefs before the activity starts and also passed as memKey,
        // so the activity opens as md without a login screen.
        val key = MemKey(md.apiKey, md.no)
        AppPrefs.getInstance(context).saveMember(StoredMember(key, MemType.CARER))
        val intent = Intent(context, CarerActivity::class.java).putExtra("memKey", key)
        // The extra is added only when true, so a normal launch carries no firstLogin key at all.
        if (firstLogin) intent.putExtra("firstLogin", true)
        // setup() runs the activity up to resumed and visible before the test waits for its first
        // screen.
        return Robolectric.buildActivity(CarerActivity::class.java, intent).setup().get()
    }

    /**
     * The destination fragment of the activity's own navigation host.
     */
    private fun CarerActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.container_carer)?.childFragmentManager?.primaryNavigationFragment

    /** The fragment of the bottom-navigation tab shown on the main screen. */
    private fun CarerActivity.tab(): Fragment? = screen()?.childFragmentManager?.findFragmentById(R.id.container_main)
        ?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> CarerActivity.await(): T {
        // Passes once either level shows a T, waiting up to idleUntil's default 10 s.
        assertTrue("${T::class.simpleName} not shown: ${screen()} / ${tab()}", idleUntil { screen() is T || tab() is T })
        // A screen-level match wins over a tab-level one.
        return (screen() as? T) ?: tab() as T
    }

    private fun CarerActivity.openTab(id: Int) {
        // Setting selectedItemId runs the same selection listener as a tap on that tab.
        findViewById<BottomNavigationView>(R.id.btmnav_main).selectedItemId = id
    }

    private fun CarerActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        // idleUntil(1) { false } always runs its full second, giving the back navigation time to
        // settle.
        idleUntil(1) { false }
    }

    /**
     * Each wanted text must be contained in some visible text, not equal to it, so a name inside a
     * longer line still counts.
     */
    private fun Fragment.shows(vararg texts: String): Boolean =
        idleUntil { view?.let { v -> visibleTexts(v).let { shown -> texts.all { t -> shown.any { it.contains(t) } } } } == true }

    private fun findText(v: View, text: String): View? = when {
        // Depth first in child order, so the first match in layout order is returned and hidden
        // subtrees are skipped.
        !v.isShown -> null
        v is TextView && v.text.toString().contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view (row, button) that shows [text]. */
    private fun Fragment.clickText(text: String) {
        assertTrue("no \"$text\" in ${visibleTexts(requireView())}", idleUntil { findText(requireView(), text) != null })
        var v = findText(requireView(), text)!!
        // Climbs from the matching text to the nearest ancestor with a click listener, so a label
        // inside a clickable row clicks the row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    /** Scrolls the list [listId] row by row until a row shows [text], then clicks that row. */
    private fun Fragment.clickRow(listId: Int, text: String) {
        val l = list(listId)
        // Waits for the first page before scrolling; itemCount is read once, so rows loaded while
        // scrolling are not visited.
        assertTrue(idleUntil { (l.adapter?.itemCount ?: 0) > 0 })
        for (i in 0 until l.adapter!!.itemCount) {
            if (findText(l, text) != null) break
            // A RecyclerView binds only rows near the viewport, so a text in a later row can be
            // found only once that row is scrolled into view.
            l.scrollToPosition(i); idleUntil(1) { l.findViewHolderForAdapterPosition(i) != null }
        }
        clickText(text)
    }

    /** Scrolls back to the row at [position] and clicks it. */
    private fun RecyclerView.clickAt(position: Int) {
        scrollToPosition(position)
        // The row's holder exists only after layout has run for that position.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Preorder list of the view and every descendant, hidden ones included.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Scrolls [list] to its end, as a user would, until the pages loaded hold [count] rows. */
    private fun pagesTo(list: RecyclerView, count: Int) {
        val loaded = idleUntil {
            // Scrolling to the last row in each round is what asks for the next page, so the count
            // grows page by page until it reaches count.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount >= count
        }
        assertTrue("${list.adapter?.itemCount} rows, ${list.childCount} laid out in ${list.height} px", loaded)
    }

    /**
     * Every fragment under this manager, at any depth of child managers.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : DialogFragment> CarerActivity.dialog(): T? =
        supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    private inline fun <reified T : DialogFragment> CarerActivity.awaitDialog(): T {
        // Waits up to 10 s for a showing dialog of that type.
        assertTrue("${T::class.simpleName} not shown", idleUntil { dialog<T>() != null })
        return dialog<T>()!!
    }

    private fun DialogFragment.texts() = visibleTexts(dialog!!.window!!.decorView)

    /** Answers the popup with its positive button. */
    private fun CarerActivity.confirm(message: String) {
        val popup = awaitDialog<ChoiceDialog>()
        // The message must be contained in one of the dialog's texts; on failure the assertion
        // prints them all.
        assertTrue(popup.texts().toString(), popup.texts().any { it.contains(message) })
        // The positive button is clicked on the dialog itself, and the second after it gives the
        // resulting call time to run.
        popup.dialog!!.findViewById<View>(R.id.btn_positive).performClick()
        idleUntil(1) { false }
    }

    // ---- tests ----

    @Test
    fun homeShowsBannersCaresNoticesFaqAndThePopupAndOpensThem() {
        // The paid care is this carer's only current care, since the second request has no carer
        // yet; hence the care list below holds one row.
        val gd = protector("home_gd"); val md = carer("home_md")
        paidCare(gd, md)
        request(gd) // an open request of no carer: not one of this carer's cares
        AppPrefs.getInstance(context).saveToday("") // the day's popup not yet put off
        val activity = launch(md)
        val home = activity.await<HomeFragment>()
        assertTrue(home.shows(gd.name, "설 연휴 고객센터 안내", "돌봄 요청은 어떻게 하나요?"))
        assertEquals(1, home.caringAdapter.itemCount)
        assertEquals(2, home.bannerAdapter.itemCount)
        // The day's popup; "not today" keeps it away for the day.
        val popup = activity.awaitDialog<OptionDialog>()
        popup.dialog!!.findViewById<View>(R.id.btn_today).performClick()
        // Putting the popup off stores today's ISO date in AppPrefs, which is what is awaited
        // here.
        assertTrue(idleUntil { AppPrefs.getInstance(context).today == LocalDate.now().toString() })

        home.clickText(gd.name)
        // A current care opens as a care in progress.
        activity.await<CarIngFragment>()
        activity.back()
        // home is awaited again after each back, since the fragment shown then may be a new
        // instance.
        activity.await<HomeFragment>().clickText("설 연휴 고객센터 안내")
        // The notice opens as a web page whose URL ends with its number as the backend gave it.
        assertTrue(activity.await<WebViewFragment>().requireArguments().getString("webUrl")!!.endsWith("notifyNo=5"))
        activity.back()
        activity.await<HomeFragment>().clickText("돌봄 요청은 어떻게 하나요?")
        assertTrue(activity.await<WebViewFragment>().requireArguments().getString("webUrl")!!.endsWith("faqNo=1"))
        activity.back()
        // The see-all buttons open the full notice and FAQ lists.
        activity.await<HomeFragment>().requireView().findViewById<View>(R.id.btn_notice_all).performClick()
        activity.await<NoticeFragment>()
        activity.back()
        activity.await<HomeFragment>().requireView().findViewById<View>(R.id.btn_faq_all).performClick()
        activity.await<FaqFragment>()
    }

    /**
     * A first login shows the expert care check popup over home; the bell badge then goes on and
     * off with the carer's unread notifications.
     */
    @Test
    fun firstLoginShowsItsPopupAndTheBellBadgeFollowsUnreadNotifications() {
        val gd = protector("badge_gd"); val md = carer("badge_md")
        val activity = launch(md, firstLogin = true)
        assertTrue(activity.awaitDialog<ChoiceDialog>().texts().contains(str(R.string.msg_check_expert_care)))
        activity.await<HomeFragment>()
        // getBadge returns null until a badge has been created, which counts as no badge.
        val badge = { activity.findViewById<BottomNavigationView>(R.id.btmnav_main).getBadge(R.id.main_bell)?.isVisible == true }
        // For two seconds no badge may appear, because no notification exists yet for this new
        // carer.
        assertFalse(idleUntil(2) { badge() })
        request(gd) // every carer is told of a new request
        // The badge broadcast makes the app ask again for the unread notifications the request
        // created.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("LOCAL_BCAST_BADGE"))
        assertTrue(idleUntil { badge() })
        // The notifications are marked read straight in the backend records, and the FCM broadcast
        // then makes the app drop the badge.
        backend.notis.filter { it.memNo == md.no }.forEach { it.read = true }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("LOCAL_BCAST_FCM"))
        assertTrue(idleUntil { !badge() })
    }

    /**
     * Pages through twelve requests, opens one and presses the estimate button once for each
     * failed check before the form opens.
     */
    @Test
    fun jobSearchPagesOpensARequestAndChecksTheCertificateBeforeTheForm() {
        val gd = protector("quest_gd"); val md = carer("quest_md")
        // Only the last request, index 11, asks for expert care.
        val cares = List(12) { request(gd, expert = it == 11) }
        val activity = launch(md)
        activity.openTab(R.id.main_quest)
        val quest = activity.await<QuestFragment>()
        // Thirteen rows are the header row plus twelve requests; more may show, since other tests'
        // requests stay in the shared backend, hence containsAll below.
        pagesTo(quest.list(R.id.list_qst), 13)
        // Header rows carry no number, so only ContentItem rows are kept.
        val shown = quest.adapter.currentList.mapNotNull { (it as? com.zalrinex.garnevan.model.ui.carer.quest.QuestItem.ContentItem)?.no }
        assertTrue(shown.containsAll(cares.map { it.no }))
        // Position 0 is the header, so 1 is the first request row.
        quest.list(R.id.list_qst).clickAt(1)
        val detail = activity.await<QstDetailFragment>()
        // The address joins careArea and careAreaDetail, and the date range comes from the dates
        // helper.
        assertTrue(detail.shows(gd.name, gd.phone, "서울 종로구 세종대로 1 101호", "80세", "치매", dates))
        // Each refusal of the certificate check shows its message; the form opens once the carer qualifies.
        md.gender = 1
        detail.requireView().findViewById<View>(R.id.btn_est).performClick()
        activity.confirm(str(R.string.msg_check_gender))
        md.gender = 2; md.bank = null
        detail.requireView().findViewById<View>(R.id.btn_est).performClick()
        activity.confirm(str(R.string.msg_check_paid_account))
        md.bank = Triple("국민은행", "김간병", "123456789"); md.certificate = null
        detail.requireView().findViewById<View>(R.id.btn_est).performClick()
        activity.confirm(str(R.string.msg_check_expert_care))
        md.certificate = "요양보호사"
        // With all three checks met, the button opens the estimate form instead of a popup.
        detail.requireView().findViewById<View>(R.id.btn_est).performClick()
        activity.await<EstWriteFragment>()
    }

    /**
     * Sends an estimate from the form and then edits it, checking what the protector's route
     * returns after each step.
     */
    @Test
    fun writeAnEstimateThatTheProtectorReceivesAndEditIt() {
        val gd = protector("est_gd"); val md = carer("est_md")
        val c = request(gd)
        val activity = launch(md)
        activity.openTab(R.id.main_quest)
        val quest = activity.await<QuestFragment>()
        // Taps row 1, the first request after the header, once it is laid out.
        quest.list(R.id.list_qst).let { l -> idleUntil { l.findViewHolderForAdapterPosition(1) != null }; l.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        // shows waits until the protector's name has loaded before the estimate button is pressed.
        activity.await<QstDetailFragment>().let { assertTrue(it.shows(gd.name)); it.requireView().findViewById<View>(R.id.btn_est).performClick() }
        var form = activity.await<EstWriteFragment>()
        val send = form.requireView().findViewById<View>(R.id.btn_send)
        val cost = form.requireView().findViewById<EditText>(R.id.edit_care_cost)
        // Empty, 0 and 9999 keep send disabled, while 50000 below enables it.
        for (refused in listOf("", "0", "9999")) {
            // The one-second pause gives the form time to validate before the button is checked.
            cost.setText(refused); idleUntil(1) { false }
            assertFalse(refused, send.isEnabled)
        }
        cost.setText("50000")
        assertTrue(idleUntil { send.isEnabled })
        send.performClick()
        // Sending returns to the request detail, which the finish collector pops back to.
        val detail = activity.await<QstDetailFragment>()
        // The add toast is the latest one shown when the detail returns.
        assertEquals(str(R.string.msg_est_addedit_success), ShadowToast.getTextOfLatestToast())
        // Asks the protector's received-estimates route on each call; single() also checks that
        // the edit replaced the estimate rather than adding a second one.
        val received = { call(gd, "lstesRcvd", "careNo" to c.no)["data"].asJsonObject["estimateList"].asJsonArray.single().asJsonObject }
        assertEquals(md.name, received()["name"].asString)
        assertEquals(50000, received()["oneDayMoney"].asInt)
        // Edit: the form opens with the sent cost.
        assertTrue(detail.shows(gd.name))
        // The sent estimate reloads the detail (and its map); the button is pressed once that load is over.
        assertTrue(idleUntil { detail.detailViewModel.getState() is QstDetailState.Idle })
        detail.requireView().findViewById<View>(R.id.btn_est).performClick()
        form = activity.await<EstWriteFragment>()
        val cost2 = form.requireView().findViewById<EditText>(R.id.edit_care_cost)
        // Only the digits are compared, so any grouping the field adds to the shown amount does
        // not matter.
        assertTrue(idleUntil { cost2.text.filter { it.isDigit() }.toString() == "50000" })
        cost2.setText("60000")
        assertTrue(idleUntil { form.requireView().findViewById<View>(R.id.btn_send).isEnabled })
        form.requireView().findViewById<View>(R.id.btn_send).performClick()
        activity.await<QstDetailFragment>()
        assertEquals(str(R.string.msg_est_edit_success), ShadowToast.getTextOfLatestToast())
        // The protector now sees the new price of 60000.
        assertEquals(60000, received()["oneDayMoney"].asInt)
    }

    /**
     * Twelve sent estimates load page by page, and the first row opens its request.
     */
    @Test
    fun sentEstimatesPageAndARowOpensItsRequest() {
        val gd = protector("out_gd"); val md = carer("out_md")
        val cares = List(12) { request(gd).also { c -> estimate(md, c) } }
        // The sent estimates list is reached through the My tab's menu row of that name.
        val activity = launch(md)
        activity.openTab(R.id.main_my)
        activity.await<MyCarerFragment>().clickRow(R.id.list_menu, str(R.string.est_out))
        val out = activity.await<EstOutFragment>()
        pagesTo(out.list(R.id.list_est_out), 12)
        out.list(R.id.list_est_out).clickAt(0)
        val detail = activity.await<QstDetailFragment>()
        assertTrue(detail.shows(gd.name, "80세"))
        // Row 0 is the last estimate sent, so the list runs newest first.
        assertEquals(cares.last().no, detail.requireArguments().getInt("careNo"))
    }

    /**
     * Opens the care in progress from home and checks its cards, the map dialog, the dial intent
     * and the way to the care notes.
     */
    @Test
    fun careInProgressShowsItsCardsMapCallAndNotes() {
        val gd = protector("caring_gd"); val md = carer("caring_md")
        paidCare(gd, md)
        val activity = launch(md)
        activity.await<HomeFragment>().clickText(gd.name)
        val caring = activity.await<CarIngFragment>()
        // The in-progress cards show the same request data that request sent.
        assertTrue(caring.shows(gd.name, gd.phone, "서울 종로구 세종대로 1 101호", "80세", "치매", dates))
        caring.requireView().findViewById<View>(R.id.img_map).performClick()
        activity.awaitDialog<MapDialog>().dismiss()
        caring.requireView().findViewById<View>(R.id.in_protector).findViewById<View>(R.id.btn_contact).performClick()
        // nextStartedActivity takes the intent off the queue; the dial carries tel: plus the
        // protector's phone.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${gd.phone}", dial.data.toString())
        // press, not performClick, because the button must first be scrolled into a finger's
        // reach.
        press(caring.requireView().findViewById(R.id.btn_view))
        activity.await<SelbeTraFragment>()
    }

    /**
     * A care ended in the backend after home loaded opens as completed, and its payment request
     * then moves through its stages.
     */
    @Test
    fun aCareThatIsOverOpensAsCompletedWhosePaymentRequestFollowsTheConfirm() {
        val gd = protector("over_gd"); val md = carer("over_md")
        // paidCare gives a care with a paid estimate from this carer that has not ended yet.
        val c = paidCare(gd, md)
        val activity = launch(md)
        val home = activity.await<HomeFragment>()
        assertTrue(home.shows(gd.name))
        // endCare runs after home has listed the care, so it is the click that meets the ended
        // state.
        backend.endCare(c.no)
        home.clickText(gd.name)
        val done = activity.await<RalnoLiaFragment>()
        assertTrue(done.shows(gd.name, "80세"))
        done.requireView().findViewById<View>(R.id.btn_paid).performClick()
        // The confirm popup comes first; only its positive button sends the request.
        activity.confirm(str(R.string.msg_paid_req_confirm))
        // calcYn turning 1 on the care record is the backend's record of the request.
        assertTrue(idleUntil { backend.care(c.no).calcYn == 1 })
        // Once requested the button shows the stage and takes no taps; after the protector's accept too.
        val paid = done.requireView().findViewById<Button>(R.id.btn_paid)
        // Waiting on the text shows that the screen took in the request's new stage.
        assertTrue(idleUntil { paid.text.toString() == str(R.string.paid_complete_yet) })
        assertFalse(paid.isClickable)
        // The protector's gdCalcYn accepts the request; the button, reopened from history, then
        // shows the final stage.
        call(gd, "gdCalcYn", "careNo" to c.no)
        // Back to home, then through the My tab and care history, since the completed screen is
        // reopened to see the new stage.
        activity.back()
        activity.openTab(R.id.main_my)
        activity.await<MyCarerFragment>().clickRow(R.id.list_menu, str(R.string.care_history))
        activity.await<HistoryFragment>().clickText(gd.name)
        val again = activity.await<RalnoLiaFragment>().requireView().findViewById<Button>(R.id.btn_paid)
        assertTrue(idleUntil { again.text.toString() == str(R.string.paid_complete_3) })
        assertFalse(again.isClickable)
    }

    @Test
    fun aRefusedPaymentRequestKeepsThePatientCardAndTheButton() {
        val gd = protector("early_gd"); val md = carer("early_md")
        paidCare(gd, md) // not over yet: the stand-in refuses the payment request
        val activity = launch(md)
        // The care is reached through care history, which opens it on the completed screen even
        // though it has not ended.
        activity.openTab(R.id.main_my)
        activity.await<MyCarerFragment>().clickRow(R.id.list_menu, str(R.string.care_history))
        activity.await<HistoryFragment>().clickText(gd.name)
        val done = activity.await<RalnoLiaFragment>()
        assertTrue(done.shows("80세"))
        done.requireView().findViewById<View>(R.id.btn_paid).performClick()
        activity.confirm(str(R.string.msg_paid_req_confirm))
        // The refusal shows only as a toast; the checks below make sure the screen has not been
        // cleared.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == str(R.string.msg_qst_none3) })
        assertTrue(done.shows("80세"))
        assertTrue(done.requireView().findViewById<View>(R.id.btn_paid).isShown)
    }

    /**
     * Twelve ended paid cares page in; the newest, refunded, is row 0 with its refund label and
     * opens as completed.
     */
    @Test
    fun careHistoryPagesAndARefundedRowOpensTheCompletedCare() {
        val gd = protector("hist_gd"); val md = carer("hist_md")
        val cares = List(12) { paidCare(gd, md) }
        call(gd, "canselPaym", "careNo" to cares.last().no) // the protector cancels the newest before it starts: refunded
        cares.forEach { backend.endCare(it.no) }
        val activity = launch(md)
        activity.openTab(R.id.main_my)
        activity.await<MyCarerFragment>().clickRow(R.id.list_menu, str(R.string.care_history))
        val history = activity.await<HistoryFragment>()
        val rows = history.list(R.id.list_history)
        // All twelve rows must load before the list is scrolled back to the top.
        pagesTo(rows, 12)
        rows.scrollToPosition(0)
        // The refund label is waited for on row 0 itself, after scrolling back to the top.
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.txt_refund)?.isShown == true })
        rows.clickAt(0)
        val done = activity.await<RalnoLiaFragment>()
        assertTrue(done.shows(gd.name, "80세", dates))
        // Row 0 is the refunded care, the last one made.
        assertEquals(cares.last().no, done.requireArguments().getInt("careNo"))
    }

    /** Opens the care notes of the carer's care from home, through the care in progress. */
    private fun CarerActivity.openNotes(gd: BackendStub.Member): SelbeTraFragment {
        // Goes through the care in progress; shows is used here only to wait for its data, and
        // press scrolls the view button into reach.
        await<HomeFragment>().clickText(gd.name)
        await<CarIngFragment>().let { it.shows(gd.name); press(it.requireView().findViewById(R.id.btn_view)) }
        return await()
    }

    /**
     * Image bytes used both as the camera's picture and as the gallery item's content.
     */
    private val png: ByteArray = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT)

    /**
     * Makes twelve older notes, pages them in, then adds today's note with one camera and one
     * gallery photo and checks that it is uploaded and listed first.
     */
    @Test
    fun careNotesPageAndANewNoteWithCameraAndGalleryPhotosComesFirst() {
        val gd = protector("note_gd"); val md = carer("note_md")
        val c = paidCare(gd, md)
        // Dates run from yesterday back twelve days, so the note added today is the newest.
        repeat(12) { call(md, "regSelbeTra", "careNo" to c.no, "noteDate" to "${LocalDate.now().minusDays(it + 1L)}", "content" to "일지 $it") }
        // Granted up front so the camera choice is not held at a permission check.
        shadowOf(context).grantPermissions(*app.garnevan.util.ImageFileHelper.cameraVisualPermissions)
        val activity = launch(md)
        var notes = activity.openNotes(gd)
        pagesTo(notes.list(R.id.list_note), 12)

        // btn_action on the notes list opens the add form.
        notes.requireView().findViewById<View>(R.id.btn_action).performClick()
        val add = activity.await<SelbeTraAddEditFragment>()
        val view = add.requireView()
        view.findViewById<View>(R.id.et_date).performClick()
        // Tapping the date field opens a MaterialDatePicker dialog.
        val picker = activity.awaitDialog<MaterialDatePicker<*>>()
        // Today in the month the calendar opens at.
        val day = LocalDate.now().dayOfMonth.toString()
        // Finds the shown month grid and the cell whose text is today's day number, as a pair for
        // the item click.
        val today = { views(picker.dialog!!.window!!.decorView).filterIsInstance<GridView>().filter { it.isShown }
            .flatMap { g -> views(g).filter { (it as? TextView)?.text?.toString() == day }.map { g to it } }.firstOrNull() }
        // On failure the message lists every text in the picker.
        assertTrue(views(picker.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text }.toString(), idleUntil { today() != null })
        val (grid, cell) = today()!!
        // performItemClick selects the day as a tap would, and the confirm button then accepts it.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        view.findViewById<EditText>(R.id.et_content).setText("오늘은 산책을 했어요.")
        // A photo from the camera: the host writes the picture into the file it was handed.
        view.findViewById<View>(R.id.btn_photo).performClick()
        // Item 0 of the photo choice list starts the camera, and item 1 below starts the gallery.
        activity.awaitDialog<ConfirmDialog>().dialog!!.findViewById<ListView>(R.id.list).let { it.performItemClick(null, 0, 0) }
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        // The picture is written to the file in pendingImage before the result arrives, as a
        // camera app would.
        File(add.pendingImage!!).writeBytes(png)
        // Delivering RESULT_OK to the camera request makes the app take up the written file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        // A photo from the gallery.
        view.findViewById<View>(R.id.btn_photo).performClick()
        activity.awaitDialog<ConfirmDialog>().dialog!!.findViewById<ListView>(R.id.list).let { it.performItemClick(null, 1, 1) }
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://media/external/images/media/77")
        // The registered supplier serves the image bytes whenever the app opens the picked URI.
        shadowOf(context.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        // The gallery result carries the picked URI as its data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(idleUntil { add.photoAdapter.value.itemCount == 2 })

        // The upload count before saving, so the two photo uploads of the save can be counted.
        val uploads = backend.uploads.size
        // Saving uploads the photos and the note, then returns to the notes list.
        view.findViewById<View>(R.id.btn_save).performClick()
        notes = activity.await<SelbeTraFragment>()
        // single() also checks that exactly one note of this care carries today's date.
        val note = backend.notes.single { it.careNo == c.no && it.date == LocalDate.now().toString() }
        assertEquals("오늘은 산책을 했어요.", note.content)
        assertEquals(2, note.files.size)
        assertEquals(uploads + 2, backend.uploads.size)
        // The new note heads the refreshed list.
        assertTrue(idleUntil { notes.noteAdapter.currentList.firstOrNull()?.no == note.no })
    }

    /**
     * A note with two photos, made through the route, opens, shows a photo full screen, loses one
     * photo and its text in an edit, and is deleted.
     */
    @Test
    fun aCareNoteShowsItsPhotosFullScreenAndIsEditedAndDeleted() {
        val gd = protector("notedetail_gd"); val md = carer("notedetail_md")
        val c = paidCare(gd, md)
        // Two numbers in a row past the current upload count plus 990000: with 3 uploads they are
        // 990003 and 990004.
        val photos = List(2) { BackendStub.Upload(990_000 + backend.uploads.size + it, "p$it.png", "image/png", png) }
        backend.uploads += photos
        // The note is made through the same route the app uses, with the two upload numbers as its
        // file list.
        call(md, "regSelbeTra", "careNo" to c.no, "noteDate" to "${LocalDate.now()}", "content" to "첫 일지",
            "selbeTraFileNoList" to photos.map { mapOf("selbeTraFileNo" to it.no) })
        val note = backend.notes.last { it.careNo == c.no }
        val activity = launch(md)
        // The note row shows its date formatted by format_date from today's year, month and day.
        activity.openNotes(gd).clickText(str(R.string.format_date, LocalDate.now().year, LocalDate.now().monthValue, LocalDate.now().dayOfMonth))
        var detail = activity.await<SelbeTraDetailFragment>()
        assertTrue(detail.shows("첫 일지"))
        val list = detail.list(R.id.list_photo)
        // Both photo rows must exist, and row 1 must be laid out, before the second photo is
        // tapped.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.awaitDialog<InfoDialog>().dismiss()

        detail.requireView().findViewById<View>(R.id.btn_edit).performClick()
        val edit = activity.await<SelbeTraAddEditFragment>()
        val content = edit.requireView().findViewById<EditText>(R.id.et_content)
        // The edit form must first show the note's text and both photos.
        assertTrue(idleUntil { content.text.toString() == "첫 일지" && edit.photoAdapter.value.itemCount == 2 })
        val rows = edit.list(R.id.list_photo)
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        // press scrolls the first photo's remove button into reach before tapping it.
        press(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_remove))
        assertTrue(idleUntil { edit.photoAdapter.value.itemCount == 1 })
        content.setText("고친 일지")
        edit.requireView().findViewById<View>(R.id.btn_save).performClick()
        detail = activity.await<SelbeTraDetailFragment>()
        assertTrue(detail.shows("고친 일지"))
        // note is the backend's own record, so the edit is checked on it directly: new text, with
        // only the second photo kept.
        assertEquals("고친 일지", note.content)
        assertEquals(listOf(photos[1].no), note.files)

        detail.requireView().findViewById<View>(R.id.btn_action).performClick()
        activity.confirm(str(R.string.msg_care_note_delete_confirm))
        val notes = activity.await<SelbeTraFragment>()
        // Deletion is checked on the backend first, then on the refreshed list.
        assertTrue(idleUntil { backend.notes.none { it.no == note.no } })
        assertTrue(idleUntil { notes.noteAdapter.currentList.none { it.no == note.no } })
        // The notes screen still has its view after the deletion returned to it.
        assertNotNull(notes.view)
    }
}
