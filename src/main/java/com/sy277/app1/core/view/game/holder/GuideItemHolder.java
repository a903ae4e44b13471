/*
 * Binds a GameGuideItemVo into an item_guide_info row for one guide article. The row shows the
 * title, subtitle, author and a rounded picture, and splits the publish time into a day field and
 * a year-and-month field. Tapping the row builds a GameGuideInfoFragment for the item's news id
 * and starts it from the owning fragment. Its ViewHolder binds the view once, and onBindViewHolder
 * fills every field again on each bind.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.lm666.lmsy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideInfoBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.ExtKt;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.model.game.GameGuideItemVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideItemHolder extends AbsItemHolder<GameGuideItemVo, GuideItemHolder.ViewHolder> {
    public GuideItemHolder(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public ViewHolder createViewHolder(@Nullable View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_info;
    }

    @Override
    protected void onBindViewHolder(@NotNull ViewHolder holder, @NotNull final GameGuideItemVo item) {
        ItemGuideInfoBinding b = holder.getB();
        if (b != null) {
            String title = item.getTitle();
            if (title == null) {
                title = "";
            }
            b.tvName.setText(title);
            String title2 = item.getTitle2();
            b.tvInfo.setText(title2 == null ? "" : title2);
            String xiaobian = item.getXiaobian();
            b.tvAuthor.setText(xiaobian != null ? xiaobian : "");
            b.v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseFragment fragment=_mFragment;
                    if(fragment != null){
                        Integer newsId = item.getNews_id();
                        // A null news id becomes 0 before newInstance is called, so a fragment is
                        // still started for an item with no id.
                        GameGuideInfoFragment guideInfoFragment= GameGuideInfoFragment.Companion.newInstance(newsId == null ? 0 : newsId);
                        fragment.startFragment(guideInfoFragment);
                    }
                }
            });
            GlideUtils.loadRoundImage(this.mContext, item.getPic(), b.iv, R.mipmap.img_placeholder_v_1,5);
            // A null fabutime becomes 0. The value is multiplied by 1000 before parseTime, so a
            // stored 60 reaches it as 60000. The same scaled time is formatted twice: "dd" gives
            // the day, and "yyyy\nM月" gives the year and month on two lines.
            Long fabutime = item.getFabutime();
            b.tvDate.setText(ExtKt.parseTime((fabutime != null ? fabutime.longValue() : 0L) * 1000, "dd"));
            String parseTime = ExtKt.parseTime((fabutime != null ? fabutime.longValue() : 0L) * 1000, "yyyy\nM月");
            // If parseTime returns null, null is passed to setText; otherwise the year-and-month
            // text first goes through convertNumber2Hans.
            b.tvYM.setText(parseTime != null ? ExtKt.convertNumber2Hans(parseTime) : null);
        }
    }

    public static final class ViewHolder extends AbsHolder {
        @Nullable
        private final ItemGuideInfoBinding binding;

        public ViewHolder(@Nullable View view) {
            super(view);
            this.binding = view != null ? ItemGuideInfoBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGuideInfoBinding getB() {
            return this.binding;
        }
    }
}
