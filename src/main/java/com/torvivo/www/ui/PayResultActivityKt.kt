/*
 * Shared intent keys for pay result data, compiled as class PayResultActivityKt.
 */
@file:JvmName("PayResultActivityKt")

package com.torvivo.www.ui

const val PAY_RESULT_INFO = "info"
const val PAY_RESULT_SCAN_INFO = "payResultScanInfo"
const val PAY_RESULT_PAYMENT_CODE = "payResultPaymentCode"
