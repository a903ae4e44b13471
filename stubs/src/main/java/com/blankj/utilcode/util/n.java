package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Stand-in for utilcode's size helper: dp to pixels.
 */
public final class n {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
