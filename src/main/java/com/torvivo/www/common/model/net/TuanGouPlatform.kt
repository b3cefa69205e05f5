/*
 * Ties each platform entry to a string key and a display label; isContains checks raw keys against
 * the entries.
 */
package com.torvivo.www.common.model.net

/**
 * 团购平台
 */
enum class TuanGouPlatform(val v:String){
    MeiTuan("meituan"),
    DouYin("byteDance"),
    MoFang("mofang"),
    ;

    companion object{
        fun toFtrList():List<Pair<String, String>> = listOf(
            MeiTuan.v to "美团",
            DouYin.v to "抖音",
            MoFang.v to "云帆",
        )

        /**
         * Exact, case-sensitive match, so null or "ByteDance" returns false.
         */
        fun isContains(v:String?):Boolean = entries.any { it.v == v }
    }
}
