/*
 * Keeps the full generic List<GoodsNoticeInfo> type so Gson can build the list.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.GoodsNoticeInfo

internal class GoodsNoticeListTypeToken : TypeToken<List<GoodsNoticeInfo>>()
