/*
 * Declares the HTTP endpoints used by the work module as a Retrofit service interface, whose
 * implementation Retrofit generates at runtime from the annotations. Each method maps one verb and
 * path to a request: @Query arguments become URL parameters and @Body beans are serialized by the
 * converter registered on the Retrofit instance. Every response uses the CommonEntry envelope,
 * with the payload type as its parameter. Methods that return Call2 depend on a call adapter for
 * that type being registered. Methods that take a trailing Continuation and return Object are the
 * Java form of Kotlin suspend functions. The interface holds no state and enforces no order
 * between calls.
 */
package com.jalrevo.module.work.api;

import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.suspend.Await;
import com.jalrevo.module.base.api.work.model.AreaCheckBean;
import com.jalrevo.module.base.model.AreaListByCountryBean;
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean;
import com.jalrevo.module.work.model.AgentBean;
import com.jalrevo.module.work.model.AgentDetailsBean;
import com.jalrevo.module.work.model.AgentStatusBean;
import com.jalrevo.module.work.model.AllowUserBean;
import com.jalrevo.module.work.model.ApplyLv2Bean;
import com.jalrevo.module.work.model.ApplyLv2NewBean;
import com.jalrevo.module.work.model.ApplyLv2NewBlackBean;
import com.jalrevo.module.work.model.ApplyPosBean;
import com.jalrevo.module.work.model.AssignSendBean;
import com.jalrevo.module.work.model.AssistOrderListBean;
import com.jalrevo.module.work.model.AssistOrderListParams;
import com.jalrevo.module.work.model.BranchStaffBean;
import com.jalrevo.module.work.model.BvnVerifyBean;
import com.jalrevo.module.work.model.BvnVerifySendBean;
import com.jalrevo.module.work.model.CheckMsgAndOrderBean;
import com.jalrevo.module.work.model.ChoiceBdBean;
import com.jalrevo.module.work.model.CreateSalesSendBean;
import com.jalrevo.module.work.model.CustomerBean;
import com.jalrevo.module.work.model.DeliverDetailBean;
import com.jalrevo.module.work.model.DepartmentStaffBean;
import com.jalrevo.module.work.model.DeviceCheckBean;
import com.jalrevo.module.work.model.DeviceDetailBean;
import com.jalrevo.module.work.model.DeviceItemBean;
import com.jalrevo.module.work.model.DeviceListBean;
import com.jalrevo.module.work.model.DeviceSendBean;
import com.jalrevo.module.work.model.DeviceTransferSendBean;
import com.jalrevo.module.work.model.DispensedSendBdBean;
import com.jalrevo.module.work.model.IndustryListBean;
import com.jalrevo.module.work.model.MarketListBean;
import com.jalrevo.module.work.model.OnBoardingBean;
import com.jalrevo.module.work.model.OrderBean;
import com.jalrevo.module.work.model.OrderDetailBean;
import com.jalrevo.module.work.model.ProcessBean;
import com.jalrevo.module.work.model.ProcessListBean;
import com.jalrevo.module.work.model.QrCodeBean;
import com.jalrevo.module.work.model.ReceiverBean;
import com.jalrevo.module.work.model.RecordAssignSendBean;
import com.jalrevo.module.work.model.RecordDetailBean;
import com.jalrevo.module.work.model.RecordNewDetailBean;
import com.jalrevo.module.work.model.RecordVisitSendBean;
import com.jalrevo.module.work.model.RefuseDataBean;
import com.jalrevo.module.work.model.RepairClosedItemBean;
import com.jalrevo.module.work.model.RepairClosedListSendBean;
import com.jalrevo.module.work.model.RepairDispensedItemBean;
import com.jalrevo.module.work.model.RepairDispensedSendBean;
import com.jalrevo.module.work.model.RepairUnDispensedItemBean;
import com.jalrevo.module.work.model.RepairUnDispensedSendBean;
import com.jalrevo.module.work.model.SalesBdBean;
import com.jalrevo.module.work.model.SalesClosedBean;
import com.jalrevo.module.work.model.SalesClosedSendBdBean;
import com.jalrevo.module.work.model.SalesDetailBean;
import com.jalrevo.module.work.model.SalesDetailSendBean;
import com.jalrevo.module.work.model.SpecialFeeBean;
import com.jalrevo.module.work.model.TeamVisitBoardBean;
import com.jalrevo.module.work.model.TransferDeviceSendBean;
import com.jalrevo.module.work.model.TransferSubmitBean;
import com.jalrevo.module.work.model.UnDispensedSendBean;
import com.jalrevo.module.work.model.UndispensedItemBean;
import com.jalrevo.module.work.model.UpdateExpressNoBean;
import com.jalrevo.module.work.model.UserDetailBean;
import com.jalrevo.module.work.model.UserTypeBean;
import com.jalrevo.module.work.model.ValidateBvnByOtpBean;
import com.jalrevo.module.work.model.VerifyCustomerBean;
import com.jalrevo.module.work.model.VerifyCustomerSendBean;
import com.jalrevo.module.work.model.VisitSendBean;
import com.jalrevo.module.work.model.WaitingItemBean;
import com.jalrevo.module.work.model.WarehouseListBean;
import com.jalrevo.module.work.model.WorkBean;
import com.jalrevo.module.work.params.AcceptParams;
import com.jalrevo.module.work.params.AllowUserParams;
import com.jalrevo.module.work.params.ApplyBvnOtpParams;
import com.jalrevo.module.work.params.AreaCheckParams;
import com.jalrevo.module.work.params.CheckMsgAndOrderParams;
import com.jalrevo.module.work.params.CustomParams;
import com.jalrevo.module.work.params.RefuseParams;
import com.jalrevo.module.work.params.SendMsgParams;
import com.jalrevo.module.work.params.SpecialFeeParams;
import com.jalrevo.module.work.params.SubmitAddressParams;
import com.jalrevo.module.work.params.TeamVisitParams;
import com.jalrevo.module.work.params.ValidateBvnByOtpParams;
import com.jalrevo.module.work.params.WaitingPrams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jalrevo.lib.net.call.Call2;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL has. The /crm and /api/crm prefixes therefore reach the
 * server exactly as written.
 */
