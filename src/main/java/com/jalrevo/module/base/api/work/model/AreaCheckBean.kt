/*
 * Area check result: a boundary flag defaulting to true and nested lists of AreaBean.
 */
package com.jalrevo.module.base.api.work.model

data class AreaCheckBean(
  var innerBoundary: Boolean? = true,//true内部 false外部
  var operatingArea: List<List<AreaBean>>? = null
)
