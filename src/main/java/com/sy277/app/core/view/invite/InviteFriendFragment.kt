/*
 * Page that relies entirely on BaseFragment's defaults.
 */
package com.sy277.app.core.view.invite

import com.sy277.app.base.BaseFragment

class InviteFriendFragment : BaseFragment<Any>()
