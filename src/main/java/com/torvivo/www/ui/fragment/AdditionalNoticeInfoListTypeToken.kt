/*
 * Captures the generic List of AdditionalNoticeInfo type so Gson can deserialize JSON arrays.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AdditionalNoticeInfo

internal class AdditionalNoticeInfoListTypeToken : TypeToken<List<AdditionalNoticeInfo>>()
