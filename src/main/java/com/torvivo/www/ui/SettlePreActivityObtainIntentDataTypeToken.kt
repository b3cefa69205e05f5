/*
 * Gives Gson the full List of Customer type, which type erasure would otherwise lose, for parsing
 * JSON lists.
 */
package com.torvivo.www.ui

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.model.ResConsumeListModel

class SettlePreActivityObtainIntentDataTypeToken : TypeToken<List<ResConsumeListModel.RetData.Customer>>()
