package com.torvivo.www.extensions

import java.io.Serializable

/**
 * 使用时需对引用进行混淆配置
 */
open class BaseIntentParams : Serializable
