/*
 * Shows one technician's salary and commission breakdown for a date range, and the PageType passed
 * in the Intent decides which header sections appear. onCreate reads sTime, eTime, currentChannel
 * and an optional XinZiBean2. Without a bean it fetches one through loadNetData; with a bean it
 * renders it at once. Both paths end in refreshUI, which fills the header texts, a count list and
 * a nested list of commission categories. Rows in that list can open detail screens, and sTime,
 * eTime, currentChannel and the bean are reused as their launch parameters.
 */
package com.torvivo.www.pages.lou.report

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityTechSalaryDetailBinding
import com.torvivo.www.extensions.xJoinStr
import com.torvivo.www.extensions.xNullElse
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.fragment.statisReportTimeType
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.show
import com.torvivo.www.utils.withRecyclerView

import dev.androidbroadcast.vbpd.viewBinding

import kotlin.math.abs

class TechSalaryDetailActivity : BaseActionbarActivity(R.layout.activity_tech_salary_detail) {

  /**
   * Sets the title and the section visibility in onCreate; in refreshUI, YEJI and JISHIXINZHI also
   * add the clock-commission row and two reward lines.
   */
  enum class PageType {
    JISHIXINZHI, LOUXINZHI, WODEYEJI, YEJI
  }

  /**
   * Binds against baseContentView, and the getters below read through vb on every access, so they
   * are only valid once the content view exists.
   */
  private val vb by viewBinding { _: TechSalaryDetailActivity ->
    ActivityTechSalaryDetailBinding.bind(baseContentView)
  }

  private val salary_time get() = vb.salaryTime
  private val countRv get() = vb.countRv
  private val rv_ticheng get() = vb.rvTicheng
  private val mySalaryContainer get() = vb.headView.mySalaryContainer
  private val techInfoContainer get() = vb.headView.techInfoContainer
  private val tiChengContainer get() = vb.headView.tiChengContainer
  private val tiChengInfoRv get() = vb.headView.tiChengInfoRv

  /**
   * The default is always overwritten in onCreate, because the "pageViewType" extra is required:
   * casting a missing extra to the non-null PageType throws.
   */
  private var pageViewType: PageType = PageType.JISHIXINZHI
  private var xinZiBean: XinZiBean2? = null

  private lateinit var sTime: String
  private lateinit var eTime: String
  /**
   * Falls back to statisReportTimeType when the Intent has no "currentChannel"; it is sent to the
   * network call, the date label and every detail screen.
   */
  var currentChannel: Int = 1
  /**
   * Assigned in both branches of onCreate before any load, so onLoadingViewReload and loadNetData
   * can read it safely after a successful onCreate.
   */
  private lateinit var personId: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    pageViewType = (intent.getSerializableExtra("pageViewType") as PageType)
    currentChannel = intent.getIntExtra("currentChannel", statisReportTimeType)
    sTime = intent.getStringExtra("sTime") ?: ""
    eTime = intent.getStringExtra("eTime") ?: ""
    // Both bounds are needed; if either is empty the screen toasts and finishes before any view or
    // personId setup, so nothing below runs.
    if (sTime.isEmpty() || eTime.isEmpty()) {
      showToast("参数错误").also { finish() };return
    }
    //传过来的参数
    (intent.getSerializableExtra("xin") as XinZiBean2?)?.also { xinZiBean = it }

