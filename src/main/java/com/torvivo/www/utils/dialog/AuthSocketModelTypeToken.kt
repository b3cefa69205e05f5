package com.torvivo.www.utils.dialog

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AuthSocketModel

// GSON 处理
internal class AuthSocketModelTypeToken : TypeToken<AuthSocketModel>()
