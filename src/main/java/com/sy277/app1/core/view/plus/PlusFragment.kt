/*
 * Shows the membership page: who is logged in, the member's status, and the month, season and year
 * cards with prices, coupons and savings. Each time the fragment becomes visible it asks the view
 * model for page data. The result is kept in pv, drawn by setPlusInfo and setState, and the load
 * ends by selecting the season card. The three card click handlers mark one card, store its level
 * and totals in PlusDialogHelper's class-level fields and, under a level check, update the savings
 * line. Buttons open the purchase or free-trial screens, tips for eight benefits, or a dialog of
 * past purchases.
 */
package com.sy277.app1.core.view.plus

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lm666.lmsy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.toast.Toaster
import com.sy277.app.databinding.FPlusMemberBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusCardInfo
import com.sy277.app1.model.plus.PlusInfo
import com.sy277.app1.model.plus.PlusPageDataVo
import com.sy277.app1.model.plus.PlusPageVo
import com.sy277.app1.model.plus.PlusRecordVo
import com.sy277.app1.parseTime

class PlusFragment : BaseFragment<PlusViewModel>() {
    lateinit var b: FPlusMemberBinding
    private var endTime = 0
    /**
     * Level from the last page data, or 0 when it is absent.
     */
    private var vipLevel = 0
    /**
     * Last page data from getPlusData. It is null until the first successful response, so every
     * reader goes through safe calls and falls back to 0.
     */
    private var pv: PlusPageDataVo? = null
    private var cardType = 1 //1=月,2=季,3=年

    /**
     * The three lists run in parallel with eight entries each. Entry i holds the icon, title and
     * description for the benefit tip numbered i+1.
     */
    private val icons: ArrayList<Int>
    private val titles: ArrayList<Int>
    private val infos: ArrayList<Int>

    init {
        icons = ArrayList()
        icons.add(R.mipmap.plus1)
        icons.add(R.mipmap.plus2)
        icons.add(R.mipmap.plus3)
        icons.add(R.mipmap.plus4)
        icons.add(R.mipmap.plus5)
        icons.add(R.mipmap.plus6)
        icons.add(R.mipmap.plus7)
        icons.add(R.mipmap.plus8)
        titles = ArrayList()
        titles.add(R.string.plus1)
        titles.add(R.string.plus2)
        titles.add(R.string.plus3)
        titles.add(R.string.plus4)
        titles.add(R.string.plus5)
        titles.add(R.string.plus6)
        titles.add(R.string.plus7)
        titles.add(R.string.plus8)
        infos = ArrayList()
        infos.add(R.string.plus1_info)
        infos.add(R.string.plus2_info)
        infos.add(R.string.plus3_info)
        infos.add(R.string.plus4_info)
        infos.add(R.string.plus5_info)
        infos.add(R.string.plus6_info)
        infos.add(R.string.plus7_info)
        infos.add(R.string.plus8_info)
    }

