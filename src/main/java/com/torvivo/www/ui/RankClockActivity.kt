package com.torvivo.www.ui

/**
 * Key string; changing its value breaks lookups made with the old key.
 */
const val KEY_CATE_TYPE = "cate_type"
