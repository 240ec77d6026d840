package com.jalrevo.module.work.ui.activity

import java.util.concurrent.TimeUnit

/**
 * Whole days between two instants in milliseconds (TeamVisitBoardActivity's range check calls it;
 * the first commit has no definition).
 */
fun getDayDValue(start: Long, end: Long): Long = TimeUnit.MILLISECONDS.toDays(end - start)
