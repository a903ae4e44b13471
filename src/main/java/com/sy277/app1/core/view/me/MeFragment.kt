/*
 * Drives the account ("me") screen: it fills a header from the user held in UserInfoModel, and
 * turns taps on its entries into screens opened in FragmentHolderActivity through doTurn, with
 * some entries gated by checkLogin. initView wires the listeners, asks the view model for fresh
 * user data and loads the banner. The header is redrawn only by refreshUserView, which runs from
 * the EventBus user-info event, on becoming visible while logged out, and on re-login. Each redraw
 * also starts a throttled coupon-count request and a background unread-message check. A redemption
 * code goes from the input field to doExchange, and the result picks a dialog in
 * ExchangeDialogHelper.
 */
package com.sy277.app1.core.view.me

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lm666.lmsy.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.sy277.app.App
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.data.model.jump.AppJumpInfoBean
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.toast.Toaster
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.activity.ActivityAnnouncementFragment
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.view.community.task.NewTaskCenterFragment
import com.sy277.app.core.view.community.user.CommunityUserFragment
import com.sy277.app.core.view.currency.CurrencyMainFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.invite.InviteFriendFragment
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment
import com.sy277.app.core.view.message.MessageMainFragment
import com.sy277.app.core.view.pay.RechargeFragment
import com.sy277.app.core.view.setting.SettingManagerFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app.databinding.FragmentMeBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app.local.db.message.MessageDbInstance
import com.sy277.app.model.UserInfoModel
import com.sy277.app.push.RefreshMessageEvent
import com.sy277.app.utils.language.LanguageUtils
import com.sy277.app1.core.view.game.GameGuideListFragment
import com.sy277.app1.core.view.plus.PlusActiveFragment
import com.sy277.app1.core.view.plus.PlusFragment
import com.sy277.app1.model.exchange.ExchangeListVo
import com.sy277.app1.model.exchange.ExchangeVo
import com.sy277.app1.model.me.CouponNumVo
import com.sy277.app1.model.me.ExtendsBannerVo
import com.sy277.app1.model.me.ExtendsVo
import com.tencent.mmkv.MMKV
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import kotlin.concurrent.thread

class MeFragment : BaseFragment<UserViewModel>() {
    /**
     * Time in milliseconds of the last coupon-count request, used by getCouponCount as a throttle.
     * It starts at 0, so the first call always goes through.
     */
    private var lastUpdate: Long = 0
    /**
     * Assigned in initView; any handler or event that touches it before then throws, because it is
     * lateinit.
     */
    lateinit var b: FragmentMeBinding

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_me
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        b = FragmentMeBinding.bind(rootView)
        showSuccess()

        // Only requests the data; the header is filled later by refreshUserView.
        mViewModel?.refreshUserData()

        b.vRecharge.setOnClickListener {
            // The second argument true makes doTurn require a login before opening the screen.
            doTurn(RechargeFragment.newInstance(true),true)
        }

        b.vIntegral.setOnClickListener {
            // Passing false opens the mall without any login check.
            doTurn(CommunityIntegralMallFragment(),false)
        }

        b.tvMessage.setOnClickListener {
            doTurn(MessageMainFragment(),true)
        }

        b.ivKefu.setOnClickListener {
            // needLogin defaults to false, so support and settings open while logged out.
            doTurn(NewKeFuCenterFragment())
        }

        b.tvGameCard.setOnClickListener {
            doTurn(GameWelfareFragment(),true)
        }

        b.tvTask.setOnClickListener {
            doTurn(NewTaskCenterFragment(),true)
        }

        b.tvTip.setOnClickListener {
            doTurn(ActivityAnnouncementFragment(),false)
        }

        b.tvRecord.setOnClickListener {
            doTurn(CurrencyMainFragment(),true)
        }

        b.ivSetting.setOnClickListener {
            doTurn(SettingManagerFragment())
        }

        b.tvDownload.setOnClickListener {
            doTurn(GameDownloadManagerFragment())
        }

        b.tvLang.setOnClickListener {
            showModifyLangDlg()
        }

        b.vPlus.setOnClickListener {
            doTurn(PlusFragment(),true)
        }

        b.vUserAction.setOnClickListener {
            if (checkLogin()) {
                // The !! is reached only after checkLogin has returned true.
                val userInfo = UserInfoModel.getInstance().userInfo!!
                doTurn(
                    CommunityUserFragment.newInstance(userInfo.uid),
                    true
                )
            }
        }

