/*
 * Exercises MemberRepository and the calls built on it over real HTTP, through the client
 * ApiClients builds for "member", against the shared backend object. Each test first puts members,
 * blocks, cares, notes or estimates into the backend's lists. It then takes the first Result from
 * the returned flow and checks how result codes, paging arguments, stored login state and
 * transport failures reach the caller.
 */
package com.zalrinex.garnevan

import android.content.Context
import android.net.ConnectivityManager
import app.api.ApiClients
import app.api2.MemberApi
import app.di.ViewModelFactories
import app.repository.coroutines.CheckGoingPayCollector
import app.repository.coroutines.LogoutCall
import app.repository.coroutines.outMemberAct
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginReq
import com.zalrinex.garnevan.model.exception.NoNetworkException
import com.zalrinex.garnevan.model.exception.ServerException
import com.zalrinex.garnevan.model.ui.common.form.SignOutForm
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStub

/** Repository calls reach the stand-in through the app's own ApiClients and interceptors. */
@RunWith(AppRunner::class)
class DataLayerTest {
    /**
     * A getter rather than a stored value, so every use reads the application Robolectric set up
     * for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy so that the preferences and the HTTP client are built inside a test, once the
     * application exists; both come from the app's own factories, so requests pass the same
     * interceptors as in the app.
     */
    private val repository by lazy {
        MemberRepository(AppPrefs.getInstance(context), ApiClients.build(context, "member").create(MemberApi::class.java))
    }

    @Test
    fun loginMapsResultCodesAndStoresTheMember() = runBlocking {
        // The member is given an explicit password so that the wrong one below differs from it.
        val member = backend.addMember("data_login", pw = "secret1!")
        // A wrong password for an existing id comes back as Failure(100), not as an exception.
        assertEquals(Result.Failure(100), repository.requestLogin(LoginReq("data_login", "wrong", "", 0)).first())
        // An id the backend does not hold comes back as Failure(103), a code distinct from the
        // wrong-password case.
        assertEquals(Result.Failure(103), repository.requestLogin(LoginReq("data_nobody", "secret1!", "", 0)).first())
        val ok = repository.requestLogin(LoginReq("data_login", "secret1!", "fcm", 0)).first()
        // A successful login hands back the member's apiKey in the data.
        assertEquals(member.apiKey, (ok as Result.Success).data.apiKey)
        // Besides returning the member, a successful login stores its key and number in AppPrefs.
        assertEquals(MemKey(member.apiKey, member.no), AppPrefs.getInstance(context).memKey)
    }

    @Test
    fun pagingRequestsAskForThePage() = runBlocking {
        // The member owning the blocks; its key is what the request sends.
        val owner = backend.addMember("data_pager")
        val key = MemKey(owner.apiKey, owner.no)
        // Three blocked members, numbered 900 to 902, all owned by the same member, so the total
        // count is 3.
        repeat(3) { backend.blocks += BackendStub.Block(900 + it, owner.no, backend.addMember("data_blocked_$it").no) }
        // Page 2 with a size of 2 over three blocks leaves a single row, which proves the page
        // number reaches the request.
        val page = repository.blockMemberList(key, 2, 2).first() as Result.Success
        assertEquals(1, page.data.blockList.size)
        // The total count covers every block, not just the page returned.
        assertEquals(3, page.data.pagingList.totalCnt)
        // A care's notes: the care number and the page each reach their own field of the request.
        backend.cares += BackendStub.Care(8001, owner.no, JsonObject())
        // Three notes of care 8001, so page 2 of size 2 again holds one note.
        repeat(3) { backend.notes += BackendStub.Note(8100 + it, 8001, "2026-12-0${it + 1}", "note $it", emptyList()) }
        // The notes call goes through the auth factory rather than the repository built above.
        val notes = ViewModelFactories.authFactory(context).selbeTraList(key, 8001, 2, 2).first() as Result.Success
        assertEquals(1, notes.data.selbeTraList.size)
        assertEquals(3, notes.data.pagingList.totalCnt)
    }

    @Test
    fun codesThatCountAsSuccess() = runBlocking {
        // A member with no care yet, for the check below.
        val payer = backend.addMember("data_payer")
        val key = MemKey(payer.apiKey, payer.no)
        val care = ViewModelFactories.authFactory(context)
        // With no care in progress the pay check still succeeds, carrying null.
        assertEquals(Result.Success(null), flow(CheckGoingPayCollector(key, care)).first())
        backend.cares += BackendStub.Care(7001, payer.no, JsonObject())
        // An estimate marked payIng on the member's care; the payee is a carer (type 1).
        backend.estimates += BackendStub.Estimate(7002, 7001, backend.addMember("data_payee", type = 1).no, 50000, payIng = true)
        // Once a payment is in progress the check succeeds with that estimate's number, 7002.
        assertEquals(Result.Success(7002), flow(CheckGoingPayCollector(key, care)).first())
        // A member banned on the backend; logging it out is still reported as Success(Unit).
        val banned = backend.addMember("data_banned").also { backend.ban(it.no) }
        assertEquals(Result.Success(Unit), flow(LogoutCall(banned.no, repository)).first())
        // Withdrawing succeeds with SnsType.NONE for a member that joined without a social login.
        assertEquals(Result.Success(SnsType.NONE), flow<Result<*>> { outMemberAct(key, SignOutForm("bye"), repository) }.first())
        // Withdrawing a second time still yields the same success, so a repeated withdrawal is not
        // an error.
        assertEquals(Result.Success(SnsType.NONE), flow<Result<*>> { outMemberAct(key, SignOutForm("again"), repository) }.first())
    }

    @Test
    fun failuresOnTheWayReachTheCallerAsServerOrNoNetworkErrors() = runBlocking {
        // The port is kept so that the backend can come back at the same base URL that the client
        // was built with.
        val port = backend.baseUrl().substringAfterLast(':').toInt()
        // With the backend stopped the connection fails, and that failure surfaces as
        // ServerException.
        backend.stop()
        // fail() runs only if the call returns normally; an exception of any other type fails the
        // test on its own.
        try {
            repository.requestLogin(LoginReq("x", "y", "", 0)).first()
            fail()
        } catch (e: ServerException) {
        } finally {
            // Restarting in finally keeps the backend up for later tests even when the assertion
            // fails.
            backend.start(port)
        }
        // Robolectric's shadow lets the test remove the active network.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // With no active network, the request fails as NoNetworkException, even though the backend
        // is running again.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            repository.requestLogin(LoginReq("x", "y", "", 0)).first()
            fail()
        } catch (e: NoNetworkException) {
        }
    }
}