    /**
     * Page data is fetched again each time the fragment becomes visible, not only on first
     * creation.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getPlusData()
    }

    override fun getLayoutResId(): Int = R.layout.f_plus_member

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Nothing? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        // b must be bound before setUser and before any page-data callback, since all of them
        // write through it.
        b = FPlusMemberBinding.bind(rootView)
        setUser()
        b.iBtnBack.setOnClickListener { pop() }
        b.tvBuyRecord.setOnClickListener { getPlusRecord() }
        b.btnTry.setOnClickListener { bookPlusFree() }
        b.btnBuy.setOnClickListener { bookPlus() }
        // Marks the raw prices with a strike-through line.
        b.tvPriceMonthRaw.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        b.tvPriceSeasonRaw.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        b.tvPriceYearRaw.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // Selecting a card disables it, so a repeat tap does nothing, and re-enables the other
        // two. Index 1 of amount_arr feeds the month card, 2 the season card and 3 the year card.
        b.clMonth.setOnClickListener { v: View? ->
            v?.isEnabled = false
            b.clYear.isEnabled = true
            b.clSeason.isEnabled = true
            cardType = 1
            b.clMonth.setBackgroundResource(R.drawable.plus_bg_s)
            b.clSeason.setBackgroundResource(R.drawable.plus_bg_n)
            b.clYear.setBackgroundResource(R.drawable.plus_bg_n)
            // Stores the chosen card's level and prices in PlusDialogHelper. Missing data gives 0.
            PlusDialogHelper.type = pv?.amount_arr?.get(1)?.vip_level ?: 0
            PlusDialogHelper.rmb = pv?.amount_arr?.get(1)?.total ?: 0
            PlusDialogHelper.twd = pv?.amount_arr?.get(1)?.total_twd ?: 0
            // When vipLevel is below 2 or endTime is 0, the savings line follows the chosen card;
            // otherwise it keeps what setState wrote.
            if (vipLevel < 2 || endTime == 0) {
                b.t1.setText(getS(R.string.plus_save_1))
                val num = pv?.amount_arr?.get(1)?.preferential_amount ?: 0
                b.tvSaveNum.text = "¥" + num + getS(R.string.yuan)
            }
        }
        b.clSeason.setOnClickListener { v: View? ->
            v?.isEnabled = false
            b.clMonth.isEnabled = true
            b.clYear.isEnabled = true
            cardType = 2
            b.clMonth.setBackgroundResource(R.drawable.plus_bg_n)
            b.clSeason.setBackgroundResource(R.drawable.plus_bg_s)
            b.clYear.setBackgroundResource(R.drawable.plus_bg_n)
            PlusDialogHelper.type = pv?.amount_arr?.get(2)?.vip_level ?: 0
            PlusDialogHelper.rmb = pv?.amount_arr?.get(2)?.total ?: 0
            PlusDialogHelper.twd = pv?.amount_arr?.get(2)?.total_twd ?: 0
            if (vipLevel < 2 || endTime == 0) {
                b.t1.setText(getS(R.string.plus_save_2))
                val num = pv?.amount_arr?.get(2)?.preferential_amount ?: 0
                b.tvSaveNum.text = "¥" + num + getS(R.string.yuan)
            }
        }
        b.clYear.setOnClickListener { v: View? ->
            v?.isEnabled = false
            b.clMonth.isEnabled = true
            b.clSeason.isEnabled = true
            cardType = 3
            b.clMonth.setBackgroundResource(R.drawable.plus_bg_n)
            b.clSeason.setBackgroundResource(R.drawable.plus_bg_n)
            b.clYear.setBackgroundResource(R.drawable.plus_bg_s)
            PlusDialogHelper.type = pv?.amount_arr?.get(3)?.vip_level ?: 0
            PlusDialogHelper.rmb = pv?.amount_arr?.get(3)?.total ?: 0
            PlusDialogHelper.twd = pv?.amount_arr?.get(3)?.total_twd ?: 0
            if (vipLevel < 2 || endTime == 0) {
                b.t1.setText(getS(R.string.plus_save_3))
                val num = pv?.amount_arr?.get(3)?.preferential_amount ?: 0
                b.tvSaveNum.text = "¥" + num + getS(R.string.yuan)
            }
        }
        b.tvPlus1.setOnClickListener {
            showPlusTips(1)
        }
        b.tvPlus2.setOnClickListener {
            showPlusTips(2)
        }
        b.tvPlus3.setOnClickListener {
            showPlusTips(3)
        }
        b.tvPlus4.setOnClickListener {
            showPlusTips(4)
        }
        b.tvPlus5.setOnClickListener {
            showPlusTips(5)
        }
        b.tvPlus6.setOnClickListener {
            showPlusTips(6)
        }
        b.tvPlus7.setOnClickListener {
            showPlusTips(7)
        }
        b.tvPlus8.setOnClickListener {
            showPlusTips(8)
        }
    }

    /**
     * Tip numbers are 1-based: showPlusTips(3) reads icons[2], titles[2] and infos[2].
     */
    private fun showPlusTips(index: Int) {
        PlusDialogHelper().showPlusTip(
            _mActivity,
            icons[index - 1],
            getS(titles[index - 1]),
            getS(infos[index - 1])
        )
    }

