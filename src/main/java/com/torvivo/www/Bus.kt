/*
 * Acts as an in-app message bus built on two shared flows. send posts a MsgModel on busSender, a
 * collector started in init passes each one to on, and on republishes a chosen code on
 * busReceiver, where listen filters by code and runs callbacks. Neither flow replays, so a
 * listener registered after a message is emitted never sees it. Both flows have one extra buffer
 * slot and are written with tryEmit, so a message can be refused while a subscriber is still busy
 * with the previous one. Codes are plain Ints kept in the companion, and each must stay distinct
 * because dispatch and filtering compare them by equality.
 */
package com.torvivo.www

import com.google.gson.reflect.TypeToken
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.SafeCoroutineScope
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.newAppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class Bus(private val app: App) {
    /**
     * Scope for the single collector in init that drains busSender; listeners run in their
     * callers' scopes instead.
     */
    private val thisScope: SafeCoroutineScope = newAppScope

    /**
     * Inbound side, fed by send. With no replay and one extra slot, tryEmit returns false when
     * that slot is full and the collector in init has not yet taken the previous message.
     */
    val busSender = MutableSharedFlow<MsgModel>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Outbound side that listen subscribes to. on ignores tryEmit's result here, so a message is
     * lost when a slow listener leaves the slot full, and is discarded when nobody is subscribed.
     */
    val busReceiver = MutableSharedFlow<MsgModel>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    var floorType: List<String>? = null
    var techType: List<String>? = null

    // Maps each sent code to the code delivered to listeners; unknown codes are dropped
    private fun on(msgModel: MsgModel) {
        // Only CODE_TEST, CODE_TEST_1 and BUS_ON_CLASS_UPDATE forward the original MsgModel with
        // its payload. Every other branch emits a new MsgModel built from a code alone, so
        // whatever the sender passed to send is not carried over. Some codes are echoed under the
        // same value, while others are renamed: for example, BUS_SEND_PAY_SUCCESS (4) arrives at
        // listeners as BUS_ON_PAY_FINISH (256).
        when (msgModel.code) {
            CODE_TEST, CODE_TEST_1, BUS_ON_CLASS_UPDATE -> {
                busReceiver.tryEmit(msgModel)
            }

            BUS_SEND_PAY_SUCCESS -> {
                busReceiver.tryEmit(MsgModel(BUS_ON_PAY_FINISH))
            }

            BUS_SEND_PHONE_CHANGE -> {
                busReceiver.tryEmit(MsgModel(BUS_ON_PHONE_CHANGE_CLOSE))
            }

            BUS_FLOOR_YJ_STATUS_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_FLOOR_YJ_STATUS_REFRESH_DONE))
            }

            BUS_SELECT_TECCH_AFTER_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_SELECT_TECCH_AFTER_REFRESH_DONE))
            }

            BUS_NOTICCE_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_NOTICCE_REFRESH_DONE))
            }

            BUS_DRAGWAIT_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_DRAGWAIT_REFRESH_DONE))
            }

            BUS_USER_LIST_SEACHBAR_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_USER_LIST_SEACHBAR_REFRESH_DONE))
            }

            BUS_USER_LIST_FILTER_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_USER_LIST_FILTER_REFRESH_DONE))
            }

            BUS_USER_LIST_FILTERDETAIL_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_USER_LIST_FILTERDETAIL_REFRESH_DONE))
            }

            BUS_USER_LIST_COPENCARDSUCCESS_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_USER_LIST_COPENCARDSUCCESS_REFRESH_DONE))
            }

            BUS_ROOM_SATETUS_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_ROOM_SATETUS_REFRESH_DONE))
            }

            BUS_TYPE_TECHNICIAN_MESSAGE_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_TYPE_TECHNICIAN_MESSAGE_REFRESH_DONE))
            }
            BUS_TYPE_STOP_STORE_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_TYPE_STOP_STORE_REFRESH_DONE))
            }
            BUS_NEWROOM_SATETUS_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_NEWROOM_SATETUS_REFRESH_DONE))
            }
            BUS_SOCKET_RECONNECT_FAIL -> {

                busReceiver.tryEmit(MsgModel(BUS_SOCKET_RECONNECT_FAIL))

            }

            BUS_SOCKET_STATUS_UPDATE -> {

                busReceiver.tryEmit(MsgModel(BUS_SOCKET_STATUS_UPDATE))

            }

            BUS_TYPE_XIUGAITICKET_REFRESH_DONE -> {

                busReceiver.tryEmit(MsgModel(BUS_TYPE_XIUGAITICKET_REFRESH_DONE))

            }

            BUS_TYPE_JECT_MESSAGE_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_TYPE_JECT_MESSAGE_REFRESH_DONE))
            }

            //技师上班界面通知
            BUS_CHECK_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_CHECK_REFRESH_DONE))
            }

            //技师下班界面通知
            BUS_CHECK_CLOCK_STATUS_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_CHECK_CLOCK_STATUS_REFRESH_DONE))
            }

            BUS_ON_DELETE_CLASS_FINISH -> {
                busReceiver.tryEmit(MsgModel(BUS_ON_DELETE_CLASS_FINISH))
            }

            BUS_BLACK_ROOM_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_BLACK_ROOM_REFRESH_DONE))
            }

            //刷新等待叫房通知信息
            BUS_WAITREQ_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_WAITREQ_REFRESH_DONE))
            }

            //刷新取消房间的通知
            BUS_WAITCCANCEL_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_WAITCCANCEL_REFRESH_DONE))
            }

            BUS_SEX_DIRECT_REFRESH_DONE -> {
                busReceiver.tryEmit(MsgModel(BUS_SEX_DIRECT_REFRESH_DONE))
            }

            BUS_ON_CLASS_REFRESH -> {
                //刷新倒计时
                busReceiver.tryEmit(MsgModel(BUS_ON_CLASS_REFRESH))
            }



            BUS_SEND_ITEM_CHANGE -> {
                //刷新房间类型
                busReceiver.tryEmit(MsgModel(BUS_ON_ITEM_CHANGE))
            }

            BUS_SEND_TECH_REFRESH -> {
                //工位技师更换
                busReceiver.tryEmit(MsgModel(BUS_ON_TECH_REFRESH))
            }

            BUS_SEND_TECH_REFRESH_DONE -> {
                //工位技师更换界面获取技师服务项目等信息成功后回调
                busReceiver.tryEmit(MsgModel(BUS_ON_TECH_REFRESH_DONE))
            }
        }
    }

    /**
     * Returns tryEmit's Boolean. The msg is whatever getJsonStr gives for obj, or null for a null
     * obj. A code with no branch in on, such as CODE_PAY_NO_CHANGE, is still accepted here and is
     * then dropped.
     */
    fun <T> send(key: Int, obj: T) = busSender.tryEmit(MsgModel(key, obj?.getJsonStr()))

    /**
     * This is a member extension, so callers need Bus as a receiver (e.g. with(bus)) and a scope
     * whose cancellation ends the returned Job. Reified T lets the anonymous TypeToken carry the
     * real type, so generic targets such as List<String> decode fully. Messages whose msg is null
     * are skipped, and a Gson parse error ends this listener's collection.
     */
    inline fun <reified T> CoroutineScope.listen(key: Int, crossinline callback: (T) -> Unit) =
        busReceiver.filter { it.code == key }
            .mapNotNull { it.msg?.let { msg -> GSON.fromJson<T>(msg, object : TypeToken<T>() {}.type) } }
            .onEach { callback(it) }
            .launchIn(this)

    /**
     * Fires on every message with the code regardless of payload, so it also suits codes whose
     * payload on does not forward.
     */
    fun CoroutineScope.listen(key: Int, callback: () -> Unit) =
        busReceiver.filter { it.code == key }.onEach { callback.invoke() }.launchIn(this)

    init {
        // This must stay below the busSender and busReceiver declarations, because Kotlin runs
        // initializers in textual order and an earlier init would see them unset. Collecting here
        // means on handles sent messages one at a time, in send order.
        busSender.onEach(::on).launchIn(thisScope)
    }

    companion object {
        /**
         * Echoed unchanged with its payload, like CODE_TEST_1, so a typed listen receives what was
         * sent.
         */
        const val CODE_TEST = 1

        const val CODE_TEST_1 = 2

        /**
         * No branch in on handles this code, so sending it reaches no listener.
         */
        const val CODE_PAY_NO_CHANGE = 3

        /**
         * 支付完成
         */
        const val BUS_ON_PAY_FINISH = 1 shl 8

        /**
         * 修改手机号码界面关闭
         */
        const val BUS_ON_PHONE_CHANGE_CLOSE = 257

        /**
         * 支付成功
         */
        const val BUS_SEND_PAY_SUCCESS = 4

        /**
         * 手机号码修改成功
         */
        const val BUS_SEND_PHONE_CHANGE = 5

        /**
         * 房间类型修改
         */
        const val BUS_ON_ITEM_CHANGE = 258

        /**
         * 技师更换界面
         */
        const val BUS_ON_TECH_REFRESH = 259

        /**
         * 等待叫房取消
         */
        const val BUS_WAITCCANCEL_REFRESH_DONE = 770


        const val BUS_DRAGWAIT_REFRESH_DONE = 809

        const val BUS_USER_LIST_SEACHBAR_REFRESH_DONE = 816

        const val BUS_USER_LIST_FILTER_REFRESH_DONE = 817

        const val BUS_USER_LIST_FILTERDETAIL_REFRESH_DONE = 818

        const val BUS_USER_LIST_COPENCARDSUCCESS_REFRESH_DONE = 819

        const val BUS_SEX_DIRECT_REFRESH_DONE = 771

        const val BUS_WAITREQ_REFRESH_DONE = 775

        const val BUS_CHECK_REFRESH_DONE = 776

        const val BUS_CHECK_CLOCK_STATUS_REFRESH_DONE = 777

        const val BUS_ROOM_SATETUS_REFRESH_DONE = 905

        /**
         * 32 * 24 + 1 = 769, one below BUS_WAITCCANCEL_REFRESH_DONE (770); derived values like
         * this and 32 * 32 = 1024 below must not collide with any literal code.
         */
        const val BUS_BLACK_ROOM_REFRESH_DONE = 32 * 24 + 1

        const val BUS_FLOOR_YJ_STATUS_REFRESH_DONE = 784

        const val BUS_SELECT_TECCH_AFTER_REFRESH_DONE = 785

        const val BUS_NOTICCE_REFRESH_DONE = 803

        const val BUS_NEWROOM_SATETUS_REFRESH_DONE = 912

        const val BUS_TYPE_TECHNICIAN_MESSAGE_REFRESH_DONE = 913

        const val BUS_TYPE_JECT_MESSAGE_REFRESH_DONE = 914

        const val BUS_TYPE_STOP_STORE_REFRESH_DONE = 920

        const val BUS_TYPE_XIUGAITICKET_REFRESH_DONE = 32 * 32

        /**
         * The socket codes sit apart at 2304 and 2305, and on echoes each one under its own value.
         */
        const val BUS_SOCKET_STATUS_UPDATE = 2305

        const val BUS_SOCKET_RECONNECT_FAIL= 2304

        const val BUS_SEND_ITEM_CHANGE = 262

        const val BUS_SEND_TECH_REFRESH = 263

        /**
         * on delivers this as BUS_ON_TECH_REFRESH_DONE, defined below as 2 shl 7 or 4. Because shl
         * and or share precedence and group left, that is 256 or 4 = 260. Likewise, the class
         * codes below are 512 or 2, 3 and 4, giving 514, 515 and 516.
         */
        const val BUS_SEND_TECH_REFRESH_DONE = 264

        /**
         * 倒计时刷新
         */
        const val BUS_ON_CLASS_REFRESH = 2 shl 8 or 3

        /**
         * 下钟成功
         */
        const val BUS_ON_CLASS_UPDATE = 2 shl 8 or 4

        /**
         * 删除上钟记录成功
         */
        const val BUS_ON_DELETE_CLASS_FINISH = 2 shl 8 or 2

        /**
         * 技师更改完成
         */
        const val BUS_ON_TECH_REFRESH_DONE = 2 shl 7 or 4
    }
}
