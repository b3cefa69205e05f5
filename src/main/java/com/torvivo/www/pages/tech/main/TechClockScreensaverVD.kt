/*
 * Immutable state for a technician's clock screensaver, replaced as a whole through copy on each
 * update.
 */
package com.torvivo.www.pages.tech.main

import com.torvivo.www.ui.model.TechnicianClockInfo

data class TechClockScreensaverVD(
    val techName: String = "",
    val isTimeout: Boolean = false,
    val timeRemain: String = "",
    val timeStart: String = "",
    val timeEnd: String = "",
    val project: ProjectVD = ProjectVD(),
    private val allProjects: List<ProjectVD> = listOf()
) {
    data class ProjectVD(
        val d: TechnicianClockInfo? = null,
        val name: String = "",
        val info: String = "",
        val clockType: String = ""
    )

   /**
    * Recomputed on each read; drops entries whose consumeId matches the current project's, so a
    * default project also drops entries lacking d.
    */
   val otherProjects: List<ProjectVD> get() =
        allProjects.filter { it.d?.consumeId != project.d?.consumeId }


}
