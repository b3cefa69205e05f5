/*
 * Copies organization settings from a server response into the Context preference properties.
 */
package com.torvivo.www.domain

import android.content.Context

import com.torvivo.www.net.model.RetDataOrg

class BizPreferences {
    companion object {
        @JvmStatic
        fun updateSysOrgSet(ctx: Context, data: RetDataOrg) {
            // A null defaultSex keeps the stored value, while null flags below overwrite theirs
            // with false.
            data.defaultSex?.let {
                ctx.bizPfOrderTechSexDef = it
            }
            ctx.bizPfOrderAutoAddWork = data.isAutoAddWork
            ctx.bizIsBindRoomCard = data.isBindRoomCard ?: false
            ctx.bizIsShowUnsettleTC = data.IsShowUnsettleTC ?: false
            ctx.bizIsPersonInRoomDownAllClock = data.isPersonInRoomDownAllClock ?: false
        }
    }
}