    val title = when (pageViewType) {
      PageType.YEJI, PageType.WODEYEJI -> "提成分析"
      PageType.JISHIXINZHI, PageType.LOUXINZHI -> "薪资详情"
    }
    titleActivity = title
    showLogo()
    hideShadowLine()
    //日期
    salary_time.text = getReportQueryTimeStr(sTime, eTime, currentChannel)
    //ui区
    when (pageViewType) {
      // mySalaryContainer is shown only for the two YEJI types and techInfoContainer is always its
      // opposite; tiChengContainer and tiChengInfoRv are also always opposite. This must run
      // before refreshUI, which reads tiChengContainer.isVisible and mySalaryContainer.isGone.
      PageType.JISHIXINZHI -> {
        mySalaryContainer.visibility = View.GONE
        techInfoContainer.visibility = View.VISIBLE
        tiChengContainer.visibility = View.VISIBLE
        tiChengInfoRv.visibility = View.GONE
      }
      PageType.LOUXINZHI -> {
        mySalaryContainer.visibility = View.GONE
        techInfoContainer.visibility = View.VISIBLE
        tiChengContainer.visibility = View.GONE
        tiChengInfoRv.visibility = View.VISIBLE
      }
      PageType.WODEYEJI -> {
        mySalaryContainer.visibility = View.VISIBLE
        techInfoContainer.visibility = View.GONE
        tiChengContainer.visibility = View.GONE
        tiChengInfoRv.visibility = View.VISIBLE
      }
      PageType.YEJI -> {
        mySalaryContainer.visibility = View.VISIBLE
        techInfoContainer.visibility = View.GONE
        tiChengContainer.visibility = View.VISIBLE
        tiChengInfoRv.visibility = View.GONE
      }
    }

