/*
 * Loads URLs into ImageViews with Glide. Variants can show one drawable both while loading and on
 * failure, and can clip the view to rounded corners.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

public final class GlideUtils {
    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Like loadWithPlaceholder, with the view's corners rounded by radius dp. */
    public static void loadRoundImage(Context context, String url, ImageView view, int placeholder, int radius) {
        loadWithPlaceholder(context, url, view, placeholder);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Uses the view's size at each call, so the corners follow resizes. radius is in
                // dp, so 8 on a density-3 screen becomes 24 px.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), SizeUtils.dp2px(radius));
            }
        });
        // Without clipping enabled, the outline would shape only shadows, not the drawn image.
        view.setClipToOutline(true);
    }
}
