package com.rousetime.android_startup.model

/**
 * 功能：结果
 */
data class ResultModel<T>(
        val result: T?
)
