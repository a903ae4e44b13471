/*
 * Page with only BaseFragment's default layout and behaviour.
 */
package com.sy277.app.core.view.community.task

import com.sy277.app.base.BaseFragment

class NewTaskCenterFragment : BaseFragment<Any>()
