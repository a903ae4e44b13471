/*
 * Base for every page in the Fragmentation stack. The constructor builds the view model by
 * reflection, onCreateView inflates getLayoutResId, and onViewCreated runs the subclass's initView
 * before registering the page on EventBus until onDestroyView. While registered, the login that
 * LoginFragment posts reaches onEvent and then onUserReLogin on every open page. checkLogin,
 * goGameDetail and appJumpAction push pages onto the same stack.
 */
package com.sy277.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lm666.lmsy.R;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;
import com.sy277.app.core.ui.eventbus.EventCenter;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.view.game.GameDetailFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.ParameterizedType;

/**
 * A page: its view model made from the type argument, its layout, and the app's shared page actions.
 */
public abstract class BaseFragment<VM> extends SupportFragment {
    protected final VM mViewModel;
    private View rootView;

    @SuppressWarnings("unchecked")
    public BaseFragment() {
        // Reads the type argument of the direct superclass, so a page must extend BaseFragment<X>
        // directly with a concrete X that has a public no-argument constructor: BaseFragment<Any>
        // gets a plain Object, LoginFragment a new UserViewModel.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            mViewModel = ((Class<VM>) type.getActualTypeArguments()[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getLayoutResId() {
        return R.layout.f_page;
    }

    public int getContentResId() {
        return View.NO_ID;
    }

    public Object getStateEventKey() {
        return null;
    }

    public void initView(Bundle state) {
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // initView runs before registration, so views exist before any event can arrive.
        initView(state);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops onEvent from reaching a page whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void showSuccess() {
        // With the default View.NO_ID nothing is found and nothing changes; a subclass returns its
        // content view's id to show it.
        View content = rootView.findViewById(getContentResId());
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }

    public String getS(int res) {
        return _mActivity.getString(res);
    }

    public boolean checkLogin() {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            return true;
        }
        // After a successful login, LoginFragment posts LOGIN_EVENT_CODE and pops itself, so this
        // page gets onUserReLogin.
        start(new LoginFragment());
        return false;
    }

    public void startFragment(SupportFragment fragment) {
        start(fragment);
    }

    public void goGameDetail(int gameid, int gameType) {
        startFragment(GameDetailFragment.Companion.newInstance(gameid, gameType));
    }

    public void appJumpAction(AppJumpInfoBean info) {
        AppJumpInfoBean.ParamBean param = info.getParam();
        if (param == null) {
            return;
        }
        if ("url".equals(info.getPage_type())) {
            // Written before the page starts because BrowserFragment reads BROWSER_URL in its
            // initView. Example: page_type "game" with gameid 12 and game_type 1 opens
            // GameDetailFragment.newInstance(12, 1); any other page_type does nothing.
            MMKV.defaultMMKV().encode("BROWSER_URL", param.getUrl());
            startFragment(new BrowserFragment());
        } else if ("game".equals(info.getPage_type())) {
            goGameDetail(param.getGameid(), param.getGame_type());
        }
    }

    public void setImmersiveStatusBar(boolean dark, int color) {
        Window window = _mActivity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // dark true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false clears it, leaving the other
        // visibility bits unchanged.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void onUserReLogin() {
    }

    @Subscribe
    public void onEvent(EventCenter<?> eventCenter) {
        // Other codes, such as WX_PAY_EVENT_CODE, pass through here unhandled.
        if (eventCenter.getEventCode() == LoginFragment.LOGIN_EVENT_CODE) {
            onUserReLogin();
        }
    }
}
