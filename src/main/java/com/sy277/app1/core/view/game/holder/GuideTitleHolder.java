/*
 * Fills the item_guide_title row from a GuideT item: author, title, a month-day date, and a view
 * count with a string resource appended. createViewHolder makes a VHolder that binds the view
 * once, and onBindViewHolder reads that binding on each bind. The row sets no click handling.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.lm666.lmsy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideTitleBinding;
import com.sy277.app1.ExtKt;
import com.sy277.app1.model.game.GuideT;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideTitleHolder extends AbsItemHolder<GuideT, GuideTitleHolder.VHolder> {
    public GuideTitleHolder(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_title;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GuideT item) {
        ItemGuideTitleBinding b = holder.getB();
        if (b != null) {
            String author = item.getAuthor();
            if (author == null) {
                author = "";
            }
            b.tvAuthor.setText(author);
            String title = item.getTitle();
            b.tvTitle.setText(title != null ? title : "");
            Long time = item.getTime();
            // A null time becomes 0, and the value is scaled by 1000 before parseTime, so a stored
            // 86400 reaches it as 86400000. The "MM-dd" pattern shows only the month and day, with
            // no year.
            b.tvDate.setText(ExtKt.parseTime((time != null ? time.longValue() : 0L) * 1000, "MM-dd"));
            // The getSee value and the ciliulan string are joined by string concatenation into a
            // single text.
            b.tvSee.setText(item.getSee() + getS(R.string.ciliulan));
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideTitleBinding binding;

        public VHolder(@Nullable View view) {
            super(view);
            this.binding = view != null ? ItemGuideTitleBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGuideTitleBinding getB() {
            return this.binding;
        }
    }
}
