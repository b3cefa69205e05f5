package com.torvivo.www.ui.base

//内部可见，请求中
internal var isSysOrgSetRequesting: Boolean = false//是否请求中
