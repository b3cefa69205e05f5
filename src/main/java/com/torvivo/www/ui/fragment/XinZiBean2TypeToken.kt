/*
 * Captures the XinZiBean2 type for Gson deserialization through a TypeToken subclass.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.pages.lou.report.XinZiBean2

internal class XinZiBean2TypeToken : TypeToken<XinZiBean2>()
