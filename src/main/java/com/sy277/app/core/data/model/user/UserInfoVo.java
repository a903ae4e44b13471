/*
 * Once UserInfoModel stores this record, its uid and token go out with every ApiClient call.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

public class UserInfoVo extends BaseVo<UserInfoVo.DataBean> {
    public static class DataBean {
        public int uid;
        public int vip_level;
        public String token, user_icon, username, user_nickname, mobile, pingtaibi, integral;
    }
}
