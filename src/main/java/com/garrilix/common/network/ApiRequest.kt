/*
 * Builds paths with URL-encoded query values, fetches them over HttpURLConnection, and parses the
 * body with Gson into a QdResponse of the given data type. Each endpoint method goes through one
 * of two request overloads: the RequestCallback one splits success from error, and the ApiCallback
 * one gets only the data or null. send turns IO failures, parse failures and non-zero codes into a
 * RequestFailModel. The server address is read from preferences and can be changed while the app
 * runs.
 */
package com.garrilix.common.network

import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ToolTestHistoryBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.UserRankBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.wifiqnb.ToolTestPingQuickBean
import com.garrilix.common.bean.wifiqnb.ToolTestRateBean
import com.garrilix.common.bean.wifiqnb.ToolToolBean
import com.garrilix.common.model.walk.ToolIPAddressModel
import com.garrilix.common.model.walk.ToolLocalIPAddressModel
import com.garrilix.common.model.walk.ToolPhoneNumLocationModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zzxy.httplibrary.QdResponse
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.RequestCallback
import unnamed.SpUtils
import unnamed.UserManager

/**
 * The app's server, asked on behalf of a view model: each request runs off the main thread for as
 * long as the view model lives, and its callback runs on the main thread.
 */
class ApiRequest private constructor(private val viewModel: BaseViewModel) {

    fun getLocalIp(callback: RequestCallback<ToolLocalIPAddressModel.Result>) =
        request("tool/localIp", null, ToolLocalIPAddressModel.Result::class.java, callback)

    /**
     * The ip is URL-encoded, so characters such as '&' or spaces cannot break the query.
     */
    fun getIpLocation(ip: String, callback: RequestCallback<ToolIPAddressModel.Result>) =
        request("tool/ipLocation?ip=${encode(ip)}", null, ToolIPAddressModel.Result::class.java, callback)

    fun clearUser(callback: RequestCallback<Objects>) = request("user/clear", null, Objects::class.java, callback)

    fun getPhoneNumLocation(phone: String, callback: RequestCallback<ToolPhoneNumLocationModel.Result>) =
        request("tool/phoneLocation?phone=${encode(phone)}", null, ToolPhoneNumLocationModel.Result::class.java, callback)

    fun requestTestHistory(callback: RequestCallback<ToolTestHistoryBean>) =
        request("history/list", null, ToolTestHistoryBean::class.java, callback)

    /**
     * The only request that sends a body, so it becomes a POST. The callback gets the whole
     * QdResponse, or null on any failure, because the failure reason is dropped.
     */
    fun historyAdd(json: String, callback: ApiCallback<QdResponse<Objects>>) =
        send<Objects>("history/add", json, Objects::class.java) { response, _ -> callback.onResult(response) }

    fun toolTool(callback: RequestCallback<ToolToolBean?>) = request("tool/list", null, ToolToolBean::class.java, callback)

    fun toolTestRate(type: String, callback: RequestCallback<ToolTestRateBean?>) =
        request("tool/rate?type=${encode(type)}", null, ToolTestRateBean::class.java, callback)

    fun pingQuickList(callback: RequestCallback<ToolTestPingQuickBean>) =
        request("tool/pingTags", null, ToolTestPingQuickBean::class.java, callback)

    /**
     * Uses the ApiCallback overload: a failure arrives as onResult(null), the same as a successful
     * response without data.
     */
    fun newVersion(version: String, callback: ApiCallback<UpdateInfoBean>) =
        request("app/newVersion?version=${encode(version)}", null, UpdateInfoBean::class.java, callback)

    fun toolSetting(callback: ApiCallback<ToolWalkUserModel.Result>) =
        request("user/setting", null, ToolWalkUserModel.Result::class.java, callback)

    fun gameHome(callback: RequestCallback<AnswerHomeBean.Result>) = request("game/home", null, AnswerHomeBean.Result::class.java, callback)

    fun gameResultPopup(callback: RequestCallback<AnswerQYResultBean.Result>) =
        request("game/qyPopup", null, AnswerQYResultBean.Result::class.java, callback)

    fun gameSignUp(callback: RequestCallback<Any>) = request("game/signUp", null, Any::class.java, callback)

