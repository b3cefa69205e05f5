/*
 * Adds a clock record's four amount fields after passing each one through orZero.
 */
@file:JvmName("ResGetPersonUpClockDetailsKt")

package com.torvivo.www.net.model

import com.torvivo.www.kotlin.orZero

val ResGetPersonUpClockDetails.PersonUpClockDetail.xTotalTiCheng: Double
    get() {
        return BaseTC.orZero() + AddClassTC.orZero() + AddClockReward.orZero() + LevelReward.orZero()
    }
