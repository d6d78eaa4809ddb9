package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetLoyaltyCardTransactionsFromDate : BaseClass() {
    var payload: Payload<LoyaltyCard>? = null

    class LoyaltyCard(var balance: Int = 0, var balanceValue: Double = 0.0, var minimumBalance: Int = 0, var currency: String? = null, var transactions: List<Transaction> = listOf())

    class Transaction(var date: String = "", var description: String? = null, var points: Int = 0)

    companion object {
        fun perform(): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.loyaltyCardTransactionsFromDate)
            .setBody(bundleOf("fromDate" to ""))
            .execute<GetLoyaltyCardTransactionsFromDate>()
    }
}
