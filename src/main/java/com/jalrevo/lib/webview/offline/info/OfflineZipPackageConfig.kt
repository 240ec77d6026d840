package com.jalrevo.lib.webview.offline.info

import androidx.annotation.Keep

/**
 * The `config.json` inside a package zip: its version and the page rules it serves (a rule
 * without offWeb belongs to this package).
 */
@Keep
class OfflineZipPackageConfig(
    var versionCode: String? = null,
    var rules: List<OfflineRuleConfig.RulesInfo>? = null,
)