    /**
     * A user counts as logged in only with a non-empty token. The avatar is loaded with the
     * logged-in icon as its placeholder, or that icon is set directly when the URL is empty.
     */
    private fun setUser() {
        val user = UserInfoModel.getInstance().getUserInfo()
        if (user != null && user.token.isNotEmpty()) {
            if (user.user_icon.isNotEmpty()) {
                GlideUtils.loadWithPlaceholder(_mActivity, user.user_icon, b.cIv, R.mipmap.ic_user_login)
            } else {
                b.cIv.setImageResource(R.mipmap.ic_user_login)
            }
            // The nickname is used before the username. If both are null, a fixed name is shown.
            val nickName =
                if (user.user_nickname != null) user.user_nickname else user.username
            b.tvUserName.text = nickName ?: "277gamer"
        } else {
            b.cIv.setImageResource(R.mipmap.ic_user_un_login)
            b.tvUserName.text = getS(R.string.weidenglu)
        }
    }

    /**
     * Chooses among three looks. With no vip record it calls setNormal with the month saving. An
     * active membership gets the level-based look. An expired membership calls setNormal with the
     * saving from amountArr[0].
     */
    private fun setState(
        userVip: PlusInfo?,
        amountArr: List<PlusCardInfo?>
    ) {
        if (userVip == null) {
            setNormal(amountArr[1]!!.preferential_amount ?: 0)
        } else {
            val currentTime = System.currentTimeMillis()
            // Local expiry in seconds. It shadows the endTime field, which this method leaves
            // unchanged.
            val endTime = userVip.endtime ?: 0L
            // endtime is in seconds and is scaled to milliseconds before comparing with the clock,
            // so 100 becomes 100000 ms. A missing value gives 0, which counts as expired.
            if (endTime * 1000L > currentTime) {
                b.tvStatus.text = getS(R.string.huiyuandaoqi) + "：" +
                        parseTime(endTime * 1000L, "yyyy-MM-dd")
                b.btnTry.visibility = View.GONE
                // A level above 0 switches the text to white and shows the plus badge. A level
                // above 1 also switches the buy button to the repeat-purchase text and background.
                setPlusTextColor((userVip.vip_level ?: 0) > 0)
                setBuyBg((userVip.vip_level ?: 0) > 1)
                b.ivPlus.visibility = if ((userVip.vip_level ?: 0) > 0)
                    View.VISIBLE else View.GONE
                b.tvPlus.visibility = if ((userVip.vip_level ?: 0) > 0)
                    View.VISIBLE else View.GONE
                // Levels 1 and 2 show the month saving, 3 the season saving and 4 the year saving,
                // each with its own state icon and background. Any other level leaves those views
                // as they were.
                when (userVip.vip_level) {
                    1 -> {
                        b.tvSaveNum.text =
                            "¥" + amountArr[1]!!.preferential_amount + getS(
                                R.string.yuan
                            )
                        b.ivState.setImageResource(R.mipmap.plus_v1)
                        Glide.with(b.ivClBg).load(R.drawable.ic_bg_p_1)
                            .into(b.ivClBg)
                    }
                    2 -> {
                        b.tvSaveNum.text =
                            "¥"+amountArr[1]!!.preferential_amount + getS(
                                R.string.yuan
                            )
                        b.ivState.setImageResource(R.mipmap.plus_v2)
                        Glide.with(b.ivClBg).load(R.drawable.ic_bg_p_2)
                            .into(b.ivClBg)
                    }
                    3 -> {
                        b.t1.text = getS(R.string.plus_save_2)
                        b.tvSaveNum.text =
                            "¥" + amountArr[2]!!.preferential_amount + getS(
                                R.string.yuan
                            )
                        b.ivState.setImageResource(R.mipmap.plus_v3)
                        Glide.with(b.ivClBg).load(R.drawable.ic_bg_p_3)
                            .into(b.ivClBg)
                    }
                    4 -> {
                        b.t1.text = getS(R.string.plus_save_3)
                        b.tvSaveNum.text =
                            "¥" + amountArr[3]!!.preferential_amount + getS(
                                R.string.yuan
                            )
                        b.ivState.setImageResource(R.mipmap.plus_v4)
                        Glide.with(b.ivClBg).load(R.drawable.ic_bg_p_4)
                            .into(b.ivClBg)
                    }
                }
            } else {
                setNormal(amountArr[0]!!.preferential_amount ?: 0)
                // Expired members see the trial button only when tester_do is 0.
                if (userVip.tester_do != 0) {
                    b.btnTry.visibility = View.GONE
                } else {
                    b.btnTry.visibility = View.VISIBLE
                }
                Glide.with(b.ivClBg).load(R.drawable.ic_bg_p_0).into(b.ivClBg)
            }
        }
    }

