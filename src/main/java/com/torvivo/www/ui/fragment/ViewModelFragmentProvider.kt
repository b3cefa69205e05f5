/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.torvivo.www.ui.fragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
