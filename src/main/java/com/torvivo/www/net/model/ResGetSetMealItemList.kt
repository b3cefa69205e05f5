/*
 * Models the server response listing set-meal items, which Gson fills from JSON. RetData holds a
 * list of SetMealItem, each SetMealItem may hold ItemGroup entries, and each ItemGroup may hold
 * BindItem entries. Several properties use @SerializedName so that lower-case Kotlin names map to
 * capitalized JSON keys. Every constructor field is nullable and defaults to null, so a missing
 * key leaves null rather than failing. Category codes are turned into labels through the companion
 * extension and checked directly by isZiXuan, so code that reads them must allow for null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.ItemCheckable

/**
 * 获取套餐项目列表请求返回
 */

data class ResGetSetMealItemList(var RetData: RetDataClz?):ResBaseModel(){
    /*ItemCategory 项目类型 1主项 2 附项 3 商品 4 固定套餐 5 自选套餐*/
    data class RetDataClz(var Item: List<SetMealItem>? = null){
        companion object {
            /**
             * Maps a category code to its Chinese label; null and any code outside 1 to 5 fall to
             * the else branch, so 4 gives "固定套餐" while 0 or null gives "消费项". Because it is
             * declared in the companion object, callers outside this class must import it.
             */
            val Int?.xToItemCategoryStr: String
                get() {
                    //项目，商品类别　1 - 主项，2 - 附项，3 - 商品 , 4 - 固定套餐， 5 - 自选套餐，其余为消费项

                    return when(this){
                        1 -> "主项"
                        2 -> "附项"
                        3 -> "商品"
                        4 -> "固定套餐"
                        // Code 5 is the same value that isZiXuan tests, so the label and that
                        // check agree only while both use 5.
                        5 -> "自选套餐"
                        else -> "消费项"
                    }
                }
        }

        /**
         * One item or set meal from the list; it also carries the checked flag that ItemCheckable
         * requires, so it can be selected in lists.
         */
        data class SetMealItem(
            var AddDuration:Int? = null, // 加钟时长
            var AddPrice:Double? = null, // 加钟费用：计算提成用
            var AdvanceFall:Int? = null, // 提前落钟
            @SerializedName("ItemGroup")
            var itemGroup:List<ItemGroup> ? = null,
            var BusinessPoint:Double? = null,
            var CallDuration:Int? = null, // 点钟时长
            var CallPrice:Double? = null, // 点钟费用：计算提成用
            @SerializedName("Category")
            var category:Int? = null, // 项目，商品类别 ：1 - 主项，2 - 附项，3 - 商品 , 4 - 固定套餐， 5 - 自选套餐
            var CheckPoint:Double? = null, // 点钟提成
            var Code:String? = null, // 项目代码
            var FirstLevel:Int? = null, // 首层
            var Id:String? = null,
            var ImgUrl:String? = null, // 图片，项目图片
            var IsCheckSale:Boolean? = null, // 是否指定提成
            var IsDisc:Boolean? = null, // 是否打折
            var IsDownAIarm:Boolean? = null, // 是否落钟
            @SerializedName("IsEnabled")
            var isEnabled:Boolean? = null, // 是否启用
            var IsInStock:Boolean? = null, // 是否有库存
            var IsOnlyCash:Boolean? = null, // 是否独立核算
            var IsPrint:Boolean? = null, // 是否推送打印机
            var IsQuickGood:Int? = null, // 是否快餐商品
            var IsSelf:Int? = null, // 是否自助点菜项目
            var IsSetMeal:Int? = null, // 是否是套餐
            var IsSmallAppShow:Boolean? = null, // 小程序是否显示
            var IsPcShow: Boolean? = null,
            var IsAppShow: Boolean? = null,
            var IsTabletShow: Boolean? = null,
            var Rate:Double? = null, // 比率
            var IsWheelCheck: Boolean? = null, // 是否指定工号提成
            var ItemTypeId:String? = null, // 项目，商品分类ID
            var ItemTypeName:String? = null, // 分类名称
            var Name:String? = null, // 名称
            var NameAbbr:String? = null, // 名称缩写
            var Operator:String? = null, // 操作员
            @SerializedName("OptTime")
            var optTime:String? = null, // 操作时间
            var OrgId:String? = null, // 机构id
            @SerializedName("OrgName")
            var orgName:String? = null, // 机构名称
            var PinYinCode:String? = null, // 拼音码
            var PointDuration:Int? = null, // 点钟时长
            var PointPrice:Double? = null, // 点钟费用：计算提成用
            var Printer:String? = null, // 打印机，指定打印机的id
            var ProduceId:String? = null, // 供应商ID
            var ProduceName:String? = null, // 供应商名称
            var ShowArea:String? = null, // 展示区域
            var Sort:Int? = null, // 顺序
            var State:Int? = null, // 状态
            var Units:String? = null, // 单位
            var WagePoint:Double? = null, // 工资
            var WheelDuration:Int? = null, // 轮钟时长
            var WheelPrice:Double? = null // 轮钟价格：计算提成用
        ):ItemCheckable{
            // Declared in the class body rather than the constructor, so it is left out of the
            // data class equals, hashCode, toString and copy; two items that differ only in
            // selection compare equal.
            override var checked = false

            // 类别 5 为自选套餐
            fun isZiXuan() : Boolean{
                // A null category gives false, because null == 5 is false in Kotlin.
                return this.category == 5
            }
            // A group of bound products inside a set-meal item; BindItems may be null as well as
            // empty, so callers must check both.
            data class ItemGroup(
                var Id:String? = null,
                var OrgId:String? = null,
                var ItemId:String? = null,
                var Name:String? = null,
                var Type:Int? = null,
                var Limit:Int? = null,
                var BindItems:List<BindItem> ? = null,    //商品列表
                var ItemCategory:Int? = null
            ){
                /**
                 * One product bound into a group. hasSpec is a computed getter with no backing
                 * field, so Gson neither reads nor writes it, and it is true only when SpecType is
                 * exactly 2; null or any other value gives false.
                 */
                data class BindItem(
                    @SerializedName("ItemName")
                    var itemName:String? = null,
                    var ItemCode:String? = null,
                    var Price:Double? = null,
                    var ItemCategory:Int? = null,
                    var SpecType:Int? = null,
                    var SkuList:String? = null,
                    var Id:String? = null,
                    var OrgId:String? = null,
                    var ItemId:String? = null,
                    var GroupId:String? = null,
                    var IsDefault:Boolean? = null,
                    @SerializedName("Num")
                    var num:Int? = null,
                    var ImgUrl: String? = null,
                    var WheelDuration: Int? = null,
                    var ItemTypeName:String? = null
                ){
                    // 规格类型 2 表示有规格
                    val hasSpec: Boolean
                        get() = SpecType == 2

                }
            }
        }
    }
}
