/*
 * Both restoring in onCreate and saving on submit walk the intFields map, so each numeric filter
 * is one entry pairing a preference key with its input. The card choice uses two keys: IsHasCards
 * 0 means all members, otherwise IsHasCard tells a specific card from no card. Clearing only
 * resets the inputs; nothing is stored until submit.
 */
package com.torvivo.www.ui.Customer

import android.os.Bundle
import android.widget.EditText
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityFilterCustomerBinding
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.shp
import dev.androidbroadcast.vbpd.viewBinding

/**
 * 会员筛选: writes the filter preferences that NetClient.getCustomerList reads (age, consumption
 * amount and count with their day spans, card balance, integral, has a card) and turns the
 * filter on with isQueryFilter; CustomerPostFragment reloads its list when it shows again.
 * An empty field stores -1, which getCustomerList leaves off the request.
 */
class FilterCustomerActivity : BaseActivity(R.layout.activity_filter_customer) {

    private val vb: ActivityFilterCustomerBinding by viewBinding(ActivityFilterCustomerBinding::bind)

    private val intFields
        get() = mapOf(
            "MemberMinAge" to vb.infoInputFieldValue,
            "MemberMaxAge" to vb.infoInputFieldValue2,
            "TradeAmountTimeSpan" to vb.infoCoumseDayFieldValue,
            "TradeMinAmount" to vb.infoCoumseFieldValue,
            "TradeMaxAmount" to vb.infoCoumseFieldValue2,
            "TradeCountTimeSpan" to vb.infoCoumseFrequencyDayFieldValue,
            "TradeMinCount" to vb.infoCoumseFrequencyFieldValue,
            "TradeMaxCount" to vb.infoFrequencyFieldValue2,
            "MinCardBalance" to vb.infoCardBalanceFieldValue4,
            "MaxCardBalance" to vb.infoCardBalanceFieldValue5,
            "UseableMinIntegral" to vb.infoCardScoreFieldValue4,
            "UseableMaxIntegral" to vb.infoCardScoreFieldValue5,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stored -1 leaves the field empty; any other value, including 0, is shown.
        intFields.forEach { (key, view) ->
            shp.getInt(key, -1).takeIf { it != -1 }?.let { view.setText(it.toString()) }
        }
        when {
            // IsHasCards is checked first, so IsHasCard matters only when it is not 0.
            shp.getInt("IsHasCards", 0) == 0 -> vb.allCardItem.isChecked = true
            shp.getBoolean("IsHasCard", false) -> vb.specifyCardItem.isChecked = true
            else -> vb.nocardpro.isChecked = true
        }

        vb.fitlerSubmit1.setOnClickListener {
            // Only the screen is reset; stored filters stay until submit writes them.
            intFields.values.forEach { it.setText("") }
            vb.allCardItem.isChecked = true
        }

        vb.fitlerSubmit.setOnClickListener {
            shp.edit().apply {
                intFields.forEach { (key, view) -> putInt(key, view.intOrUnset()) }
                putInt("IsHasCards", if (vb.allCardItem.isChecked) 0 else 1)
                putBoolean("IsHasCard", vb.specifyCardItem.isChecked)
                putString("isQueryFilter", "1")
            }.apply()
            finish()
        }
    }

    /**
     * Decimals are cut, so "12.9" stores 12; blank or non-numeric text stores -1, and a typed -1
     * is also treated as unset.
     */
    private fun EditText.intOrUnset(): Int = text?.toString()?.trim()?.toDoubleOrNull()?.toInt() ?: -1
}
