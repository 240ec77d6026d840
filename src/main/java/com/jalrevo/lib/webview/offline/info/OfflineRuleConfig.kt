package com.jalrevo.lib.webview.offline.info

import androidx.annotation.Keep

/**
 * Which pages use which installed package: a page matches a rule when the rule's host contains
 * the page's host, a path equals the page's path (segments may be `*`), and, when prefixes are
 * given, one equals the page's fragment (see app.offline.OfflineUrlUtils).
 */
@Keep
class OfflineRuleConfig(var rules: List<RulesInfo>? = null) {

    /**
     * offWeb names the package. A rule without it takes the package name in refreshRules.
     */
    @Keep
    class RulesInfo(
        var offWeb: String? = null,
        var host: String? = null,
        var path: List<String>? = null,
        var fragmentPrefix: List<String>? = null,
    )
}
