/*
 * Holds the intent extra key for the phone number passed between the phone-change screens.
 */
@file:JvmName("PhoneChangeVerifyActivityKt")

package com.torvivo.www.ui

const val KEY_PHONE = "phone"
