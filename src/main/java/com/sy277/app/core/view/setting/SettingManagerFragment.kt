/*
 * Page that inherits everything from BaseFragment, the f_page layout included.
 */
package com.sy277.app.core.view.setting

import com.sy277.app.base.BaseFragment

class SettingManagerFragment : BaseFragment<Any>()
