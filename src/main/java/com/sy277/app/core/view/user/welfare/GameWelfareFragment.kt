/*
 * Page that takes only BaseFragment's default layout and events.
 */
package com.sy277.app.core.view.user.welfare

import com.sy277.app.base.BaseFragment

class GameWelfareFragment : BaseFragment<Any>()
