/*
 * Runs a membership purchase screen whose plan name, prices and allowed pay-method rows come from
 * PlusDialogHelper's static fields. initView wires four radio-like rows that set payType. Once the
 * user is logged in and has chosen a method, the buy button asks PlusViewModel.vipOrder for an
 * order. The listener routes the reply to an in-app browser, an external view intent, Alipay or
 * WeChat Pay. Alipay success calls onPaySucceed directly, while the WeChat result comes back
 * through the EventBus in onEvent.
 */
package com.sy277.app1.core.view.plus

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lm666.lmsy.R
import com.sy277.app.App
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.listener.OnAliPayListener
import com.sy277.app.core.listener.OnPayListener
import com.sy277.app.core.toast.Toaster
import com.sy277.app.core.pay.BaseWxPayReceiver
import com.sy277.app.core.pay.alipay.AliPayHelper
import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.ui.eventbus.WxPayCallBack
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.databinding.FPlusPurchaseBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app.utils.wxpay.WxPayHelper
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 会员购买页面
 */
class PlusPurchaseFragment:BaseFragment<PlusViewModel>(){
    /**
     * Set by pop(), so a payment reply that arrives after the fragment has left the stack does not
     * open Alipay or WeChat Pay.
     */
    private var isPop=false

    lateinit var b:FPlusPurchaseBinding

