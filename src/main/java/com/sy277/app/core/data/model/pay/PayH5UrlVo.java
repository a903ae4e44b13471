/*
 * Answer carrying the same pay_url payload as PayUrlVo.
 */
package com.sy277.app.core.data.model.pay;

import com.sy277.app.core.data.model.BaseVo;

public class PayH5UrlVo extends BaseVo<PayUrlVo.DataBean> {
}
