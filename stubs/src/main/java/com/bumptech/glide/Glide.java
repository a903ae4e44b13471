package com.bumptech.glide;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for Glide: loads a resource id, or a local file or content uri, into an ImageView at
 * once; what it can't load (network urls among them) shows the error image, else the placeholder.
 */
public final class Glide {
    private final Context context;
    private Object model;
    private int placeholder;
    private int error;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Fragment fragment) {
        return new Glide(fragment.getActivity());
    }

    public static Glide with(View view) {
        return new Glide(view.getContext());
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    /** As a bitmap: files and uris are always decoded to one here. */
    public Glide asBitmap() {
        return this;
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public Glide placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Glide error(int error) {
        this.error = error;
        return this;
    }

    /**
     * Unlike Glide, which returns a Target and decodes off the main thread, this decodes on the
     * calling thread and returns nothing.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        Bitmap bitmap = null;
        if (model != null && !model.toString().isEmpty()) {
            Uri uri = Uri.parse(model.toString());
            if (uri.getScheme() == null) {
                bitmap = BitmapFactory.decodeFile(model.toString());
            } else if (!uri.getScheme().startsWith("http")) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                    // shown as not loaded
                }
            }
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(error != 0 ? error : placeholder);
        }
    }
}
