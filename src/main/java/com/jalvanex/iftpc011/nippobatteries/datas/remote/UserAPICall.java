/*
 * Declares the HTTP endpoints a Retrofit client uses to reach the field-sales backend. The
 * endpoints cover login, attendance and GPS, outlets and beats, sales and purchase orders, goods
 * receipts, stock closing, leave, tour plans, expenses, claims and summary reports. Each method
 * maps one relative "public/..." path to a request. Retrofit serializes any @Body with its
 * configured converter and parses the reply into the declared type, except where the type is raw
 * ResponseBody. Most methods carry a session string in a "token" header; login and
 * overallAttendance send only a body. Each returned Call runs once through execute() or enqueue(),
 * so it must be cloned to repeat.
 */
package com.jalvanex.iftpc011.nippobatteries.datas.remote;

import com.jalvanex.iftpc011.nippobatteries.AttendanceReport.ReportListRequest;
import com.jalvanex.iftpc011.nippobatteries.AttendanceReport.UserList;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.AppCode;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.BeatData;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.DatasRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.DaySaleRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.GeoLocationRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.LoginRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.Outlet;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.OutletReturnRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleListRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.StaffSummaryRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.StateSummaryRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.StockistBillingRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.TownSummaryRequest;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ActualTour;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AllDatasResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.AttendanceResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.BeatDataResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.CollectionResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DatasResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DaySaleResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.DayWiseResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ExpenseResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ExpensesListResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.GeoLocationResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.LeaveListReponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.Message;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.OutletCompletionReponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.OutletResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.OutletSummaryResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductList;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ProductSummaryResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.PurCloMaintainResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.ReturnResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.TourResponse;
import com.jalvanex.iftpc011.nippobatteries.datas.models.responses.TownSummaryResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword.ChangeRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword.ChangeResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveResult;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory.LeaveCancel;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory.UserLeavehistory;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveReport.AttReport;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveReport.AttendanceReport;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ForwartoResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveApproval;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveDaysReaponse;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveModeRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequested;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.Leavemode;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ModeRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ModineAllLeaveLists;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.leavemodetype;
import com.jalvanex.iftpc011.nippobatteries.ui.NoOrderOutlet.NoOrderModel;
import com.jalvanex.iftpc011.nippobatteries.ui.NoSalesSummery.NoSaleResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.PurchseSummery.PurchaseOrderResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.ReviewOutlet.EditSurveyList;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SaleItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesListResponseLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesOrderCancelLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.SalesList.SalesRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery.SkuRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.SkuWiseSummery.SkuResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.CategoryResponce;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.FieldList;
import com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.AttendanceRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.attendance.TpPostRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.claims.ClaimListResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.claims.Model.SendClaimReq;
import com.jalvanex.iftpc011.nippobatteries.ui.daily_expense.DailyDateRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.daily_expense.DailyExpenseCompletionRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.daily_expense.ExpenseRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.AllDailyResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.DisplayActivityRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.display_activity.DisplayActivityResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.download_datas.ClosingLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.FinalRecivedNote;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecResponces;
import com.jalvanex.iftpc011.nippobatteries.ui.employe_grn.RecivedLines;
import com.jalvanex.iftpc011.nippobatteries.ui.expense_list.ExpensesListRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItem;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnItemResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.grn.model.GrnRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.horeca.HorecaRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.horeca.HorecaResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.inshop.InshopActivtyRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.inshop.InshopResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.list_sales.SaleListResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.login.LoginResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.orders_summary.LimitPage;
import com.jalvanex.iftpc011.nippobatteries.ui.outlet_summary.OutletSummaryRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.overall_attendance.AttendanceData;
import com.jalvanex.iftpc011.nippobatteries.ui.overall_attendance.OverallAttendanceRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.product_summary.ProductSummaryRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.promoter.PromoterActivityRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.promoter.PromoterResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingDetailResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_closing.ClosingRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.FinalPurchaseOrders;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.SupplierResponseLocal;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.LocalBranch;
import com.jalvanex.iftpc011.nippobatteries.ui.purchase_request.model.PurchaseOrderReq;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatStockistRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.BeatStockistResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.DailyActivityidDetails;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.StateResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sales_order.models.TownResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.staff_summary.StaffSummaryResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.state_summary.StateSummaryResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_payments.StockistPaymentRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_payments.StockistPaymentResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.stockist_return.StockistReturnRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.sub_stockist_summary.SubStockistSummaryRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.ActualTours;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.ApproveList;
import com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model.TourResponce;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Instances come from Retrofit's create(), which builds each request from the annotations at call
 * time. Because every path lacks a leading slash, it is appended to the builder's base URL, which
 * Retrofit requires to end with a slash.
 */
