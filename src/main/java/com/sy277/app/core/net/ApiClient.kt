/*
 * Every call is one form POST: the api name, the stored user's uid and token when logged in, and
 * the caller's params turned into strings. OkHttp runs the request on its own thread; Gson parses
 * the body into the callback's type argument, and success or failure is posted back to the main
 * looper.
 */
package com.sy277.app.core.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lm666.lmsy.R
import com.sy277.app.App
import com.sy277.app.core.callback.NetCallback
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * Posts `api=<name>`, the user's uid and token and the call's fields to the server in the
 * "API_URL" setting, and hands the JSON answer, as the callback's type, to the callback.
 */
object ApiClient {
    private val client = OkHttpClient()
    private val gson = Gson()

    fun <T> post(api: String, params: Map<String, Any>, callback: NetCallback<T>) {
        val form = FormBody.Builder().add("api", api)
        // With no stored user, uid and token are left out of the form.
        UserInfoModel.getInstance().userInfo?.let {
            form.add("uid", it.uid.toString()).add("token", it.token)
        }
        params.forEach { (key, value) -> form.add(key, value.toString()) }
        val url = MMKV.defaultMMKV().decodeString("API_URL", App.instance.getString(R.string.api_url))
        // The callback must be an anonymous subclass with a concrete type, as in object :
        // NetCallback<UserInfoVo>(); otherwise this cast fails before any request is sent.
        val type = (callback.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val main = Handler(Looper.getMainLooper())
        client.newCall(Request.Builder().url(url).post(form.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response; a missing body or malformed JSON raises a
                    // RuntimeException, which reaches onFailure with its message.
                    val data: T = response.use { gson.fromJson(it.body!!.string(), type) }
                    main.post { callback.onSuccess(data) }
                } catch (e: RuntimeException) {
                    main.post { callback.onFailure(e.message) }
                }
            }
        })
    }
}
