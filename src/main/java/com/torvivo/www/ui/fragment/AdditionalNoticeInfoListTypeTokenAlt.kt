/*
 * Captures the same List of AdditionalNoticeInfo type, as a separate TypeToken subclass.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AdditionalNoticeInfo

internal class AdditionalNoticeInfoListTypeTokenAlt : TypeToken<List<AdditionalNoticeInfo>>()
