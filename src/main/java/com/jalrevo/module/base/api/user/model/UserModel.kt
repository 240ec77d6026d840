/*
 * Holds a user's profile and session token as a mutable record that can be passed as a Parcelable
 * and filled from JSON.
 */
package com.jalrevo.module.base.api.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field but userId is nullable. When parsing, Gson also reads the key avatar into headImgUrl
 * and mobile into phoneNumber.
 */
@Parcelize
data class UserModel(
    var userId: Long,
    var birthday: Long?,
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    @SerializedName(value = "headImgUrl", alternate = ["avatar"])
    var headImgUrl: String?,
    @SerializedName(value = "phoneNumber", alternate = ["mobile"])
    var phoneNumber: String?,
    var gender: Int?,
    var token: String?,
    var countryCode: String?,
    var memberId: String?,
    var status: Int?,
    // 合作商户
    var merchantId: String?,
    // 团队长
    var leader: Boolean?,
    // 破产状态
    var breakStatus: Int?
) : Parcelable
