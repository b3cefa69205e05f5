/*
 * Supplies Gson the generic List<PCACodePO> type for parsing address data.
 */
package com.torvivo.www.ui.Customer

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.model.PCACodePO

internal class PcaCodeTypeToken : TypeToken<List<PCACodePO>>()
