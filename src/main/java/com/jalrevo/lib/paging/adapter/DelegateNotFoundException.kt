/*
 * Thrown when no registered type matches an item's class.
 */
package com.jalrevo.lib.paging.adapter

class DelegateNotFoundException(clazz: Class<*>) :
    RuntimeException("Have you registered the ${clazz.name} type and its delegate or binder?")
