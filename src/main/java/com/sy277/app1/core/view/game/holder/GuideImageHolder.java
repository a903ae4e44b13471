/*
 * Shows a GuideP item as an image in the item_guide_image row, loading its URL through GlideUtils
 * with a placeholder resource. createViewHolder wraps the inflated view in a VHolder that binds it
 * once. onBindViewHolder sets only the image: the row has no text and no click handling.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.lm666.lmsy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideImageBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.model.game.GuideP;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideImageHolder extends AbsItemHolder<GuideP, GuideImageHolder.VHolder> {
    public GuideImageHolder(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_image;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GuideP item) {
        ItemGuideImageBinding b = holder.getB();
        if (b != null) {
            // The URL goes to GlideUtils exactly as getUrl returns it, together with
            // img_placeholder_v_2 as the placeholder resource.
            GlideUtils.loadWithPlaceholder(this.mContext, item.getUrl(), b.iv, R.mipmap.img_placeholder_v_2);
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideImageBinding binding;

        public VHolder(@Nullable View view) {
            super(view);
            this.binding = view != null ? ItemGuideImageBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGuideImageBinding getB() {
            return this.binding;
        }
    }
}
