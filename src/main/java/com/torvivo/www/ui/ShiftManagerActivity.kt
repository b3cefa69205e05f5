/*
 * Lists shift classes with their attendee counts and lets the user swap all attendees between two
 * classes of the same department. loadData fetches the class list and then each class's attendee
 * list on the IO dispatcher, and binds the results to the RecyclerView. It runs on create,
 * whenever bus event 515 arrives, and after a successful swap. The swap button opens a picker of
 * the other classes in the same department. Picking one asks for confirmation, then submitData
 * sends two swap requests in order, each giving one class the other's attendees.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityShiftManangerBinding
import com.torvivo.www.net.model.ReqSwapClassModel
import com.torvivo.www.net.model.RetClassModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerList2
import dev.androidbroadcast.vbpd.viewBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShiftManagerActivity : BaseActivity(R.layout.activity_shift_mananger) {

    private val vb by viewBinding(ActivityShiftManangerBinding::bind)

    private val baseActionLayout get() = vb.baseActionLayout
    private val viewBack get() = vb.viewBack
    private val viewAddShift get() = vb.viewAddShift

    private val rvContent get() = vb.rvContent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the action bar down by the status bar height; the params are assigned back so the
        // new margin takes effect.
        val marginLayoutParams = baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = StatusBarUtil.shared().getStatusBarHeight(this)
        baseActionLayout.layoutParams = marginLayoutParams
        viewBack.onClick { onBackPressed() }
        viewAddShift.onClick { jump(ShiftEditActivity::class.java) }

        // Reloads the whole list whenever event 515 is received on the bus.
        busListen(515) {
            loadData()
        }
        loadData()
    }

    /**
     * The progress dialog stays up until the class list and every attendee list have been fetched.
     * If the class flow emits nothing, classics stays null and the adapter receives null.
     */
    fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = dialogProgress()
            dialog.show()
            var classics: List<RetClassModel>? = null
            withContext(Dispatchers.IO) {
                netClient.getClassList().collect {
                    classics = it.retData
                }
                // Load the attendees of each class one after another
                classics?.forEach {
                    // Each async is awaited at once, so the requests run strictly one after
                    // another. The attendee list is stored on the model itself, where the row
                    // binder and submitData read it later.
                    async {
                        netClient.getClassPersonList(classId = it.id).collect { person ->
                            it.attendanceList = person.retData
                        }
                    }.await()
                }
            }
            dialog.hide()
            adapterCreate<RetClassModel>(R.layout.item_layout_tech_schedule_manager, classics) {
                onHasItem { val model: RetClassModel = this
                    setText(R.id.view_shift_name, model.name)
                    setText(R.id.view_shift_stime, model.sTime ?: "")
                    setText(R.id.view_shift_etime, model.eTime ?: "")
                    // Shows the attendee count, or 0 when the list is null; for example, three
                    // attendees give "3/人".
                    setText(R.id.view_shift_person, "${model.attendanceList?.size ?: 0}/人")
                    getView<View>(R.id.view_shift_swap).onClick {
                        // Works from the list captured by this load, not from fresh data.
                        val tmp = classics ?: return@onClick
                        val m = model
                        val message = "请选择要将【${m.name}】同以下班次对调"
                        // Offer only the other classes of the same department
                        tmp.filterNot { e -> e.id == (item as RetClassModel?)?.id }.let { l2 ->
                            l2.filter { e -> e.deptId == (item as RetClassModel?)?.deptId }
                        }.let { l2 ->
                            this@ShiftManagerActivity.pickerList2("班次对调", message, l2, null, {
                                val tv = findDialogView<TextView>(R.id.picker_message)
                                tv.movementMethod = LinkMovementMethod.getInstance()
                                val span = SpannableString(message)
                                // Locates the bracketed name so that only it is coloured. For the
                                // name "A", the prefix "请选择要将" is 5 characters long, so beg is 5
                                // and the span covers 5 to 8.
                                val beg = message.indexOf("【${m.name}】")
                                span.setSpan(ForegroundColorSpan(Color.parseColor("#FB760C")), beg, beg + "【${m.name}】".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tv.text = span
                            }, { name ?: "" }, { mm ->
                                submitData(item!! as RetClassModel, mm)
                            })
                        }
                    }
                    // Opens attendance editing for this class, passing the model under the key
                    // "id".
                    onItemClick {
                        jump(ShiftAttendanceEditActivity::class.java, "id", item as Parcelable?)
                    }
                }
            }.withRecyclerView(rvContent).withEmptyLayout(R.layout.empty_data_img)
        }
    }

    /**
     * Asks for confirmation before sending anything. Once confirmed, it assigns from's attendees
     * to `to` and to's attendees to from.
     */
    private fun submitData(from: RetClassModel, to: RetClassModel) {
        dialog("是否确认对调班次", "温馨提示") {
            lifecycleScope.launch(Dispatchers.Main) {
                val dialog = dialogProgress()
                dialog.show()
                // Each swap response sets this flag and msg until one fails, so the values read
                // below come from the first failed response, or the last one if all succeed.
                val isSuccess = AtomicBoolean(true)
                var msg: String? = null
                withContext(Dispatchers.IO) {
                    val fromClazz = from.id
                    val toClazz = to.id
                    // Each class receives the attendees of the other one
                    val fromAttendanceList = to.attendanceList?.filterNotNull()?.map { person ->
                        ReqSwapClassModel.SwapClassModel().apply {
                            classId = fromClazz
                            orgId = person.orgId
                            personCode = person.code
                            personId = person.id
                        }
                    }
                    val toAttendanceList = from.attendanceList?.filterNotNull()?.map { person ->
                        ReqSwapClassModel.SwapClassModel().apply {
                            classId = toClazz
                            orgId = person.orgId
                            personCode = person.code
                            personId = person.id
                        }
                    }
                    // join waits for the response callback before the second request starts. This
                    // ordering lets the second callback see the first request's outcome and skip
                    // overwriting a failure.
                    async {
                        netClient.swapClassic(fromClazz, fromAttendanceList).sub { val it = this
                            isSuccess.set(it.code == 200)
                            msg = it.msg
                        }.join()
                    }.await()
                    async {
                        netClient.swapClassic(toClazz, toAttendanceList).sub { val it = this
                            if (isSuccess.get()) {
                                isSuccess.set(it.code == 200)
                                msg = it.msg
                            }
                        }.join()
                    }.await()
                }
                dialog.hide()
                // On success the list is reloaded to show the new attendee counts. On failure, the
                // server message is shown, or a generic network error if the server gave none.
                if (isSuccess.get()) {
                    loadData()
                    showToast("班次对调成功!")
                } else {
                    showToast(msg ?: "网络异常，请稍后重试！")
                }
            }
        }

    }
}