public interface UserAPICall {

    /**
     * The only endpoint besides overallAttendance that sends no header, so it can run before any
     * token exists.
     */
    @POST("public/api-login")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * Despite the method name, the body and response are attendance types, sent to the
     * other-market-work path.
     */
    @POST("public/api-other-market-work")
    Call<AttendanceResponse> marketWork(@Header("token") String token,@Body AttendanceRequest request);

    @POST("public/api-insert-outlet")
    Call<OutletResponse> insertOutlet(@Header("token") String token,@Body Outlet request);

    @POST("public/api-insert-horeca")
    Call<HorecaResponse> insertHoreca(@Header("token") String token,@Body HorecaRequest request);

    /**
     * A GET with only the token header and no body; the whole reply is parsed into one
     * AllDatasResponse.
     */
    @GET("public/api-all-datas")
    Call<AllDatasResponse> allDatas(@Header("token") String token);

    @POST("public/api-insert-beat")
    Call<BeatDataResponse> insertBeat(@Header("token") String token, @Body BeatData request);

    /**
     * Sends the whole list as one request body, where updateGeoLocation below sends a single
     * point. An empty list still produces a request.
     */
    @POST("public/api-all-gps")
    Call<DatasResponse> updateBulkGeo(@Header("token") String token,
                                      @Body List<GeoLocationRequest> request);

    @POST("public/api-geo-update")
    Call<GeoLocationResponse> updateGeoLocation(@Header("token") String token,@Body GeoLocationRequest request);

    /**
     * updateGps and attStartEnd share the AttRequest body type and Message reply and differ only
     * in path.
     */
    @POST("public/api-update-gps")
    Call<Message> updateGps(@Header("token") String token,@Body AttRequest request);

    @POST("public/api-insert-start")
    Call<Message> attStartEnd(@Header("token") String token,@Body AttRequest request);

    @POST("public/api-leave-request")
    Call<Message> requestLeave(@Header("token") String token,@Body LeaveRequest request);

    @POST("public/api-stockist-list")
    Call<SupplierResponseLocal> suppliers(@Header("token") String token);

    @POST("public/api-sale-items")
    Call<CollectionResponse> postItems(@Header("token") String token, @Body SaleOrderRequest request);

    @POST("public/api-day-sale-list")
    Call<DaySaleResponse> daySaleItems(@Header("token") String token,@Body DaySaleRequest request);

    /**
     * Takes the same DaySaleRequest as daySaleItems but returns the unconverted ResponseBody. The
     * caller must read or close that body, or the connection is not released.
     */
    @POST("public/api-day-summary-pdf")
    Call<ResponseBody> daySaleItemsPDF(@Header("token") String token,@Body DaySaleRequest request);

    @POST("public/api-day-order-summary")
    Call<DaySaleResponse> dayOrder(@Header("token") String token,@Body DaySaleRequest request);

    /**
     * getSaleListsLocal, getSaleLists and getSaleList all hit the same path with the same header.
     * They differ only in the type the reply is parsed into, and each call is a separate round
     * trip.
     */
    @POST("public/api-salesorder-list")
    Call<SalesListResponseLocal> getSaleListsLocal(@Header("token") String token);

    @POST("public/api-salesorder-list")
    Call<SalesListResponse> getSaleLists(@Header("token") String token);

    @POST("public/api-salesorder-list")
    Call<SalesOrderCancelLocal> getSaleList(@Header("token") String token);

    /**
     * A GET, so no body is sent; the reply is read as DailyActivityidDetails.
     */
    @GET("public/api-daily-activity-details")
    Call<DailyActivityidDetails> allIds(@Header("token") String token);

    @Multipart
    @POST("public/getfile")
    Call<Message> uploadPhoto(@Header("token") String token,
                              @Part MultipartBody.Part file,
                              @Part("file") RequestBody des,
                              @Part("id") RequestBody id
    );