public interface WorkApi {

    /**
     * Retrofit URL-encodes the argument into the query, so type "x" yields GET
     * /crm/search/getSelectByType?type=x.
     */
    @GET("/crm/search/getSelectByType")
    Call2<CommonEntry<List<ScreenDialogItemBean>>> getSelectByType(@Query("type") @NotNull String type);

    @GET("/crm/search/departmentStaff")
    Object departmentStaff(@Query("keyword") @Nullable String keyword, Continuation<? super Await<CommonEntry<List<DepartmentStaffBean>>>> handler);

    /**
     * A null userType sends the request with no userType parameter.
     */
    @GET("/crm/index/getIndexData")
    Call2<CommonEntry<WorkBean>> getIndexData(@Query("userType") @Nullable String userType);

    /**
     * Query parameters are appended in declaration order and null ones are skipped. With only
     * pageIndex 1 and pageSize "20" set, the URL becomes
     * /crm/agent/getAgentList?pageIndex=1&pageSize=20. pageIndex is a primitive int, so it is
     * always sent, even as 0. pageSize is a String here but reaches the query string just as an
     * int would.
     */
    @GET("/crm/agent/getAgentList")
    Object getAgentList(
            @Query("timeSearchType") @Nullable Integer timeSearchType,
            @Query("bdMemberId") @Nullable String bdMemberId,
            @Query("dayTime") @Nullable Integer dayTime,
            @Query("endTransactionAmount") @Nullable Long endTransactionAmount,
            @Query("phone") @Nullable String phone,
            @Query("startTransactionAmount") @Nullable Long startTransactionAmount,
            @Query("startTime") @Nullable Long startTime,
            @Query("endTime") @Nullable Long endTime,
            @Query("boundSort") @Nullable Integer boundSort,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") @NotNull String pageSize, Continuation<? super Await<CommonEntry<List<AgentBean>>>> handler
    );


