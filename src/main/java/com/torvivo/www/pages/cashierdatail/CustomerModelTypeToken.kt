/*
 * Subclassing Gson's TypeToken keeps the CustomerModel type available at runtime.
 */
package com.torvivo.www.pages.cashierdatail

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.model.CustomerModel

class CustomerModelTypeToken : TypeToken<CustomerModel>() {
}
