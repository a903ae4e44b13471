/*
 * Answer whose data holds a single pay_url string.
 */
package com.sy277.app.core.data.model.pay;

import com.sy277.app.core.data.model.BaseVo;

public class PayUrlVo extends BaseVo<PayUrlVo.DataBean> {
    public static class DataBean {
        public String pay_url;
    }
}
