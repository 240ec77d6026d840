/*
 * One area in a tree: children holds nested areas, and the parent fields name the enclosing one.
 */
package com.jalrevo.module.login.model

data class AreaModel(
    val areaCode: String,
    val areaName: String,
    val countryCode: String,
    val level: Int,
    val parentAreaCode: String,
    val parentAreaName: String,
    val children: MutableList<AreaModel>,
)
