/*
 * Holds the ready-to-draw values for one technician entry, namely its record, texts, colors and
 * show flags, plus a list key built from the record's id and post id.
 */
package com.torvivo.www.pages.cashier.tech

import androidx.compose.ui.graphics.Color
import com.torvivo.www.compose.safeStringKey
import com.torvivo.www.sql.TechnicianInfo

/**
 * Defaults are derived from earlier parameters: showing the status name hides clock time and
 * project info, and project name follows project info. copy() does not recompute these defaults,
 * so changing techStatusNameShow there leaves the old flags as they were.
 */
data class TechItemVD(
	val d: TechnicianInfo,
	val canClick: Boolean,
	val bgColor: Color,
	val sexImgId: Int?,
	val techCode: String,
	val workClassName: String,
	val addClassShow: Boolean,
	
	val clockCountInfo: String,
	val clockCountInfoFtColor: Color,
	
	val techStatusName: String,
	val techStatusNameShow: Boolean,
	
	val clockTimeInfo: String,
	val clockTimeInfoFtColor: Color,
	val clockTimeInfoShow: Boolean = clockTimeInfo.isNotBlank() && !techStatusNameShow,
	
	val projectInfo: String,
	val projectInfoFtColor: Color,
	val projectInfoShow: Boolean = !techStatusNameShow,
	
	val preQuanShow: Boolean,
	
	val projectName: String,
	val projectNameShow: Boolean = projectInfoShow,
	
	val techLevel: String,
	val techLevelShow: Boolean,
	val techLevelFtColor: Color = clockCountInfoFtColor
){
	/**
	 * 唯一key
	 */
	val listUniKey: String
		get() {
			// Key derives from technician id and post id, so an equal copy keeps the same key.
			return safeStringKey { "${d.id}_${d.postId}" }
		}
}
