/*
 * Sign-up payload built from mobile and userType; the other fields start null and are set
 * afterwards.
 */
package com.jalrevo.module.login.param

data class SignUpParam(
    var mobile: String,
    var userType: String
) {
    /**
     * Fields declared in the body are left out of the generated equals, hashCode, toString and
     * copy.
     */
    var otp: String? = null
    var email: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Int? = null
    var birthday: String? = null
    var state: String? = null
    var stateName: String? = null
    var lga: String? = null
    var lgaName: String? = null
}
