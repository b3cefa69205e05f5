/*
 * Holds two image URLs as compile-time string constants for default avatars.
 */
package com.torvivo.www.mock

const val DEFAULT_AVATAR = "https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400"

const val DEFAULT_AVATAR1 = "https://img2.baidu.com/it/u=1802468922,1133038736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"