    /**
     * Resets every status view to the non-member look and always shows the trial button. save_num
     * fills the savings amount, for example 12 gives ¥12 followed by the yuan string.
     */
    private fun setNormal(save_num: Int) {
        b.ivState.setImageResource(R.mipmap.plus_v0)
        b.t1.text = getS(R.string.plus_save_1)
        b.tvSaveNum.text = "¥" + save_num + getS(R.string.yuan)
        b.tvStatus.text = getS(R.string.ninweikaitongplushuiyuan)
        b.ivPlus.visibility = View.GONE
        Glide.with(b.ivClBg).load(R.drawable.ic_bg_p_0).into(
            b.ivClBg
        )
        setPlusTextColor(false)
        b.tvPlus.visibility = View.GONE
        b.btnTry.visibility = View.VISIBLE
        setTryBg(false)
        setBuyBg(false)
    }

    /**
     * Builds a white rectangle with 27dp corners and a 1dp border. isTry picks between the two
     * button labels.
     */
    private fun setTryBg(isTry: Boolean = false) {
        val bgTryGd = GradientDrawable()
        bgTryGd.shape = GradientDrawable.RECTANGLE
        bgTryGd.cornerRadius = SizeUtils.dp2px(27f).toFloat()
        bgTryGd.setStroke(SizeUtils.dp2px(1f), Color.parseColor("#daab85"))
        bgTryGd.setColor(Color.WHITE)
        b.btnTry.background = bgTryGd
        if (isTry) b.btnTry.text = getS(R.string.shiyongjieshu) else b.btnTry.text =
            getS(R.string.free_try_7days)
    }

    /**
     * isBuy switches both the label and the Glide-loaded background image behind the buy button.
     */
    private fun setBuyBg(isBuy: Boolean = false) {
        if (isBuy) {
            b.btnBuy.text = getS(R.string.plus_again)
            Glide.with(b.ivButtonBg).load(R.drawable.ic_bg_p_button)
                .into(b.ivButtonBg)
        } else {
            b.btnBuy.text = getS(R.string.plus_now)
            Glide.with(b.ivButtonBg).load(R.drawable.ic_bg_p_button_no)
                .into(b.ivButtonBg)
        }
    }

    /**
     * White text is used on member backgrounds; the three greys are used on the non-member look.
     */
    private fun setPlusTextColor(isPlus: Boolean = true) {
        if (isPlus) {
            b.tvUserName.setTextColor(Color.WHITE)
            b.tvStatus.setTextColor(Color.WHITE)
            b.t1.setTextColor(Color.WHITE)
        } else {
            b.tvUserName.setTextColor(Color.parseColor("#555555"))
            b.tvStatus.setTextColor(Color.parseColor("#888888"))
            b.t1.setTextColor(Color.parseColor("#707070"))
        }
    }

    private fun getPlusData() {
        // mViewModel is nullable, so without a view model nothing is requested and the page keeps
        // its current state.
        mViewModel?.userVipCenter(object : NetCallback<PlusPageVo?>() {
            override fun onSuccess(data: PlusPageVo?) {
                if (data != null) {
                    if (data.isStateOK) {
                        // An OK response without data leaves the page as it was.
                        if (data.data == null) return
                        setPlusInfo(data.data!!)
                    } else {
                        var msg = data.msg
                        // A null msg falls back to a generic message string.
                        if (msg == null) msg = getS(R.string.weizhicuowu)
                        Toaster.showError(msg)
                    }
                }
            }

            // Network failures show the message after the base class handling.
            override fun onFailure(msg: String?) {
                super.onFailure(msg)
                Toaster.showError(msg)
            }
        })
    }

