/*
 * Each hand state pairs a display label with an integer value, numbered 1 to 8.
 */
package com.torvivo.www.common.enum_

enum class  HandState(val label:String,val value:Int) {
    KongXian("空闲",1),
    ZhanYong("占用",2),
    TingYong("停用",3),
    LiuPai("留牌",4),
    SuoDing("锁定",5),
    YuChaoShi("预超时",6),
    ChaoShi("超时",7),
    ChaoXiaoFei("超消费",8),
}
