package com.torvivo.www.utils

/**
 * Holder of the group-buy coupon steps written as its extensions (bind, cancel, scan result).
 */
object CouponGroupUtils