    fun gameTakeLives(callback: RequestCallback<TakeLivesBean.Result>) =
        request("game/takeLives", null, TakeLivesBean.Result::class.java, callback)

    fun gameSignInInfo(callback: RequestCallback<AnswerSignInBean.Result>) =
        request("game/signInInfo", null, AnswerSignInBean.Result::class.java, callback)

    fun gameSignIn(callback: RequestCallback<SignInResultBean.Result>) =
        request("game/signIn", null, SignInResultBean.Result::class.java, callback)

    fun gameRolling(callback: RequestCallback<AnswerRollingBean.Result>) =
        request("game/rolling", null, AnswerRollingBean.Result::class.java, callback)

    fun gameTasks(type: String, callback: RequestCallback<GameTaskBean.Result>) =
        request("game/tasks?type=${encode(type)}", null, GameTaskBean.Result::class.java, callback)

    fun gameTakeTask(id: String, callback: RequestCallback<GameTaskResultBean.Result>) =
        request("game/takeTask?id=${encode(id)}", null, GameTaskResultBean.Result::class.java, callback)

    fun gameRank(callback: RequestCallback<UserRankBean.Result>) = request("game/rank", null, UserRankBean.Result::class.java, callback)

    fun gameAlipayAuth(callback: RequestCallback<AlipayAuthBean.Result>) =
        request("game/alipayAuth", null, AlipayAuthBean.Result::class.java, callback)

    fun gameBindAlipay(code: String, callback: RequestCallback<Any>) =
        request("game/bindAlipay?code=${encode(code)}", null, Any::class.java, callback)

    fun gameSendCode(phone: String, callback: RequestCallback<Any>) =
        request("game/sendCode?phone=${encode(phone)}", null, Any::class.java, callback)

    fun gameBindPhone(phone: String, code: String, callback: RequestCallback<Any>) =
        request("game/bindPhone?phone=${encode(phone)}&code=${encode(code)}", null, Any::class.java, callback)

    /**
     * way is an Int, so it goes into the query without encoding.
     */
    fun gameWithdraw(way: Int, callback: RequestCallback<Any>) = request("game/withdraw?way=$way", null, Any::class.java, callback)

    fun walletInfo(callback: RequestCallback<AnswerWithdrawBean.Result>) =
        request("wallet/info", null, AnswerWithdrawBean.Result::class.java, callback)

    /**
     * Each value is encoded on its own; for example, step "1", withdrawId "7" and bindType "a"
     * give wallet/withdraw?step=1&withdrawId=7&bindType=a.
     */
    fun walletWithdraw(step: String, withdrawId: String, bindType: String, callback: RequestCallback<WithdrawResultBean.Result>) =
        request("wallet/withdraw?step=${encode(step)}&withdrawId=${encode(withdrawId)}&bindType=${encode(bindType)}", null,
            WithdrawResultBean.Result::class.java, callback)

    /**
     * javaObjectType gives java.lang.Boolean, a reference type that can serve as QdResponse's type
     * argument; Boolean::class.java would be the primitive boolean.
     */
    fun walletBindWx(code: String, callback: RequestCallback<Boolean>) =
        request("wallet/bindWx?code=${encode(code)}", null, Boolean::class.javaObjectType, callback)

    fun walletVerifyCaptcha(validate: String, captchaId: String, callback: RequestCallback<YiDunVerifyBean.Result>) =
        request("wallet/verifyCaptcha?validate=${encode(validate)}&captchaId=${encode(captchaId)}", null,
            YiDunVerifyBean.Result::class.java, callback)

    fun walletCaptchaFailed(callback: RequestCallback<YiDunVerifyErrorBean.Result>) =
        request("wallet/captchaFailed", null, YiDunVerifyErrorBean.Result::class.java, callback)

    fun walletPhoneVerify(callback: RequestCallback<Boolean>) =
        request("wallet/phoneVerify", null, Boolean::class.javaObjectType, callback)

    /**
     * On success, the callback gets response?.data, which is null when the server sent no data. On
     * error, it gets the RequestFailModel built in send.
     */
    private fun <T> request(path: String, body: String?, dataType: Type, callback: RequestCallback<T>) =
        send<T>(path, body, dataType) { response, fail ->
            if (fail == null) callback.success(response?.data) else callback.error(fail)
        }

