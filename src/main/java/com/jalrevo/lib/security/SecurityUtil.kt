package com.jalrevo.lib.security

/**
 * Holder of the app's native secrets (its JNI library cannot load here). SecurityTask only makes
 * sure the instance exists before the other start-up tasks; the members that read the secrets are
 * added with their callers.
 */
class SecurityUtil private constructor() {
    companion object {
        @JvmStatic
        val instance: SecurityUtil by lazy { SecurityUtil() }
    }
}
