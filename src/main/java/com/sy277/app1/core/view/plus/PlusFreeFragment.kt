/*
 * A page made only of BaseFragment, with no members of its own.
 */
package com.sy277.app1.core.view.plus

import com.sy277.app.base.BaseFragment

class PlusFreeFragment : BaseFragment<Any>()
