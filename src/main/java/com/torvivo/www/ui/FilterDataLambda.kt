/*
 * Appends sections from activity.data to the caller's origin list; only the post-filter branch
 * works on deep clones, so the other branch sets checked flags on the activity's own objects.
 */
package com.torvivo.www.ui

import com.torvivo.www.utils.deepClone

// Marks the selected persons as checked; with selected posts, sections are cloned and reduced to persons of those posts.
fun filterDataLambda(activity: ShiftAttendanceEditActivity, origin : MutableList<SectionModel>) = if (activity.selPost.isNotEmpty()) {
    activity.data.forEach {
        val dd = it.deepClone()
        if (dd != null) {
            origin.add(dd)
            // For each selected person, only the first person with that id in a section is
            // checked; later duplicates stay unchecked.
            activity.selPersons.forEach { p ->
                dd.persons?.filter { p.id == it.id }?.takeIf {
                    it.isNotEmpty()
                }?.firstOrNull()?.let {
                    it.checked = true
                }

            }
            // Runs after checking, so kept persons keep their flags; null post ids are dropped
            // from selPost, so a null postId never matches.
            dd.persons = dd.persons?.filter {
                activity.selPost.mapNotNull { it.id }.contains(it.postId)
            }
        }
    }
} else {
    activity.data.forEach { s ->
        activity.selPersons.forEach { p ->
            s.persons?.filter { p.id == it.id }?.takeIf {
                it.isNotEmpty()
            }?.firstOrNull()?.let {
                it.checked = true
            }
        }
    }
    origin.addAll(activity.data)
}
