/*
 * Holds one entry of a sectioned adapter list: it counts as a header when classic is set and as a
 * plain item otherwise, and it carries persons and an expanded flag. It is Parcelable, and the
 * parcel constructor must read classic, persons and isExpand in the same order that writeToParcel
 * writes them.
 */
package com.torvivo.www.ui

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.torvivo.www.net.model.RetClassModel
import com.torvivo.www.net.model.RetDataPerson

class SectionModel() : SectionEntity, Parcelable {
    var classic: RetClassModel? = null
    var persons: List<RetDataPerson>? = null
    var isExpand = true

    constructor(parcel: Parcel) : this() {
        classic = parcel.readParcelable(RetClassModel::class.java.classLoader)
        persons = parcel.createTypedArrayList(RetDataPerson.CREATOR)
        // isExpand is written as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isExpand = parcel.readByte() != 0.toByte()
    }

    override val isHeader: Boolean
        get() = classic != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(classic, flags)
        parcel.writeTypedList(persons)
        parcel.writeByte(if (isExpand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionModel> {
        override fun createFromParcel(parcel: Parcel): SectionModel {
            return SectionModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
