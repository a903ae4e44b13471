/*
 * Turns a banner's page_type and param into an AppJumpInfoBean and passes it to the fragment held
 * by GuideHeaderHolder. While _mFragment is null the tap does nothing, and a null page_type is
 * sent as an empty string.
 */
package com.sy277.app1.core.view.game.holder

import android.view.View
import com.sy277.app.core.data.model.jump.AppJumpInfoBean
import com.sy277.app1.model.me.ExtendsBannerVo

/**
 * A header image's tap: runs its banner's app jump on the page that shows the header.
 */
class OnBindViewHolderClick(private val vo: ExtendsBannerVo, private val holder: GuideHeaderHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder._mFragment?.appJumpAction(AppJumpInfoBean(vo.page_type ?: "", vo.param))
    }
}
