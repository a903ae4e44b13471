/*
 * The text-only variants all end in show, which uses App.instance and needs no page; the two
 * Context variants toast through the given context instead.
 */
package com.sy277.app.core.toast;

import android.content.Context;
import android.widget.Toast;

import com.sy277.app.App;

/**
 * The app's toasts.
 */
public final class Toaster {
    public static void show(CharSequence text) {
        // Toast.makeText needs a thread with a Looper; NetCallback and AliPayHelper results
        // already arrive on the main thread.
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void showNormal(CharSequence text) {
        show(text);
    }

    public static void showInfo(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showSuccess(Context context, CharSequence text) {
        showError(context, text);
    }

    public static void showError(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
