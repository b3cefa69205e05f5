/*
 * Groups the mutable fields of a fade-in/fade-out animation.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.runtime.RecomposeScope

private class FadeInFadeOutState<T> {
    var scope: RecomposeScope? = null
    /**
     * A fresh Any() equals no other value.
     */
    var current: Any? = Any()
    var items: List<FadeInFadeOutAnimationItem<T>> = ArrayList()
}