    /**
     * Same parameters and part layout as uploadPhoto; only the path differs.
     */
    @Multipart
    @POST("public/getfile1")
    Call<Message> uploadPhoto1(@Header("token") String token,
                              @Part MultipartBody.Part file,
                              @Part("file") RequestBody des,
                              @Part("id") RequestBody id
    );

    /**
     * The km value goes in an HTTP header, not a form part. OkHttp rejects header values
     * containing line breaks or other disallowed characters before the request is sent.
     */
    @Multipart
    @POST("public/uploadkm")
    Call<Message> uploadPhotokm(@Header("token") String token,
                               @Header("km") String km,
                               @Part MultipartBody.Part file,
                               @Part("file") RequestBody des,
                               @Part("id") RequestBody id
    );


    /**
     * The reply is parsed as a list of ClosingDetailResponse rather than a wrapper object.
     */
    @POST("public/api-closing-details")
    Call<List<ClosingDetailResponse>> closingRequest(@Header("token") String token, @Body ClosingRequest request);

    @POST("public/api-dispatch-list")
    Call<FinalPurchaseOrders> getdispatchList(@Header("token") String token);

    /**
     * Posts a list of GrnItem as the body; an empty list is still sent.
     */
    @POST("public/api-insertdispatch")
    Call<Message> insertDispatch(@Header("token") String token,@Body List<GrnItem> items);
    @POST("public/api-grn-list")
    Call<FinalRecivedNote> getGrnList(@Header("token") String token);

    /**
     * Uses the podata path; grnListItems and grnRecivedItems below post the same GrnRequest to the
     * grndata path instead.
     */
    @POST("public/api-podata")
    Call<GrnItemResponse> grnListItem(@Header("token") String token, @Body GrnRequest request);

    @POST("public/api-grndata")
    Call<GrnItemResponse> grnListItems(@Header("token") String token,@Body GrnRequest request);

    /**
     * Same path and body as grnListItems but parsed as RecResponces, so the two differ only in how
     * the reply is read.
     */
    @POST("public/api-grndata")
    Call<RecResponces> grnRecivedItems(@Header("token") String token, @Body GrnRequest request);

    /**
     * The received lines are posted as one list body.
     */
    @POST("public/api-insertgrn")
    Call<Message> grnUpdate(@Header("token") String token, @Body List<RecivedLines> items);

    /**
     * Sends the user as an "id" header plus a "month" header instead of a token header.
     */
    @POST("public/api-tour-plan-action-list")
    Call<TourResponce> getApproveListUser(@Header("id") String id,@Header("month") String month);

    @POST("public/api-tour-plan-action-lists")
    Call<ApproveList> getApproveList(@Header("token") String token);

    /**
     * No header is added here, so the body alone identifies the request. The reply is parsed as a
     * list.
     */
    @POST("public/api-overall-attendance")
    Call<List<AttendanceData>> overallAttendance(@Body OverallAttendanceRequest request);

    /**
     * reviewOutlet, updateOutlet and postOutlet use the addoutlet OutletResponse named in full,
     * which is distinct from the imported datas OutletResponse that insertOutlet returns.
     */
    @POST("public/api-review-outlet")
    Call<com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletResponse> reviewOutlet(@Header("token") String token,@Body OutletRequest request);

    @POST("public/api-edit-outlet")
    Call<com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletResponse> updateOutlet(@Header("token") String token,@Body OutletRequest request);

    @POST("public/api-outlet-category")
    Call<CategoryResponce> catList(@Header("token") String token);
    /**
     * The id passed as productCateId is sent in a header named "outlet_id"; the edit variant below
     * names its header "outletid".
     */
    @POST("public/api-outlet-field")
    Call<FieldList> outletField(@Header("token") String token,@Header("outlet_id") String productCateId);

    @POST("public/api-outlet-field-edit")
    Call<FieldList> outletFieldedit(@Header("token") String token,@Header("outletid") String productCateId);


    /**
     * Shares the insert-outlet path with insertOutlet above but posts an OutletRequest body and
     * parses the other OutletResponse type.
     */
    @POST("public/api-insert-outlet")
    Call<com.jalvanex.iftpc011.nippobatteries.ui.addoutlet.model.OutletResponse> postOutlet(@Header("token") String token,@Body OutletRequest request);

    @POST("public/api-insertpo")
    Call<CollectionResponse> postReq(@Header("token") String token,@Body PurchaseOrderReq request);

