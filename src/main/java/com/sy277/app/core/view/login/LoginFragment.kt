/*
 * The button checks both fields and sends them through UserViewModel.login. A good answer stores
 * the user, announces the login on EventBus and pops back to the page that opened this one; any
 * failure keeps the page open and shows a toast.
 */
package com.sy277.app.core.view.login

import android.os.Bundle
import com.lm666.lmsy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.toast.Toaster
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app.databinding.FragmentLoginBinding
import com.sy277.app.model.UserInfoModel
import org.greenrobot.eventbus.EventBus

class LoginFragment : BaseFragment<UserViewModel>() {
    override fun getLayoutResId() = R.layout.fragment_login

    override fun initView(state: Bundle?) {
        super.initView(state)
        // getLayoutResId returns fragment_login, so bind finds its three views in rootView.
        val b = FragmentLoginBinding.bind(rootView)
        b.btnLogin.setOnClickListener {
            // The account is trimmed but the password goes exactly as typed; if either is empty,
            // nothing is sent.
            val account = b.etAccount.text.toString().trim()
            val password = b.etPassword.text.toString()
            if (account.isEmpty() || password.isEmpty()) {
                Toaster.showWarning(getS(R.string.qingshuruzhanghaohemima))
                return@setOnClickListener
            }
            mViewModel.login(account, password, object : NetCallback<UserInfoVo>() {
                override fun onSuccess(data: UserInfoVo?) {
                    val user = data?.data
                    // A delivered answer can still be a refusal: a null answer, a state other than
                    // "ok", or missing data all count as failure.
                    if (data == null || !data.isStateOK || user == null) {
                        Toaster.showError(data?.msg ?: getS(R.string.weizhicuowu))
                        return
                    }
                    // The user is stored first, so pages reacting to LOGIN_EVENT_CODE already see
                    // a logged-in user.
                    UserInfoModel.getInstance().setUserInfo(user)
                    EventBus.getDefault().post(EventCenter(LOGIN_EVENT_CODE, user))
                    pop()
                }

                override fun onFailure(msg: String?) {
                    Toaster.showError(msg)
                }
            })
        }
    }

    companion object {
        /** Posted with the user once a login succeeds: open pages run onUserReLogin. */
        const val LOGIN_EVENT_CODE = 0x101
    }
}
