/*
 * Each call builds a new repository object. Every API-backed repository gets its service from
 * ServiceResolver, using the shared ApiClients instance, the context and a slice name. The member
 * repository also receives AppPrefs. The public functions form two groups that hand out the same
 * repositories under different names, one group per activity factory, in that factory's argument
 * order.
 */
package app.di

import android.content.Context
import app.api.ApiClients
import app.api2.CareApi
import app.api2.EstimateApi
import app.api2.MemberApi
import app.api2.NotiApi
import app.api2.ReviewApi
import app.navigation.ServiceResolver
import app.prefs.AppPrefs
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.EstimateRepository
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.MemberSettingsHolder
import app.repository.coroutines.NaverStaticMapRepository
import app.repository.coroutines.NotiRepository

/**
 * Builds the repositories that the activities' view-model factories take, each on a client for its
 * URL slice (CryptConfig.baseUrl + "/" + slice + "/").
 */
object ViewModelFactories {

    /**
     * Builds the service for one slice, so each slice name is written only once, in the private
     * builders below.
     */
    private fun <T> api(ctx: Context, slice: String, cls: Class<T>): T =
        ServiceResolver.resolve(ApiClients.instance, ctx, slice, cls)

    private fun careRepository(ctx: Context) = CareRepositoryImpl(api(ctx, "care", CareApi::class.java))

    private fun estimateRepository(ctx: Context) = EstimateRepository(api(ctx, "estimate", EstimateApi::class.java))

    private fun memberRepository(ctx: Context) =
        MemberRepository(AppPrefs.getInstance(ctx), api(ctx, "member", MemberApi::class.java))

    private fun notiRepository(ctx: Context) = NotiRepository(api(ctx, "noti", NotiApi::class.java))

    /**
     * Takes no context because it uses the ready-made naverOpenApi client rather than a resolved
     * slice.
     */
    private fun staticMapRepository() = NaverStaticMapRepository(ApiClients.naverOpenApi)

    // ProtectorActivity's factory, in its argument order.
    fun authFactory(ctx: Context) = careRepository(ctx)

    fun paymentFactory(ctx: Context) = estimateRepository(ctx)

    fun configFactory(ctx: Context) = memberRepository(ctx)

    fun userFactory(ctx: Context) = notiRepository(ctx)

    /**
     * The only builder with no shared private helper: MemberSettingsHolder on the "review" slice.
     * The CarerActivity group has no counterpart to it.
     */
    fun reportFactory(ctx: Context) = MemberSettingsHolder(api(ctx, "review", ReviewApi::class.java))

    fun noticFactory() = staticMapRepository()

    // CarerActivity's factory, in its argument order.
    fun attachRepository(ctx: Context) = careRepository(ctx)

    fun attachExpertCareRepository(ctx: Context) = estimateRepository(ctx)

    fun attachUserRepository(ctx: Context) = memberRepository(ctx)

    fun attachAuthRepository(ctx: Context) = notiRepository(ctx)

    fun attachAppRepository() = staticMapRepository()
}
