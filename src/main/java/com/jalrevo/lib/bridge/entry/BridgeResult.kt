/*
 * Wraps a bridge call's outcome as a numeric code, a message and an optional payload, built
 * through companion factories that fill in a default message when none is given.
 */
package com.jalrevo.lib.bridge.entry

data class BridgeResult<T>(
    //成功 0；失败 1；取消 -1
    var code: Int,
    var msg: String?,
    var entry: T? = null
) {
    companion object {
        /**
         * This is the only generic factory; the others return BridgeResult<Any> with a null entry,
         * using code 2 for not support, 3 for reject and 4 for bad parameters.
         */
        fun <T> successResult(entry: T?, msg: String? = null): BridgeResult<T> {
            return BridgeResult(0, msg ?: "success", entry)
        }

        fun failResult(msg: String?): BridgeResult<Any> {
            return BridgeResult(1, msg ?: "fail")
        }

        fun notSupportResult(msg: String? = null): BridgeResult<Any> {
            return BridgeResult(2, msg ?: "not support")
        }

        fun rejectResult(msg: String? = null): BridgeResult<Any> {
            return BridgeResult(3, msg ?: "reject")
        }

        fun illegalArgumentResult(msg: String? = null): BridgeResult<Any> {
            return BridgeResult(4, msg ?: "params not correct")
        }

        fun cancelResult(msg: String? = null): BridgeResult<Any> {
            return BridgeResult(-1, msg ?: "cancel")
        }
    }
}
