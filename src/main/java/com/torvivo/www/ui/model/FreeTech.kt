/*
 * Describes an idle technician (post, timing class, sex, code and nickname) as Gson decodes it,
 * and as a Parcelable for passing between components. writeToParcel and the Parcel constructor
 * handle className, postId, postName, sex, techCode and techName in the same order, so any change
 * must be made in both. getSexImg turns the sex code into an icon resource.
 */
package com.torvivo.www.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.torvivo.www.R

/** 空闲技师
 */
class FreeTech() : Parcelable {
    @SerializedName("PostCode") var postCode : Any? = null//岗位代码
    @SerializedName("ClassName") var className : String? = null//计时类型
    @SerializedName("PostId") var postId : String? = null//岗位id
    @SerializedName("PostName") var postName : String? = null//岗位名称
    @SerializedName("Sex") var sex : Int? = null//0-女技  1-男技
    @SerializedName("TechCode") var techCode : String? = null//技师编号
    @SerializedName("TechName") var techName : String? = null//技师昵称

    constructor(parcel: Parcel) : this() {
        className = parcel.readString()
        postId = parcel.readString()
        postName = parcel.readString()
        // The safe cast keeps a null sex as null, and getSexImg then shows the male icon for it.
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        techCode = parcel.readString()
        techName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(className)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeValue(sex)
        parcel.writeString(techCode)
        parcel.writeString(techName)
    }

    /**
     * Maps sex 0 to the female icon, 1 to the male icon and 3 to the child icon; every other
     * value, null included, gets the male icon.
     */
    @DrawableRes
    fun getSexImg(): Int{

        return when(sex){
            0 -> R.mipmap.icon_sex_female
            1 -> R.mipmap.icon_sex_male
            3 -> R.mipmap.icon_sex_child_1
            else -> R.mipmap.icon_sex_male
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeTech> {
        override fun createFromParcel(parcel: Parcel): FreeTech {
            return FreeTech(parcel)
        }

        override fun newArray(size: Int): Array<FreeTech?> {
            return arrayOfNulls(size)
        }
    }
}