        b.tvExchange.setOnClickListener {
            // Surrounding spaces are dropped, so an entry of only spaces counts as empty and shows
            // the error toast.
            val exchangeCode = b.etExchange.text?.trim().toString()
            if (exchangeCode.isNotEmpty()) {
                // The field is cleared before the request is sent, so it is empty whether the
                // exchange succeeds or fails.
                b.etExchange.setText("")
                doExchange(exchangeCode)
            } else {
                Toaster.showError(getS(R.string.qingtianxiejihuoma))
            }
        }

        b.tvExchangeRecord.setOnClickListener {
            getExchangeRecord()
        }

        b.tvCoupon.setOnClickListener {
            doTurn(MyCouponsListFragment(),true)
        }

        b.tvShare.setOnClickListener {
            doTurn(InviteFriendFragment(),true)
        }

        b.tvGuide.setOnClickListener {
            doTurn(GameGuideListFragment(), false)
        }

        b.tvReal.setOnClickListener {
            doTurn(CertificationFragment(),true)
        }

        b.tvPlusActive.setOnClickListener {
            doTurn(PlusActiveFragment(),true)
        }

        // Does the same as tapping the user area at vUserAction.
        b.tvUserHomePage.setOnClickListener {
            if (checkLogin()) {
                val userInfo = UserInfoModel.getInstance().userInfo!!
                doTurn(
                    CommunityUserFragment.newInstance(userInfo.uid),
                    true
                )
            }
        }

