/*
 * Holds a latitude and longitude pair as mutable doubles.
 */
package com.jalrevo.module.location.bean

data class LatLngBean (var lat : Double, var lon : Double)
