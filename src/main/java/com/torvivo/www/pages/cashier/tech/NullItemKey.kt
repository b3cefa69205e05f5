package com.torvivo.www.pages.cashier.tech

/** Content type used when none is given: every item maps to null. */
val NullItemKey: (item: Any?) -> Any? = { null }
