/*
 * Page that adds nothing to BaseFragment's default f_page layout.
 */
package com.sy277.app.core.view.game

import com.sy277.app.base.BaseFragment

class GameDownloadManagerFragment : BaseFragment<Any>()
