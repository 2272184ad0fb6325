/*
 * Maps the backend's member operations to suspend functions: login and registration, phone
 * certification, profile reads and edits on parallel gd and md paths, ID and password recovery,
 * paged history lists, blocking, and file uploads. Every call except the two uploads posts a
 * single request object as the JSON body. Each decodes the app's own Response envelope around a
 * typed payload, or around Any. Paths have no leading slash, so they resolve beneath the base
 * URL's path.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Multipart
import retrofit2.http.Part
import okhttp3.MultipartBody

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.data.member.AutoLoginReq
import com.zalrinex.garnevan.model.data.member.BlockMemberListData
import com.zalrinex.garnevan.model.data.member.BlockMemberNReq
import com.zalrinex.garnevan.model.data.member.BlockMemberYReq
import com.zalrinex.garnevan.model.data.member.ChangeMemberPwReq
import com.zalrinex.garnevan.model.data.member.ChangeMyProPwReq
import com.zalrinex.garnevan.model.data.member.ChangePhoneNumReq
import com.zalrinex.garnevan.model.data.member.CheckMemberIdFindPwReq
import com.zalrinex.garnevan.model.data.member.CheckMemberIdReq
import com.zalrinex.garnevan.model.data.member.FindMemberIdData
import com.zalrinex.garnevan.model.data.member.FindMemberIdReq
import com.zalrinex.garnevan.model.data.member.GdMemberPrDetailData
import com.zalrinex.garnevan.model.data.member.GdMyproMainData
import com.zalrinex.garnevan.model.data.member.IsServiceYnCheckReq
import com.zalrinex.garnevan.model.data.member.LoginData
import com.zalrinex.garnevan.model.data.member.LoginReq
import com.zalrinex.garnevan.model.data.member.LogoutReq
import com.zalrinex.garnevan.model.data.member.MdMemberPrDetailData
import com.zalrinex.garnevan.model.data.member.MdMyproMainData
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailData
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReq
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListReq
import com.zalrinex.garnevan.model.data.member.MemberCertFileData
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.data.member.MemberUseMdListData
import com.zalrinex.garnevan.model.data.member.ModGdMemberPrReq
import com.zalrinex.garnevan.model.data.member.ModMdMemberPrReq
import com.zalrinex.garnevan.model.data.member.OutMemberActReq
import com.zalrinex.garnevan.model.data.member.PhoneCertChangePhoneNumData
import com.zalrinex.garnevan.model.data.member.PhoneCertChangePhoneNumReq
import com.zalrinex.garnevan.model.data.member.PhoneCertData
import com.zalrinex.garnevan.model.data.member.PhoneCertFindIdReq
import com.zalrinex.garnevan.model.data.member.PhoneCertFindPIdData
import com.zalrinex.garnevan.model.data.member.PhoneCertFindPwData
import com.zalrinex.garnevan.model.data.member.PhoneCertFindPwReq
import com.zalrinex.garnevan.model.data.member.PhoneCertReq
import com.zalrinex.garnevan.model.data.member.RegMedicMemberReq
import com.zalrinex.garnevan.model.data.member.RegMemberReq
import com.zalrinex.garnevan.model.data.member.RgEstimateListData
import com.zalrinex.garnevan.model.data.member.SearchAreaData
import com.zalrinex.garnevan.model.data.member.SearchAreaReq
import com.zalrinex.garnevan.model.data.member.UploadProfileData

/**
 * The return types are the body type and not retrofit2.Response, so a non-2xx HTTP status makes a
 * call throw HttpException. Only a 2xx reply comes back as a returned envelope.
 */
interface MemberApi {

    /**
     * Login, both registration calls and autoLogin all decode the same LoginData payload, so code
     * that stores a signed-in session can handle their results alike.
     */
    @POST("login.do")
    suspend fun login(@Body req: LoginReq): Response<LoginData>

    @POST("regMember.do")
    suspend fun registerMember(@Body req: RegMemberReq): Response<LoginData>

    @POST("regMedicMember.do")
    suspend fun registerMedicMember(@Body req: RegMedicMemberReq): Response<LoginData>

    /**
     * Response<Any> leaves the payload untyped, because the converter builds a generic structure
     * for whatever JSON arrives. Callers of this and every other Any-returning call should rely
     * only on the envelope.
     */
    @POST("logout.do")
    suspend fun logout(@Body req: LogoutReq): Response<Any>

    @POST("autoLogin.do")
    suspend fun autoLogin(@Body req: AutoLoginReq): Response<LoginData>

    @POST("outMemberAct.do")
    suspend fun withdrawMember(@Body req: OutMemberActReq): Response<Any>

    @POST("changePhoneNum.do")
    suspend fun changePhoneNum(@Body req: ChangePhoneNumReq): Response<Any>

    @POST("changeMemberPw.do")
    suspend fun changeMemberPassword(@Body req: ChangeMemberPwReq): Response<Any>

