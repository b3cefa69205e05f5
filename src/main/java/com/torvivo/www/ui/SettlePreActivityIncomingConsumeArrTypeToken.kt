/*
 * Gives Gson the full List of Consume type, which type erasure would otherwise lose, for parsing
 * JSON lists.
 */
package com.torvivo.www.ui

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.model.ResConsumeListModel

class SettlePreActivityIncomingConsumeArrTypeToken : TypeToken<List<ResConsumeListModel.RetData.Consume>>()
