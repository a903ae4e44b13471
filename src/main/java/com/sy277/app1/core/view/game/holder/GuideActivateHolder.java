/*
 * Binds a GuideA item into the item_guide_activate row: its code is shown as text, and a copy
 * button puts the code on the clipboard and shows a toast. The holder framework takes the layout
 * from getLayoutResId, wraps the inflated view in a VHolder through createViewHolder, and calls
 * onBindViewHolder for each item, which reads the binding that VHolder keeps.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.lm666.lmsy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.toast.Toaster;
import com.sy277.app.databinding.ItemGuideActivateBinding;
import com.sy277.app.utils.ClipboardUtils;
import com.sy277.app1.model.game.GuideA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideActivateHolder extends AbsItemHolder<GuideA, GuideActivateHolder.VHolder> {
    public GuideActivateHolder(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_activate;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final GuideA item) {
        ItemGuideActivateBinding b = holder.getB();
        // A null binding means the VHolder was built from a null view, so nothing is shown and no
        // listener is set.
        if (b != null) {
            String code = item.getCode();
            if (code == null) {
                code = "";
            }
            b.tv.setText(code);
            // The listener is replaced on every bind and captures the final item parameter, so a
            // recycled row copies the code of the item it currently shows.
            b.btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copyText(mContext, item.getCode());
                    Toaster.show(getS(R.string.fuzhichenggong));
                }
            });
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideActivateBinding binding;

        public VHolder(@Nullable View view) {
            super(view);
            this.binding = view != null ? ItemGuideActivateBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGuideActivateBinding getB() {
            return this.binding;
        }
    }
}
