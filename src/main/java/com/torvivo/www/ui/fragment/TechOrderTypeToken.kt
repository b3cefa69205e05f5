/*
 * Captures the TechOrder type for Gson deserialization through a TypeToken subclass.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.TechOrder

internal class TechOrderTypeToken : TypeToken<TechOrder>()
