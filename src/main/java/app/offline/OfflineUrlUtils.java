/*
 * Matches a host, path and fragment against a static rule list to pick an offline package id, and
 * rewrites a URL so its query carries an id under the offweb key. sRuleConfig is shared static
 * state that must be set before findOfflineWeb can return anything; getRules reads it, and
 * findOfflineWeb walks the rules in order and returns the first match. trimSlashes supports the
 * wildcard path comparison.
 */
package app.offline;

import android.net.Uri;
import android.text.TextUtils;

import com.jalrevo.lib.webview.offline.info.OfflineRuleConfig;

import java.util.List;

public class OfflineUrlUtils {

    /**
     * Null means no rules, and getRules and findOfflineWeb then return null.
     */
    public static OfflineRuleConfig sRuleConfig = null;

    /**
     * 添加离线包参数.
     */
    public static String appendOfflineParam(String url, Uri uri, String offWebId) {
        // Kept so the input can be returned unchanged when the existing-offweb branch finds no
        // query.
        String originalUrl = url;

        //取出fragment
        int i = url.indexOf("#");
        String fragment = "";
        // Everything from the first '#' is split off and put back at the end, so the parameter
        // lands in the query and not in the fragment.
        if (i == -1) {
            fragment = "";
        } else {
            fragment = url.substring(i);
            url = url.substring(0, i);
        }

        //去除url末尾的 "/"
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }

        if (TextUtils.isEmpty(uri.getQueryParameter("offweb"))) {
            StringBuilder sb = new StringBuilder(url);
            if (url.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            sb.append("offweb").append("=").append(offWebId);
            return sb.toString() + fragment;
        } else {
            // When offweb is already present, the query is rebuilt from uri's parameter names:
            // offweb gets the new id and every other value is re-encoded with Uri.encode, each
            // name appearing once with its first value.
            int index = url.indexOf("?");
            if (index > 0) {
                String urlWithoutParams = url.substring(0, index);
                boolean isAppend = false;
                StringBuilder newUrl = new StringBuilder(urlWithoutParams);
                for (String key : uri.getQueryParameterNames()) {
                    // '?' goes before the first pair and '&' before each later one.
                    if (isAppend) {
                        newUrl.append("&");
                    } else {
                        newUrl.append("?");
                    }
                    if ("offweb".equals(key)) {
                        newUrl.append("offweb").append("=").append(offWebId);
                    } else {
                        newUrl.append(Uri.encode(key)).append("=").append(Uri.encode(uri.getQueryParameter(key)));
                    }
                    isAppend = true;
                }
                return newUrl.toString() + fragment;
            }
        }
        // Reached only when uri has offweb but url has no '?' past its first character; the
        // untouched input comes back, fragment and trailing slash included.
        return originalUrl;
    }


    public static List<OfflineRuleConfig.RulesInfo> getRules() {
        if (sRuleConfig == null) {
            return null;
        }
        return sRuleConfig.getRules();
    }

    public static String findOfflineWeb(String host, String path, String fragment) {
        List<OfflineRuleConfig.RulesInfo> ruleList = getRules();
        if (ruleList == null || ruleList.size() == 0) {
            return null;
        }

        for (OfflineRuleConfig.RulesInfo rule : ruleList) {
            // Rules with no offWeb id, no host or no non-empty path list are skipped, as are rules
            // whose host value does not contain the given host.
            if (TextUtils.isEmpty(rule.getOffWeb()) || rule.getHost() == null || !rule.getHost().contains(host) || rule.getPath() == null || rule.getPath().size() == 0) {
                continue;
            }

            boolean isPath = false;
            for (String rulePath : rule.getPath()) {
                if (TextUtils.isEmpty(rulePath)) {
                    continue;
                }

                // An exact path match is tried first; only rule paths containing '*' get segment
                // matching.
                if (path.equals(rulePath)) {
                    isPath = true;
                } else if (rulePath.contains("*")) {
                    //比较两个string的分段,如果对应分段相同，或者规则的分段为*，则认为这两个string相同
                    String[] rulePathItems = trimSlashes(rulePath).split("/");
                    String[] pathItems = trimSlashes(path).split("/");
                    if (rulePathItems.length != pathItems.length) {
                        // This continue moves on to the next rule path, not the next rule.
                        continue;
                    }

                    boolean isSame = true;
                    for (int i = 0; i < rulePathItems.length; ++i) {
                        if ("*".equals(rulePathItems[i])) {
                            continue;
                        }
                        // A segment that is not "*" must be non-empty and equal; an empty segment,
                        // as from a double slash, never matches.
                        if (!TextUtils.isEmpty(rulePathItems[i])
                                && !TextUtils.isEmpty(pathItems[i])
                                && rulePathItems[i].equals(pathItems[i])) {
                            continue;
                        }
                        //不匹配时跳出
                        isSame = false;
                        break;
                    }
                    isPath = isSame;
                }

                // The first matching rule path ends the path scan.
                if (isPath) {
                    break;
                }
            }

            //path匹配后，再比较fragment
            if (isPath) {
                // Fragment entries are compared by exact equality, and an empty fragment matches a
                // null or empty entry; a rule with no entries accepts any fragment. If the path
                // matches but no fragment entry does, the search goes on to the next rule.
                if (rule.getFragmentPrefix() != null && rule.getFragmentPrefix().size() != 0) {
                    for (String fragmentPrefix : rule.getFragmentPrefix()) {

                        if (TextUtils.isEmpty(fragment) && TextUtils.isEmpty(fragmentPrefix)) {
                            return rule.getOffWeb();
                        }

                        if (fragmentPrefix != null && fragmentPrefix.equals(fragment)) {
                            return rule.getOffWeb();
                        }
                    }
                } else {
                    //如果fragmentPrefix为空，则直接返回offWeb
                    return rule.getOffWeb();
                }
            }
        }
        // No rule matched both path and fragment.
        return null;
    }

    /**
     * Removes at most one leading and one trailing slash, so "//a//" becomes "/a/" and "/" becomes
     * "".
     */
    public static String trimSlashes(String s) {
        if (s.startsWith("/")) {
            s = s.substring(1);
        }
        if (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
