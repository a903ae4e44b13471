/*
 * HolderAdapter inflates getLayoutResId once per new row, keeps createViewHolder's result in that
 * row's tag, and calls onBindViewHolder for every shown position, reused rows included.
 */
package com.sy277.app.base.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.base.BaseFragment;

/**
 * Shows one kind of list item: its layout, its view holder and how an item is bound to it.
 */
public abstract class AbsItemHolder<T, VH extends AbsHolder> {
    protected final Context mContext;
    /** The page that shows the list. */
    public BaseFragment<?> _mFragment;

    public AbsItemHolder(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    protected abstract void onBindViewHolder(VH holder, T item);

    /**
     * Uses the context from construction, so it works before register sets _mFragment.
     */
    protected String getS(int res) {
        return mContext.getString(res);
    }
}
