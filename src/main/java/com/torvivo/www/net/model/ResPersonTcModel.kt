/*
 * Gson-mapped response model that carries a top-level TC value beside four optional summary
 * sections, most of them pairing their own totals with a list of rows. Gson fills each nullable
 * var from the JSON key named in its @SerializedName, and any key missing from the payload leaves
 * that field null. The nested row classes add small display helpers that turn a flag or a category
 * code into a drawable resource id or a label. The helpers read only their own object's fields, so
 * no state is shared and they can be called in any order once parsing is done.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.net.ext.ResBaseModel

/**
 * Extends ResBaseModel, so the base response fields come along, and its own tC is separate from
 * the tC each section carries.
 */
class ResPersonTcModel : ResBaseModel() {

    @SerializedName("SaleCard_OperateType_Sum_TC_Response")
    var saleCardOperateTypeSumTCResponse: SaleCardOperateTypeSumTCResponse? = null

    @SerializedName("Item_Sum_TC_Response")
    var itemSumTCResponse: ItemSumTCResponse? = null

    @SerializedName("Reward_Clock")
    var rewardClock: RewardClock? = null

    @SerializedName("SaleItem_Sum_TC_Response")
    var saleItemSumTCResponse: SaleItemSumTCResponse? = null

    @SerializedName("TC")
    var tC: Double? = null

    /**
     * Section totals plus one row per operation type in saleCardOperateTypeSumTCList.
     */
    class SaleCardOperateTypeSumTCResponse {

        @SerializedName("TC")
        var tC: Double? = null

        @SerializedName("TotalSaleAmount")
        var totalSaleAmount: Double? = null

        @SerializedName("MinTask")
        var minTask: Double? = null

        @SerializedName("PunishMoney")
        var punishMoney: Double? = null

        @SerializedName("SaleCard_OperateType_Sum_TC_List")
        var saleCardOperateTypeSumTCList: List<SaleCard>? = null

        /**
         * One row of the card section, told apart only by isNewCard.
         */
        class SaleCard {

            @SerializedName("IsNewCard")
            var isNewCard: Boolean? = null

            @SerializedName("TC")
            var tC: Double? = null

            @SerializedName("Amount")
            var amount: Double? = null

            /**
             * Compares with == true, so both false and null take the second icon. For example, a
             * row parsed without IsNewCard shows icon_xu.
             */
            fun getIcon(): Int {
                return if (isNewCard == true)
                    R.mipmap.icon_kai
                else
                    R.mipmap.icon_xu
            }

            /**
             * Uses the same isNewCard == true test as getIcon, so a row's label and icon always
             * come from the same branch.
             */
            fun getName(): String {
                return if (isNewCard == true)
                    "会员开卡"
                else
                    "会员续充"
            }
        }
    }

    /**
     * Every count here is typed Double, so a whole-number JSON count such as 3 is read as 3.0 and
     * callers must format it for display.
     */
    class ItemSumTCResponse {

        @SerializedName("TC")
        var tC: Double? = null

        @SerializedName("Count_Point")
        var countPoint: Double? = null

        @SerializedName("Count_Call")
        var countCall: Double? = null

        @SerializedName("Count_M_ZX")
        var countMZX: Double? = null

        @SerializedName("Count_M_FX")
        var countMFX: Double? = null

        @SerializedName("Count_Point_ZX")
        var countPointZX: Double? = null

        @SerializedName("Count_Point_FX")
        var countPointFX: Double? = null

        @SerializedName("Count_Call_ZX")
        var countCallZX: Double? = null

        @SerializedName("Count_Call_FX")
        var countCallFX: Double? = null

        @SerializedName("Count_Add_ZX")
        var countAddZX: Double? = null

        @SerializedName("Count_Add_FX")
        var countAddFX: Double? = null

        @SerializedName("Count_Wheel")
        var countWheel: Double? = null

        @SerializedName("Count_Wheel_ZX")
        var countWheelZX: Double? = null

        @SerializedName("Count_Wheel_FX")
        var countWheelFX: Double? = null

        @SerializedName("Count_Add")
        var countAdd: Double? = null

        @SerializedName("Count_Total_ZX")
        var countTotalZX: Double? = null

        @SerializedName("Count_Total_FX")
        var countTotalFX: Double? = null

        @SerializedName("Count_Total")
        var countTotal: Double? = null

        @SerializedName("Count_Total_AddWork")
        var countTotalAddWork: Double? = null

        @SerializedName("TC_AddWork")
        var tCAddWork: Double? = null

        @SerializedName("TC_AddClock")
        var tCAddClock: Double? = null

        @SerializedName("TC_Total")
        var tCTotal: Double? = null

