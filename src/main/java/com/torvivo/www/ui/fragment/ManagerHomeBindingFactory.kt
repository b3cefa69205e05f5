/*
 * Binds FragmentManagerHomeBinding to a fragment's current view; requireView throws when no view
 * exists.
 */
package com.torvivo.www.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.torvivo.www.databinding.FragmentManagerHomeBinding

internal class ManagerHomeBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentManagerHomeBinding.bind(fragment.requireView())
    }
}
