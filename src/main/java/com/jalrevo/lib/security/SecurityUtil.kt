package com.jalrevo.lib.security

import nativelibs.SecurityLibrary

/**
 * The keys of the app's S3 upload host, kept in the app's native library (JNI). [instance]
 * loads that library once; SecurityTask touches it at start-up, before the tasks and screens
 * that read the keys.
 */
class SecurityUtil private constructor() {

    companion object {
        @JvmStatic
        val instance: SecurityUtil by lazy {
            SecurityLibrary.load()
            SecurityUtil()
        }

        /** The S3 access key; [uat] picks the test bucket's key. */
        @JvmStatic
        external fun nativeGetS3Key(uat: Boolean): String

        /** The S3 secret key; [uat] picks the test bucket's key. */
        @JvmStatic
        external fun nativeGetS3Secret(uat: Boolean): String
    }
}
