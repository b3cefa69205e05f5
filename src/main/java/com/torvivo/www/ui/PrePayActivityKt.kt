/*
 * Holds the top-level constant KEY_OBJ_INFO, which Java code sees under the class name
 * PrePayActivityKt.
 */
@file:JvmName("PrePayActivityKt")

package com.torvivo.www.ui

const val KEY_OBJ_INFO = "key_obj"
