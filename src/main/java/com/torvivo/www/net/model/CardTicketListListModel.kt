/*
 * Gson model for one ticket entry in a card's ticket list.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/*
{
                    "TicketId": "3fd5136a-013d-4469-48d3-08d99223f21f",
                    "TicketName": "回来端精彩的安宁饭",
                    "TicketPrice": 100,
                    "TicketNum": 4
                },*/

class CardTicketListListModel {
    /**
     * Has no SerializedName, so it is read from a ticketPosition key if present and otherwise
     * keeps 0.
     */
    var ticketPosition: Int? = 0

    @SerializedName("TicketId")
    var ticketId: String? = null

    @SerializedName("TicketName")
    var ticketName: String? = null

    /**
     * Whole numbers parse too: a TicketPrice of 100 becomes 100.0.
     */
    @SerializedName("TicketPrice")
    var ticketPrice: Double? = null

    @SerializedName("TicketNum")
    var ticketNum: Int? = null

    /**
     * Stays 0 when the key is absent, as in entries without TicketType.
     */
    @SerializedName("TicketType")
    var ticketType: Int? = 0

}
