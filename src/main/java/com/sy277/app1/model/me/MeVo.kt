/*
 * Answer shapes used by the Me page. The coupon count arrives as a string in count_v. Each
 * user_banner entry gives an image plus the page_type and param of the jump it starts.
 */
package com.sy277.app1.model.me

import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.jump.AppJumpInfoBean

class CouponNumVo : BaseVo<CouponNumVo.DataBean>() {
    class DataBean(val count_v: String?)
}

class ExtendsVo : BaseVo<ExtendsVo.DataBean>() {
    class DataBean(val user_banner: MutableList<ExtendsBannerVo>?)
}

class ExtendsBannerVo(val pic: String?, val page_type: String?, val param: AppJumpInfoBean.ParamBean?)