    /**
     * The failure reason is dropped here, so the callback cannot tell a failure from an empty
     * result.
     */
    private fun <T> request(path: String, body: String?, dataType: Type, callback: ApiCallback<T>) =
        send<T>(path, body, dataType) { response, _ -> callback.onResult(response?.data) }

    /** Gives [done] the server's answer, or why there is none (a failed connection or a code other than 0). */
    private fun <T> send(path: String, body: String?, dataType: Type, done: (QdResponse<T>?, RequestFailModel?) -> Unit) {
        // If the view model is cleared while fetch runs, the coroutine is cancelled when
        // withContext returns, and done is never called.
        viewModel.viewModelScope.launch {
            // The block's type is Any: either a parsed QdResponse or a RequestFailModel, which the
            // when below tells apart.
            val response = withContext(Dispatchers.IO) {
                try {
                    fetch<T>(path, body, dataType)
                } catch (e: IOException) {
                    // Timeouts, statuses other than 200 and connection failures all arrive as
                    // IOException. The message becomes errMsg, or the exception's text when there
                    // is no message.
                    RequestFailModel(e.message ?: e.toString())
                } catch (e: JsonParseException) {
                    // Reached when the body is not JSON that Gson can read as a QdResponse of
                    // dataType.
                    RequestFailModel(e.message ?: e.toString())
                }
            }
            when {
                response is RequestFailModel -> done(null, response)
                // For example, a body with code 1 and msg "limit" reaches done as a failure with
                // errMsg "limit"; only code 0 counts as success.
                response is QdResponse<*> && response.code != 0 -> done(null, RequestFailModel(response.msg))
                else -> @Suppress("UNCHECKED_CAST") done(response as QdResponse<T>, null)
            }
        }
    }

    private fun <T> fetch(path: String, body: String?, dataType: Type): QdResponse<T> {
        // baseUrl is read from preferences on every request, so a change applies to the next call.
        // For example, base X and path game/home give X/game/home.
        val connection = URL("$baseUrl/$path").openConnection() as HttpURLConnection
        // Both timeouts are 10 s. Hitting either throws a SocketTimeoutException, which is an
        // IOException and is handled in send.
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        // Every request, GET or POST, sends the user id in this header.
        connection.setRequestProperty("userId", UserManager.getUserId())
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray encodes as UTF-8, which matches the charset declared in the
                // header.
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Without a body, reading responseCode sends a GET. Any status but 200, including
            // other 2xx codes, is treated as a failure.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            val json = connection.inputStream.bufferedReader().use { it.readText() }
            // TypeToken.getParameterized builds QdResponse<dataType> at run time, because T is
            // erased. Without it, Gson would fill data with maps instead of the bean class.
            return gson.fromJson(json, TypeToken.getParameterized(QdResponse::class.java, dataType).type)
        } finally {
            // Runs after success and after any exception, so the connection is closed either way.
            connection.disconnect()
        }
    }

    /**
     * Shared by all instances; each ApiRequest holds only its view model.
     */
    companion object {
        private const val KEY_BASE_URL = "base_url"
        private const val DEFAULT_BASE_URL = "http://127.0.0.1:8866"
        private const val TIMEOUT_MS = 10_000
        /**
         * One Gson instance serves all requests, on whichever IO thread they run.
         */
        private val gson = Gson()

        /** Where the app's server is, kept in the settings store. */
        var baseUrl: String
            get() = SpUtils.prefs.getString(KEY_BASE_URL, DEFAULT_BASE_URL)!!
            set(value) = SpUtils.prefs.edit().putString(KEY_BASE_URL, value).apply()

        /**
         * The constructor is private, so this is how an instance is made: each call returns a new
         * one tied to the given view model. create does the same.
         */
        fun request(viewModel: BaseViewModel) = ApiRequest(viewModel)

        fun create(viewModel: BaseViewModel) = request(viewModel)

        /**
         * URLEncoder turns spaces into '+' and escapes '&', '=' and non-ASCII characters; for
         * example, "a b&c" becomes "a+b%26c".
         */
        private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
    }
}
