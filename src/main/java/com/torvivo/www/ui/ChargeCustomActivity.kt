package com.torvivo.www.ui

/**
 * Every put and get using this key must share the value charge_type.
 */
const val KEY_CHARGE_TYPE="charge_type"
