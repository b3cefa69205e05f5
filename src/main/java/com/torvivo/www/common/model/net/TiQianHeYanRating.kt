/*
 * Maps integer rating codes 0 to 2 to enum entries and display labels, with toFtrList as the only
 * source of labels for getText.
 */
package com.torvivo.www.common.model.net

/**
 * 提前核验 体验官评价
 */
enum class TiQianHeYanRating(val v :Int){
    NotRating(0),
    GOOD(1),
    BAD(2),
    ;

    companion object{
        fun toFtrList():List<Pair<Int, String>> =
            listOf(
                NotRating.v to "待评",
                GOOD.v to "好评",
                BAD.v to "差评",
            )

        fun TiQianHeYanRating?.getText():String {
            // A null receiver skips every pair, so it returns an empty string.
            return toFtrList().firstOrNull { this != null && it.first == this.v }?.second ?: ""
        }

        fun getState(v:Int?): TiQianHeYanRating? {
            // getState(null) and unknown codes such as 5 both give null.
            return entries.firstOrNull { v != null && it.v == v }
        }

    }
}