    /**
     * Returns one ClosingLocal, while stockUpdate below posts a list of the same type.
     */
    @POST("public/api-opening-stock")
    Call<ClosingLocal> openingStock(@Header("token") String token);

    @POST("public/api-daily-stock-insert")
    Call<Message> stockUpdate(@Header("token") String token,@Body List<ClosingLocal> items);
    /**
     * Posts the product list as the body and expects a Message reply.
     */
    @POST("public/api-update-delivery")
    Call<Message> productDelivered(@Header("token") String token,@Body List<ProductList> productList);

    @POST("public/api-insert-expenses")
    Call<ExpenseResponse> pushExpense(@Header("token") String token,@Body ExpenseRequest request);

    /**
     * The AppCode body is posted with the token; the reply comes back as a Message.
     */
    @POST("public/api-app-version")
    Call<Message> getversion(@Header("token") String token,@Body AppCode appCode);

    @POST("public/api-change-password")
    Call<ChangeResponse> changePassword(@Header("token") String token,@Body ChangeRequest request);

    /**
     * getMyPurClo and getMySaleItems post the same SaleListRequest body to different paths and
     * parse different reply types.
     */
    @POST("public/api-purchase-closing-list")
    Call<PurCloMaintainResponse> getMyPurClo(@Header("token") String token,@Body SaleListRequest request);

    /**
     * The reply is read as SaleListResponse from the list_sales package.
     */
    @POST("public/api-my-sale-list")
    Call<SaleListResponse> getMySaleItems(@Header("token") String token,@Body SaleListRequest request);

    @POST("public/api-expense-list")
    Call<ExpensesListResponse> getMyExpenses(@Header("token") String token,@Body ExpensesListRequest request);

    @POST("public/api-salesdata")
    Call<SaleItemResponse> getSaleItem(@Header("token") String token,@Body SalesRequest request);


    /**
     * Posts the same SaleOrderRequest type as postItems, to the edit path, with the same
     * CollectionResponse reply.
     */
    @POST("public/api-edit-sale-items")
    Call<CollectionResponse> postEditItems(@Header("token") String token,@Body SaleOrderRequest request);

    /**
     * The reply is parsed as a list of EditSurveyList; only the token is sent.
     */
    @POST("public/api-edit-outlet-field")
    Call<List<EditSurveyList>> editOutlet(@Header("token") String token);

    /**
     * MenuListResponse has no import, so it must be in this interface's own package.
     */
    @POST("public/api-menu-permission")
    Call<MenuListResponse> menu(@Header("token") String token);

    /**
     * The DatasRequest body goes with the token; the reply type matches updateBulkGeo's.
     */
    @POST("public/api-list-datas")
    Call<DatasResponse> listDatas(@Header("token") String token,@Body DatasRequest requestList);

    /**
     * Sends "id", "month" and "status" as headers, with no token, alongside a list body. tpPost
     * below posts a single TpPostRequest instead.
     */
    @POST("public/api-tour-status")
    Call<Message> tourStatus(@Header("id") String id,@Header("month") String month,@Header("status") String status,@Body List<TpPostRequest> requestList);

    /**
     * The LimitPage body comes from the orders_summary package, and the reply is a
     * DayWiseResponse.
     */
    @POST("public/api-day-summary")
    Call<DayWiseResponse> dayWiseSummary(@Header("token") String token,@Body LimitPage requestList);

    /**
     * postTourPlan and postTourPlannew share this path and reply type. They differ only in the
     * list element type serialized into the body.
     */
    @POST("public/api-insert-tour")
    Call<TourResponse> postTourPlan(@Header("token") String token, @Body List<ActualTour> requestList);

    @POST("public/api-insert-tour")
    Call<TourResponse> postTourPlannew(@Header("token") String token, @Body List<ActualTours> requestList);

    @POST("public/api-daily-activity")
    Call<Message> tpPost(@Header("token") String token,@Body TpPostRequest requestList);

    /**
     * stateSummary, staffSummary and townSummary each pair a summary request type with a matching
     * response type.
     */
    @POST("public/api-state-summary")
    Call<StateSummaryResponse> stateSummary(@Header("token") String token,@Body StateSummaryRequest requestList);

    @POST("public/api-staff-summary")
    Call<StaffSummaryResponse> staffSummary(@Header("token") String token,@Body StaffSummaryRequest requestList);

