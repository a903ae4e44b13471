/*
 * Empty page on BaseFragment's defaults, with a plain Object view model.
 */
package com.sy277.app.core.view.community.integral

import com.sy277.app.base.BaseFragment

class CommunityIntegralMallFragment : BaseFragment<Any>()
