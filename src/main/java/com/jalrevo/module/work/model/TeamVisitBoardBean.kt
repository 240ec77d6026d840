/*
 * Groups TeamVisitBean rows under a department name; both fields default to null.
 */
package com.jalrevo.module.work.model

class TeamVisitBoardBean (
  var deptName:String?=null,
  var detail:List<TeamVisitBean>?=null
)
