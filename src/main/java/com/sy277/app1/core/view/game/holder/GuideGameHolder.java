/*
 * Shows a GameInfoVo in the item_guide_game row: its name as text, its icon loaded through
 * GlideUtils, and a tap that opens the game's detail page through the owning fragment.
 * createViewHolder builds a VHolder that binds the view once, and onBindViewHolder reuses that
 * binding for each item.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.lm666.lmsy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemGuideGameBinding;
import com.sy277.app.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideGameHolder extends AbsItemHolder<GameInfoVo, GuideGameHolder.VHolder> {
    public GuideGameHolder(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_game;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final GameInfoVo item) {
        ItemGuideGameBinding b = holder.getB();
        // All binding is skipped when the VHolder was created from a null view.
        if (b != null) {
            String gamename = item.getGamename();
            if (gamename == null) {
                gamename = "";
            }
            b.tvName.setText(gamename);
            GlideUtils.load(this.mContext, item.getGameicon(), b.iv);
            // The click reads _mFragment when the tap happens, not when the row is bound; if no
            // fragment is set, the tap does nothing. The id and the game type passed to
            // goGameDetail both come from the same item.
            b.v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseFragment fragment = _mFragment;
                    if (fragment != null) {
                        fragment.goGameDetail(item.getGameid(),item.getGame_type());
                    }
                }
            });
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideGameBinding binding;

        public VHolder(@Nullable View view) {
            super(view);
            // The binding is made once per view here, so each later bind reuses it instead of
            // looking the views up again.
            this.binding = view != null ? ItemGuideGameBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGuideGameBinding getB() {
            return this.binding;
        }
    }
}