    @GET("/crm/agent/getAgentDetail")
    Call2<CommonEntry<AgentDetailsBean>> getAgentDetail(@Query("agentId") @Nullable String agentId);

    @GET("/crm/search/deptLeaderList")
    Object deptLeaderList(@Query("keyword") @Nullable String keyword, Continuation<? super Await<CommonEntry<List<ChoiceBdBean>>>> handler);

    /**
     * Filters travel in the request body, not the query, so the serialized fields of
     * TeamVisitParams define what the server receives.
     */
    @POST("/crm/paycode/getTeamVisitReportDetail")
    Object queryTeamVisitRepost(@Body @NotNull TeamVisitParams params, Continuation<? super Await<CommonEntry<TeamVisitBoardBean>>> handler);

    @GET("/api/crm/afterSale/leads/listRefuse")
    Call2<CommonEntry<List<RefuseDataBean>>> getListRefuse();

    /**
     * The CommonEntry<Object> payload is untyped, so callers can rely only on the envelope fields.
     */
    @POST("/api/crm/afterSale/leads/refuse")
    Call2<CommonEntry<Object>> refuse(@Body @NotNull RefuseParams params);

    @POST("/api/crm/afterSale/leads/waitingList")
    Object waitingList(@Body @NotNull WaitingPrams params, Continuation<? super Await<CommonEntry<List<WaitingItemBean>>>> handler);

    /**
     * This and the next two list endpoints share one shape: a posted bean carries the filters and
     * each returns its own item type. They differ in path and bean only, so changing one leaves
     * the others untouched.
     */
    @POST("/crm/afterSale/opportunity/closedList")
    Object getRepairClosedList(@Body @NotNull RepairClosedListSendBean repairClosedListSendBean, Continuation<? super Await<CommonEntry<List<RepairClosedItemBean>>>> handler);

    @POST("/crm/afterSale/opportunity/dispensedList")
    Object getRepairDispensedList(@Body @NotNull RepairDispensedSendBean repairDispensedSendBean, Continuation<? super Await<CommonEntry<List<RepairDispensedItemBean>>>> handler);

    @POST("/crm/afterSale/opportunity/unDispensedList")
    Object getRepairUnDispensedList(@Body @NotNull RepairUnDispensedSendBean repairUnDispensedSendBean, Continuation<? super Await<CommonEntry<List<RepairUnDispensedItemBean>>>> handler);

    @POST("/api/crm/afterSale/leads/accept")
    Call2<CommonEntry<Object>> accept(@Body @NotNull AcceptParams params);

    @GET("/crm/afterSale/opportunity/detail")
    Object recordDetail(@Query("resourceId") @Nullable String resourceId, Continuation<? super Await<CommonEntry<RecordDetailBean>>> handler);

    /**
     * This returns the same RecordDetailBean as recordDetail, but it posts a bean under /api/crm
     * instead of sending resourceId as a query under /crm. Switching between the two changes both
     * the path and the request shape.
     */
    @POST("/api/crm/afterSale/leads/detail")
    Object recordNewDetail(@Body @NotNull RecordNewDetailBean recordNewDetailBean, Continuation<? super Await<CommonEntry<RecordDetailBean>>> handler);

    @POST("/crm/afterSale/opportunity/assign")
    Call2<CommonEntry<Object>> recordAssign(@Body @NotNull RecordAssignSendBean recordAssignSendBean);

    @POST("/crm/afterSale/opportunity/visit")
    Call2<CommonEntry<Object>> recordVisit(@Body @NotNull RecordVisitSendBean recordVisitSendBean);

