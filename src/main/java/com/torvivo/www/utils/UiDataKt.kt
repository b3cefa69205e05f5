/*
 * These helpers create a Fragment by reflection through its public no-argument constructor. Every
 * overload except the argument-less one stores a single value under the shared bundle key
 * "key_obj". The fragment has to read that key back with the matching type: a parcelable list, a
 * string or an int.
 */
package com.torvivo.www.utils

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

/**
 * 构建实例
 */
inline fun <reified T : Fragment, D : Parcelable> newFt(list: List<D>?): T {
    return T::class.java.newInstance().apply {
        // Null elements are dropped first, and a null list puts null under the key.
        arguments = Bundle().apply { putParcelableArrayList("key_obj", list?.filterNotNull()?.toArrayList()) }
    }
}

inline fun <reified T : Fragment> newFt(str: String): T {
    return T::class.java.newInstance().apply { arguments = Bundle().apply { putString("key_obj", str) } }
}

inline fun <reified T : Fragment> newFt(): T {
    return T::class.java.newInstance().apply { }
}

inline fun <reified T : Fragment> newFt(int: Int): T {
    return T::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", int) } }
}

/**
 * This makes one fragment per int, in the given order, each with its own Bundle. Passing no ints
 * gives an empty list.
 */
inline fun <reified T : Fragment> nf(vararg i: Int): List<T> {
    val ft = ArrayList<T>(i.size)
    i.forEach {
        ft += T::class.java.newInstance().apply { arguments = Bundle().apply { putInt("key_obj", it) } }
    }

    return ft
}