    /**
     * Holds the pay-method code chosen by the rows: 2, 3, 4 or 8, and 0 until a row is tapped. It
     * is sent to vipOrder and later picks the SDK in doPay(payType, vo).
     */
    private var payType = 0

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.f_plus_purchase
    }

    override fun getStateEventKey(): Nothing? {
        return null
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        setImmersiveStatusBar(false, Color.BLACK)
        showSuccess()
        b = FPlusPurchaseBinding.bind(getRootView())

        Glide.with(b.ivButtonBg)
            .load(R.drawable.ic_bg_p_button_no)
            .into(b.ivButtonBg)
        b.iBtnBack.setOnClickListener {
            pop()
        }

        // Each row sets its code and shows the check icon on its own image while resetting the
        // other three, so exactly one row looks selected; tr1 to tr4 map to 2, 3, 4 and 8.
        b.tr1.setOnClickListener {
            payType = 2
            b.iv1.setImageResource(R.drawable.plus_p_check)
            b.iv2.setImageResource(R.drawable.plus_p_normal)
            b.iv3.setImageResource(R.drawable.plus_p_normal)
            b.iv4.setImageResource(R.drawable.plus_p_normal)
        }

        b.tr2.setOnClickListener {
            payType = 3
            b.iv2.setImageResource(R.drawable.plus_p_check)
            b.iv1.setImageResource(R.drawable.plus_p_normal)
            b.iv3.setImageResource(R.drawable.plus_p_normal)
            b.iv4.setImageResource(R.drawable.plus_p_normal)
        }

        b.tr3.setOnClickListener {
            payType = 4
            b.iv3.setImageResource(R.drawable.plus_p_check)
            b.iv2.setImageResource(R.drawable.plus_p_normal)
            b.iv1.setImageResource(R.drawable.plus_p_normal)
            b.iv4.setImageResource(R.drawable.plus_p_normal)
        }
        b.tr4.setOnClickListener {
            payType = 8
            b.iv4.setImageResource(R.drawable.plus_p_check)
            b.iv3.setImageResource(R.drawable.plus_p_normal)
            b.iv2.setImageResource(R.drawable.plus_p_normal)
            b.iv1.setImageResource(R.drawable.plus_p_normal)
        }

        // A user who is not logged in is sent to LoginFragment without any payType check; a
        // logged-in user with payType still 0 only gets a warning.
        b.tvBuy.setOnClickListener {
            if (UserInfoModel.getInstance().isLoggedIn()) {
                if (payType == 0) {
                    Toaster.showWarning("请先选择支付方式")
                    return@setOnClickListener
                }
                doPay()
            } else {
                start(LoginFragment())
            }
        }

        val plusType = PlusDialogHelper.type
        // PlusDialogHelper.type 3 shows the jika string with a 3-month suffix and 4 shows the
        // nianka string with 12 months. Any other value falls back to the yueka label with 1
        // month.
        b.tvName.text = when (plusType) {
            3 -> {
                getS(R.string.jika)+" (3个月)"
            }
            4 -> {
                getS(R.string.nianka)+" (12个月)"
            }
            else -> {
                getS(R.string.yueka)+" (1个月)"
            }
        }
        val rmb = PlusDialogHelper.rmb
        val twd = PlusDialogHelper.twd
        // Rows 1, 2 and 4 show the CNY amount and row 3 shows the TWD amount. With rmb = 30 and
        // twd = 130 the labels read -30.00CNY and -130.00TWD, and tvAmount shows 30.00.
        b.tvPrice1.text = "-$rmb.00CNY"
        b.tvPrice2.text = "-$rmb.00CNY"
        b.tvPrice3.text = "-$twd.00TWD"
        b.tvPrice4.text = "-$rmb.00CNY"
        b.tvAmount.text = "$rmb.00"

        var chs1 = false
        var chs2 = false
        var chs3 = false
        var twd1 = false
        // pay_sort lists the allowed codes. Each known code turns on its row and unknown codes are
        // ignored. Rows are only ever made visible here, never hidden, so a duplicate code has no
        // extra effect.
        val sets: List<Int> = PlusDialogHelper.pay_sort
        for (i in sets) {
            if (i == 2) {
                chs1 = true
                continue
            }
            if (i == 3) {
                chs2 = true
                continue
            }
            if (i == 4) {
                chs3 = true
                continue
            }
            if (i == 8) {
                twd1 = true
            }
        }
        if (chs1) {
            b.tr1.visibility = View.VISIBLE
        }
        if (chs2) {
            b.tr2.visibility = View.VISIBLE
        }
        if (chs3) {
            b.tr3.visibility = View.VISIBLE
        }
        if (twd1) {
            b.tr4.visibility = View.VISIBLE
        }
    }


    /**
     * 支付成功
     */
    private fun onPaySucceed() {
        // The dialog is shown with the current plan type, and its callback pops this fragment,
        // which also sets isPop.
        val plusType = PlusDialogHelper.type
        PlusDialogHelper().showPlusBuy(_mActivity,plusType){
            pop()
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        // Only WeChat Pay results are handled here, and the result string is compared ignoring
        // case. SUCCESS runs the same path as Alipay success, and any value other than the three
        // listed is ignored.
        if (eventCenter.getEventCode() == BaseWxPayReceiver.WX_PAY_EVENT_CODE) {
            val callBack = eventCenter.getData() as WxPayCallBack
            if ("SUCCESS".equals(callBack.getResult(), true)) {
                Toaster.showSuccess(_mActivity, getS(R.string.zhifuchenggong))
                onPaySucceed()
            } else if ("FAIL".equals(callBack.getResult(), true)) {
                Toaster.showError(_mActivity, getS(R.string.zhifushibai))
            } else if ("CANCEL".equals(callBack.getResult(), true)) {
                Toaster.showError(_mActivity, getS(R.string.zhifuquxiao))
            }
        }
    }


    override fun pop() {
        isPop = true
        super.pop()
    }



    private fun doPay() {
        // vipOrder receives the plan type and the pay code, and the view model decides which
        // callback fires; each callback below handles its own reply type.
        mViewModel?.vipOrder(PlusDialogHelper.type,payType,object :OnPayListener{
            override fun onURLPay(vo: PayUrlVo?) {
                if (vo == null) return
                if (vo.isStateOK() && vo.getData() != null) {
                    val data = vo.getData()
                    // Before BrowserFragment is started, the pay URL and a store flag are written
                    // to the default MMKV under BROWSER_URL and BROWSER_STORE. A null URL is
                    // stored as an empty string.
                    MMKV.defaultMMKV().encode("BROWSER_URL", data?.pay_url ?: "")
                    MMKV.defaultMMKV().encode("BROWSER_STORE", true)
                    start(BrowserFragment())
                } else if (vo.isStateIDCheck()) {
                    val hint = _mActivity.resources
                        .getString(R.string.string_certification_tip_2)
                    startFragment(CertificationFragment.newInstance(hint))
                } else {
                    Toaster.showInfo(vo.getMsg() ?: getS(R.string.weizhizhifuyichang))
                }
            }

            override fun onCNH5Pay(vo: PayH5UrlVo?) {
                if (vo == null) return
                if (!vo.isStateOK()) return
                val url = vo.getData()?.pay_url ?: ""
                if (TextUtils.isEmpty(url)) return
                // The return scheme and package name are appended as extra query parameters. For a
                // URL U this gives U&schemeUrl=sdk277sy&packageName= followed by the app's
                // package, or by the literal fallback if packageName is null.
                val sb: StringBuilder = StringBuilder("$url&schemeUrl=sdk277sy")
                sb.append("&packageName=")
                sb.append(App.instance.packageName ?: "com.game277.btgame")
                val content_url = Uri.parse(sb.toString())
                val intent = Intent(Intent.ACTION_VIEW, content_url)
                // The activity is started from the application context, which Android only allows
                // with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.instance.startActivity(intent)
            }

            override fun onCNPay(vo: PayInfoVo?) {
                if (vo == null) return
                if (vo.isStateOK()) {
                    if (vo.getData() != null) {
                        // Reads the fragment's payType field when the reply arrives, so the row
                        // selected at that moment decides which SDK opens.
                        doPay(payType, vo)
                    } else {
                        Toaster.showInfo(getS(R.string.zhifushujuyichang))
                    }
                }
            }

            override fun onPayFailed(errStr: String?) {
                // The literal error empty_idcard sends the user to identity certification; any
                // other message, including null, goes to a toast.
                if (errStr == "empty_idcard") {
                    val hint = _mActivity.resources
                        .getString(R.string.string_certification_tip_2)
                    startFragment(CertificationFragment.newInstance(hint))
                } else {
                    Toaster.showInfo(errStr)
                }
            }

        })
    }

    private fun doPay(payType: Int, vo: PayInfoVo) {
        if (!vo.isStateOK()) {
            Toaster.showMessage(vo.getMsg())
            return
        }

        // Stops before opening a payment SDK once the fragment has been popped.
        if (isPop) return

        // Code 2 goes to AliPayHelper and code 3 goes to WxPayHelper; other codes start nothing in
        // this method.
        if (payType == 2) {
            val listener: OnAliPayListener = object : OnAliPayListener {
                override fun onAliPaySuccess() {
                    onPaySucceed()
                }

                // Cancelling Alipay shows a toast and leaves the page, while a failure only shows
                // a toast and keeps the page open.
                override fun onCancel() {
                    Toaster.showError(_mActivity, getS(R.string.zhifuquxiao))
                    pop()
                }

                override fun onFailure(resultStatus: String) {
                    Toaster.showError(_mActivity, getS(R.string.zhifushibai))
                }
            }

            // The order's version field, compared ignoring case, picks payV1 or payV2; any other
            // version starts no payment.
            if ("v1".equals(vo.getData().version, true)) {
                AliPayHelper.getInstance()
                    .payV1(_mActivity, vo.getData().pay_str, listener)
            } else if ("v2".equals(vo.getData().version, true)) {
                AliPayHelper.getInstance()
                    .payV2(_mActivity, vo.getData().pay_str, listener)
            }
        } else if (payType == 3) {
            // The WeChat Pay outcome is not returned here; it arrives later as a WX_PAY_EVENT_CODE
            // event handled in onEvent.
            WxPayHelper.getInstance()
                .pay(_mActivity, vo.getData())
        }
    }
}
