/*
 * Each call passes a fixed api name and fields to ApiClient.post and leaves the answer to the
 * caller's callback. refreshUserData is the exception: it stores the answer itself and announces
 * it.
 */
package com.sy277.app.core.vm.user

import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.net.ApiClient
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.model.exchange.ExchangeListVo
import com.sy277.app1.model.exchange.ExchangeVo
import com.sy277.app1.model.me.CouponNumVo
import com.sy277.app1.model.me.ExtendsVo
import org.greenrobot.eventbus.EventBus

class UserViewModel {
    /** Asks the server for the logged-in user, stores it and posts it on EventBus. */
    fun refreshUserData() {
        // ApiClient adds uid and token only for a stored user, so without one the call is skipped.
        if (!UserInfoModel.getInstance().isLoggedIn()) return
        ApiClient.post("user_info", emptyMap(), object : NetCallback<UserInfoVo>() {
            override fun onSuccess(data: UserInfoVo?) {
                val user = data?.data ?: return
                if (!data.isStateOK) return
                UserInfoModel.getInstance().setUserInfo(user)
                // Posts the bare user record rather than an EventCenter, so BaseFragment.onEvent
                // never sees it; a subscriber must take this class directly.
                EventBus.getDefault().post(user)
            }
        })
    }

    fun login(account: String, password: String, callback: NetCallback<UserInfoVo>) =
        ApiClient.post("login", mapOf("account" to account, "password" to password), callback)

    /**
     * These calls send no fields of their own; ApiClient adds uid and token when a user is stored.
     */
    fun getCouponNum(callback: NetCallback<CouponNumVo>) = ApiClient.post("coupon_num", emptyMap(), callback)

    fun getExtends(callback: NetCallback<ExtendsVo>) = ApiClient.post("extends", emptyMap(), callback)

    fun exchangeCode(code: String, callback: NetCallback<ExchangeVo>) =
        ApiClient.post("exchange", mapOf("code" to code), callback)

    fun getExchangeRecord(callback: NetCallback<ExchangeListVo>) =
        ApiClient.post("exchange_record", emptyMap(), callback)

    companion object {
        /** The records that ExchangeRecordFragment shows. */
        var exchangeRecordList: List<ExchangeListVo.DataBean> = emptyList()
    }
}
