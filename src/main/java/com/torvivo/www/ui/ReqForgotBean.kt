/*
 * Mutable holder for the organisation, password, confirmation, phone and verification code.
 */
package com.torvivo.www.ui

class ReqForgotBean(
    var OrgId: String,var Password: String,var PasswordConfirm: String,var Phone: String,var ValidCode: String)
