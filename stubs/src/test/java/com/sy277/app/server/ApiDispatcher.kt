package com.sy277.app.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.URLDecoder

/**
 * Stand-in for the app's server, for MockWebServer. Each api is answered from <api>.json in the
 * data folder (stubs/data, or the folder that the system property stub.data names): login and
 * user_info look the user up in users.json, exchange, guide_info and vip_order look up the code,
 * news_id or pay_type that was sent; any other file is the answer's data as it stands.
 */
class ApiDispatcher(
    private val dir: File = File(System.getProperty("stub.data", "stubs/data"))
) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val form = request.body.clone().readUtf8().split("&").filter { it.isNotEmpty() }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val api = form["api"]
        val file = File(dir, (if (api == "login" || api == "user_info") "users" else api) + ".json")
        if (!file.isFile) return answer(null, "unknown api $api")
        val json = JsonParser.parseString(file.readText())
        return when (api) {
            "login" -> answer(user(json) { it.matches("account", form["account"]) && it.matches("password", form["password"]) }, "账号或密码错误")
            "user_info" -> answer(user(json) { it.matches("uid", form["uid"]) && it.matches("token", form["token"]) }, "登录已失效")
            "exchange" -> answer(json.asJsonObject[form["code"]], "兑换码无效")
            "guide_info" -> answer(json.asJsonObject[form["news_id"]], "攻略不存在")
            "vip_order" -> answer(json.asJsonObject[form["pay_type"]], "不支持的支付方式")
            else -> answer(json, "")
        }
    }

    private fun JsonObject.matches(key: String, value: String?) = get(key)?.asString == value

    private fun user(users: JsonElement, match: (JsonObject) -> Boolean): JsonObject? =
        users.asJsonArray.map { it.asJsonObject }.firstOrNull(match)?.deepCopy()?.apply {
            remove("account")
            remove("password")
        }

    private fun answer(data: JsonElement?, refusal: String): MockResponse {
        val body = JsonObject()
        if (data == null) {
            body.addProperty("state", "no")
            body.addProperty("msg", refusal)
        } else {
            body.addProperty("state", "ok")
            body.add("data", data)
        }
        return MockResponse().setBody(body.toString())
    }
}