    @POST("/crm/assist/apply/pos/assistOrderList")
    Object assistOrderList(@Body @NotNull AssistOrderListParams params, Continuation<? super Await<CommonEntry<List<AssistOrderListBean>>>> handler);

    @POST("/crm/assist/apply/pos/allowUserList")
    Object allowUserList(@Body @NotNull AllowUserParams params, Continuation<? super Await<CommonEntry<List<AllowUserBean>>>> handler);

    @POST("/crm/assist/apply/pos/specialFeeList")
    Object specialFeeList(@Body @NotNull SpecialFeeParams params, Continuation<? super Await<CommonEntry<List<SpecialFeeBean>>>> handler);

    @POST("/crm/assist/apply/pos/checkMsgAndOrder")
    Call2<CommonEntry<CheckMsgAndOrderBean>> checkMsgAndOrder(@Body @NotNull CheckMsgAndOrderParams params);

    @POST("/crm/assist/apply/pos/checkBvnAndSendMsg")
    Call2<CommonEntry<Object>> checkBvnAndSendMsg(@Body @NotNull SendMsgParams params);

    /**
     * Argument-free lookups like this one and the following lists send an identical request on
     * every call.
     */
    @GET("/crm/assist/apply/pos/industryList")
    Call2<CommonEntry<List<IndustryListBean>>> getIndustryList();

    @GET("/crm/assist/apply/pos/marketList")
    Call2<CommonEntry<List<MarketListBean>>> getMarketList();

    @GET("/crm/search/warehouseList")
    Call2<CommonEntry<List<WarehouseListBean>>> warehouseList();

    @POST("/crm/pos/deliver/apply")
    Call2<CommonEntry<Object>> applyPos(@Body @NotNull ApplyPosBean bean);

    @GET("/crm/search/getAreaListByCountry")
    Call2<CommonEntry<List<AreaListByCountryBean>>> getAreaListByCountry();

    @POST("/crm/onboarding/supplementBvn")
    Call2<CommonEntry<ApplyLv2NewBlackBean>> applyLv2New(@Body @Nullable ApplyLv2NewBean bean);

    @POST("/crm/onboarding/bvnVerify")
    Call2<CommonEntry<BvnVerifyBean>> bvnVerify(@Body @NotNull BvnVerifySendBean bvnVerifySendBean);

    @POST("/crm/onboarding/applyBvnOtp")
    Call2<CommonEntry<Object>> applyBvnOtp(@Body @NotNull ApplyBvnOtpParams applyBvnOtpParams);

    @POST("/crm/onboarding/sendVerification")
    Call2<CommonEntry<Object>> sendCode(@Body @NotNull ReceiverBean receiverBean);

    /**
     * Two methods share the name processList, and Java picks between them by argument list. This
     * one posts a bean and puts the type argument into the middle path segment, so type "x" yields
     * POST /crm/onboarding/x/processList. Retrofit URL-encodes the value and throws on a null path
     * argument.
     */
    @POST("/crm/onboarding/{type}/processList")
    Object processList(@Body @NotNull AgentStatusBean agentStatusBean, @Path("type") @NotNull String type, Continuation<? super Await<CommonEntry<List<OnBoardingBean>>>> handler);

    @POST("/crm/onboarding/validateBvnByOtp")
    Call2<CommonEntry<ValidateBvnByOtpBean>> validateBvnByOtp(@Body @NotNull ValidateBvnByOtpParams params);

    @POST("/crm/onboarding/applyLv2")
    Call2<CommonEntry<Object>> applyLv2(@Body @NotNull ApplyLv2Bean applyLv2Bean);

    @POST("/crm/onboarding/verifyCustomer")
    Call2<CommonEntry<VerifyCustomerBean>> verifyCustomer(@Body @NotNull VerifyCustomerSendBean verifyCustomerSendBean);

    @POST("/crm/pos/transfer/process")
    Call2<CommonEntry<Object>> process(@Body @NotNull ProcessBean processBean);

