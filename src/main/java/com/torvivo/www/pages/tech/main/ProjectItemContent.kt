/*
 * Lazy-list item content that draws ProjectItem for the project at the given index; the index must
 * lie within items.
 */
package com.torvivo.www.pages.tech.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProjectItemContent(
    private val items: List<TechClockScreensaverVD.ProjectVD>
) : @Composable (LazyItemScope, Int) -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        items[index].apply {
            ProjectItem(vd = this)
        }
    }
}
