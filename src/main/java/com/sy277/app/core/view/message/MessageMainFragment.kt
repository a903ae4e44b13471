/*
 * Page that shows only BaseFragment's default f_page layout.
 */
package com.sy277.app.core.view.message

import com.sy277.app.base.BaseFragment

class MessageMainFragment : BaseFragment<Any>()
