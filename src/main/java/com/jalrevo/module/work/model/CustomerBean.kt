/*
 * Holds one customer record: address, key-person name and mobile, coordinates as strings, and
 * integer status flags.
 */
package com.jalrevo.module.work.model

data class CustomerBean (
    var address:String?,
    var customerName:String?,
    var kpFirstName:String?,
    var kpLastName:String?,
    var kpMobile:String?,
    var lat:String?,
    var lng:String?,
    var resourceId:String?,
    var status:Int,
    var rejectDeploy:Int,
)
