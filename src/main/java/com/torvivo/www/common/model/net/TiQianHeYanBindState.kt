/*
 * Maps integer codes to bind states and their display labels; toFtrList supplies the code-label
 * pairs in declaration order, and getText searches them.
 */
package com.torvivo.www.common.model.net

/**
 * 提前核验 绑定状态
 */
enum class TiQianHeYanBindState(val v :Int){
    NotBind(0),
    Bind(1),
    Cancel(2),
    ;

    companion object{
        fun toFtrList():List<Pair<Int, String>> =
            listOf(
                NotBind.v to "未使用",
                Bind.v to "已使用",
                Cancel.v to "已取消",
            )

        fun TiQianHeYanBindState?.getText():String {
            return toFtrList().firstOrNull { this != null && it.first == this.v }?.second ?: ""
        }

        fun getState(v:Int?): TiQianHeYanBindState? {
            // Returns null for a null or unlisted code, e.g. getState(3).
            return entries.firstOrNull { v != null && it.v == v }
        }

    }
}
