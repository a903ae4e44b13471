/*
 * Fields the answer leaves out stay null, so the Alipay pair and the WeChat group are read
 * separately.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * An order for Alipay (version, pay_str) or WeChat (the other fields).
 */
public class PayInfoVo extends BaseVo<PayInfoVo.DataBean> {
    public static class DataBean {
        public String version, pay_str;
        public String appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign;
    }
}
