/*
 * Page that uses BaseFragment's default f_page layout and nothing more.
 */
package com.sy277.app.core.view.activity

import com.sy277.app.base.BaseFragment

class ActivityAnnouncementFragment : BaseFragment<Any>()
