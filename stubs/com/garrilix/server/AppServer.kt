// Stand-in for the app's server, which cannot be had: a small HTTP server on 127.0.0.1 answering every
// endpoint ApiRequest calls, from its own memory (history per user) and the data it ships
// (server-data.json, img/), with phone numbers looked up through libphonenumber.
package com.garrilix.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale

class AppServer(port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val data = javaClass.getResourceAsStream("server-data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val histories = HashMap<String, MutableList<JsonElement>>()
    private val games = HashMap<String, GameState>()
    private val routes = HashMap<String, (Request) -> Any?>()

    /** One call: its query, body and the caller's user id and address. */
    class Request(val exchange: HttpExchange) {
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body: String = exchange.requestBody.reader().readText()
        val userId: String = exchange.requestHeaders.getFirst("userId").orEmpty()
    }

    /** A refusal: the envelope carries [code] and [message] instead of data. */
    class Failure(val code: Int, message: String) : Exception(message)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        routes["/tool/localIp"] = { mapOf("ip" to it.exchange.remoteAddress.address.hostAddress) }
        routes["/tool/ipLocation"] = { mapOf("ipRs" to ipLocation(it.query["ip"].orEmpty())) }
        routes["/tool/phoneLocation"] = { mapOf("phoneRs" to phoneLocation(it.query["phone"].orEmpty())) }
        routes["/tool/list"] = { withAddresses(data["tools"], it) }
        routes["/tool/rate"] = { mapOf("rs_list" to withAddresses(data["rates"].asJsonObject[it.query["type"]] ?: JsonNull.INSTANCE, it)) }
        routes["/tool/pingTags"] = { data["pingTags"] }
        routes["/history/add"] = { synchronized(histories) { history(it.userId).add(0, JsonParser.parseString(it.body)) }; null }
        routes["/history/list"] = { synchronized(histories) { mapOf("wl_list" to history(it.userId).toList()) } }
        routes["/user/clear"] = { synchronized(histories) { histories.remove(it.userId) }; null }
        routes["/user/setting"] = { withAddresses(data["setting"], it) }
        routes["/app/newVersion"] = { data["update"].takeIf { update -> update.asJsonObject["version"].asString != it.query["version"] } }
        routes["/game/home"] = { withAddresses(gson.toJsonTree(game(it.userId).home()), it) }
        routes["/game/qyPopup"] = { game(it.userId).qyPopup() }
        routes["/game/signUp"] = { game(it.userId).signUp() }
        routes["/game/takeLives"] = { game(it.userId).takeLives() }
        routes["/game/signInInfo"] = { game(it.userId).signInInfo() }
        routes["/game/signIn"] = { game(it.userId).signIn() }
        routes["/game/rolling"] = { game(it.userId).rolling() }
        routes["/game/tasks"] = { game(it.userId).tasks(it.query["type"]?.toIntOrNull() ?: 1) }
        routes["/game/takeTask"] = { game(it.userId).takeTask(it.query["id"]?.toIntOrNull() ?: -1) }
        routes["/game/rank"] = { game(it.userId).rank() }
        routes["/game/alipayAuth"] = { game(it.userId).alipayAuth() }
        routes["/game/bindAlipay"] = { game(it.userId).bindAlipay() }
        routes["/game/sendCode"] = { game(it.userId).sendCode(it.query["phone"].orEmpty()) }
        routes["/game/bindPhone"] = { game(it.userId).bindPhone(it.query["code"].orEmpty()) }
        routes["/game/withdraw"] = { game(it.userId).withdrawReward(it.query["way"]?.toIntOrNull() ?: 1) }
        routes["/wallet/info"] = { withAddresses(gson.toJsonTree(game(it.userId).wallet()), it) }
        routes["/wallet/withdraw"] = { game(it.userId).withdraw(it.query["step"].orEmpty(), it.query["withdrawId"].orEmpty()) }
        routes["/wallet/bindWx"] = { game(it.userId).bindWx() }
        routes["/wallet/verifyCaptcha"] = { game(it.userId).verifyCaptcha(it.query["validate"].orEmpty(), it.query["captchaId"].orEmpty()) }
        routes["/wallet/captchaFailed"] = { game(it.userId).captchaFailed() }
        routes["/wallet/phoneVerify"] = { game(it.userId).phoneVerify() }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** [element] with its image and page paths made into addresses on this server, as the caller reached it. */
    private fun withAddresses(element: JsonElement, request: Request): JsonElement {
        val base = "http://" + request.exchange.requestHeaders.getFirst("Host")
        return JsonParser.parseString(gson.toJson(element).replace(Regex("\"(/(img|page)/[^\"]*)\"")) { "\"$base${it.groupValues[1]}\"" })
    }

    /** The challenge game of the user with [userId]. */
    fun game(userId: String): GameState = synchronized(games) { games.getOrPut(userId) { GameState() } }

    private fun history(userId: String) = histories.getOrPut(userId) { ArrayList() }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val image = javaClass.getResourceAsStream(path.removePrefix("/"))
        if (path.startsWith("/img/") && image != null) return reply(exchange, "image/png", image.use { it.readBytes() })
        if (path.startsWith("/speed/")) {
            // The speed test: a download sends "size" bytes; a ping or an upload (whose body is read) sends none.
            exchange.requestBody.use { it.readBytes() }
            val size = if (path == "/speed/download") exchange.requestURI.rawQuery?.substringAfter("size=")?.toIntOrNull() ?: 0 else 0
            return reply(exchange, "application/octet-stream", ByteArray(size))
        }
        if (path.startsWith("/page/")) {
            return reply(exchange, "text/html; charset=utf-8", "<html><body><h3>${path.removePrefix("/page/")}</h3></body></html>".toByteArray())
        }
        val route = routes[path] ?: return exchange.sendResponseHeaders(404, -1)
        val envelope = try {
            mapOf("code" to 0, "msg" to "ok", "data" to route(Request(exchange)))
        } catch (e: Failure) {
            mapOf("code" to e.code, "msg" to e.message)
        }
        reply(exchange, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun reply(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The entry of the shipped range table that holds [ip]; an address outside it is of unknown place. */
    private fun ipLocation(ip: String): Any {
        val value = ipValue(ip) ?: throw Failure(1, "IP地址格式错误")
        return data["ipRanges"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { value in ipValue(it["from"].asString)!!..ipValue(it["to"].asString)!! }
            ?: mapOf("country" to "未知", "province" to "", "city" to "", "isp" to "")
    }

    private fun ipValue(ip: String): Long? {
        val parts = ip.trim().split(".").map { it.toIntOrNull() ?: return null }
        if (parts.size != 4 || parts.any { it !in 0..255 }) return null
        return parts.fold(0L) { value, part -> value * 256 + part }
    }

    /** Province, city and carrier of a Chinese number; area code and zip where the city is in the shipped table. */
    private fun phoneLocation(phone: String): Map<String, String?> {
        val number = try {
            phoneUtil.parse(phone, "CN")
        } catch (e: NumberParseException) {
            throw Failure(1, "手机号格式错误")
        }
        if (!phoneUtil.isValidNumber(number)) throw Failure(1, "手机号格式错误")
        val place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.SIMPLIFIED_CHINESE)
        // "广东省深圳市" splits into province and city; a city under the state, as "北京市", is both.
        val parts = Regex("(.+?(?:省|自治区))(.+)").matchEntire(place)?.groupValues
        val province = parts?.get(1) ?: place
        val city = parts?.get(2) ?: place
        val codes = data["areaCodes"].asJsonObject[city]?.asJsonObject
        return mapOf(
            "province" to province,
            "city" to city,
            "company" to PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.SIMPLIFIED_CHINESE),
            "areacode" to codes?.get("areacode")?.asString,
            "zip" to codes?.get("zip")?.asString,
        )
    }

    companion object {
        private val gson = Gson()
        private val phoneUtil = PhoneNumberUtil.getInstance()

        /** Runs the server alone: `AppServer [port]` (8866 unless given). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServer(args.firstOrNull()?.toInt() ?: 8866).start()
            println("app server on ${server.baseUrl}")
        }
    }
}
