/*
 * Builds IconModel adapters and deep-copy helpers. The first icon adapter fires an item's click
 * from its button only when the finger lifts inside the button. The second fires it from a click
 * on the whole row. deepCopy round-trips an object through Java serialization, and deepClone
 * round-trips one through a Parcel, so each gives back a new object graph.
 */
package com.torvivo.www.utils

import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * These vararg overloads turn their arguments into a list and hand off to the list versions below.
 */
fun adapterIconVertical(vararg list:IconModel):BaseQuickAdapter<IconModel, EasyHolder<IconModel>> {
    return adapterIconVertical(list.toList())
}
fun adapterIconVertical2(vararg list:IconModel):BaseQuickAdapter<IconModel, EasyHolder<IconModel>> {
    return adapterIconVertical2(list.toList())
}


fun adapterIconVertical(list:List<IconModel>):BaseQuickAdapter<IconModel, EasyHolder<IconModel>> {
    val adapter = adapterCreate<IconModel>(
        R.layout.item_home_fun,
        list
    ) {
        onHasItem {
            setImageResource(R.id.item_home_fun_icon, this.icon);
            setText(R.id.item_home_fun_name, this.name);
        }

        val buttonView = getView<Button>(R.id.item_home_fun_button)

        // The listener returns false, so the button's own handling still happens after it.
        buttonView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下事件

                    NSLog("手指按下事件1")
                }
                MotionEvent.ACTION_UP -> {
                    // 手指抬起事件

                    NSLog("手指抬起事件1")
                    // Event coordinates are relative to the button; with a width of 100, lifting
                    // at x=120 counts as leaving and does nothing.
                    if (event.x in 0f..v.width.toFloat() && event.y in 0f..v.height.toFloat()) {
                        (item as IconModel?)?.click?.invoke()
                    }

                }
                MotionEvent.ACTION_CANCEL -> {
                    NSLog("手指事件取消1")
                    // 手指事件被取消（如手指移出视图范围）
                }
            }

            // 返回 false 以允许事件继续传递（包括上述三种事件类型）
            false
        }
    }
    return adapter
}

fun adapterIconVertical2(list:List<IconModel>):BaseQuickAdapter<IconModel, EasyHolder<IconModel>> {
    val adapter = adapterCreate<IconModel>(
        R.layout.item_home_fun2,
        list
    ) {
        onHasItem {
            setImageResource(R.id.item_home_fun_icon, this.icon);
            setText(R.id.item_home_fun_name, this.name);
        }
        // The cast is non-null, so a missing item throws here.
        onItemClick {
            (item as IconModel).click()
        }
    }
    return adapter
}

@Throws(IOException::class, ClassNotFoundException::class)
fun <T : Serializable> T.deepCopy(obj:T?):T? {
    if (obj == null) return null

    val byteOut = ByteArrayOutputStream()
    val objOut = ObjectOutputStream(byteOut)
    objOut.writeObject(obj)
    // Closing flushes the stream, so toByteArray holds the whole serialized object.
    objOut.close()

    val byteIn = ByteArrayInputStream(byteOut.toByteArray())
    val objIn = ObjectInputStream(byteIn)
    val copy = objIn.readObject()

    return copy as T
}

// 深复制 Parcelable 对象的 Kotlin 扩展函数，确保 T 是 Parcelable 的子类
fun <T : Parcelable> T.deepClone(): T? {
    // writeParcelable stores the class name ahead of the data, so reading back with this class's
    // loader builds a fresh instance through its CREATOR.
    var parcelable: Parcelable? = null
    var parcel: Parcel? = null

    try {
        parcel = Parcel.obtain()
        parcel!!.writeParcelable(this, 0)

        // 将 Parcel 的数据位置设回开头
        // 这对于读取操作是必要的
        parcel!!.setDataPosition(0)

        // 从 Parcel 中读取对象
        parcelable = parcel!!.readParcelable<T>(javaClass.classLoader)
    } finally {
        // 确保无论发生什么情况，都回收Parcel对象
        parcel?.recycle()
    }

    return parcelable as T?
}
