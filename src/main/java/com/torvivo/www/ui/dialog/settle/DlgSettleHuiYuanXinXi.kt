package com.torvivo.www.ui.dialog.settle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew
import com.torvivo.www.utils.getMoney

//会员信息
fun dlgSettleHuiYuanXinXi(activity: BaseActivity, brief: RetCustomerBriefModel) {
    ComposeDialogControllerNew(activity) {
        val info = brief.customerAggregatedInfo
        AppScaffoldDialogBottom(title = "会员信息", onDialogClose = { dismiss() }) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                HuiYuanRow("姓名", info?.name.orEmpty())
                HuiYuanRow("手机号", info?.phone.orEmpty())
                HuiYuanRow("会员编号", info?.customerNo.orEmpty())
                HuiYuanRow("总余额", info?.totalBalance.getMoney())
                HuiYuanRow("本金余额", info?.realityBalance.getMoney())
                HuiYuanRow("赠金余额", info?.donateBalance.getMoney())
                brief.customerCardList.orEmpty().forEach {
                    HuiYuanRow(it.cardTypeName.orEmpty() + " " + it.cardNo.orEmpty(), it.balance.getMoney())
                }
            }
        }
    }.show()
}

@Composable
private fun HuiYuanRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}
