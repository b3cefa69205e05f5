/*
 * Builds the home screen's view binding from the fragment's existing view. requireView throws if
 * the fragment has no view at the time of the call.
 */
package com.torvivo.www.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.torvivo.www.databinding.FragmentHomeBinding

class HomeFragmentBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding = FragmentHomeBinding.bind(fragment.requireView())
}
