/*
 * Shows the first three entries of a GuideHeaderVo list as clickable rounded images in one header
 * row. The base AbsItemHolder inflates item_guide_header, and createViewHolder wraps the view so
 * its binding is built once. onBindViewHolder then fills the three image views from that binding
 * and gives each one its own click listener.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.lm666.lmsy.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGuideHeaderBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.GuideHeaderVo

class GuideHeaderHolder(c: Context) :
    AbsItemHolder<GuideHeaderVo, GuideHeaderHolder.ViewHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.item_guide_header
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GuideHeaderVo) {
        val vos = item.list
        // Kotlin's elvis binds tighter than <=, so this reads (size ?: 0) <= 2. A null list, or
        // one with 0, 1 or 2 entries, leaves the row unbound. With five entries, only indices 0 to
        // 2 are shown.
        if (vos?.size ?: 0 <= 2) return
        holder.b?.run {
            val vo1 = item.list?.get(0) ?: return
            val vo2 = item.list?.get(1) ?: return
            val vo3 = item.list?.get(2) ?: return
            iv1.setOnClickListener(OnBindViewHolderClick(vo1, this@GuideHeaderHolder))
            iv2.setOnClickListener(OnBindViewHolderClick(vo2, this@GuideHeaderHolder))
            iv3.setOnClickListener(OnBindViewHolderClick(vo3, this@GuideHeaderHolder))
            // A null pic is passed as an empty string, so Glide falls back to the placeholder
            // resource; 10 is passed as the corner value.
            GlideUtils.loadRoundImage(
                mContext,
                vo1.pic ?: "",
                iv1,
                R.mipmap.img_placeholder_h, 10
            )
            GlideUtils.loadRoundImage(
                mContext,
                vo2.pic ?: "",
                iv2,
                R.mipmap.img_placeholder_h, 10
            )
            GlideUtils.loadRoundImage(
                mContext,
                vo3.pic ?: "",
                iv3,
                R.mipmap.img_placeholder_h, 10
            )
        }
    }

    class ViewHolder(view: View?) : AbsHolder(view) {
        /**
         * The binding is null when the holder gets no view, so the holder.b?.run block in
         * onBindViewHolder is skipped.
         */
        val b: ItemGuideHeaderBinding? = view?.let { ItemGuideHeaderBinding.bind(it) }
    }
}
