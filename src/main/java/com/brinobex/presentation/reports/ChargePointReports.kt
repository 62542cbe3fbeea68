/*
 * Defines a fixed set of problems a user can report about a charge point. Each entry is an object
 * holding a string id and a string resource for its label. Multi-selectable entries also carry a
 * list of finer sub-options. Text-only entries carry a subtitle resource and a flag saying whether
 * a written description is required. The sealed hierarchy lets a when over the entries be checked
 * for completeness, and every type implements Serializable.
 */
package com.brinobex.presentation.reports

import androidx.annotation.StringRes
import com.brinobex.home_charging.R
import java.io.Serializable

sealed class ChargePointReports(open val data: ReportData): Serializable {

    /**
     * The id "cpOther" appears in both sub-lists and in JustText.Other, so an id alone does not
     * tell which parent an option belongs to.
     */
    sealed class MultiSelectable(override val data: ReportData, val subIds: List<ReportData>): ChargePointReports(data) {

        object Pricing: MultiSelectable(ReportData(id = "cpPricing", textId = R.string.cp_feed_back_pricing),
            subIds = listOf(
                ReportData(id = "cpPriceShownDifferent", textId = R.string.cp_feed_back_price_show_different),
                ReportData(id = "cpOther", textId = R.string.cp_feed_back_other)
            )
        )

        object NotAccessible: MultiSelectable(ReportData(id = "cpNotAccessible", textId = R.string.cp_feed_back_not_accessible),
            subIds = listOf(
                ReportData(id = "cpOnPrivateResidence", textId = R.string.cp_feed_back_private_residence),
                ReportData(id = "cpOnPrivateCommercialProperty", textId = R.string.cp_feed_back_commercial_property),
                ReportData(id = "cpAccessibleOnlyCertainTimes", textId = R.string.cp_feed_back_accessible_certain_times),
                ReportData(id = "cpOther", textId = R.string.cp_feed_back_other)
            )
        )
    }

    /**
     * mustHaveDescription defaults to false and is set to true only by Other and NotFound. Apart
     * from Other, every entry uses its own title resource as its subTitleId.
     */
    sealed class JustText(override val data: ReportData, val subTitleId: Int, val mustHaveDescription: Boolean = false): ChargePointReports(data) {

        object Other: JustText(ReportData(id = "cpOther", textId = R.string.cp_feed_back_other),
            subTitleId = R.string.cp_feed_back_could_not_see_problem_on_list,
            mustHaveDescription = true
        )

        object NotFound: JustText(ReportData(id = "cpNotFound", textId = R.string.cp_feed_back_not_found),
            subTitleId = R.string.cp_feed_back_not_found,  mustHaveDescription = true
        )

        object StatusNotCorrect: JustText(ReportData(id = "cpStatusNotCorrect", textId = R.string.cp_feed_back_status_not_correct),
            subTitleId = R.string.cp_feed_back_status_not_correct
        )

        object DetailsNotCorrect: JustText(ReportData(id = "cpDetailsNotCorrect", textId = R.string.cp_feed_back_detail_not_correct),
            subTitleId = R.string.cp_feed_back_detail_not_correct
        )

        object ChargeCardNotAccepted: JustText(ReportData(id = "cpChargeCardNotAccepted", textId = R.string.cp_feed_back_charge_card_not_accepted),
            subTitleId = R.string.cp_feed_back_charge_card_not_accepted
        )

        object Iced: JustText(ReportData( id = "cpIced", textId = R.string.cp_feed_back_iced),
            subTitleId = R.string.cp_feed_back_iced
        )

        object CarParkedNotCharging: JustText(ReportData(id = "cpCarParkedNotCharging", textId = R.string.cp_feed_back_car_parked_not_charging),
            subTitleId = R.string.cp_feed_back_car_parked_not_charging
        )

        object CannotStartStopWithApp: JustText(ReportData(id = "cpCannotStartStopWithApp", textId = R.string.cp_feed_back_cannot_start_stop_with_app),
            subTitleId = R.string.cp_feed_back_cannot_start_stop_with_app
        )
    }

    data class ReportData(val id: String, @StringRes val textId: Int): Serializable
}