    @POST("public/api-town-summary")
    Call<TownSummaryResponse> townSummary(@Header("token") String token,@Body TownSummaryRequest requestList);

    /**
     * The path names outlet sales, while the method returns OutletSummaryResponse.
     */
    @POST("public/api-outlet-sales")
    Call<OutletSummaryResponse> outletSummary(@Header("token") String token,@Body OutletSummaryRequest requestList);


    /**
     * A GET with only the token header, so no body is sent; the reply is a Message.
     */
    @GET("public/api-check-closingdate")
    Call<Message> closingDate(@Header("token") String token);

    /**
     * The incentive request and result types come from the IncentiveReport package.
     */
    @POST("public/api-incentivereport")
    Call<IncentiveResult> incentive(@Header("token") String token,@Body IncentiveRequest requestList);

    /**
     * No body is sent; the token header alone selects the data.
     */
    @POST("public/api-daily-activity-list")
    Call<AllDailyResponse> getdailyData(@Header("token") String token);

    @POST("public/api-branch-list")
    Call<LocalBranch> getBranch(@Header("token") String token);

    /**
     * The DaySaleRequest type is also the body for daySaleItems, dayOrder, purchaseOrder and
     * myLeaveRequests, so one filled request object can serve any of them.
     */
    @POST("public/api-no-order-summary")
    Call<NoSaleResponse> noSaleSummery(@Header("token") String token,@Body DaySaleRequest requestList);

    @POST("public/api-purchase-order-summary")
    Call<PurchaseOrderResponse> purchaseOrder(@Header("token") String token,@Body DaySaleRequest requestList);

    /**
     * The list of no-order entries is posted as one body.
     */
    @POST("public/api-no-order-save")
    Call<Message> noOrder(@Header("token") String token,@Body List<NoOrderModel> orderModels);

    //****************** attendance report*****************************************

    @POST("public/api-leave-history")
    Call<AttendanceReport> attReport(@Header("token") String token,@Body AttReport listRequest);

    /**
     * attreportList and attreportDetail post the same ReportListRequest and parse the same
     * UserList type, differing only in path.
     */
    @POST("public/api-attendance-report")
    Call<UserList> attreportList(@Header("token") String token,@Body ReportListRequest listRequest);

    @POST("public/api-attendance-detail")
    Call<UserList> attreportDetail(@Header("token") String token,@Body ReportListRequest listRequest);

    /**
     * The leave list sits in a ModineAllLeaveLists reply, and the LeaveRequested body selects it.
     */
    @POST("public/api-leavelist")
    Call<ModineAllLeaveLists> leavelistall(@Header("token") String token, @Body LeaveRequested request);

    /**
     * The ModeRequest body is answered with a Leavemode reply.
     */
    @POST("public/api-leave-mode")
    Call<Leavemode> leavemode(@Header("token") String token, @Body ModeRequest request);

    /**
     * Posts a LeaveApproval to the leave-data update path; the reply is a plain Message.
     */
    @POST("public/api-leavedataupdate")
    Call<Message> leavelistallsave(@Header("token") String token, @Body LeaveApproval request);

    /**
     * Reuses DaySaleRequest as the body and parses LeaveListReponse.
     */
    @POST("public/api-leave-list")
    Call<LeaveListReponse> myLeaveRequests(@Header("token") String token, @Body DaySaleRequest request);

    /**
     * The LeaveCancel body is posted and answered with a Message.
     */
    @POST("public/api-cancel-leave")
    Call<Message> cancelLeave(@Header("token") String token, @Body LeaveCancel request);

    /**
     * forwardto, leaveType and getUserhistoryDetails send no body, so each relies on the token
     * header alone.
     */
    @POST("public/api-leave-forward")
    Call<ForwartoResponse> forwardto(@Header("token") String token);

    @POST("public/api-leave-type")
    Call<leavemodetype> leaveType(@Header("token") String token);

    /**
     * The LeaveModeRequest body is answered with LeaveDaysReaponse.
     */
    @POST("public/api-balanceleave")
    Call<LeaveDaysReaponse> balanceLeave(@Header("token") String token, @Body LeaveModeRequest requestList);

    @POST("public/api-userleave-history")
    Call<UserLeavehistory> getUserhistoryDetails(@Header("token") String token);

    /**
     * Posts a StockistBillingRequest to the purchase-closing insert path. The reply type matches
     * postItems and postReq.
     */
    @POST("public/api-insert-purchase-closing")
    Call<CollectionResponse> postPurchaseItems(@Header("token") String token, @Body StockistBillingRequest request);

