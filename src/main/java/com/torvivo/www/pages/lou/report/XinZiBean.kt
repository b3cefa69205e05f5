/*
 * Holds one person's report row: five text identity fields and numeric totals, all mutable, and
 * Java-serializable.
 */
package com.torvivo.www.pages.lou.report

import java.io.Serializable

/**
 * A plain class, not a data class, so equality compares references; all 28 properties are non-null
 * with no defaults and must be given when constructing.
 */
class XinZiBean(
    var TechInfo: String,
    var TechName: String,
    var TechCode: String,
    var TechPost: String,
    var PersonId: String,
    var All_Clock_Num: Double,
    var M_Clock_Num: Double,
    var S_Clock_Num: Double,
    var M_Lz_Num: Double,
    var M_Dz_Num: Double,
    var M_Cz_Num: Double,
    var M_Jz_Num: Double,
    var M_Mz_Num: Double,
    var S_Lz_Num: Double,
    var S_Dz_Num: Double,
    var S_Cz_Num: Double,
    var S_Jz_Num: Double,
    var S_Mz_Num: Double,
    var Base_TC: Double,
    var Sale_TC: Double,
    var Card_TC: Double,
    var ShareMoney_TC: Double,
    var TotalPoint_Jl: Double,
    var DPoint_Jl: Double,
    var Card_Fk: Double,
    var Other_TC: Double,
    var Sale_Fk: Double,
    var Total_Salary: Double,
) : Serializable
