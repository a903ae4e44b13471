package me.yokeyword.fragmentation;

import android.app.Activity;

/**
 * Stand-in for Fragmentation's SupportActivity: loads a root page; back pops the pages above it.
 */
public class SupportActivity extends Activity {
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getFragmentManager().beginTransaction().add(containerId, toFragment).commit();
    }
}