    @POST("/crm/pos/transfer/submit")
    Call2<CommonEntry<Object>> transferSubmit(@Body @NotNull TransferSubmitBean transferSubmitBean);

    @POST("/crm/pos/transfer/deviceCheck")
    Call2<CommonEntry<DeviceListBean>> deviceCheck(@Body @NotNull DeviceCheckBean deviceCheckBean);

    /**
     * This GET overload of processList sends all three values as query parameters. findStatus is
     * marked non-null, and pageIndex and pageSize are primitives, so none is ever omitted.
     */
    @GET("/crm/pos/deliver/processList")
    Object processList(
            @Query("findStatus") @NotNull String findStatus,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize, Continuation<? super Await<CommonEntry<List<ProcessListBean>>>> handler);

    @GET("/crm/pos/transfer/orderList")
    Object orderList(@Query("pageIndex") int pageIndex,
                     @Query("pageSize") int pageSize,
                     Continuation<? super Await<CommonEntry<List<OrderBean>>>> handler);

    @GET("/crm/pos/transfer/orderDetail")
    Call2<CommonEntry<OrderDetailBean>> orderDetail(@Query("transferOrderId") @Nullable String transferOrderId);

    /**
     * This takes no arguments, while getDeviceListV2 posts a TransferDeviceSendBean. Both decode
     * DeviceListBean lists, so moving to V2 means building the bean first.
     */
    @GET("/crm/pos/transfer/deviceList")
    Object getDeviceList(Continuation<? super Await<CommonEntry<List<DeviceListBean>>>> handler);

    @POST("/crm/pos/transfer/deviceListV2")
    Object getDeviceListV2(@Body @NotNull TransferDeviceSendBean transferDeviceSendBean,
                           Continuation<? super Await<CommonEntry<List<DeviceListBean>>>> handler);

    /**
     * extractId is marked non-null, but Retrofit would simply drop a null from the URL and send no
     * extractId.
     */
    @GET("/crm/pos/deliver/detail")
    Call2<CommonEntry<DeliverDetailBean>> deliverDetail(@Query("extractId") @NotNull String extractId);

    @POST("/crm/pos/deliver/updateExpressNo")
    Call2<CommonEntry<Object>> updateExpressNo(@Body @NotNull UpdateExpressNoBean updateExpressNo);

    @GET("/crm/assignee/qrCode")
    Call2<CommonEntry<QrCodeBean>> qrCode();

    /**
     * queryType is a primitive and always sent, while keyword is left out when null.
     */
    @GET("/crm/search/deptStaffList")
    Object deptStaffList(
            @Query("keyword") @Nullable String keyword,
            @Query("queryType") int queryType, Continuation<? super Await<CommonEntry<List<ChoiceBdBean>>>> handler);

    @POST("/crm/opportunity/detail")
    Object salesDetail(@Body @NotNull SalesDetailSendBean salesDetailSendBean, Continuation<? super Await<CommonEntry<SalesDetailBean>>> handler);

    @POST("/crm/opportunity/submit")
    Call2<CommonEntry<Object>> submitAddress(@Body @NotNull SubmitAddressParams params);

    @GET("/crm/index/userType")
    Call2<CommonEntry<List<UserTypeBean>>> getUserType();

    @POST("/crm/paycode/operatingAreaCheck")
    Object areaCheck(@Body @NotNull AreaCheckParams params, Continuation<? super Await<CommonEntry<AreaCheckBean>>> handler);

    @GET("/crm/afterSale/opportunity/closeReasonList")
    Call2<CommonEntry<List<ScreenDialogItemBean>>> getCloseReasonList();

    @GET("/crm/api/staff/detail")
    Call2<CommonEntry<UserDetailBean>> getUserDetail();

    /**
     * This decodes the same DepartmentStaffBean list as departmentStaff, but selects staff through
     * a posted bean instead of a keyword query.
     */
    @POST("/crm/search/branchStaff")
    Object branchStaff(@Body @NotNull BranchStaffBean bean, Continuation<? super Await<CommonEntry<List<DepartmentStaffBean>>>> handler);

