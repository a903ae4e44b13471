/*
 * Shows the content of a GuideS item as one text paragraph in the item_guide_text row.
 * createViewHolder wraps the inflated view in a VHolder that binds it once, and onBindViewHolder
 * sets only the text. The row has no click handling.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.lm666.lmsy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideTextBinding;
import com.sy277.app1.model.game.GuideS;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuidePHolder extends AbsItemHolder<GuideS, GuidePHolder.VHolder> {
    public GuidePHolder(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_text;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GuideS item) {
        ItemGuideTextBinding b = holder.getB();
        // Nothing is set when the VHolder has no binding because it was created from a null view.
        if (b != null) {
            // Four leading spaces indent the first line of the paragraph; missing content is empty.
            String content = item.getContent();
            b.tv.setText("    " + (content != null ? content : ""));
        }
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemGuideTextBinding binding;

        public VHolder(@Nullable View view) {
            super(view);
            // ItemGuideTextBinding.bind runs once per view. getB then hands back that same
            // binding, or null, on every later bind.
            this.binding = view != null ? ItemGuideTextBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGuideTextBinding getB() {
            return this.binding;
        }
    }
}
