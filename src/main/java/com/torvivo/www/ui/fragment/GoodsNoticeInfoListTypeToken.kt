/*
 * Captures the generic List of GoodsNoticeInfo type so Gson can deserialize JSON arrays.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.GoodsNoticeInfo

internal class GoodsNoticeInfoListTypeToken : TypeToken<List<GoodsNoticeInfo>>()