    @POST("changeMyProPw.do")
    suspend fun changeMyProPassword(@Body req: ChangeMyProPwReq): Response<Any>

    /**
     * The gd and md calls take the same MemberReq but use separate paths and payload types. The
     * caller chooses between them, and the compiler cannot tell which one fits a given member.
     */
    @POST("gdMyproMain.do")
    suspend fun loadGuardianMain(@Body req: MemberReq): Response<GdMyproMainData>

    @POST("mdMyproMain.do")
    suspend fun loadMedicMain(@Body req: MemberReq): Response<MdMyproMainData>

    @POST("gdMemberPrDetail.do")
    suspend fun getGuardianMemberDetail(@Body req: MemberReq): Response<GdMemberPrDetailData>

    @POST("mdMemberPrDetail.do")
    suspend fun getMedicProfileDetail(@Body req: MemberReq): Response<MdMemberPrDetailData>

    /**
     * The plain certification request decodes PhoneCertData, while the phone-change and recovery
     * forms further down each have their own request and payload types.
     */
    @POST("phoneCert.do")
    suspend fun requestPhoneCert(@Body req: PhoneCertReq) : Response<PhoneCertData>

    @POST("modGdMemberPr.do")
    suspend fun modifyGuardianProfile(@Body req: ModGdMemberPrReq) : Response<Any>

    @POST("modMdMemberPr.do")
    suspend fun modifyMedicProfile(@Body req: ModMdMemberPrReq) : Response<Any>

    @POST("isServiceYnCheck.do")
    suspend fun checkServiceUsage(@Body req: IsServiceYnCheckReq) : Response<Any>

    @POST("medicMemberdetailReviewList.do")
    suspend fun listMedicMemberReviews(@Body req: MedicMemberdetailReviewListReq) : Response<MedicMemberdetailReviewListData>

    @POST("medicMemberdetail.do")
    suspend fun getMedicMemberDetail(@Body req: MedicMemberdetailReq) : Response<MedicMemberdetailData>

    @POST("phoneCertChangePhoneNum.do")
    suspend fun changePhoneNumByCert(@Body req: PhoneCertChangePhoneNumReq) : Response<PhoneCertChangePhoneNumData>

    @POST("searchArea.do")
    suspend fun searchArea(@Body req: SearchAreaReq) : Response<SearchAreaData>

    /**
     * These three lists and listBlockedMembers share MemberPagingReq, so a single paging request
     * type drives every paged member list here.
     */
    @POST("rgEstimateList.do")
    suspend fun listEstimates(@Body req: MemberPagingReq) : Response<RgEstimateListData>

    @POST("memberRunCareList.do")
    suspend fun listMemberRunCares(@Body req: MemberPagingReq) : Response<MemberRunCareListData>

    @POST("memberUseMdList.do")
    suspend fun listMemberUsedMedics(@Body req: MemberPagingReq) : Response<MemberUseMdListData>

    /**
     * ID and password recovery each come in a plain and a phone-certified form.
     * checkMemberIdForPwFind returns only the envelope, while the certified forms decode typed
     * payloads.
     */
    @POST("findMemberId.do")
    suspend fun findMemberId(@Body req: FindMemberIdReq) : Response<FindMemberIdData>

    @POST("checkMemberIdFindPw.do")
    suspend fun checkMemberIdForPwFind(@Body req: CheckMemberIdFindPwReq) : Response<Any>

    @POST("phoneCertFindPw.do")
    suspend fun findPasswordByPhoneCert(@Body req: PhoneCertFindPwReq) : Response<PhoneCertFindPwData>

    @POST("phoneCertFindId.do")
    suspend fun findIdByPhoneCert(@Body req: PhoneCertFindIdReq) : Response<PhoneCertFindPIdData>

    @POST("blockMemberList.do")
    suspend fun listBlockedMembers(@Body req: MemberPagingReq) : Response<BlockMemberListData>

    /**
     * Blocking and unblocking are separate endpoints with separate request types, not one toggle
     * that carries a flag.
     */
    @POST("blockMemberY.do")
    suspend fun blockMember(@Body req: BlockMemberYReq) : Response<Any>

    @POST("blockMemberN.do")
    suspend fun unblockMember(@Body req: BlockMemberNReq) : Response<Any>

    @POST("checkMemberId.do")
    suspend fun checkMemberId(@Body req: CheckMemberIdReq) : Response<Any>

    @POST("uploadProfile.do")
    @Multipart
    suspend fun uploadProfileImage(@Part imgFile: MultipartBody.Part) : Response<UploadProfileData>

    /**
     * Same upload shape as the profile image, but posted to the certificate path and decoded as
     * MemberCertFileData.
     */
    @POST("uploadMemberCertfile.do")
    @Multipart
    suspend fun uploadMemberCertFile(@Part imgFile: MultipartBody.Part) : Response<MemberCertFileData>

}
