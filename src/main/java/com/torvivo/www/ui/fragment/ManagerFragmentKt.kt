/*
 * Holds the shared, editable web address that the manager test dialog opens.
 */
package com.torvivo.www.ui.fragment

var testH5Url = "http://192.168.110.50:3000/#//index"
