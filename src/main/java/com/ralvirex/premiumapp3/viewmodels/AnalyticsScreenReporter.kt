package com.ralvirex.premiumapp3.viewmodels

import com.ralvirex.premiumapp3.services.AnalyticsController

interface AnalyticsScreenReporter {
    val flowName: () -> AnalyticsController.FLOW?
    val screenName: () -> String
    val className: String

    fun logAction(action: String) = AnalyticsController.logAction(this, action)

    fun logAction(action: AnalyticsController.ACTION) = AnalyticsController.logAction(this, action)

    fun logError(error: String, details: String? = null) = AnalyticsController.logError(this, error, details)

    fun logError(error: AnalyticsController.ERROR, details: String? = null) = AnalyticsController.logError(this, error, details)
}