    //人员必传一个
    if (xinZiBean == null) {
      // With no bean passed, the logged-in user's id is queried; the literal fallback text is sent
      // as is. The return leaves onCreate once the request starts, and refreshUI then runs from
      // the load callback.
      personId = userBean.id ?: "null personId"
      loadNetData().also { return }
    } else {
      // A passed bean is rendered directly and no request is made; its PersonId is kept for
      // reloads.
      personId = xinZiBean?.PersonId ?: "null personId"
    }
    xinZiBean?.also(::refreshUI)
  }

  /**
   * A retry repeats the same query, because sTime, eTime, currentChannel and personId are
   * unchanged.
   */
  override fun onLoadingViewReload() {
    loadNetData()
  }

  /**
   * The loading view opens first; onFinish closes it or shows the failure state, but leaves it as
   * is when the request was cancelled.
   */
  private fun loadNetData() {
    loadingViewLoad()
    xLaunch(
      netClient.techSalarySingle(
        sTime, eTime, currentChannel, personId
      ),
      onFinish = { isFail, isCancel, _ ->
        if (!isCancel) loadingViewFailOrClose(isFail)
      }
    ) {
      // Only the first record is used. When there is none, Gson builds a bean from an empty JSON
      // object with PersonId set to the queried person, so the page still renders and its detail
      // launches carry the right id.
      xinZiBean = RetData?.firstOrNull()
        ?: GSON.fromJson<XinZiBean2>("{}", object : TypeToken<XinZiBean2>() {}.type)?.also {
          it.PersonId = this@TechSalaryDetailActivity.personId
        }
      xinZiBean?.also { refreshUI(it) }
    }
  }

  private fun refreshUI(bean: XinZiBean2) {
    // The sign shown comes only from showMinus, because the amount is passed through abs: -20.0
    // with showMinus false still shows "+", and 20.0 with showMinus true shows "-" in red.
    class TiChengSub(
      val label: String,
      var amount: Double,
      var showMinus: Boolean = false   //是否显示负号
    )

    // A null onClick hides the jump arrow, and a null or empty yeJi1/yeJi2 hides that line.
    class TiCheng(
      val label: String,
      var amount: Double,
      var yeJi1: String?,
      var yeJi2: String?,
      val subs: List<TiChengSub>,
      val onClick: ((View) -> Unit)? = null
    )

    //头部合计
    findViewById<TextView>(R.id.salaryTotal).text = getAmountStr(bean.Total_TC).toString()
    //第一行信息
    findViewById<TextView>(R.id.tv_name).text = "•".xJoinStr(
      bean.PersonCode, bean.PersonName, bean.PostName
    )
    //第二行信息
    findViewById<TextView>(R.id.tv_type).text = bean.PostName
    findViewById<TextView>(R.id.tv_total).apply {
      text = Html.fromHtml(
        "实发工资&nbsp;&nbsp;&nbsp;<font color=\"#FF0000\">${getAmountStr(bean.Total_TC)}元</font>",
        Html.FROM_HTML_MODE_LEGACY
      )
      // INVISIBLE instead of GONE keeps the row's space when the commission container is hidden.
      visibility = if (tiChengContainer.isVisible) View.VISIBLE else View.INVISIBLE
    }
    //上钟提成
    findViewById<TextView>(R.id.tv_right_1).text =
      "上钟提成   ${getAmountStr(bean.UpClock_TotalTC)}元"
    //推销提成
    findViewById<TextView>(R.id.tv_right_2).text = "推销提成   ${getAmountStr(bean.saleTotalTc)}元"
    //售卡提成
    findViewById<TextView>(R.id.tv_right_3).text = "售卡提成   ${getAmountStr(bean.SaleCard_TC)}元"
    //其他提成
    findViewById<TextView>(R.id.tv_right_4).text = "其他提成   ${getAmountStr(bean.Other_TC)}元"

    //上钟
    findViewById<TextView>(R.id.tv_all).text = bean.UpClock_Total.show
    findViewById<TextView>(R.id.tv_zu).text = bean.UpClock_Total_Primary.show
    findViewById<TextView>(R.id.tv_fu).text = bean.UpClock_Total_Additional.show
    //加班
    findViewById<TextView>(R.id.tv_jiaban).apply {
      text = bean.UpClock_AddClass_Total.show
      visibility = View.VISIBLE
    }
    //上钟组明细
    findViewById<TextView>(R.id.tv_1_1).text = bean.UpClock_Primary_Wheel.show
    findViewById<TextView>(R.id.tv_1_2).text = bean.UpClock_Primary_Point.show
    findViewById<TextView>(R.id.tv_1_3).text = bean.UpClock_Primary_Add.show
    findViewById<TextView>(R.id.tv_1_4).text = bean.UpClock_Primary_Call.show
    findViewById<TextView>(R.id.tv_1_5).text = bean.UpClock_Primary_Buy.show
    //上钟副组明细
    findViewById<TextView>(R.id.tv_2_1).text = bean.UpClock_Additional_Wheel.show
    findViewById<TextView>(R.id.tv_2_2).text = bean.UpClock_Additional_Point.show
    findViewById<TextView>(R.id.tv_2_3).text = bean.UpClock_Additional_Add.show
    findViewById<TextView>(R.id.tv_2_4).text = bean.UpClock_Additional_Call.show
    findViewById<TextView>(R.id.tv_2_5).text = bean.UpClock_Additional_Buy.show
    //折前折后业绩
    findViewById<TextView>(R.id.tv_zheqian_yeji).text = "折前业绩   ${getAmountStr(bean.zheQianYeJi)}元"
    findViewById<TextView>(R.id.tv_zhehou_yeji).text = "折后业绩   ${getAmountStr(bean.zheHouYeJi)}元"

    // True only for YEJI and JISHIXINZHI; it gates the clock-commission row and the two clock
    // rewards under other commissions.
    val showYeJi = pageViewType in listOf(PageType.YEJI, PageType.JISHIXINZHI)
    val countList = bean.xCreateCountList()
    adapterCreate(R.layout.item_tech_salary_detail_count, countList) {
      onHasItem<Pair<String, String>> {
        val (label, count) = this
        setText(R.id.label, label)
        setText(R.id.count, count)
      }
    }.withRecyclerView(countRv)


    //提成分类区
    val rv_ticheng_dataList = arrayListOf<TiCheng>()
    // Rows are added in display order: clock, sales, card sales, other. Only the clock row depends
    // on the page type.
    if (showYeJi) rv_ticheng_dataList += TiCheng(
      "上钟提成", bean.UpClock_TotalTC,
      "折前业绩  ${getAmountStr(bean.UpClock_Consume)}元",
      "折后业绩  ${getAmountStr(bean.UpClock_RealPay)}元",
      listOf(
        TiChengSub("基本提成", bean.UpClock_BaseTC),
        TiChengSub("加班提成", bean.UpClock_AddClassTC),
        TiChengSub("加钟阶梯提成", bean.AddWorkReward),
        TiChengSub("级别奖励", bean.UpClock_LevelReward),
      ),
      {
        // The click handlers read the xinZiBean field when tapped, not the bean parameter. Both
        // load paths set the field before refreshUI, so the !! holds, and a reload changes what
        // later taps send.
        var model = TechTiChengBase.IntentParams(
          xinZiBean?.PersonId ?: "",
          sTime,
          eTime,
          currentChannel,
          xinZiBean!!
        )
        Intent().also {
          it.setClass(this@TechSalaryDetailActivity, TechTiChengClockActivity::class.java)
          it.putExtra("EXTRA_NAME_INTENT_PARAMS", model)
          jump(it)
        }
      })

    // Always added; it opens the sales detail screen with the same parameters as the clock row.
    rv_ticheng_dataList += TiCheng(
      "推销提成", bean.saleTotalTc,
      "折前业绩  ${getAmountStr(bean.saleZheQianYeJi)}元",
      "折后业绩  ${getAmountStr(bean.saleZheHouYeJi)}元",
      listOf(
        TiChengSub("项目推销", bean.SaleService_TC),
        TiChengSub("商品推销", bean.SaleItem_TC),
        TiChengSub("套餐推销", bean.SaleMealSet_TC),
      ),
      {
        var model = TechTiChengBase.IntentParams(
          xinZiBean?.PersonId ?: "",
          sTime,
          eTime,
          currentChannel,
          xinZiBean!!
        )
        Intent().also {
          it.setClass(this@TechSalaryDetailActivity, TechTiChengSellActivity::class.java)
          it.putExtra("EXTRA_NAME_INTENT_PARAMS", model)
          jump(it)
        }
      })

    // Each card figure has two field spellings joined through xNullElse; the sub amounts also pass
    // through orZero before display.
    rv_ticheng_dataList += TiCheng(
      "售卡提成", bean.SaleCard_TC,
      "开卡业绩  ${getAmountStr(bean.SaleCard_NewCard_Consume.xNullElse(bean.SaleCard_NewCardConsume))}元",
      "续充业绩  ${getAmountStr(bean.SaleCard_Recharge_Consume.xNullElse(bean.SaleCard_RechargeConsume))}元",
      listOf(
        TiChengSub(
          "储值/打折/次卡/开卡",
          bean.SaleCard_NewCard_TC.xNullElse(bean.SaleCard_NewCardTC).orZero()
        ),
        TiChengSub(
          "储值卡续充",
          bean.SaleCard_Recharge_TC.xNullElse(bean.SaleCard_RechargeTC).orZero()
        ),
      ),
      {
        var model = TechTiChengBase.IntentParams(
          xinZiBean?.PersonId ?: "",
          sTime,
          eTime,
          currentChannel,
          xinZiBean!!
        )
        Intent().also {
          it.setClass(this@TechSalaryDetailActivity, TechTiChengSaleCardActivity::class.java)
          it.putExtra("EXTRA_NAME_INTENT_PARAMS", model)
          jump(it)
        }
      })

    // This row has no onClick, so its arrow is hidden and tapping clickLayer does nothing.
    rv_ticheng_dataList += TiCheng(
      "其他提成", bean.Other_TC, null, null,
      arrayListOf<TiChengSub>().also {
        it += TiChengSub("酒水提成", bean.Other_Share)
        if (showYeJi) it += TiChengSub("总钟奖励", bean.Other_TotalReward)
        if (showYeJi) it += TiChengSub("点钟奖励", bean.Other_PointReward)
        it += TiChengSub("订房提成", bean.Room_Reservation_Awrad)
        it += TiChengSub("清房提成", bean.Other_Clean)
        // The two penalty lines set showMinus, so they show a red minus whatever sign the stored
        // value has.
        it += TiChengSub("售卡罚款", bean.Other_Punish, true)
        it += TiChengSub("员工奖励", bean.OtherExpend)
        it += TiChengSub("员工罚款", bean.OtherEarning, true)
      }
    )
    adapterCreate(R.layout.item_salary_detail_ticheng, rv_ticheng_dataList) {
      onHasItem<TiCheng> {
        setText(R.id.label1, label)
        setGone(R.id.jump_arrow, onClick == null)
        // The click is attached on every bind, and onClick is checked only at tap time.
        setClick(R.id.clickLayer) { onClick?.invoke(itemView) }
        setText(R.id.amount1, "￥${getAmountStr(amount)}")
        setText(R.id.yeJi1, yeJi1)
        setGone(R.id.yeJi1, yeJi1.isNullOrEmpty())
        setText(R.id.yeJi2, yeJi2)
        setGone(R.id.yeJi2, yeJi2.isNullOrEmpty())
        // Each category row builds its own inner adapter over its subs and attaches it to that
        // row's rv_ticheng_sub.
        adapterCreate(R.layout.item_salary_detail_ticheng_sub, subs) {
          onHasItem<TiChengSub> {
            setText(R.id.label2, label)
            setText(R.id.amount2, (if (showMinus) "-" else "+") + getAmountStr(abs(amount)))
            setTextColorRes(R.id.amount2, if (showMinus) R.color.color_FF0100 else R.color.color_999)
            // The divider under the last sub line is hidden.
            setGone(R.id.line, isLast())
          }
        }.withRecyclerView(getView<RecyclerView>(R.id.rv_ticheng_sub))
      }
    }.withRecyclerView(rv_ticheng)

    //我的业绩提成明细
    val stringList = arrayListOf<CharSequence>()
    // mySalaryContainer is gone only for JISHIXINZHI and LOUXINZHI. Those pages get six entries,
    // including take-home pay in red, while the YEJI pages get five in a different order.
    if (mySalaryContainer.isGone) {
      stringList += "推销提成   ${getAmountStr(bean.saleTotalTc)}元"
      stringList += Html.fromHtml(
        "实发工资&nbsp;&nbsp;&nbsp;<font color=\"#FF0000\">${
          getAmountStr(bean.Total_TC)
        }元</font>", Html.FROM_HTML_MODE_LEGACY
      )
      stringList += "售卡提成   ${getAmountStr(bean.SaleCard_TC)}元"
      stringList += "折前业绩   ${getAmountStr(bean.zheQianYeJi)}元"
      stringList += "其他提成   ${getAmountStr(bean.Other_TC)}元"
      stringList += "折后业绩   ${getAmountStr(bean.zheHouYeJi)}元"
    } else {
      stringList += "推销提成   ${getAmountStr(bean.saleTotalTc)}元"
      stringList += "折前业绩   ${getAmountStr(bean.zheQianYeJi)}元"
      stringList += "售卡提成   ${getAmountStr(bean.SaleCard_TC)}元"
      stringList += "折后业绩   ${getAmountStr(bean.zheHouYeJi)}元"
      stringList += "其他提成   ${getAmountStr(bean.Other_TC)}元"
    }
    // Looks up tiChengInfoRv by id, which is the same view that the onCreate visibility switch
    // shows or hides.
    adapterCreate(R.layout.item_performance_home_ticheng_info, stringList) {
      onHasItem<CharSequence> {
        setText(R.id.label, this)
      }
    }.withRecyclerView(findViewById<RecyclerView>(R.id.tiChengInfoRv))
  }
}