        // The banner is fetched once per initView, not on each return to the screen.
        getExtends()
    }

    private fun showModifyLangDlg(){
        // The stored LANGUAGE value defaults to "hans". If it is anything else, for example
        // "hant", the dialog offers a switch to "hans"; otherwise it offers a switch to "hant".
        val msgId = if (MMKV.defaultMMKV().decodeString("LANGUAGE","hans") != "hans") R.string.message_dlg_lang_hans else R.string.message_dlg_lang_hant
        val builder= QMUIDialog.MessageDialogBuilder(_mActivity)
            .setTitle(R.string.tishi)
            .setMessage(msgId)
            .addAction(R.string.fou, QMUIDialogAction.ActionListener { dialog, _ -> dialog?.dismiss() })
            .addAction(R.string.shi, object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog?, index: Int) {
                    dialog?.dismiss()

                    // The stored value is read again at click time and uses the same test as
                    // msgId, so the switch always goes the way the message said.
                    if (MMKV.defaultMMKV().decodeString("LANGUAGE","hans") != "hans") {
                        LanguageUtils.changeLanguage(
                            App.instance,
                            "hans"
                        )
                    } else {
                        LanguageUtils.changeLanguage(
                            App.instance,
                            "hant"
                        )
                    }
                    // The activity is recreated so that every view reloads its strings under the
                    // new language.
                    _mActivity.recreate()
                }
            })
        builder.create(R.style.QMUI_Dialog).show()
    }

    private fun getExchangeRecord(){
        // A null response body is treated as an empty list and shows the no-record toast, not an
        // error.
        if (checkLogin()) {
            mViewModel?.getExchangeRecord(object : NetCallback<ExchangeListVo>() {
                override fun onSuccess(data: ExchangeListVo?) {
                    if (data != null && data.isStateOK()) {
                        val list = data.data ?: arrayListOf()
                        if (list.isEmpty()) {
                            Toaster.showNormal(getS(R.string.exchange_no_record))
                        } else {
                            // The list is passed to ExchangeRecordFragment through this shared
                            // field, not through arguments, so it must be set before the screen
                            // opens.
                            UserViewModel.exchangeRecordList = list
                            doTurn(ExchangeRecordFragment(), true)
                        }
                    } else {
                        // Falls back to "error" when the response is null or carries no message.
                        val message = data?.msg ?: "error"
                        Toaster.showError(message)
                    }
                }

            })
        }
    }

    /**
     * Opens the fragment in FragmentHolderActivity. When needLogin is true and checkLogin returns
     * false, nothing opens here. When the fragment is detached and activity is null, nothing opens
     * either.
     */
    private fun doTurn(fragment: SupportFragment, needLogin: Boolean = false) {
        if (needLogin) {
            if (checkLogin()) {
                activity?.let {
                    FragmentHolderActivity.startFragmentInActivity(
                        it, fragment
                    )
                }
            }
        } else {
            activity?.let {
                FragmentHolderActivity.startFragmentInActivity(
                    it, fragment
                )
            }
        }
    }

    /**
     * Only the first banner is used; getExtends calls this only with a non-empty list.
     */
    private fun setAds(list: MutableList<ExtendsBannerVo>) {
        b.ivAd.visibility = View.VISIBLE
        val vo = list[0] ?: return
        // A missing picture is passed as an empty string. The trailing 10 is the corner rounding
        // passed to GlideUtils.
        GlideUtils.loadRoundImage(
            _mActivity, vo.pic ?: "",
            b.ivAd, R.mipmap.img_placeholder_v_2, 10
        )

        b.ivAd.setOnClickListener {
            // A null page_type becomes an empty string and param is passed as it is; appJumpAction
            // then resolves the target.
            val jumpInfoBean = AppJumpInfoBean(
                vo.page_type ?: "",
                vo.param
            )
            appJumpAction(jumpInfoBean)
        }
    }

    private fun getExtends() {
        mViewModel?.getExtends(object : NetCallback<ExtendsVo>() {
            override fun onSuccess(data: ExtendsVo?) {
                // A null response, a missing banner list or an empty list leaves ivAd as the
                // layout defines it and sets no click handler.
                val list = data?.data?.user_banner ?: return
                if (list.isEmpty()) return
                setAds(list)
            }
        })
    }

    /**
     * Picks a dialog from the result. One item is shown by its code_type. Several items go to
     * showExchangeDuo with the whole list. An empty list, a null response or a failed state shows
     * the failure dialog.
     */
    private fun doExchange(code: String) {
        if (checkLogin()) {
            mViewModel?.exchangeCode(code, object : NetCallback<ExchangeVo>() {
                override fun onSuccess(data: ExchangeVo?) {
                    if (data != null && data.isStateOK()) {
                        val list = data.data ?: arrayListOf()
                        if (list.isNotEmpty()) {
                            if (list.size == 1) {
                                val vo = list[0]
                                val code_type = vo.code_type ?: ""
                                // For example, a single item with code_type "coupon" and a null
                                // desc shows the coupon-success dialog with the built-in coupon
                                // label. A code_type outside the three cases shows no dialog at
                                // all.
                                when (code_type) {
                                    "coupon" -> {
                                        ExchangeDialogHelper().showExchangeCouponSucceed(
                                            _mActivity,
                                            vo.desc ?: "代金券"
                                        )
                                    }
                                    "vip" -> {
                                        ExchangeDialogHelper().showExchangePlusSucceed(
                                            _mActivity,
                                            vo.desc ?: "PLUS会员"
                                        )
                                    }
                                    "integral" -> {
                                        ExchangeDialogHelper().showExchangeIntegralSucceed(
                                            _mActivity,
                                            vo.desc ?: "积分"
                                        )
                                    }
                                }
                            } else {
                                ExchangeDialogHelper().showExchangeDuo(_mActivity, list)
                            }
                        } else {
                            ExchangeDialogHelper().showExchangeFailed(_mActivity)
                        }
                    } else {
                        ExchangeDialogHelper().showExchangeFailed(_mActivity)
                    }
                }

            })
        }
    }

    private fun getCouponCount() {
        // Skip the request if the count was refreshed less than two seconds ago
        val now = System.currentTimeMillis()
        // For example, with calls at t=1000 and t=2500, the second call is skipped because 1500 <
        // 2000. lastUpdate is set before the request, so a failed request still blocks retries for
        // two seconds.
        if (now - lastUpdate < 2000) return
        lastUpdate = now
        mViewModel?.getCouponNum(object : NetCallback<CouponNumVo>() {
            override fun onSuccess(data: CouponNumVo?) {
                // The count arrives as a string, and a missing value becomes "0".
                val countNum = data?.data?.count_v ?: "0"
                b.tvCouponCount.text = countNum
                // The badge shows only when the count text is not "0" and the user is still logged
                // in when the reply arrives.
                if (countNum == "0"){
                    b.tvCouponCount.visibility = View.GONE
                }else{
                    val userVo = UserInfoModel.getInstance()
                    if (userVo.isLoggedIn()) {
                        b.tvCouponCount.visibility = View.VISIBLE
                    }else{
                        b.tvCouponCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun refreshUserView() {
        val userInfoBean = UserInfoModel.getInstance().userInfo
        if (userInfoBean != null) {
            // The coupon count is requested only when there is a user; the logged-out branch just
            // hides the badge.
            getCouponCount()
            Glide.with(this)
                .asBitmap()
                .load(userInfoBean.user_icon)
                .placeholder(R.mipmap.ic_user_login)
                .error(R.mipmap.ic_user_login)
                .into(b.ivIcon)
            b.tvUsername.text = getS(R.string.yonghumingmao) + (userInfoBean.username ?: "")
            b.tvNickname.text = userInfoBean.user_nickname ?: ""
            b.tvMobile.text = if (!TextUtils.isEmpty(userInfoBean.mobile))
                getS(R.string.bangdingshoujimao) + userInfoBean.mobile
            else
                getS(R.string.bangdingshoujimaoweibangding)
            // A null platform-currency value shows as "0", while the logged-out branch shows
            // "0.00".
            b.tvDaibi.text = userInfoBean.pingtaibi ?: "0"
            b.tvIntegral.text = String.format("%s", userInfoBean.integral)
            b.tvTips.text = getS(R.string.wenxintishiruoweibangdingshoujizeyonghumingweiweiyidenglupingzhengqinglaoji)

            // Any vip_level above 0 counts as Plus. It drives both the badge views and the gold
            // nickname colour.
            val isPlus = userInfoBean.vip_level > 0
            if (isPlus) {
                b.tvPlusT2.visibility = View.GONE
                b.tvPlusStatus.visibility = View.VISIBLE
                b.ivPlus.visibility = View.VISIBLE
                b.tvPlus.visibility = View.VISIBLE
            }else{
                b.tvPlusT2.visibility = View.VISIBLE
                b.tvPlusStatus.visibility = View.GONE
                // INVISIBLE keeps the layout space of these views, while the logged-out branch
                // sets tvPlus to GONE.
                b.ivPlus.visibility = View.INVISIBLE
                b.tvPlus.visibility = View.INVISIBLE
            }

            if (isPlus) {
                b.tvNickname.setTextColor(Color.parseColor("#FFEE35"))
            }else{
                b.tvNickname.setTextColor(Color.parseColor("#FFFFFF"))
            }

            // Levels 1 to 4 map to membership labels. Any other level, including one above 4,
            // leaves the status text empty.
            val vipStr = when (userInfoBean.vip_level) {
                1 -> getS(R.string.shiyonghuiyuan)
                2 -> getS(R.string.yuekahuiyuan)
                3 -> getS(R.string.jikahuiyuan)
                4 -> getS(R.string.niankahuiyuan)
                else -> ""
            }

            b.tvPlusStatus.text = vipStr
        } else {
            b.ivIcon.setImageResource(R.mipmap.ic_user_un_login)
            b.tvNickname.text = getS(R.string.qingdianjidengluhuozhuce)
            b.tvMobile.text = ""
            b.tvUsername.text = getS(R.string.huanyingnin)
            b.tvNickname.setTextColor(Color.parseColor("#FFFFFF"))

            b.tvDaibi.text = "0.00"
            b.tvIntegral.text = "0"
            b.tvTips.text = getS(R.string.zhuyonghumingyouxiangbangdingshoujijunkeyongyudengluo)

            b.tvPlusT2.visibility = View.VISIBLE
            b.tvPlusStatus.visibility = View.GONE
            b.ivPlus.visibility = View.INVISIBLE
            b.tvPlus.visibility = View.GONE

            b.tvCouponCount.visibility = View.GONE
        }
        // Runs on both branches; while logged out it clears the badge.
        processMessageTips()
    }

    @Subscribe
    fun onUserInfo(vo: UserInfoVo.DataBean) {
        refreshUserView()
    }

    @Subscribe
    fun onMessageEvent(event: RefreshMessageEvent) {
        processMessageTips()
    }

    private fun processMessageTips() {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            // The unread count is read off the main thread. The result reaches the view only
            // through showOrHideMessageTips, which posts back to the UI thread. When logged out,
            // the icon shows no unread messages.
            thread {
                val messageDb = MessageDbInstance.getInstance()
                if (messageDb.getUnreadCount() > 0) {
                    showOrHideMessageTips(true)
                } else {
                    showOrHideMessageTips(false)
                }
            }
        } else {
            showOrHideMessageTips(false)
        }
    }

    private fun showOrHideMessageTips(isShow: Boolean) {
        // The drawable swap is posted to the UI thread. If the fragment has no activity, the post
        // and the update are dropped.
        activity?.runOnUiThread {
            if (isShow) {
                b.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.me_message_new),
                    null,
                    null
                )
            } else {
                b.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.me_message),
                    null,
                    null
                )
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        val userVo = UserInfoModel.getInstance()
        // When logged in, the header updates only after the refreshed data comes back through
        // onUserInfo. When logged out, it is reset straight away.
        if (userVo.isLoggedIn()) {
            mViewModel.refreshUserData()
        }else{
            refreshUserView()
        }
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        // Redraws from whatever UserInfoModel holds after the new login.
        refreshUserView()
    }

    /**
     * The Nothing? return type lets this override return only null.
     */
    override fun getStateEventKey(): Nothing? {
        return null
    }

}
