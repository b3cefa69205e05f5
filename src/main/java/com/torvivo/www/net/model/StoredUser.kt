package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.model.user as storedUser

/**
 * The logged-in user stored on this device (Context.user). Compiled against the full framework,
 * Context.getUser() (a UserHandle) hides `ctx.user` and `ctx.getUser()`, so Context receivers read
 * the user through this function.
 */
fun getUser(ctx: Context): ResUserBeanModel = ctx.storedUser