    /**
     * pv and vipLevel are set first because the season click at the end of this method reads both.
     */
    private fun setPlusInfo(data: PlusPageDataVo) {
        pv = data
        vipLevel = pv?.user_vip?.vip_level ?: 0
        // Defaults PlusDialogHelper to the month card. The season click at the end then overwrites
        // type, rmb and twd with index 2.
        PlusDialogHelper.pay_sort = pv?.pay_sort ?: ArrayList()
        PlusDialogHelper.type = pv?.amount_arr?.get(1)?.vip_level ?: 0
        PlusDialogHelper.rmb = pv?.amount_arr?.get(1)?.total ?: 0
        PlusDialogHelper.twd = pv?.amount_arr?.get(1)?.total_twd ?: 0
        val amountArr = data.amount_arr?: ArrayList()
        // Prices, coupons and the member count are drawn only when amount_arr has entries.
        // setState reads index 0 for expired members, and indices 1 to 3 feed the three cards.
        if(amountArr.isNotEmpty()) {
            val userVip = data.user_vip
            setState(userVip, amountArr)
            b.tvPriceMonth.text = amountArr[1]!!.total.toString()
            b.tvPriceSeason.text = amountArr[2]!!.total.toString()
            b.tvPriceYear.text = amountArr[3]!!.total.toString()
            // Raw prices use total_2 with per-month, per-season and per-year suffixes.
            b.tvPriceMonthRaw.text = "￥" + amountArr[1]!!.total_2 + getS(R.string.meiyue)
            b.tvPriceSeasonRaw.text = "￥" + amountArr[2]!!.total_2 + getS(R.string.meiji)
            b.tvPriceYearRaw.text = "￥" + amountArr[3]!!.total_2 + getS(R.string.meinian)
            b.tvCouponMonth.text =
                getS(R.string.zeng) + amountArr[1]!!.coupon_n + getS(R.string.zhangdaijinquan)
            b.tvCouponSeason.text =
                getS(R.string.zeng) + amountArr[2]!!.coupon_n + getS(R.string.zhangdaijinquan)
            b.tvCouponYear.text =
                getS(R.string.zeng) + amountArr[3]!!.coupon_n + getS(R.string.zhangdaijinquan)
            b.tvAmountCount.text = data.vip_count.toString()
        }
        // Season is the default selection after each load. Its handler runs after setState, so
        // when its level check passes it replaces the savings line that setState wrote.
        b.clSeason.performClick()
    }

    private fun bookPlus() {
        start(PlusPurchaseFragment())
    }

    private fun bookPlusFree() {
        // A tester_do of 1 opens a dialog whose callback starts the purchase screen. Any other
        // value, including a missing one that becomes 0, opens the free-trial screen.
        val try_do = pv?.user_vip?.tester_do ?: 0
        if (try_do != 1) start(
            PlusFreeFragment()
        ) else PlusDialogHelper().showPlusFree(_mActivity) {
            start(
                PlusPurchaseFragment()
            )
        }
    }

    private fun getPlusRecord() {
        mViewModel?.plusRecord(object : NetCallback<PlusRecordVo?>() {
            override fun onSuccess(data: PlusRecordVo?) {
                if (data != null) {
                    if (data.isStateOK) {
                        // A non-null empty list shows an info toast. A null list still opens the
                        // record dialog, with an empty list.
                        if (data.data != null && data.data!!.isEmpty()) Toaster.showInfo(getS(R.string.plus_no_record_tips)) else PlusDialogHelper().showPlusRecord(
                            _mActivity, if (data.data != null) data.data!!
                            else ArrayList()
                        )
                    } else {
                        var msg = data.msg
                        // A null msg falls back to a literal text.
                        if (msg == null) msg = "error"
                        Toaster.showError(msg)
                    }
                }
            }
        })
    }
}
