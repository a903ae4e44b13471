/*
 * Stores the user as JSON under one MMKV key and parses it again on every read, so each
 * getUserInfo call returns a new object.
 */
package com.sy277.app.model;

import com.google.gson.Gson;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in user, kept in MMKV as "USER_INFO".
 */
public final class UserInfoModel {
    private static final UserInfoModel INSTANCE = new UserInfoModel();
    private static final String KEY = "USER_INFO";

    public static UserInfoModel getInstance() {
        return INSTANCE;
    }

    /** The logged-in user, or null. */
    public UserInfoVo.DataBean getUserInfo() {
        String json = MMKV.defaultMMKV().decodeString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, UserInfoVo.DataBean.class);
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public void setUserInfo(UserInfoVo.DataBean user) {
        // Changes to a returned object persist only when passed back here. Passing null stores the
        // JSON text null, which reads back as null, so isLoggedIn turns false.
        MMKV.defaultMMKV().encode(KEY, new Gson().toJson(user));
    }
}