    /**
     * Each query value is dropped independently when null: deviceSn "A" with a null bdMemberId
     * yields /crm/device/deviceDetail?deviceSn=A.
     */
    @GET("/crm/device/deviceDetail")
    Call2<CommonEntry<DeviceDetailBean>> deviceDetail(@Query("deviceSn") @Nullable String deviceSn,@Query("bdMemberId") @Nullable String bdMemberId);

    @POST("/crm/device/deviceListV2")
    Object deviceListV2(@Body @NotNull DeviceSendBean sendBean, Continuation<? super Await<CommonEntry<List<DeviceItemBean>>>>handler);

    /**
     * This repeats the filter set of getAgentList with the same names and types, differing only in
     * path and item type. A filter change made to one does not reach the other.
     */
    @GET("/crm/device/deviceList")
    Object deviceList(
            @Query("timeSearchType") @Nullable Integer timeSearchType,
            @Query("bdMemberId") @Nullable String bdMemberId,
            @Query("dayTime") @Nullable Integer dayTime,
            @Query("endTransactionAmount") @Nullable Long endTransactionAmount,
            @Query("phone") @Nullable String phone,
            @Query("startTransactionAmount") @Nullable Long startTransactionAmount,
            @Query("startTime") @Nullable Long startTime,
            @Query("endTime") @Nullable Long endTime,
            @Query("boundSort") @Nullable Integer boundSort,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") @NotNull String pageSize, Continuation<? super Await<CommonEntry<List<DeviceItemBean>>>> handler
    );

    @POST("/crm/device/deviceTransfer")
    Call2<CommonEntry<Object>> deviceTransfer(@Body @NotNull DeviceTransferSendBean deviceTransferSendBean);

    @POST("/crm/opportunity/unDispensedList")
    Object unDispensedList(@Body @NotNull UnDispensedSendBean unDispensedSendBean, Continuation<? super Await<CommonEntry<List<UndispensedItemBean>>>> handler);

    @POST("/crm/opportunity/dispensedList")
    Object dispensedList(@Body @NotNull DispensedSendBdBean dispensedSendBdBean, Continuation<? super Await<CommonEntry<List<SalesBdBean>>>> handler);

    @POST("/crm/opportunity/closeList")
    Object closeList(@Body @NotNull SalesClosedSendBdBean salesClosedSendBdBean, Continuation<? super Await<CommonEntry<List<SalesClosedBean>>>> handler);

    @POST("/crm/paycode/myCustomerList")
    Object customerList(@Body @NotNull CustomParams params, Continuation<? super Await<CommonEntry<List<CustomerBean>>>> handler);

    /**
     * This posts the same CustomParams and decodes the same CustomerBean list as customerList, so
     * one params object can drive either. Only the path differs.
     */
    @POST("/crm/paycode/myLeadsList")
    Object leadList(@Body @NotNull CustomParams params, Continuation<? super Await<CommonEntry<List<CustomerBean>>>> handler);

    /**
     * visit and assign mirror recordVisit and recordAssign but target /crm/opportunity instead of
     * /crm/afterSale/opportunity, each with its own bean type.
     */
    @POST("/crm/opportunity/visit")
    Call2<CommonEntry<Object>> visit(@Body @NotNull VisitSendBean visitSendBean);

    @POST("/crm/opportunity/assign")
    Call2<CommonEntry<Object>> assign(@Body @NotNull AssignSendBean assignSendBean);

    /**
     * Unlike the other write calls, which use CommonEntry<Object>, this declares
     * CommonEntry<Void>. The payload therefore has no usable type and callers can read only the
     * envelope.
     */
    @POST("/crm/opportunity/create")
    Call2<CommonEntry<Void>> createSales(@Body @NotNull CreateSalesSendBean createSendBean);

}
