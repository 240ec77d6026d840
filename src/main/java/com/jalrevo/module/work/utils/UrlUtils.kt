package com.jalrevo.module.work.utils

import android.net.Uri

import com.jalrevo.module.base.http.H5UrlUtils

object UrlUtils {

    fun getUrl(
        memberId: String?,
        onboardingType: String?,
        entry: Int,
        infoStatus: Int? = null,
        agentId: String? = null,
    ): String {
        var url = H5UrlUtils.getUrl() + "/crm/#/onboarding/individual-v1"
        // infoStatus is added to the query only when it is given; every other parameter, agentId
        // included, is always written.
        url += if (infoStatus == null) {
            "?memberId=$memberId&onboardingType=$onboardingType&entry=$entry&agentId=$agentId&navigationBarHidden=true"
        } else {
            "?memberId=$memberId&onboardingType=$onboardingType&entry=$entry&infoStatus=$infoStatus&agentId=$agentId&navigationBarHidden=true"
        }

        return url
    }

    fun getRepairCreateOrderUrl(
        sn: String?,
        entry: Int?,
        businessType: Int?,
        resourceId: String?,
    ): String {
        var url = "palm://promoter/web?url="
        // Uri.encode escapes the inner ?, & and = so that they stay inside the url value instead
        // of splitting the outer link's query.
        url += Uri.encode(
            H5UrlUtils.getUrl() + "/h5-nile/aftersales-operate.html"
                    + "?sn=$sn&resourceId=$resourceId&entry=$entry&businessType=$businessType"
                    + "&navigationBarHidden=false")
        return url
    }

    fun getRepairOrderUrl(
        sn: String?,
        orderNo: String?,
        entry: Int?,
        businessType: Int?,
        resourceId: String?,
    ): String {
        var url = "palm://promoter/web?url="
        // Same page and wrapping as the create-order link, with orderNo placed first in the inner
        // query.
        url += Uri.encode(
            H5UrlUtils.getUrl() + "/h5-nile/aftersales-operate.html"
                    + "?orderNo=$orderNo&sn=$sn&resourceId=$resourceId&entry=$entry&businessType=$businessType"
                    + "&navigationBarHidden=false")
        return url
    }
}
