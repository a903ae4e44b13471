/*
 * Page that uses BaseFragment's defaults and overrides nothing.
 */
package com.sy277.app.core.view.currency

import com.sy277.app.base.BaseFragment

class CurrencyMainFragment : BaseFragment<Any>()
