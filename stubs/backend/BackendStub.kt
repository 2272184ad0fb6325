/*
 * Stand-in for the app's backend server (the REST API that ApiClients reaches under <base>/member/, /noti/,
 * /appversion/, /care/, /estimate/, ...): an in-process HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver)
 * that keeps members, care requests, estimates, care notes, reviews, notifications ... in memory and answers
 * from what the requests built. Reference data (regions, banners, notices, FAQ, facilities) comes from
 * stubs/backend/reference-data.json. Payment is a billing service: estimates stay unpaid unless a test calls markPaid.
 *
 * Every call is POST <base>/<slice>/<name>[.do] with a JSON body (multipart for uploads), routed by the last
 * path segment (".do" dropped), answered with HTTP 200 {"result": code, "data": ...}. Uploaded files are served
 * back with GET <base>/upload/<fileNo>/<name> (the imgPath the answers carry; the app prefixes the base URL).
 * Routes:
 *  member:  login regMember regMedicMember logout autoLogin outMemberAct changePhoneNum changeMemberPw changeMyProPw
 *           gdMyproMain mdMyproMain gdMemberPrDetail mdMemberPrDetail phoneCert modGdMemberPr modMdMemberPr
 *           isServiceYnCheck medicMemberdetailReviewList medicMemberdetail phoneCertChangePhoneNum searchArea
 *           rgEstimateList memberRunCareList memberUseMdList findMemberId checkMemberIdFindPw phoneCertFindPw
 *           phoneCertFindId blockMemberList blockMemberY blockMemberN checkMemberId uploadProfile uploadMemberCertfile
 *  noti:    getNoti setNoti notiList checkMyNoti notiCheckOne notiCheckGroup deleteNoti;  notify: notifyList
 *  paid:    paidList paidDetail detailMdBank modPaidBankInfo
 *  review:  regReview modReview deleteReview detailReview regReviewSingo
 *  care:    gdMainView mdMainView checkGoingPay crgvrRqst crgvrRqstDetail delCareReq jobSearch jobSearchDetail
 *           medicCareList goingCareDetail medicGoingCareDetail gdCalcYn medicReqCalcYn medicCertifiCheckTwo
 *           selbeTraList medicSelbeTraList selbeTraDetail medicSelbeTraDetail regSelbeTra modSelbeTra deleteSelbeTra
 *           regSelbeTraFile
 *  estimate: lstesRcvd estimateDetail medicEstimateDetail medicEstimateMod estimateWrite mdPayCheck canselPaym
 *  others:  sidoAllList siGunGuList getLtcinList getLtcinDetail faqList regInquery checkVersion
 * The static map service (MapApi, a renderer, not rebuilt) is answered here too: GET /map-static/v2/lastversion gives
 * its data version, GET /map-static/v2/raster a placeholder PNG of the asked w x h.
 */
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class BackendStub(private val dataFile: File = File("stubs/backend/reference-data.json")) {

    class Member(
        val no: Int, val type: Int, val id: String, var pw: String?, val snsType: Int, var name: String,
        var phone: String, val apiKey: String, var gender: Int = 0, var certificate: String? = null,
        var areas: List<Int> = emptyList(), var prFileNo: Int? = null, var certFileNos: List<Int> = emptyList(),
        var banned: Boolean = false, var out: Boolean = false, var fcmId: String? = null, var notiAutoDelete: Int = 0,
        var bank: Triple<String, String, String>? = null, val regDate: String = today(),
    )
    class Care(val no: Int, val gdNo: Int, val req: JsonObject, var deleted: Boolean = false, var paidEst: Int? = null,
               var calcYn: Int = 0, var refund: Boolean = false, var over: Boolean = false)
    class Estimate(val no: Int, val careNo: Int, val mdNo: Int, var oneDayMoney: Int, var payIng: Boolean = false,
                   var canceled: Boolean = false)
    class Note(val no: Int, val careNo: Int, var date: String, var content: String, var files: List<Int>)
    class Upload(val no: Int, val name: String, val type: String, val bytes: ByteArray) { val path get() = "/upload/$no/$name" }
    class Review(val no: Int, val gdNo: Int, val mdNo: Int, var score: Int, var content: String, val regDate: String = today(),
                 val reports: MutableSet<Int> = mutableSetOf())
    class Noti(val no: Int, val memNo: Int, val type: Int, val refNo: Int?, val message: String, val kw1: String?,
               val kw2: String?, val regDate: String = now(), var read: Boolean = false)
    class Block(val no: Int, val owner: Int, val target: Int)
    class Inquiry(val no: Int, val memNo: Int, val email: String, val title: String, val content: String)
    class Fail(val code: Int, val data: Any? = null) : Exception()

    private val gson = Gson()
    private var server: HttpServer? = null
    private var seq = 1000
    private fun next() = ++seq
    val members = mutableListOf<Member>()
    val cares = mutableListOf<Care>()
    val estimates = mutableListOf<Estimate>()
    val notes = mutableListOf<Note>()
    val uploads = mutableListOf<Upload>()
    val reviews = mutableListOf<Review>()
    val notis = mutableListOf<Noti>()
    val blocks = mutableListOf<Block>()
    val inquiries = mutableListOf<Inquiry>()
    /** Phone certificate codes handed out, by phone number. */
    val certCodes = mutableMapOf<String, String>()
    private var storeVersion = "1.2.0"
    private var isUpdate = 0
    private var isForce = 0
    private val ref: JsonObject by lazy { if (dataFile.exists()) JsonParser.parseString(dataFile.readText()).asJsonObject else JsonObject() }

    // ---- calls for tests ----
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        s.start()
        server = s
        return baseUrl()
    }
    fun baseUrl() = "http://127.0.0.1:${server!!.address.port}"
    fun stop() { server?.stop(0); server = null }

    /** Stores a member as a join would; returns it (apiKey, no = memberNo). type 0 protector, 1 carer. */
    @Synchronized
    fun addMember(id: String, pw: String? = "password1!", type: Int = 0, name: String = "홍길동", phone: String = "01012345678",
                  snsType: Int = 0, gender: Int = 1): Member =
        Member(next(), type, id, pw, snsType, name, phone, UUID.randomUUID().toString(), gender).also { members += it }
    @Synchronized fun setVersion(version: String, isUpdate: Boolean, isForce: Boolean) {
        storeVersion = version; this.isUpdate = if (isUpdate) 1 else 0; this.isForce = if (isForce) 1 else 0
    }
    @Synchronized fun ban(memberNo: Int, banned: Boolean = true) { member(memberNo).banned = banned }
    /** The billing service's confirmation: the estimate is paid, its care is matched to the carer. */
    @Synchronized fun markPaid(estimateNo: Int) {
        val e = estimates.first { it.no == estimateNo }
        val c = care(e.careNo)
        c.paidEst = e.no; c.refund = false; e.payIng = false; e.canceled = false
        noti(e.mdNo, 11, c.no, "견적이 결제되었습니다.", member(c.gdNo).name)
        noti(c.gdNo, 12, c.no, "결제가 완료되었습니다.", member(e.mdNo).name)
    }
    /** Ends the care now, as the passing of its end date would. */
    @Synchronized fun endCare(careNo: Int) { care(careNo).over = true }
    @Synchronized fun member(no: Int): Member = members.first { it.no == no }
    @Synchronized fun care(no: Int): Care = cares.first { it.no == no }

    // ---- HTTP ----
    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (ex.requestMethod == "GET") {
            if (path.startsWith("/map-static/v2/")) { mapStatic(ex, path.substringAfterLast('/')); return }
            refArt(path)?.let { png -> ex.responseHeaders.add("Content-Type", "image/png"); ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.write(png); return }
            val up = synchronized(this) { uploads.firstOrNull { it.path == path } }
            if (up == null) { ex.sendResponseHeaders(404, -1); return }
            ex.responseHeaders.add("Content-Type", up.type)
            ex.sendResponseHeaders(200, up.bytes.size.toLong()); ex.responseBody.write(up.bytes); return
        }
        val name = path.trimEnd('/').substringAfterLast('/').removeSuffix(".do")
        val body = ex.requestBody.readBytes()
        val ctype = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val answer = JsonObject()
        try {
            val (q, files) = if (ctype.startsWith("multipart/")) JsonObject() to multipart(body, ctype)
                else (if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject) to emptyList()
            val data = synchronized(this) { handle(name, q, files) }
            answer.addProperty("result", 0); answer.add("data", gson.toJsonTree(data))
        } catch (f: Fail) {
            answer.addProperty("result", f.code); answer.add("data", gson.toJsonTree(f.data))
        }
        val out = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, out.size.toLong()); ex.responseBody.write(out)
    }

    /** The static map service's two calls: its data version, and a placeholder picture (one solid colour) of the asked size. */
    private fun mapStatic(ex: HttpExchange, call: String) {
        val q = ex.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        val (type, out) = when (call) {
            "lastversion" -> "application/json; charset=utf-8" to gson.toJson(map("version" to "1", "interval" to 86400)).toByteArray()
            "raster" -> "image/png" to ByteArrayOutputStream().also { png ->
                val w = q["w"]!!.toInt(); val h = q["h"]!!.toInt()
                ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, w, h, IntArray(w * h) { MAP_COLOR }, 0, w) }, "png", png)
            }.toByteArray()
            else -> { ex.sendResponseHeaders(404, -1); return }
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, out.size.toLong()); ex.responseBody.write(out)
    }

    private fun multipart(body: ByteArray, ctype: String): List<Upload> {
        val boundary = "--" + ctype.substringAfter("boundary=").trim('"')
        return String(body, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            if (!head.contains("filename=")) return@mapNotNull null
            val fname = head.substringAfter("filename=\"").substringBefore('"').ifEmpty { "file" }
                .replace(Regex("[^A-Za-z0-9._-]"), "_")
            val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            Upload(0, fname, type, bytes)
        }
    }

    // ---- helpers ----
    private fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.i(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.asInt
    private fun JsonObject.arr(k: String, f: String): List<Int> =
        (get(k)?.takeUnless { it.isJsonNull } as? JsonArray)?.map { it.asJsonObject.get(f).asInt } ?: emptyList()
    private fun JsonObject.pick(vararg keys: String): MutableMap<String, Any?> = keys.associateWithTo(LinkedHashMap()) { get(it) }
    /** A care's request fields as handed out: dates as yyyy-MM-dd, and ptAge (the request keeps the birth year sent) as the age this year. */
    private fun Care.pick(vararg keys: String): MutableMap<String, Any?> = req.pick(*keys).apply {
        for (k in listOf("startDate", "endDate")) if (k in this) put(k, day(req.s(k)))
        if ("ptAge" in this) put("ptAge", age(this@pick))
    }
    private fun age(c: Care): Int = c.req.s("ptAge")?.toIntOrNull()?.let { LocalDate.now().year - it } ?: 0
    private fun map(vararg p: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*p)

    private fun auth(q: JsonObject): Member {
        val m = members.firstOrNull { it.no == q.i("memberNo") && it.apiKey == q.s("apiKey") && !it.out } ?: throw Fail(901)
        if (m.banned) throw Fail(1000)
        return m
    }
    private fun active() = members.filter { !it.out }
    private fun login(m: Member) = map("apiKey" to m.apiKey, "memberNo" to m.no, "memberType" to m.type)
    private fun certCode(phone: String) = (100000 + (Math.random() * 900000).toInt()).toString().also { certCodes[phone] = it }
    private fun img(no: Int?) = uploads.firstOrNull { it.no == no }?.path

    private fun <T> page(list: List<T>, q: JsonObject, key: String, row: (T) -> Any?): Map<String, Any?> {
        val page = q.i("page") ?: q.i("pageNo") ?: 1
        val size = q.i("perPageNum") ?: q.i("numOfRows") ?: 10
        val rows = list.drop((page - 1).coerceAtLeast(0) * size).take(size).map(row)
        return map(key to rows, "pagingList" to map("page" to page, "totalCnt" to list.size))
    }

    private fun stored(files: List<Upload>) = files.map { Upload(next(), it.name, it.type, it.bytes).also { u -> uploads += u }.no }

    private fun noti(memNo: Int, type: Int, refNo: Int?, message: String, kw1: String? = null, kw2: String? = null) {
        notis += Noti(next(), memNo, type, refNo, message, kw1, kw2)
    }

    // ---- endpoints ----
    private fun handle(name: String, q: JsonObject, files: List<Upload>): Any? = when (name) {
        // app
        "checkVersion" -> map("isForce" to (if (newer(storeVersion, q.s("androidVer") ?: q.s("iosVer") ?: "")) isForce else 0),
            "version" to storeVersion, "isUpdate" to (if (newer(storeVersion, q.s("androidVer") ?: q.s("iosVer") ?: "")) isUpdate else 0))
        // member
        "login" -> {
            val sns = q.i("snsType") ?: 0
            val m = active().firstOrNull { it.id == q.s("id") && it.snsType == sns } ?: throw Fail(if (sns == 0) 103 else 101)
            if (sns == 0 && m.pw != q.s("pw")) throw Fail(100)
            if (m.banned) throw Fail(1000)
            m.fcmId = q.s("fcmId"); login(m)
        }
        "autoLogin" -> auth(q).let { it.fcmId = q.s("fcmId"); login(it) }
        "logout" -> members.firstOrNull { it.no == q.i("memberNo") }.let { it?.fcmId = null; if (it?.banned == true) throw Fail(1000); null }
        "checkMemberId" -> { if (active().any { it.id == q.s("id") }) throw Fail(105); null }
        "regMember", "regMedicMember" -> {
            val id = q.s("id")!!
            if (active().any { it.id == id && it.snsType == (q.i("snsType") ?: 0) }) throw Fail(105)
            val m = addMember(id, q.s("pw"), if (name == "regMember") 0 else 1, q.s("name")!!, q.s("phone")!!, q.i("snsType") ?: 0)
            m.fcmId = q.s("fcmId")
            if (m.type == 1) {
                m.gender = q.i("gender") ?: 0; m.certificate = q.s("certificate"); m.areas = q.arr("areaData", "areaDataNo")
                m.prFileNo = q.i("memberPrFileNo"); m.certFileNos = q.arr("memberCertFileNoList", "memberCertFileNo")
            }
            login(m)
        }
        "outMemberAct" -> { auth(q).out = true; null }
        "phoneCert" -> {
            val phone = q.s("phone")!!
            if (active().any { it.phone == phone }) throw Fail(106)
            map("encNumber" to certCode(phone))
        }
        "phoneCertChangePhoneNum" -> {
            val phone = q.s("phone")!!
            if (active().any { it.phone == phone && it.no != q.i("memberNo") }) throw Fail(106)
            map("encNumber" to certCode(phone))
        }
        "changePhoneNum" -> { auth(q).phone = q.s("phone")!!; null }
        "phoneCertFindId" -> {
            val phone = q.s("phone")!!
            val m = active().firstOrNull { it.phone == phone && it.snsType == 0 } ?: throw Fail(104)
            map("encNumber" to certCode(phone), "memberNo" to m.no)
        }
        "findMemberId" -> (active().firstOrNull { it.no == q.i("memberNo") } ?: throw Fail(103)).let { map("id" to it.id, "regDate" to it.regDate) }
        "checkMemberIdFindPw" -> { if (active().none { it.id == q.s("id") && it.snsType == 0 }) throw Fail(103); null }
        "phoneCertFindPw" -> {
            val m = active().firstOrNull { it.id == q.s("id") && it.snsType == 0 } ?: throw Fail(103)
            if (m.phone != q.s("phone")) throw Fail(104)
            map("encNumber" to certCode(m.phone), "memberNo" to m.no)
        }
        "changeMemberPw" -> { (active().firstOrNull { it.no == q.i("memberNo") } ?: throw Fail(901)).pw = q.s("pw"); null }
        "changeMyProPw" -> auth(q).let { if (it.pw != q.s("pw")) throw Fail(400); it.pw = q.s("newPw"); null }
        "gdMyproMain" -> auth(q).let { map("name" to it.name, "phone" to it.phone) }
        "mdMyproMain" -> auth(q).let { map("name" to it.name, "phone" to it.phone, "gender" to it.gender,
            "certificateYn" to yn(!it.certificate.isNullOrEmpty()), "imgPath" to img(it.prFileNo)) }
        "gdMemberPrDetail" -> map("name" to auth(q).name)
        "mdMemberPrDetail" -> auth(q).let { m ->
            map("name" to m.name, "gender" to m.gender, "certificate" to (m.certificate ?: ""), "imgPath" to (img(m.prFileNo) ?: ""),
                "memberPrFileNo" to m.prFileNo, "areaData" to m.areas.mapNotNull { areaData(it) },
                "memberCertFileList" to m.certFileNos.map { map("memberCertFileNo" to it, "imgPath" to img(it)) })
        }
        "modGdMemberPr" -> { auth(q).name = q.s("name")!!; null }
        "modMdMemberPr" -> auth(q).let { m ->
            m.name = q.s("name")!!; m.gender = q.i("gender") ?: m.gender; m.certificate = q.s("certificate")
            m.areas = q.arr("areaData", "areaDataNo"); m.prFileNo = q.i("memberPrFileNo")
            m.certFileNos = q.arr("memberCertFileNoList", "memberCertFileNo"); null
        }
        "uploadProfile" -> map("memberPrFileNo" to (stored(files).firstOrNull() ?: throw Fail(9999)))
        "uploadMemberCertfile" -> map("memberCertFileNoList" to stored(files).map { map("memberCertFileNo" to it) })
        "searchArea" -> {
            val key = q.s("searchKey").orEmpty().trim()
            map("mainList" to allAreas().filter { key.isEmpty() || "${it["sity"]} ${it["gungu"]}".contains(key) })
        }
        "blockMemberList" -> auth(q).let { m -> page(blocks.filter { it.owner == m.no }, q, "blockList") {
            map("blockNo" to it.no, "name" to member(it.target).name) } }
        "blockMemberY" -> auth(q).let { m ->
            val t = q.i("regMemberNo")!!
            if (blocks.none { it.owner == m.no && it.target == t }) blocks += Block(next(), m.no, t); null
        }
        "blockMemberN" -> auth(q).let { m -> blocks.removeIf { it.owner == m.no && it.no == q.i("blockNo") }; null }
        "isServiceYnCheck" -> auth(q).let { m ->
            if (!used(m.no, q.i("medicMemberNo")!!)) throw Fail(300); map("isServiceYn" to 1)
        }
        "medicMemberdetail" -> auth(q).let {
            val md = active().firstOrNull { it.no == q.i("medicMemberNo") && it.type == 1 } ?: throw Fail(901)
            map("medicMemberNo" to md.no, "imgPath" to img(md.prFileNo), "name" to md.name,
                "certificateYn" to yn(!md.certificate.isNullOrEmpty()), "gender" to md.gender, "phone" to md.phone)
        }
        "medicMemberdetailReviewList" -> auth(q).let { m ->
            val list = reviews.filter { r -> r.mdNo == q.i("medicMemberNo") && blocks.none { it.owner == m.no && it.target == r.gdNo } }
            page(list.reversed(), q, "reviewList") { r -> map("reviewNo" to r.no, "regMemberNo" to r.gdNo, "name" to member(r.gdNo).name,
                "score" to r.score, "content" to r.content, "isMyReviewYn" to yn(r.gdNo == m.no), "regDate" to r.regDate,
                "isReviewSingoYn" to yn(m.no in r.reports)) }
        }
        "rgEstimateList" -> auth(q).let { m ->
            page(estimates.filter { e -> e.mdNo == m.no && !e.canceled && cares.any { it.no == e.careNo && open(it) } }.reversed(), q,
                "rgEstimateList") { e -> care(e.careNo).pick("careNo", "careWhat", "careKind", "startDate", "endDate", "careArea",
                "careAreaDetail", "startCareTime", "endCareTime").apply { put("estimateNo", e.no) } }
        }
        "memberUseMdList", "memberRunCareList" -> auth(q).let { m ->
            val gd = name == "memberUseMdList"
            val list = cares.filter { c -> c.paidEst != null && (if (gd) c.gdNo == m.no else carerOf(c) == m.no) }.reversed()
            page(list, q, "careList") { c -> c.pick("careNo", "careKind", "startDate", "endDate", "startCareTime", "endCareTime")
                .apply { put("name", member(if (gd) carerOf(c)!! else c.gdNo).name); put("refundYn", yn(c.refund)) } }
        }
        // noti
        "getNoti" -> map("noti" to map("notiAutoDeleteYn" to auth(q).notiAutoDelete))
        "setNoti" -> auth(q).let { it.notiAutoDelete = q.i("notiAutoDeleteYn") ?: 0; map("noti" to map("notiAutoDeleteYn" to it.notiAutoDelete)) }
        "notiList" -> auth(q).let { m ->
            if (m.notiAutoDelete == 1) notis.removeIf { it.memNo == m.no && it.read && it.regDate < LocalDate.now().minusDays(30).format(DAY) }
            page(notis.filter { it.memNo == m.no }.reversed(), q, "notiList") { n -> map("notiNo" to n.no, "keywordOne" to n.kw1,
                "keywordTwo" to n.kw2, "refNo" to n.refNo, "type" to n.type, "regDate" to n.regDate, "readYn" to yn(n.read), "message" to n.message) }
        }
        "checkMyNoti" -> auth(q).let { m -> map("myNotiCheck" to yn(notis.any { it.memNo == m.no && !it.read })) }
        "notiCheckOne" -> auth(q).let { m -> myNoti(m, q).read = true; null }
        "notiCheckGroup" -> auth(q).let { m -> notis.filter { it.memNo == m.no }.forEach { it.read = true }; null }
        "deleteNoti" -> auth(q).let { m -> notis.remove(myNoti(m, q)); null }
        // notices, FAQ, inquiry, regions, facilities
        "notifyList" -> { auth(q); page(refList("notices"), q, "notifyList") { it.pick("notifyNo", "title", "trRegDate") } }
        "faqList" -> { auth(q); page(refList("faqs"), q, "faqList") { it.pick("faqNo", "title") } }
        "regInquery" -> auth(q).let { inquiries += Inquiry(next(), it.no, q.s("email")!!, q.s("title")!!, q.s("content")!!); null }
        "sidoAllList" -> map("siDoList" to regions().map { it.pick("siDoCd", "siDo").apply {
            put("siGunGuList", it.getAsJsonArray("siGunGuList").map { g -> g.asJsonObject.pick("siGunGuCd", "siGunGu") }) } })
        "siGunGuList" -> map("siGunGuList" to (regions().firstOrNull { it.s("siDoCd") == q.s("siDoCd") } ?: throw Fail(150))
            .getAsJsonArray("siGunGuList").map { g -> g.asJsonObject.pick("siGunGuCd", "siGunGu") })
        "getLtcinList" -> {
            val f = refList("facilities").filter { x ->
                (q.s("siDoCd").isNullOrEmpty() || x.s("siDoCd") == q.s("siDoCd")) &&
                    (q.s("siGunGuCd").let { it.isNullOrEmpty() || it == "0" || x.s("siGunGuCd") == it }) &&
                    (q.s("adminNm").isNullOrEmpty() || x.s("adminNm")!!.contains(q.s("adminNm")!!)) &&
                    (q.s("adminPttnCd").isNullOrEmpty() || x.s("adminPttnCd") == q.s("adminPttnCd"))
            }
            page(f, q, "itemList") { x -> x.deepCopy().apply { remove("detail") } }
        }
        "getLtcinDetail" -> refList("facilities").firstOrNull { it.s("longTermAdminSym") == q.s("longTermAdminSym") }
            ?.get("detail") ?: throw Fail(150)
        // paid
        "paidList" -> auth(q).let { m ->
            val list = cares.filter { it.paidEst != null && !it.refund && carerOf(it) == m.no && it.calcYn >= 1 }.reversed()
            page(list, q, "paidList") { c -> map("paidNo" to c.no, "paidYn" to yn(c.calcYn >= 3), "name" to member(c.gdNo).name,
                "startDate" to day(c.req.s("startDate")), "endDate" to day(c.req.s("endDate")), "totalMoney" to money(c).total.toString()) }
                .plus(listOf("mdHaveBankYn" to yn(m.bank != null), "totalPaid" to list.filter { it.calcYn >= 3 }.sumOf { money(it).total }))
        }
        "paidDetail" -> auth(q).let { m ->
            val c = cares.firstOrNull { it.no == q.i("paidNo") && carerOf(it) == m.no } ?: throw Fail(150)
            val p = money(c); val fee = p.total / 10; val insrn = p.total / 100; val sub = fee + insrn; val wh = (p.total - sub) * 33 / 1000
            // refundAmount is the payout: the care's total less the fees and the withholding.
            map("oneDayMoney" to p.oneDay, "totalMoney" to p.total, "period" to p.period, "paidFee" to fee, "insrnFee" to insrn,
                "subtotal" to sub, "withholding" to wh, "refundAmount" to p.total - sub - wh)
        }
        "detailMdBank" -> auth(q).bank.let { map("bankName" to (it?.first ?: ""), "bankHolder" to (it?.second ?: ""), "bankNumber" to (it?.third ?: "")) }
        "modPaidBankInfo" -> { auth(q).bank = Triple(q.s("bankName")!!, q.s("bankHolder")!!, q.s("bankNumber")!!); null }
        // reviews
        "regReview" -> auth(q).let { m ->
            val md = q.i("medicMemberNo")!!
            if (!used(m.no, md)) throw Fail(300)
            if (reviews.any { it.gdNo == m.no && it.mdNo == md }) throw Fail(301)
            reviews += Review(next(), m.no, md, q.i("score")!!, q.s("content")!!); null
        }
        "modReview" -> auth(q).let { m -> myReview(m, q).apply { score = q.i("score")!!; content = q.s("content")!! }; null }
        "deleteReview" -> auth(q).let { m -> reviews.remove(myReview(m, q)); null }
        "detailReview" -> auth(q).let { m -> myReview(m, q).let { map("score" to it.score, "content" to it.content, "reviewNo" to it.no) } }
        "regReviewSingo" -> auth(q).let { m ->
            val r = reviews.firstOrNull { it.no == q.i("reviewNo") } ?: throw Fail(160)
            if (!r.reports.add(m.no)) throw Fail(310)
            noti(r.gdNo, 9, r.mdNo, "리뷰가 신고되었습니다."); null
        }
        // care requests
        "crgvrRqst" -> auth(q).let { m ->
            val req = q.deepCopy().apply { remove("apiKey"); remove("memberNo") }
            val c = Care(next(), m.no, req).also { req.addProperty("careNo", it.no); cares += it }
            active().filter { it.type == 1 && !blocked(m.no, it.no) }.forEach { noti(it.no, 10, c.no, "새 돌봄 요청이 있습니다.", req.s("careArea")) }
            null
        }
        "crgvrRqstDetail" -> auth(q).let { m -> anyCare(q).let { c -> c.pick("careNo", "careWhat", "careKind", "startDate", "endDate",
            "startCareTime", "endCareTime", "careArea", "careAreaDetail", "ptAge", "ptGender", "ptRanking", "ptMoveYn", "ptDisease",
            "ptOther", "xdVal", "ydVal").apply { put("isMyCareYn", yn(c.gdNo == m.no)) } } }
        "delCareReq" -> auth(q).let { m ->
            val c = gdCare(m, q); if (c.paidEst != null && !c.refund) throw Fail(151); c.deleted = true; null
        }
        "gdMainView", "mdMainView" -> auth(q).let { m ->
            val list = if (m.type == 0) cares.filter { it.gdNo == m.no && !it.deleted && it.paidEst != null && !it.refund && (!ended(it) || it.calcYn < 2) }
                else cares.filter { carerOf(it) == m.no && !it.refund && !ended(it) }
            map("mainBnList" to refList("banners").map { it.pick("title", "imgPath", "url").apply { put("url", link(it.s("url"))) } },
                "mainPopupList" to refList("popups").map { it.pick("title", "imgPath", "url", "urlType").apply { put("url", link(it.s("url"))) } },
                "mainList" to list.reversed().map { c -> c.pick("careNo", "careWhat", "careKind", "startDate", "endDate",
                    "startCareTime", "endCareTime").apply { put("name", member(if (m.type == 0) carerOf(c)!! else c.gdNo).name) } },
                "notifyList" to refList("notices").take(3).map { it.pick("notifyNo", "title", "trRegDate") },
                "faqList" to refList("faqs").take(3).map { it.pick("faqNo", "title") })
        }
        "jobSearch" -> auth(q).let { m ->
            page(cares.filter { open(it) && !blocked(it.gdNo, m.no) }.reversed(), q, "careList") { c -> c.pick("careNo", "careWhat",
                "careKind", "startDate", "endDate", "startCareTime", "endCareTime", "careArea", "careAreaDetail") }
        }
        "jobSearchDetail" -> auth(q).let { m ->
            val c = anyCare(q); val e = estimates.firstOrNull { it.careNo == c.no && it.mdNo == m.no && !it.canceled }
            val gd = member(c.gdNo)
            c.pick("careWhat", "careKind", "startDate", "endDate", "startCareTime", "endCareTime", "careArea", "careAreaDetail",
                "ptGender", "ptRanking", "ptMoveYn", "xdVal", "ydVal").apply {
                put("name", gd.name); put("phone", gd.phone); put("ptAge", age(c))
                put("ptDisease", c.req.s("ptDisease") ?: ""); put("ptOther", c.req.s("ptOther") ?: "")
                put("estimateYn", yn(e != null)); put("estimateNo", e?.no); put("careEnded", ended(c))
            }
        }
        "medicCertifiCheckTwo" -> auth(q).let { m ->
            val c = anyCare(q); if (c.paidEst != null && carerOf(c) != m.no) throw Fail(151)
            // The carer's gender (1 male, 2 female) must be the patient's (0 male, 1 female); a settlement account must be
            // registered; an expert care (careWhat 1) needs a certificate.
            if (m.gender != (c.req.i("ptGender") ?: -1) + 1) throw Fail(200)
            if (m.bank == null) throw Fail(201)
            if (c.req.i("careWhat") == 1 && m.certificate.isNullOrEmpty()) throw Fail(202)
            null
        }
        "medicCareList" -> auth(q).let { m ->
            val list = if (m.type == 0) cares.filter { it.gdNo == m.no && !it.deleted && (it.paidEst == null || it.refund) }
                else cares.filter { carerOf(it) == m.no && !it.refund }
            page(list.reversed(), q, "careList") { c -> c.pick("careNo", "careWhat",
                "careKind", "startDate", "endDate", "startCareTime", "endCareTime") }
        }
        "goingCareDetail" -> auth(q).let { m ->
            val c = gdCare(m, q); val md = member(carerOf(c) ?: throw Fail(906))
            c.pick("careNo", "careWhat", "careKind", "startDate", "endDate", "startCareTime", "endCareTime", "careArea",
                "careAreaDetail", "ptAge", "ptGender", "ptRanking", "ptMoveYn", "ptDisease", "ptOther", "xdVal", "ydVal").apply {
                put("calcYn", c.calcYn); put("careStatus", yn(!ended(c))); put("imgPath", img(md.prFileNo)); put("name", md.name)
                put("certificateYn", yn(!md.certificate.isNullOrEmpty())); put("phone", md.phone); put("gender", md.gender); put("isMyCareYn", 1)
            }
        }
        "medicGoingCareDetail" -> auth(q).let { m ->
            // Answered to the carer the care was paid to, refunded or not (the carer's history lists refunded cares).
            val c = mdCare(m, q, refunded = true); val gd = member(c.gdNo)
            c.pick("careWhat", "careKind", "startDate", "endDate", "startCareTime", "endCareTime", "careArea", "careAreaDetail",
                "ptGender", "ptRanking", "ptMoveYn", "ptDisease", "ptOther", "xdVal", "ydVal").apply {
                put("name", gd.name); put("phone", gd.phone); put("ptAge", age(c))
                put("isEstimateYn", 1); put("careStatus", yn(!ended(c) && !c.refund)); put("calcYn", c.calcYn)
            }
        }
        "medicReqCalcYn" -> auth(q).let { m ->
            val c = mdCare(m, q); if (!ended(c)) throw Fail(907)
            if (c.calcYn == 0) { c.calcYn = 1; noti(c.gdNo, 21, c.no, "간병인이 정산을 요청했습니다.", m.name) }; null
        }
        "gdCalcYn" -> auth(q).let { m ->
            val c = gdCare(m, q); if (c.calcYn < 1) throw Fail(907)
            if (c.calcYn == 1) { c.calcYn = 2; noti(carerOf(c)!!, 20, c.no, "보호자가 정산을 승인했습니다.", m.name) }; null
        }
        // care notes
        "selbeTraList", "medicSelbeTraList" -> auth(q).let { m ->
            val c = if (m.type == 0) gdCare(m, q) else mdCare(m, q)
            page(notes.filter { it.careNo == c.no }.sortedByDescending { it.date }, q, "selbeTraList") { map("selbeTraNo" to it.no, "noteDate" to it.date) }
        }
        "selbeTraDetail", "medicSelbeTraDetail" -> auth(q).let { m ->
            val n = myNote(m, q)
            map("mainData" to map("noteDate" to n.date, "content" to n.content),
                "noteFileList" to n.files.map { map("selbeTraFileNo" to it, "imgPath" to img(it)) })
        }
        "regSelbeTra" -> auth(q).let { m ->
            // Dates are kept as they are handed out ("yyyy-MM-dd"), whatever form the app sends.
            val c = mdCare(m, q); val d = q.s("noteDate")!!
            if (notes.any { it.careNo == c.no && date(it.date) == date(d) }) throw Fail(162)
            notes += Note(next(), c.no, date(d)?.format(DAY) ?: d, q.s("content")!!, q.arr("selbeTraFileNoList", "selbeTraFileNo"))
            noti(c.gdNo, 3, notes.last().no, "새 돌봄 일지가 등록되었습니다.", m.name); null
        }
        "modSelbeTra" -> auth(q).let { m ->
            val n = myNote(m, q); val d = q.s("noteDate")!!
            if (notes.any { it !== n && it.careNo == n.careNo && date(it.date) == date(d) }) throw Fail(162)
            n.date = date(d)?.format(DAY) ?: d; n.content = q.s("content")!!; n.files = q.arr("selbeTraFileNoList", "selbeTraFileNo")
            noti(care(n.careNo).gdNo, 4, n.no, "돌봄 일지가 수정되었습니다.", m.name); null
        }
        "deleteSelbeTra" -> auth(q).let { m -> notes.remove(myNote(m, q)); null }
        "regSelbeTraFile" -> map("selbeTraFileNoList" to stored(files).map { map("selbeTraFileNo" to it) })
        // estimates and payment
        "estimateWrite" -> auth(q).let { m ->
            val c = anyCare(q); if (!open(c)) throw Fail(151)
            val e = estimates.firstOrNull { it.careNo == c.no && it.mdNo == m.no && !it.canceled }
            if (e != null) e.oneDayMoney = q.i("oneDayMoney")!! else estimates += Estimate(next(), c.no, m.no, q.i("oneDayMoney")!!)
            noti(c.gdNo, if (e == null) 1 else 2, (e ?: estimates.last()).no, "새 견적이 도착했습니다.", m.name); null
        }
        "medicEstimateDetail" -> auth(q).let { m -> map("oneDayMoney" to mdEst(m, q).oneDayMoney) }
        "medicEstimateMod" -> auth(q).let { m ->
            val e = mdEst(m, q); if (care(e.careNo).paidEst != null) throw Fail(222)
            e.oneDayMoney = q.i("oneDayMoney")!!; noti(care(e.careNo).gdNo, 2, e.no, "견적이 수정되었습니다.", m.name); null
        }
        "lstesRcvd" -> auth(q).let { m ->
            val c = gdCare(m, q)
            page(estimates.filter { it.careNo == c.no && !it.canceled && !blocked(m.no, it.mdNo) && !member(it.mdNo).out }, q, "estimateList") { e ->
                val md = member(e.mdNo); val p = money(c, e)
                map("estimateNo" to e.no, "imgPath" to img(md.prFileNo), "name" to md.name, "certificateYn" to yn(!md.certificate.isNullOrEmpty()),
                    "gender" to md.gender, "medicMemberNo" to md.no, "period" to p.period, "totalMoney" to p.total, "oneDayMoney" to e.oneDayMoney)
            }
        }
        "estimateDetail" -> auth(q).let { m ->
            val e = gdEst(m, q); val p = money(care(e.careNo), e)
            val fee = p.total / 10; val sub = p.total + fee; val tax = fee / 10
            map("oneDayMoney" to p.oneDay, "totalMoney" to p.total, "period" to p.period, "estimateFee" to fee, "subtotal" to sub,
                "surtax" to tax, "totalPay" to sub + tax)
        }
        "mdPayCheck" -> auth(q).let { m ->
            val e = gdEst(m, q); val c = care(e.careNo)
            if (c.paidEst != null && !c.refund) throw Fail(204)
            estimates.filter { care(it.careNo).gdNo == m.no }.forEach { it.payIng = false }
            e.payIng = true; null
        }
        "checkGoingPay" -> auth(q).let { m ->
            val e = estimates.firstOrNull { it.payIng && care(it.careNo).gdNo == m.no && !care(it.careNo).deleted }
            if (e != null) throw Fail(203, map("estimateNo" to e.no)); map("estimateNo" to null)
        }
        "canselPaym" -> auth(q).let { m ->
            val c = gdCare(m, q); val e = estimates.firstOrNull { it.no == c.paidEst } ?: throw Fail(153)
            if (c.refund) throw Fail(205)
            if (!date(c.req.s("startDate")).let { it == null || it.isAfter(LocalDate.now()) }) throw Fail(205)
            c.refund = true; e.canceled = true
            noti(e.mdNo, 17, c.no, "결제가 취소되었습니다.", m.name); null
        }
        else -> throw Fail(404)
    }

    private fun used(gd: Int, md: Int) = cares.any { it.gdNo == gd && it.paidEst != null && !it.refund && carerOf(it) == md }
    private fun carerOf(c: Care): Int? = c.paidEst?.let { p -> estimates.first { it.no == p }.mdNo }
    private fun ended(c: Care) = c.over || date(c.req.s("endDate"))?.isBefore(LocalDate.now()) ?: false
    private fun open(c: Care) = !c.deleted && c.paidEst == null && !ended(c)
    private fun blocked(a: Int, b: Int) = blocks.any { (it.owner == a && it.target == b) || (it.owner == b && it.target == a) }
    private fun anyCare(q: JsonObject) = cares.firstOrNull { it.no == q.i("careNo") && !it.deleted } ?: throw Fail(150)
    private fun gdCare(m: Member, q: JsonObject) = anyCare(q).also { if (it.gdNo != m.no) throw Fail(152) }
    private fun mdCare(m: Member, q: JsonObject, refunded: Boolean = false) =
        anyCare(q).also { if (carerOf(it) != m.no || (it.refund && !refunded)) throw Fail(152) }
    private fun myNoti(m: Member, q: JsonObject) = notis.firstOrNull { it.no == q.i("notiNo") && it.memNo == m.no } ?: throw Fail(904)
    private fun myReview(m: Member, q: JsonObject) =
        (reviews.firstOrNull { it.no == q.i("reviewNo") } ?: throw Fail(160)).also { if (it.gdNo != m.no) throw Fail(161) }
    private fun myNote(m: Member, q: JsonObject): Note {
        val n = notes.firstOrNull { it.no == q.i("selbeTraNo") } ?: throw Fail(905)
        val c = care(n.careNo)
        if (c.gdNo != m.no && carerOf(c) != m.no) throw Fail(152)
        return n
    }
    private fun mdEst(m: Member, q: JsonObject) =
        (estimates.firstOrNull { it.no == q.i("estimateNo") && !it.canceled } ?: throw Fail(153)).also { if (it.mdNo != m.no) throw Fail(221) }
    private fun gdEst(m: Member, q: JsonObject) =
        (estimates.firstOrNull { it.no == q.i("estimateNo") && !it.canceled } ?: throw Fail(153)).also { if (care(it.careNo).gdNo != m.no) throw Fail(152) }
    class Money(val oneDay: Int, val period: Int) { val total get() = oneDay * period }
    private fun money(c: Care, e: Estimate? = estimates.firstOrNull { it.no == c.paidEst }) =
        Money(e?.oneDayMoney ?: 0, days(c.req.s("startDate"), c.req.s("endDate")))
    private fun refList(k: String): List<JsonObject> = ref.getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()
    /** A link of the reference data as the app gets it: paths on this server become absolute, other schemes stay. */
    private fun link(url: String?) = if (url != null && url.startsWith("/")) baseUrl() + url else url
    /** The banner, popup and facility art of the reference data (by its imgPath): the placeholder PNGs beside the data file. */
    private fun refArt(path: String): ByteArray? = File(dataFile.parentFile, path).takeIf { path.startsWith("/upload/") && it.isFile }?.readBytes()

    private fun allAreas(): List<Map<String, Any?>> = regions().flatMap { sd ->
        sd.getAsJsonArray("siGunGuList").map { it.asJsonObject }.filter { it.has("areaDataNo") }.map {
            map("areaDataNo" to it.i("areaDataNo"), "sity" to sd.s("siDo"), "gungu" to it.s("siGunGu"))
        }
    }
    private fun areaData(no: Int) = allAreas().firstOrNull { it["areaDataNo"] == no }
    private fun regions(): List<JsonObject> = ref.getAsJsonArray("regions")?.map { it.asJsonObject } ?: emptyList()

    companion object {
        /** The one stand-in of this JVM, started on first use; the local server and map server settings point the app at it. */
        val shared: BackendStub by lazy { BackendStub().also { val base = it.start(); System.setProperty("garnevan.localServer", base); System.setProperty("garnevan.mapServer", base) } }
        /** The colour of the map placeholder (RGB). */
        const val MAP_COLOR = 0xA5D6A7
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        fun today(): String = LocalDate.now().format(DAY)
        fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        fun yn(b: Boolean) = if (b) 1 else 0
        /** True when version a is above version b (dotted numbers). */
        fun newer(a: String, b: String): Boolean {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (k in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(k) { 0 } - y.getOrElse(k) { 0 }
                if (d != 0) return d > 0
            }
            return false
        }
        /** A request date ("yyyy-MM-dd", "yyyyMMdd", "yyyy.MM.dd") as a LocalDate. */
        fun date(s: String?): LocalDate? = s?.filter { it.isDigit() }?.takeIf { it.length >= 8 }
            ?.let { LocalDate.of(it.substring(0, 4).toInt(), it.substring(4, 6).toInt(), it.substring(6, 8).toInt()) }
        /** A request date as handed out ("yyyy-MM-dd"), whatever form it was sent in. */
        fun day(s: String?): String? = date(s)?.format(DAY) ?: s
        fun days(a: String?, b: String?): Int {
            val x = date(a); val y = date(b)
            return if (x == null || y == null) 1 else (ChronoUnit.DAYS.between(x, y) + 1).toInt().coerceAtLeast(1)
        }
    }
}
