/*
 * Pages stack by hiding the current one and adding the next to its container; pop finishes the
 * activity once no back-stack entry remains.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

/**
 * Stand-in for Fragmentation's SupportFragment, on android.app.Fragment: pages pushed on the back
 * stack of their container, and onSupportVisible each time the page shows again.
 */
public class SupportFragment extends Fragment {
    protected Activity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (Activity) context;
    }

    public void start(SupportFragment fragment) {
        getFragmentManager().beginTransaction().hide(this).add(getId(), fragment)
                .addToBackStack(null).commit();
    }

    public void pop() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            _mActivity.finish();
        }
    }

    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onSupportVisible();
        }
    }
}
