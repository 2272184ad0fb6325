/*
 * Drives ProtectorActivity and the activities it starts (SearchActivity, PayWebViewActivity,
 * DaumPostcodeActivity) under Robolectric. It checks the protector's home lists, the main popup,
 * the bell badge, the care request wizard, request detail with estimates and payment, the payment
 * page's JavaScript bridge and the facility search. Each test seeds data by posting JSON to the
 * backend's own routes through post, request and estimate. It then launches a screen with the
 * member's MemKey and reads the current destination, tab, wizard step or dialog through the
 * extension helpers. Outcomes are checked both on screen and in the backend's records (cares,
 * estimates, care(...)). clearPrefs resets the saved popup day and the search region before every
 * test, so no test depends on another's leftovers.
 */
package com.zalrinex.garnevan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPrefs
import app.ui.viewer.BottomPickDialog
import app.ui.viewer.ChoiceDialog
import app.ui.viewer.OptionDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.ui.common.webview.DaumPostcodeActivity
import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity
import com.zalrinex.garnevan.ui.protector.ProtectorActivity
import com.zalrinex.garnevan.ui.protector.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub
import ui.search.AreaSelectDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The protector's home, care requests, estimates, payment and facility search, from ProtectorActivity against the stand-in. */
@RunWith(AppRunner::class)
class ProtectorHomeTest {
    /**
     * A getter rather than a stored field: each use asks AppPrefs.getInstance for the Robolectric
     * application of the running test.
     */
    private val prefs get() = AppPrefs.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun clearPrefs() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the device's clock shows today
        // An empty saved day lets the main popup open at launch. Tests that don't want it covering
        // the screen call saveToday with today's ISO date (yyyy-MM-dd) before launching.
        prefs.saveToday("")
        // With both keys gone, each search starts from the app's default region. The search test's
        // comment calls that region Daegu with all districts.
        prefs.prefs.edit().remove("garnevan.prefs.searchSi").remove("garnevan.prefs.searchGu").commit()
    }

    // ---- set-up through the stand-in's own routes, as the other side's app would call them ----

    private fun protector(id: String): BackendStub.Member = backend.addMember(id).also {
        // Saves the member as a PROTECTOR in AppPrefs before any activity starts. launch puts the
        // same MemKey into the activity's intent.
        prefs.saveMember(Member(MemKey(it.apiKey, it.no), MemType.PROTECTOR))
    }

    /**
     * Sends body as JSON to baseUrl/slice/name.do with m's memberNo and apiKey appended. Map plus
     * lets those two win over same-named keys in body; for example, post(gd, "noti",
     * "notiCheckGroup") sends only the two. The reply must be a JSON object, or asJsonObject
     * throws.
     */
    private fun post(m: BackendStub.Member, slice: String, name: String, body: Map<String, Any?> = emptyMap()): JsonObject {
        val c = URL("${backend.baseUrl()}/$slice/$name.do").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(Gson().toJson(body + mapOf("memberNo" to m.no, "apiKey" to m.apiKey)).toByteArray()) }
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    /**
     * BASIC_ISO_DATE gives yyyyMMdd with no separators, the form the request wizard sends. For
     * example, day(2) is the date two days after today.
     */
    private fun day(plus: Long): String = LocalDate.now().plusDays(plus).format(DateTimeFormatter.BASIC_ISO_DATE)

    /** Files a three-day care request from today for [gd] (dates and the patient's birth year as the request form sends them:
     *  a patient of 81); returns its number. */
    private fun request(gd: BackendStub.Member): Int {
        // The reply is not read. The span runs from day(0) to day(2), three days, so a carer's
        // default 100,000 a day prices it at 300,000. ptAge carries a birth year, which the detail
        // screen shows back as 81세.
        post(gd, "care", "crgvrRqst", mapOf("careWhat" to 0, "careKind" to 0, "startDate" to day(0), "endDate" to day(2),
            "startCareTime" to "09:00", "endCareTime" to "18:00", "sigunguCode" to "11440", "careArea" to "서울 마포구 월드컵로 1",
            "careAreaDetail" to "101호", "xdVal" to "126.9", "ydVal" to "37.5", "ptAge" to "${LocalDate.now().year - 81}", "ptGender" to 1, "ptRanking" to 3,
            "ptMoveYn" to 1, "ptDisease" to "치매", "ptOther" to null))
        // Takes the last care of this protector as the one just filed. This holds because requests
        // are filed one at a time.
        return backend.cares.last { it.gdNo == gd.no }.no
    }

    /** A carer answers the request with an estimate; returns the estimate's number. */
    private fun estimate(careNo: Int, carer: BackendStub.Member, oneDay: Int = 100000): Int {
        post(carer, "estimate", "estimateWrite", mapOf("careNo" to careNo, "oneDayMoney" to oneDay))
        // Matching on both careNo and mdNo finds this carer's estimate even when many carers
        // answer the same request.
        return backend.estimates.last { it.careNo == careNo && it.mdNo == carer.no }.no
    }

    // ---- the screens ----

    private fun launch(m: BackendStub.Member): ProtectorActivity = Robolectric.buildActivity(
        ProtectorActivity::class.java, Intent().putExtra("memKey", MemKey(m.apiKey, m.no))
    ).setup().get()

    /**
     * The cast throws if the container holds anything other than a NavHostFragment.
     */
    private fun FragmentActivity.host(id: Int) = supportFragmentManager.findFragmentById(id) as NavHostFragment
    private val ProtectorActivity.nav get() = host(R.id.container_protector).navController
    /**
     * The nav host's primary navigation fragment is the destination now on screen. It is null
     * before the first destination is created.
     */
    private val ProtectorActivity.screen: Fragment? get() = host(R.id.container_protector).childFragmentManager.primaryNavigationFragment
    /**
     * Null when the screen has no such container or it is not a nav host. This lets tab and step
     * be polled while screens change.
     */
    private fun Fragment.inner(id: Int): Fragment? = (childFragmentManager.findFragmentById(id) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment
    /** The main screen's tab, or the care request wizard's step. */
    private val ProtectorActivity.tab: Fragment? get() = screen?.inner(R.id.container_main)
    private val ProtectorActivity.step: Fragment? get() = screen?.inner(R.id.container_request)

    /** Dialogs shown anywhere in the activity, of type [T]. */
    private inline fun <reified T : DialogFragment> FragmentActivity.shown(): T? =
        all(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
    /**
     * Walks each fragment and, recursively, its child fragments. This way dialogs shown from
     * inside tabs or wizard steps are found too, not just those on the activity's own manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * dialog!! throws if the fragment has not built its dialog yet. The view is looked up in the
     * dialog's own window.
     */
    private fun DialogFragment.click(id: Int) = dialog!!.findViewById<View>(id).performClick()

    /**
     * requireView throws once a fragment's view is gone. This is why callers look up a.tab or
     * a.screen again after navigating instead of keeping old fragments.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)
    private fun texts(v: View) = visibleTexts(v).joinToString("|")
    /**
     * findViewByPosition only returns rows that are laid out. Callers scroll to a row, or wait,
     * before taking it.
     */
    private fun RecyclerView.row(i: Int): View = layoutManager!!.findViewByPosition(i)!!
    /**
     * -1 stands for "no adapter yet", so waits for an exact row count stay false until the list is
     * set up.
     */
    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: -1
    /** The activities [a] started since the last call, in order. */
    private fun started(a: Activity): List<Intent> = generateSequence { shadowOf(a).nextStartedActivity }.toList()
    /**
     * A wait whose condition never holds, so its result is ignored. It is used to let queued
     * main-thread work run before the next check.
     */
    private fun pause() = idleUntil(1) { false }
    /**
     * Returns the wait's outcome rather than asserting, so callers wrap it in assertTrue.
     */
    private fun ProtectorActivity.at(dest: Int) = idleUntil { nav.currentDestination?.id == dest }
    /**
     * Pops the NavController directly rather than pressing system back, then pauses so the earlier
     * destination is primary again.
     */
    private fun ProtectorActivity.back() { nav.popBackStack(); pause() }

    @Test
    fun homeShowsItsListsAndEachTapOpensItsScreen() {
        val gd = protector("home_gd")
        val carer = backend.addMember("home_md", type = 1, name = "김간병")
        // The first request gets an estimate that is marked paid, which makes it the only care
        // listed under list_caring.
        val care = request(gd).also { backend.markPaid(estimate(it, carer)) }
        request(gd) // still waiting for estimates: not a care in progress
        val a = launch(gd)
        // The popup appears because clearPrefs cleared the saved day. It has to be closed before
        // the home tab can be used.
        assertTrue(idleUntil { a.shown<OptionDialog>() != null })
        a.shown<OptionDialog>()!!.click(R.id.btn_close)
        val home = a.tab!!
        val caring = home.find<RecyclerView>(R.id.list_caring)
        // Exactly one row: the paid care, not the request still waiting for estimates.
        assertTrue(idleUntil { caring.childCount == 1 })
        assertTrue(texts(caring), texts(caring).contains("김간병"))
        val notices = home.find<RecyclerView>(R.id.list_notice)
        assertEquals(3, notices.childCount)
        assertTrue(texts(notices).contains("설 연휴 고객센터 안내"))
        assertEquals(3, home.find<RecyclerView>(R.id.list_faq).childCount)
        val banners = home.find<ViewPager2>(R.id.pager_banner)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0. rows on it is the
        // number of banners.
        assertEquals(2, rows(banners.getChildAt(0) as RecyclerView))

        // A banner opens its (absolute) link in the browser.
        (banners.getChildAt(0) as RecyclerView).row(0).performClick()
        val web = started(a).first { it.action == Intent.ACTION_VIEW }
        // Whole-URL equality shows the banner's absolute link reaches the browser intent
        // unchanged.
        assertEquals("${backend.baseUrl()}/mngr/appmngr/notifyDetail.do?notifyNo=1", web.dataString)

        caring.row(0).performClick()
        assertTrue(a.at(R.id.protector_caring))
        // The careNo argument ties the caring screen to the paid request, not to the second one.
        assertEquals(care, a.nav.currentBackStackEntry!!.arguments!!.getInt("careNo"))
        a.back()
        (a.tab!!.find<RecyclerView>(R.id.list_notice)).row(0).performClick()
        assertTrue(a.at(R.id.webview))
        // Notice row 0 opens notifyNo=5 and FAQ row 1 opens faqNo=2. Both numbers follow the order
        // in which the backend lists them.
        assertTrue(a.nav.currentBackStackEntry!!.arguments!!.getString("webUrl")!!.endsWith("/mngr/appmngr/notifyDetail.do?notifyNo=5"))
        a.back()
        (a.tab!!.find<RecyclerView>(R.id.list_faq)).row(1).performClick()
        assertTrue(a.at(R.id.webview))
        assertTrue(a.nav.currentBackStackEntry!!.arguments!!.getString("webUrl")!!.endsWith("/mngr/appmngr/faqDetail.do?faqNo=2"))
        a.back()
        // Each button navigates inside the activity. back returns to the main screen so that a.tab
        // is the home tab again for the next button.
        for ((button, dest) in listOf(R.id.btn_notice_all to R.id.my_notice, R.id.btn_faq_all to R.id.my_faq, R.id.btn_req to R.id.protector_request)) {
            a.tab!!.find<View>(button).performClick()
            assertTrue(a.at(dest))
            a.back()
        }
        a.tab!!.find<View>(R.id.btn_search).performClick()
        // Search runs as its own activity, so only the started intent's component is checked here.
        assertTrue(started(a).any { it.component?.className == SearchActivity::class.java.name })
    }

    @Test
    fun mainPopupOpensItsNoticeAndNotTodayKeepsItAwayForTheDay() {
        val gd = protector("popup_gd")
        val a = launch(gd)
        assertTrue(idleUntil { a.shown<OptionDialog>() != null })
        // The popup's banners live in a pager inside the dialog's window, not in the activity's
        // views.
        val pager = a.shown<OptionDialog>()!!.dialog!!.findViewById<ViewPager2>(R.id.pager_popup_banner)
        assertEquals(2, rows(pager.getChildAt(0) as RecyclerView))
        // Waits until the first popup page is laid out, because row(0) needs a view at position 0.
        assertTrue(idleUntil { (pager.getChildAt(0) as RecyclerView).childCount > 0 })
        // The first popup links to notice 3 ("garnevan://notice/3"): its page opens.
        (pager.getChildAt(0) as RecyclerView).row(0).performClick()
        // An in-app link moves to the webview destination inside the activity rather than starting
        // a browser intent.
        assertTrue(a.at(R.id.webview))
        assertTrue(a.nav.currentBackStackEntry!!.arguments!!.getString("webUrl")!!.endsWith("notifyDetail.do?notifyNo=3"))
        // finish ends this launch. The next launch is a new activity that reads the prefs again.
        a.finish()

        val b = launch(gd)
        assertTrue(idleUntil { b.shown<OptionDialog>() != null })
        // btn_today stores today's date in LocalDate.toString form (yyyy-MM-dd), as the next
        // assertion checks.
        b.shown<OptionDialog>()!!.click(R.id.btn_today)
        pause()
        assertEquals(LocalDate.now().toString(), prefs.today)
        b.finish()
        val c = launch(gd)
        // Waits until the home has loaded its three notices, then pauses. Only after both is the
        // missing popup a real result and not just a slow one.
        assertTrue(idleUntil { c.tab?.view?.findViewById<RecyclerView>(R.id.list_notice)?.childCount == 3 })
        pause()
        assertNull(c.shown<OptionDialog>())
    }

    @Test
    fun pendingPaymentOpensThePaymentPageAndTheBellBadgeFollowsUnreadNotifications() {
        val gd = protector("pending_gd")
        val care = request(gd)
        val est = estimate(care, backend.addMember("pending_md", type = 1)) // also a notification for gd
        // mdPayCheck answers result 0 for this estimate before any launch. The launch alone then
        // starts PayWebViewActivity with estNo set to est.
        assertEquals(0, post(gd, "estimate", "mdPayCheck", mapOf("estimateNo" to est))["result"].asInt)
        val a = launch(gd)
        var pay: Intent? = null
        // pay is set inside the wait so the intent it found is kept. started consumes intents, so
        // each poll sees only new ones.
        assertTrue(idleUntil { pay = started(a).firstOrNull { it.component?.className == PayWebViewActivity::class.java.name }; pay != null })
        assertEquals(est, pay!!.getIntExtra("estNo", 0))

        // A lambda so that the screen, its bottom navigation and the badge are looked up on each
        // call. getBadge!! throws if no badge was created for main_bell.
        val badge = { (a.screen!!.requireView().findViewById<BottomNavigationView>(R.id.btmnav_main)).getBadge(R.id.main_bell)!!.isVisible }
        assertTrue(idleUntil { badge() })
        // After notiCheckGroup the badge only hides once LOCAL_BCAST_BADGE is broadcast, so the
        // screen re-reads on that broadcast.
        post(gd, "noti", "notiCheckGroup")
        LocalBroadcastManager.getInstance(a).sendBroadcast(Intent("LOCAL_BCAST_BADGE"))
        assertTrue(idleUntil { !badge() })
        // A second carer's estimate adds a new notification. LOCAL_BCAST_FCM is the broadcast
        // after which the badge is expected back.
        estimate(care, backend.addMember("pending_md2", type = 1))
        LocalBroadcastManager.getInstance(a).sendBroadcast(Intent("LOCAL_BCAST_FCM"))
        assertTrue(idleUntil { badge() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the time picker's shapes take minutes in the legacy path code
    fun myRequestsPageAndTheWizardFilesANewOneThatTheListShows() {
        val gd = protector("quest_gd")
        // Eleven requests fill more than one page. With the header row, the list reaches 12 only
        // after paging.
        repeat(11) { request(gd) }
        // Saving today's date keeps the main popup from covering the tabs.
        prefs.saveToday(LocalDate.now().toString())
        val a = launch(gd)
        // Setting selectedItemId switches the inner tab. The tab is then recognised by its class's
        // simple name.
        a.screen!!.requireView().findViewById<BottomNavigationView>(R.id.btmnav_main).selectedItemId = R.id.main_quest
        assertTrue(idleUntil { a.tab?.javaClass?.simpleName == "QuestFragment" })
        val list = a.tab!!.find<RecyclerView>(R.id.list_qst)
        assertTrue(idleUntil { rows(list) > 1 })
        // One large scroll reaches the list's end, which is what asks for the second page.
        list.scrollBy(0, 100000)
        assertTrue(idleUntil { rows(list) == 12 }) // the header and both pages

        a.tab!!.find<View>(R.id.btn_req).performClick()
        assertTrue(idleUntil { a.step?.javaClass?.simpleName == "CareClazzFragment" })
        // btn_submit is each step's next button. It is found anew on every call because each step
        // is a new fragment.
        fun next() = a.step!!.find<View>(R.id.btn_submit)
        // Each step keeps next disabled until its own choices are made; this check repeats on
        // every step.
        assertFalse(next().isEnabled)
        a.step!!.find<View>(R.id.btn_expert).performClick(); pause()
        assertTrue(next().isEnabled)
        next().performClick()
        assertTrue(idleUntil { a.step?.javaClass?.simpleName == "CareKindFragment" })
        assertFalse(next().isEnabled)
        a.step!!.find<View>(R.id.btn_part_time).performClick(); pause()
        next().performClick()

        assertTrue(idleUntil { a.step?.javaClass?.simpleName == "CareDateFragment" })
        assertFalse(next().isEnabled)
        // Both date pickers are confirmed with their default selection. The filed dates are read
        // back at the end rather than assumed.
        for (field in listOf(R.id.edit_start, R.id.edit_end)) {
            a.step!!.find<View>(field).performClick()
            assertTrue(idleUntil { a.shown<MaterialDatePicker<*>>() != null })
            a.shown<MaterialDatePicker<*>>()!!.click(R.id.confirm_button)
            pause()
        }
        assertTrue(next().isEnabled)
        next().performClick()

        assertTrue(idleUntil { a.step?.javaClass?.simpleName == "CareTimeFragment" })
        // Switches the time picker to keyboard mode so the hour can be typed. It presses PM only
        // when pm is set, then confirms with OK.
        fun pickTime(field: Int, hour: String, pm: Boolean) {
            a.step!!.find<View>(field).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = a.shown<MaterialTimePicker>()!!
            picker.click(R.id.material_timepicker_mode_button)
            shadowOf(Looper.getMainLooper()).idle()
            if (pm) picker.click(R.id.material_clock_period_pm_button)
            val hourBox = picker.dialog!!.findViewById<ViewGroup>(R.id.material_hour_text_input)
            // The hour field is a container with the EditText deeper inside. editTexts finds it
            // depth-first.
            editTexts(hourBox).first().setText(hour)
            picker.click(R.id.material_timepicker_ok_button)
            shadowOf(Looper.getMainLooper()).idle()
        }
        pickTime(R.id.edit_start, "9", pm = false)
        pickTime(R.id.edit_end, "6", pm = false) // 6 AM: before the start, refused
        assertFalse(next().isEnabled)
        // A refused end time is cleared, not kept, so the step stays disabled.
        assertEquals("", a.step!!.find<TextView>(R.id.edit_end).text.toString())
        // 6 PM is after the 9 AM start, so it is accepted and later filed as "18:00".
        pickTime(R.id.edit_end, "6", pm = true)
        assertTrue(next().isEnabled)
        next().performClick()

        assertTrue(idleUntil { a.step?.javaClass?.simpleName == "CarePlaceFragment" })
        // The address field starts DaumPostcodeActivity for a result. The test builds that
        // activity itself from the same intent.
        a.step!!.find<View>(R.id.edit_place).performClick()
        val postcode = generateSequence { shadowOf(a).nextStartedActivityForResult }
            .first { it.intent.component?.className == DaumPostcodeActivity::class.java.name }
        val page = Robolectric.buildActivity(DaumPostcodeActivity::class.java, postcode.intent).setup().get()
        // Reaches the page's "MobileApp" JavaScript interface by reflection and calls processDATA
        // with five strings, as the page's script would. The second string is the address that
        // must appear in edit_place.
        val bridge = shadowOf(page.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("MobileApp")
        bridge.javaClass.getMethod("processDATA", String::class.java, String::class.java, String::class.java, String::class.java, String::class.java)
            .invoke(bridge, "04000", "서울 마포구 월드컵북로 400", "126.89", "37.57", "11440")
        // The postcode activity finishes after the call. Its result code and intent are then
        // handed to the wizard with receiveResult.
        assertTrue(page.isFinishing)
        shadowOf(a).receiveResult(postcode.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        pause()
        assertEquals("서울 마포구 월드컵북로 400", a.step!!.find<TextView>(R.id.edit_place).text.toString())
        // An address alone is not enough; the step needs the detail line as well.
        assertFalse(next().isEnabled)
        a.step!!.find<EditText>(R.id.edit_place_detail).setText("3층"); pause()
        assertTrue(next().isEnabled)
        next().performClick()

        assertTrue(idleUntil { a.step?.javaClass?.simpleName == "PatientFragment" })
        // Sets the wheel by index, not by shown label, then confirms with the dialog's button.
        fun pick(field: Int, index: Int) {
            a.step!!.find<View>(field).performClick()
            assertTrue(idleUntil { a.shown<BottomPickDialog>() != null })
            val dialog = a.shown<BottomPickDialog>()!!
            dialog.dialog!!.findViewById<NumberPicker>(R.id.wheel).value = index
            dialog.click(R.id.button)
            pause()
        }
        // Index 40 is filed as ptAge "1940", as asserted further down.
        pick(R.id.edit_age, 40)
        a.step!!.find<View>(R.id.btn_female).performClick()
        // Index 2 on the rank wheel is filed as ptRanking 3.
        pick(R.id.edit_rank, 2)
        assertFalse(next().isEnabled)
        a.step!!.find<View>(R.id.btn_movable_y).performClick(); pause()
        assertTrue(next().isEnabled)
        next().performClick()

        // Filing the last step returns to protector_main.
        assertTrue(idleUntil { a.nav.currentDestination?.id == R.id.protector_main })
        // req is the JSON the app posted, so the fields are compared exactly as sent.
        val filed = backend.cares.last { it.gdNo == gd.no }.req
        // btn_expert is filed as careWhat 1 and btn_part_time as careKind 1.
        assertEquals(1, filed["careWhat"].asInt)
        assertEquals(1, filed["careKind"].asInt)
        assertEquals("09:00", filed["startCareTime"].asString)
        assertEquals("18:00", filed["endCareTime"].asString)
        assertEquals("서울 마포구 월드컵북로 400", filed["careArea"].asString)
        assertEquals("3층", filed["careAreaDetail"].asString)
        assertEquals(1, filed["ptGender"].asInt) // female
        assertEquals(3, filed["ptRanking"].asInt)
        assertEquals("1940", filed["ptAge"].asString) // the picked birth year
        // The form sends its dates as yyyyMMdd; the list shows them as the stand-in hands them out, yyyy-MM-dd.
        val (start, end) = listOf("startDate", "endDate").map { LocalDate.parse(filed[it].asString, DateTimeFormatter.BASIC_ISO_DATE) }
        // The main screen's views are made anew on the way back: the list is looked up each time and scrolled to its end
        // (a scroll while the first page loads pages nothing).
        fun shown() = a.tab!!.find<RecyclerView>(R.id.list_qst)
        // Each poll scrolls up a little and then to the end, which asks for the next page again if
        // an earlier scroll came too early. 13 rows means the header plus twelve requests.
        assertTrue(idleUntil { shown().scrollBy(0, -50); shown().scrollBy(0, 100000); rows(shown()) == 13 })
        shown().scrollToPosition(0) // the new request heads the list
        // Row 1 is the first request under the header. LocalDate.toString prints yyyy-MM-dd, the
        // form the list shows.
        assertTrue(idleUntil { shown().layoutManager!!.findViewByPosition(1)?.let { texts(it).contains("$start ~ $end") } == true })
    }

    /**
     * EditText is a leaf here: it is a TextView, not a ViewGroup, so the walk stops at it.
     */
    private fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the protector's only request from the request tab. */
    private fun openRequest(gd: BackendStub.Member): ProtectorActivity {
        // Saving today's date keeps the popup away so the request tab can be tapped.
        prefs.saveToday(LocalDate.now().toString())
        val a = launch(gd)
        a.screen!!.requireView().findViewById<BottomNavigationView>(R.id.btmnav_main).selectedItemId = R.id.main_quest
        // Two rows means the header plus the single request, so row 1 is that request.
        assertTrue(idleUntil { a.tab?.view?.findViewById<RecyclerView>(R.id.list_qst)?.let { rows(it) } == 2 })
        a.tab!!.find<RecyclerView>(R.id.list_qst).row(1).performClick()
        assertTrue(a.at(R.id.protector_qst_detail))
        return a
    }

    @Test
    fun requestDetailEstimatesAndPaymentThenDelete() {
        val gd = protector("detail_gd")
        val care = request(gd)
        // 박간병 answers first at the default 100,000 a day. Ten more carers make 11 estimates, 12
        // rows with the header.
        val first = estimate(care, backend.addMember("detail_md0", type = 1, name = "박간병"))
        for (i in 1..10) estimate(care, backend.addMember("detail_md$i", type = 1))
        val a = openRequest(gd)
        val detail = a.screen!!
        // The age shows as 81세 only once the detail has loaded. It is derived from the birth year
        // that request sent.
        assertTrue(idleUntil { detail.find<TextView>(R.id.txt_age).text.toString() == "81세" })
        assertTrue(texts(detail.requireView()).contains("${LocalDate.now()} ~ ${LocalDate.now().plusDays(2)}"))
        assertTrue(detail.find<TextView>(R.id.txt_care_place).text.contains("서울 마포구 월드컵로 1"))
        assertEquals("치매", detail.find<TextView>(R.id.txt_disease).text.toString())

        press(detail.find(R.id.btn_est))
        assertTrue(a.at(R.id.protector_est_in))
        val list = a.screen!!.find<RecyclerView>(R.id.list_est)
        assertTrue(idleUntil { rows(list) > 1 })
        list.scrollBy(0, 100000)
        assertTrue(idleUntil { rows(list) == 12 }) // the header and both pages
        // Returns to the top after the long scroll and pauses, so row 1 is laid out before row(1)
        // reads it.
        list.scrollToPosition(1); pause()
        assertTrue(texts(list.row(1)), texts(list.row(1)).contains("박간병"))
        list.row(1).findViewById<View>(R.id.btn_view).performClick()
        assertTrue(a.at(R.id.protector_est_detail))
        val est = a.screen!!
        // Three days at 100,000 give the 300,000 care total and a 30,000 fee, with 333,000 as the
        // asserted total.
        assertTrue(idleUntil { est.find<TextView>(R.id.txt_total).text.contains("333,000") })
        assertTrue(est.find<TextView>(R.id.txt_care_total).text.contains("300,000"))
        assertTrue(est.find<TextView>(R.id.txt_fee).text.contains("30,000"))
        press(est.find(R.id.btn_pay))
        var pay: Intent? = null
        assertTrue(idleUntil { pay = started(a).firstOrNull { it.component?.className == PayWebViewActivity::class.java.name }; pay != null })
        assertEquals(first, pay!!.getIntExtra("estNo", 0))
        // Paying flags the estimate as payIng on the backend, alongside opening the payment page
        // for it.
        assertTrue(backend.estimates.first { it.no == first }.payIng)

        // Two pops leave the estimate detail and the estimate list, back to the request detail.
        a.back(); a.back()
        assertTrue(a.at(R.id.protector_qst_detail))
        a.screen!!.find<View>(R.id.btn_action).performClick()
        assertTrue(idleUntil { a.shown<ChoiceDialog>() != null })
        a.shown<ChoiceDialog>()!!.click(R.id.btn_positive)
        assertTrue(idleUntil { a.nav.currentDestination?.id == R.id.protector_main })
        // Confirming the delete flags the care as deleted on the backend. The request tab then
        // shows only its header row.
        assertTrue(backend.care(care).deleted)
        assertTrue(idleUntil { a.tab?.view?.findViewById<RecyclerView>(R.id.list_qst)?.let { rows(it) } == 1 })
    }

    @Test
    fun payAndDeleteAreRefusedOnceTheRequestIsMatchedMeanwhile() {
        val gd = protector("matched_gd")
        val care = request(gd)
        val mine = estimate(care, backend.addMember("matched_md1", type = 1))
        val other = estimate(care, backend.addMember("matched_md2", type = 1))
        val a = openRequest(gd)
        press(a.screen!!.find(R.id.btn_est))
        assertTrue(a.at(R.id.protector_est_in))
        val list = a.screen!!.find<RecyclerView>(R.id.list_est)
        // Three rows: the header and the two estimates.
        assertTrue(idleUntil { rows(list) == 3 })
        list.row(1).findViewById<View>(R.id.btn_view).performClick()
        assertTrue(a.at(R.id.protector_est_detail))
        // Waits for the detail to load before the backend changes underneath it.
        assertTrue(idleUntil { a.screen!!.find<TextView>(R.id.txt_total).text.isNotEmpty() })
        backend.markPaid(other) // another estimate of the request is paid meanwhile
        // The refusal comes from pressing pay after the other estimate was paid. It is shown in a
        // ChoiceDialog, no payment page starts and mine stays not payIng.
        press(a.screen!!.find(R.id.btn_pay))
        assertTrue(idleUntil { a.shown<ChoiceDialog>() != null })
        assertTrue(texts(a.shown<ChoiceDialog>()!!.dialog!!.window!!.decorView).contains(a.getString(R.string.msg_pay_disable_by_matching_other)))
        assertTrue(started(a).none { it.component?.className == PayWebViewActivity::class.java.name })
        assertFalse(backend.estimates.first { it.no == mine }.payIng)
        a.shown<ChoiceDialog>()!!.click(R.id.btn_positive)

        a.back(); a.back()
        assertTrue(a.at(R.id.protector_qst_detail))
        a.screen!!.find<View>(R.id.btn_action).performClick()
        assertTrue(idleUntil { a.shown<ChoiceDialog>() != null })
        a.shown<ChoiceDialog>()!!.click(R.id.btn_positive)
        // Deleting a matched request is refused with the msg_qst_ing toast, and the care stays
        // undeleted.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.msg_qst_ing) })
        assertFalse(backend.care(care).deleted)
    }

    /** Plays the payment page's part: its bridge call with the given param. */
    private fun PayWebViewActivity.page(param: String) {
        // Calls the "android" interface's resolvePromise by reflection with the JSON the page
        // would pass. param is placed in that JSON unquoted-escaped, so it must be a plain word.
        val bridge = shadowOf(findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android")
        bridge.javaClass.getMethod("resolvePromise", String::class.java)
            .invoke(bridge, """{"data":{"gubun":"payWebView","param":"$param"}}""")
        // Pauses so that whatever the bridge call posts to the main thread runs before the caller
        // checks.
        pause()
    }

    @Test
    fun paymentPageBridgeCallsDoWhatTheActivitySays() {
        val gd = protector("bridge_gd")
        val est = estimate(request(gd), backend.addMember("bridge_md", type = 1))
        // Each open builds a new PayWebViewActivity from IntentFactory.payIntent, so every bridge
        // call is tried on a fresh page.
        fun open(): PayWebViewActivity = Robolectric.buildActivity(PayWebViewActivity::class.java,
            app.util2.IntentFactory.payIntent(RuntimeEnvironment.getApplication(), MemKey(gd.apiKey, gd.no), est)).setup().get()

        val loaded = open()
        // The page loads paymentDetail.do for this estimate's number.
        assertEquals("${backend.baseUrl()}/pgPay/paymentDetail.do?estimateNo=$est", shadowOf(loaded.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // goback finishes the page at once, with no dialog.
        loaded.page("goback")
        assertTrue(loaded.isFinishing)

        // gohome finishes the page and starts ProtectorActivity with the same MemKey.
        val home = open().apply { page("gohome") }
        assertTrue(home.isFinishing)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ProtectorActivity::class.java.name, next.component?.className)
        assertEquals(MemKey(gd.apiKey, gd.no), next.getParcelableExtra<MemKey>("memKey"))

        // dontPay and overPay first show a ChoiceDialog. The page finishes only after its positive
        // button.
        for (param in listOf("dontPay", "overPay")) {
            val page = open().apply { page(param) }
            val popup = page.shown<ChoiceDialog>()!!
            assertFalse(page.isFinishing)
            popup.click(R.id.btn_positive); pause()
            assertTrue(param, page.isFinishing)
        }
        // notGoback also shows a dialog, but its positive button leaves the page open.
        val stay = open().apply { page("notGoback") }
        stay.shown<ChoiceDialog>()!!.click(R.id.btn_positive); pause()
        assertFalse(stay.isFinishing)

        // A card app's link with no package in it is handed to that app.
        val link = Uri.parse("ispmobile://pay?order=$est")
        val card = open()
        // Calls the WebViewClient directly with a hand-built request for the card app's scheme
        // link. true means the WebView does not load it itself, and the started intent carries the
        // same Uri.
        assertTrue(shadowOf(card.findViewById<WebView>(R.id.web_view)).webViewClient.shouldOverrideUrlLoading(card.findViewById(R.id.web_view),
            object : WebResourceRequest {
                override fun getUrl() = link
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }))
        assertEquals(link, shadowOf(card).nextStartedActivity.data)
    }

    /**
     * Taps search on a fresh home and builds SearchActivity from the captured intent, since the
     * activity does not start by itself here.
     */
    private fun search(gd: BackendStub.Member): SearchActivity {
        val a = launch(gd)
        pause()
        (a.tab!!.find<View>(R.id.btn_search)).performClick()
        val intent = started(a).first { it.component?.className == SearchActivity::class.java.name }
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }
    /**
     * The same lookup as ProtectorActivity.screen, on the search activity's container.
     */
    private val SearchActivity.screen: Fragment? get() = host(R.id.container_search).childFragmentManager.primaryNavigationFragment

    @Test
    fun facilitySearchByRegionAndNameWithPagingAndADetailThatDials() {
        val gd = protector("search_gd")
        prefs.saveToday(LocalDate.now().toString())
        val s = search(gd)
        val list = s.screen!!.find<RecyclerView>(R.id.list_search)
        // The stored region (Daegu, all districts, the default) is searched at once: 21 facilities, 20 a page.
        s.screen!!.find<View>(R.id.btn_action).performClick()
        // The first page holds 20 of the 21 facilities.
        assertTrue(idleUntil { rows(list) == 20 })
        assertEquals("대구광역시", s.screen!!.find<TextView>(R.id.area_txt).text.toString())
        list.scrollBy(0, 100000)
        // Scrolling to the end loads the 21st.
        assertTrue(idleUntil { rows(list) == 21 })

        s.screen!!.find<View>(R.id.btn_area).performClick()
        assertTrue(idleUntil { s.shown<AreaSelectDialog>() != null })
        val dialog = s.shown<AreaSelectDialog>()!!
        // The dialog has numbered slot layouts looked up by name through slot. Only the visible
        // ones hold a province.
        val rowsShown = (1..20).map { dialog.dialog!!.findViewById<View>(slot(it)) }.filter { it.visibility == View.VISIBLE }
        assertEquals(4, rowsShown.size) // one row a province, no empty slots
        assertEquals("서울특별시", rowsShown[0].findViewById<TextView>(R.id.select_area_txt).text.toString())
        rowsShown[0].performClick(); pause()
        val districts = rowsShown[0].findViewById<RecyclerView>(R.id.list_si)
        assertEquals(4, rows(districts)) // 전체 and three districts
        assertTrue(districts.height > 0)
        // Row 2 comes after 전체 and one other district.
        districts.row(2).findViewById<View>(R.id.btn_si).performClick(); pause() // 마포구
        dialog.click(R.id.btn_complete)
        assertTrue(idleUntil { s.shown<AreaSelectDialog>() == null })
        // The assertions expect the choice to be stored as si "11" and gu "440".
        assertEquals("11", prefs.searchSi)
        assertEquals("440", prefs.searchGu)
        assertTrue(idleUntil { s.screen!!.find<TextView>(R.id.area_txt).text.toString() == "서울특별시 마포구" })
        // The chosen district has no facilities, so the empty layout shows and the list has no
        // rows.
        assertTrue(idleUntil { s.screen!!.find<View>(R.id.empty_lyt).visibility == View.VISIBLE && rows(list) == 0 })

        // Closing the dialog keeps the stored region and searches nothing.
        s.screen!!.find<View>(R.id.btn_area).performClick()
        assertTrue(idleUntil { s.shown<AreaSelectDialog>() != null })
        s.shown<AreaSelectDialog>()!!.click(R.id.btn_close)
        assertTrue(idleUntil { s.shown<AreaSelectDialog>() == null })
        // btn_close leaves the stored district as it was.
        assertEquals("440", prefs.searchGu)

        // The next search starts in the stored region.
        val again = search(gd)
        assertTrue(idleUntil { again.screen!!.find<TextView>(R.id.area_txt).text.toString() == "서울특별시 마포구" })
        // Writes the region keys straight into prefs so the next search launch starts from them.
        prefs.prefs.edit().putString("garnevan.prefs.searchSi", "27").putString("garnevan.prefs.searchGu", "0").commit()
        val named = search(gd)
        val found = named.screen!!.find<RecyclerView>(R.id.list_search)
        named.screen!!.find<EditText>(R.id.edit_search).setText("수성")
        named.screen!!.find<View>(R.id.btn_action).performClick()
        assertTrue(idleUntil { rows(found) == 1 })
        assertTrue(texts(found.row(0)).contains("수성 요양원"))
        found.row(0).performClick()
        assertTrue(idleUntil { named.screen?.javaClass?.simpleName == "SearchDetailFragment" })
        val d = named.screen!!
        assertTrue(idleUntil { d.find<TextView>(R.id.txt_name).text.toString() == "수성 요양원" })
        assertTrue(d.find<TextView>(R.id.txt_address).text.contains("대구광역시 수성구 달구벌대로 1"))
        assertEquals("노인요양시설", d.find<TextView>(R.id.txt_type).text.toString()) // the type line, not the name again
        assertTrue(idleUntil { rows(d.find<RecyclerView>(R.id.list_non_salary)) > 0 }) // the list diffs off the main thread
        // 12 men and 31 women of 49 places: the total 현원 is theirs, 가능 the places.
        assertEquals("현원 43명", d.find<TextView>(R.id.txt_total_now).text.toString())
        assertEquals("가능 49명", d.find<TextView>(R.id.txt_total_available).text.toString())
        d.find<View>(R.id.btn_phone).performClick()
        // The number is dialled with no separators between its segments.
        assertEquals("tel:0537632210", started(named).first { it.action == Intent.ACTION_DIAL }.dataString)
        press(d.find(R.id.btn_homepage))
        assertEquals("https://suseong-care.example/", started(named).first { it.action == Intent.ACTION_VIEW }.dataString)
        // A last phone segment that begins with 0 is dialled whole.
        prefs.prefs.edit().putString("garnevan.prefs.searchSi", "11").commit()
        val seoul = search(gd)
        val gangnam = seoul.screen!!.find<RecyclerView>(R.id.list_search)
        seoul.screen!!.find<EditText>(R.id.edit_search).setText("강남")
        seoul.screen!!.find<View>(R.id.btn_action).performClick()
        assertTrue(idleUntil { rows(gangnam) == 1 })
        gangnam.row(0).performClick()
        assertTrue(idleUntil { seoul.screen?.javaClass?.simpleName == "SearchDetailFragment" && seoul.screen!!.find<TextView>(R.id.txt_name).text.toString() == "강남 요양원" })
        seoul.screen!!.find<View>(R.id.btn_phone).performClick()
        assertEquals("tel:0234520710", started(seoul).first { it.action == Intent.ACTION_DIAL }.dataString)
    }

    /**
     * Slot ids are looked up by resource name, from si1_lyt to si20_lyt, in the application's
     * package.
     */
    private fun slot(i: Int): Int = RuntimeEnvironment.getApplication().resources.getIdentifier("si${i}_lyt", "id", RuntimeEnvironment.getApplication().packageName)
}
