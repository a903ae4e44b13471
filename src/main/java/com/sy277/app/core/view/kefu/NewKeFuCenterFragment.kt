/*
 * Page with no code beyond BaseFragment's defaults.
 */
package com.sy277.app.core.view.kefu

import com.sy277.app.base.BaseFragment

class NewKeFuCenterFragment : BaseFragment<Any>()
