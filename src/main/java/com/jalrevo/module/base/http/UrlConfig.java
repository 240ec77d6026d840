/*
 * Fixed address constants grouped by environment tier, one per tier for each host family: main
 * API, aggregate API, a newer API set, web pages and aggregate web pages. Risk profile, agreement
 * and support chat pages are also here. Nothing here picks a tier; callers choose the matching
 * constant.
 */
package com.jalrevo.module.base.http;

import org.jetbrains.annotations.NotNull;

public final class UrlConfig {
    @NotNull
    public static final UrlConfig INSTANCE = new UrlConfig();

    /**
     * The risk profile has only debug and release values, unlike the five tiers used below.
     */
    @NotNull
    public static final String debugRiskUrl = "https://riskdevfinger.gatewayco.example/android3_8/profile.json";
    @NotNull
    public static final String releaseRiskUrl = "https://riskopsfinger.gatewayco.example/android3_8/profile.json";

    /**
     * Hosts end without a slash, so a path joined to them must start with one, as UploadApi's path
     * does.
     */
    @NotNull
    public static final String devHost = "https://api-dev.vendorhub.example";
    @NotNull
    public static final String dailyHost = "https://api-daily.vendorhub.example";
    @NotNull
    public static final String preHost = "https://api-pre.vendorhub.example";
    @NotNull
    public static final String grayHost = "https://api-gray.vendorhub.example";
    @NotNull
    public static final String releaseHost = "https://api-prod.vendorhub.example";

    /**
     * The dev value equals devHost, so on dev both families reach the same server.
     */
    @NotNull
    public static final String devAggHost = "https://api-dev.vendorhub.example";
    @NotNull
    public static final String dailyAggHost = "https://test-merchant.gatewayco.example";
    @NotNull
    public static final String preAggHost = "https://portal-pre.vendorhub.example";
    @NotNull
    public static final String grayAggHost = "https://preportal.vendorhub.example";
    @NotNull
    public static final String releaseAggHost = "https://portal.vendorhub.example";

    /**
     * This family has sit instead of gray and calls its last tier prod, so code that maps tiers
     * across families must handle the difference.
     */
    @NotNull
    public static final String devNewHost = "https://ng-appci.gatewayco.example";
    @NotNull
    public static final String dailyNewHost = "https://ng-apptest.gatewayco.example";
    @NotNull
    public static final String sitNewHost = "https://ng-prem.walletapp.example";
    @NotNull
    public static final String preNewHost = "https://ng-m-pre.walletapp.example";
    @NotNull
    public static final String prodNewHost = "https://ng-m.walletapp.example";

    @NotNull
    public static final String devH5Url = "https://h5-dev.vendorhub.example";
    @NotNull
    public static final String dailyH5Url = "https://h5-daily.vendorhub.example";
    @NotNull
    public static final String preH5Url = "https://h5-pre.vendorhub.example";
    @NotNull
    public static final String grayH5Url = "https://h5-gray.vendorhub.example";
    @NotNull
    public static final String releaseH5Url = "https://h5.vendorhub.example";

    /**
     * Each ends in "/#/", so an appended route lands in the URL fragment and is handled by the
     * page, never sent to the server.
     */
    @NotNull
    public static final String devAggH5Url = "https://nile-dev.walletco.example/#/";
    @NotNull
    public static final String dailyAggH5Url = "https://nile-daily.walletco.example/#/";
    @NotNull
    public static final String preAggH5Url = "https://nile-pre.walletco.example/#/";
    @NotNull
    public static final String grayAggH5Url = "https://nile-gray.walletco.example/#/";
    @NotNull
    public static final String releaseAggH5Url = "https://nile.walletco.example/#/";

    @NotNull
    public static final String privacyPolicyUrl = "https://agreement.vendorhub.example/promoterPrivacy.html";
    @NotNull
    public static final String merchantServiceUrl = "https://agreement.vendorhub.example/promoterTerms.html";
    /**
     * This URL already carries a query string, so extra parameters must be joined with "&".
     */
    @NotNull
    public static final String customerUrl = "https://ids.echatsoft.com/visitor/pc/chat.html?companyId=YOUR_COMPANY_ID&echatTag=POS";

    /**
     * All members are static, so INSTANCE is never needed to read them.
     */
    private UrlConfig() {}
}