        /**
         * Per-item rows, each of which can hold its own breakdown by clock type.
         */
        @SerializedName("Item_Sum_TC_List")
        var itemSumTCList: List<ItemSumTC>? = null

        /**
         * One item row, whose itemCategory code drives getIcon.
         */
        class ItemSumTC {

            @SerializedName("ItemCategory")
            var itemCategory: Int? = null

            @SerializedName("ItemName")
            var itemName: String? = null

            @SerializedName("TC")
            var tC: Double? = null

            @SerializedName("Count")
            var count: Double? = null

            @SerializedName("TC_AddWork")
            var tCAddWork: Double? = null

            @SerializedName("TC_AddClock")
            var tCAddClock: Double? = null

            @SerializedName("TC_Total")
            var tCTotal: Double? = null

            /**
             * Gson builds typed ItemClockTypeSumTC objects here from the declared generic list
             * type.
             */
            @SerializedName("Item_ClockType_Sum_TC_List")
            var itemClockTypeSumTCList: List<ItemClockTypeSumTC>? = null

            /**
             * Breakdown row keyed by clockType, holding the same TC and count fields as its parent
             * but with no helper methods.
             */
            class ItemClockTypeSumTC {

                @SerializedName("ClockType")
                var clockType: Int? = null

                @SerializedName("ItemName")
                var itemName: String? = null

                @SerializedName("TC")
                var tC: Double? = null

                @SerializedName("Count")
                var count: Double? = null

                @SerializedName("TC_AddWork")
                var tCAddWork: Double? = null

                @SerializedName("TC_AddClock")
                var tCAddClock: Double? = null

                @SerializedName("TC_Total")
                var tCTotal: Double? = null
            }

            // Icon by item category; unknown categories fall back to the principal icon
            fun getIcon(): Int {
                // Branches are checked top to bottom. A null category and 1 both give the
                // principal icon, 2 gives deputy and 3 gives shang, while values such as 0 or 4
                // reach else.
                return when {
                    itemCategory == null -> R.mipmap.icon_item_type_principal
                    itemCategory == 1 -> R.mipmap.icon_item_type_principal
                    itemCategory == 2 -> R.mipmap.icon_item_type_deputy
                    itemCategory == 3 -> R.mipmap.icon_item_type_shang
                    else -> R.mipmap.icon_item_type_principal
                }
            }

        }
    }

    /**
     * Four flat values with no list, each paired as a count and a TC figure.
     */
    class RewardClock {

        @SerializedName("Reward_PointClock_Count")
        var rewardPointClockCount: Double? = null

        @SerializedName("Reward_PointClock_TC")
        var rewardPointClockTC: Double? = null

        @SerializedName("Reward_TotalClock_Count")
        var rewardTotalClockCount: Double? = null

        @SerializedName("Reward_TotalClock_TC")
        var rewardTotalClockTC: Double? = null
    }

    /**
     * Sale-item section with a single TC total and its row list.
     */
    class SaleItemSumTCResponse {

        @SerializedName("TC")
        var tC: Double? = null

        @SerializedName("SaleItem_Sum_TC_List")
        var saleItemSumTCList: List<SaleItemSumTC>? = null

        /**
         * Row shape matches ItemSumTC, except that the nested breakdown is untyped.
         */
        class SaleItemSumTC {

            @SerializedName("ItemCategory")
            var itemCategory: Int? = null

            @SerializedName("ItemName")
            var itemName: String? = null

            @SerializedName("TC")
            var tC: Double? = null

            @SerializedName("Count")
            var count: Double? = null

            @SerializedName("TC_AddWork")
            var tCAddWork: Double? = null

            @SerializedName("TC_AddClock")
            var tCAddClock: Double? = null

            @SerializedName("TC_Total")
            var tCTotal: Double? = null

            /**
             * Typed Any?, so Gson fills it with generic values: a JSON array becomes a List and
             * objects become maps. Callers must cast before reading it.
             */
            @SerializedName("Item_ClockType_Sum_TC_List")
            var itemClockTypeSumTCList: Any? = null

            // Icon by item category; unknown categories fall back to the principal icon
            fun getIcon(): Int {
                // Same category mapping as ItemSumTC.getIcon, so a given code shows the same icon
                // in both lists.
                return when {
                    itemCategory == null -> R.mipmap.icon_item_type_principal
                    itemCategory == 1 -> R.mipmap.icon_item_type_principal
                    itemCategory == 2 -> R.mipmap.icon_item_type_deputy
                    itemCategory == 3 -> R.mipmap.icon_item_type_shang
                    else -> R.mipmap.icon_item_type_principal
                }
            }
        }
    }
}