    /**
     * The BeatStockistRequest body is answered with BeatStockistResponse from the sales_order
     * models.
     */
    @POST("public/api-stockist-routes")
    Call<BeatStockistResponse> beatstock(@Header("token") String token,@Body BeatStockistRequest request);

    /**
     * No body is sent; the claim list comes back as ClaimListResponse.
     */
    @POST("public/api-travellist")
    Call<ClaimListResponse> claimList(@Header("token") String token);

    /**
     * The SendClaimReq body is posted and answered with a Message.
     */
    @POST("public/api-travelclaimsave")
    Call<Message> sendClaim(@Header("token") String token,@Body SendClaimReq request);

    /**
     * postInshopActivity and postDisplayActivity each post one activity request and parse a
     * matching response type.
     */
    @POST("public/api-insert-inshop")
    Call<InshopResponse> postInshopActivity(@Header("token") String token, @Body InshopActivtyRequest request);

    @POST("public/api-insert-display")
    Call<DisplayActivityResponse> postDisplayActivity(@Header("token") String token, @Body DisplayActivityRequest request);

    /**
     * allstate sends no body; townItems below needs a TownRequest body.
     */
    @POST("public/api-state")
    Call<StateResponse> allstate(@Header("token") String token);

    @POST("public/api-town-list")
    Call<TownResponse> townItems(@Header("token") String token,@Body TownRequest townRequest);

    /**
     * Adds "mail" and "source" headers beside the token. The multipart body carries a "files[]"
     * text part, each list entry in list order, and a "ticket_generate_id" part. An empty list
     * adds no file parts.
     */
    @Multipart
    @POST("public/api-travelfile")
    Call<Message> uploadFiles(@Header("token") String token,
                              @Header("mail") String mail,
                              @Header("source") String source,
                              @Part("files[]") RequestBody des,
                              @Part List<MultipartBody.Part>  file,
                              @Part("ticket_generate_id") RequestBody id
    );
    /**
     * Returns the raw ResponseBody without conversion; the caller must consume or close it.
     */
    @POST("public/api-sub-stockist-summary")
    Call<ResponseBody> subStockistSummary(@Header("token") String token, @Body SubStockistSummaryRequest request);
    /**
     * Shares ReturnResponse with postReturnItems, which posts an OutletReturnRequest to the
     * insert-return path instead.
     */
    @POST("public/api-insert-stockist-return")
    Call<ReturnResponse> postStockistReturns(@Header("token") String token, @Body StockistReturnRequest request);
    /**
     * The StockistPaymentRequest body is answered with StockistPaymentResponse.
     */
    @POST("public/api-insert-stockist-payment")
    Call<StockistPaymentResponse> postStockistPayment(@Header("token") String token, @Body StockistPaymentRequest request);
    /**
     * The PromoterActivityRequest body is answered with PromoterResponse.
     */
    @POST("public/api-insert-promoter-activity")
    Call<PromoterResponse> postPromoterActivity(@Header("token") String token, @Body PromoterActivityRequest request);
    /**
     * The SkuRequest body is answered with SkuResponse.
     */
    @POST("public/api-po-sku-report")
    Call<SkuResponse> skusummary(@Header("token") String token, @Body SkuRequest request);
    /**
     * Posts a DailyDateRequest and hands back the unconverted ResponseBody, which must be closed
     * after reading.
     */
    @POST("public/api-export-expense")
    Call<ResponseBody> expenseReport(@Header("token") String token, @Body DailyDateRequest request);
    /**
     * Posts the OutletReturnRequest body to the insert-return path.
     */
    @POST("public/api-insert-return")
    Call<ReturnResponse> postReturnItems(@Header("token") String token, @Body OutletReturnRequest request);
    /**
     * Posts a DailyExpenseCompletionRequest body but parses an OutletCompletionReponse.
     */
    @POST("public/api-completions-new")
    Call<OutletCompletionReponse> getCompletionOutlet(@Header("token") String token, @Body DailyExpenseCompletionRequest request);
    /**
     * The ProductSummaryRequest body is answered with ProductSummaryResponse.
     */
    @POST("public/api-product-summary")
    Call<ProductSummaryResponse> productSummary(@Header("token") String token, @Body ProductSummaryRequest request);

}
