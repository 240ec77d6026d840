/*
 * Per-team visit counts; open so other classes can extend it.
 */
package com.jalrevo.module.work.model

open class TeamVisitBean (
  var active:Int?=0,
  var deployment:Int?=0,
  var name:String?=null,
  var validVisits:Int?=0,
  var visits:Int?=0
)
