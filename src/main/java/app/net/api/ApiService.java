/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds working implementations of
 * it over shared OkHttp clients. Most methods are Kotlin suspend calls that resolve to a KPResult
 * envelope. A few use the ResponsePayBase envelopes or a raw String, and the two zalbevo path
 * methods return a Call. ServiceFactory.create or createNoLog binds the interface to a base URL
 * and to one of two lazily built clients. Both clients run intercept, which adds session and
 * version headers to each request and removes an empty content entry from response bodies, while
 * the logging client also feeds HttpLoggingInterceptor lines into MessageLogger, which writes one
 * block per exchange. PaymentServiceDefaults fills omitted arguments for logoutUser and
 * requestGasoCards.
 */
package app.net.api;

import com.tortania.pay.db.Adv;
import com.tortania.pay.db.Bank;
import com.tortania.pay.db.BankHis;
import com.tortania.pay.db.BankList;
import com.tortania.pay.db.BillBean;
import com.tortania.pay.db.BindCard;
import com.tortania.pay.db.Card;
import com.tortania.pay.db.CardBill;
import com.tortania.pay.db.CardInfo;
import com.tortania.pay.db.CardWallet;
import com.tortania.pay.db.Discount;
import com.tortania.pay.db.DownInfo;
import com.tortania.pay.db.Empty;
import com.tortania.pay.db.FuluItem;
import com.tortania.pay.db.HardNFCCardOepnResp;
import com.tortania.pay.db.HardRechagrHistorys;
import com.tortania.pay.db.JDArea;
import com.tortania.pay.db.KPResult;
import com.tortania.pay.db.MainCatItem;
import com.tortania.pay.db.MainGass;
import com.tortania.pay.db.MainNav;
import com.tortania.pay.db.MemberCard;
import com.tortania.pay.db.Packags;
import com.tortania.pay.db.PayResult;
import com.tortania.pay.db.PayTypeN;
import com.tortania.pay.db.PreOrder;
import com.tortania.pay.db.PreOrderQuery;
import com.tortania.pay.db.PrePayBsShopInfo;
import com.tortania.pay.db.PrePayShopInfo;
import com.tortania.pay.db.QueryPwd;
import com.tortania.pay.db.RePealInfo;
import com.tortania.pay.db.RechargeBean;
import com.tortania.pay.db.RechargeList;
import com.tortania.pay.db.RefundDetail;
import com.tortania.pay.db.RequestBindInfo;
import com.tortania.pay.db.RequestCard;
import com.tortania.pay.db.RequestEditProduct;
import com.tortania.pay.db.RequestGasolene;
import com.tortania.pay.db.RequestRecharge;
import com.tortania.pay.db.RespRedPkt;
import com.tortania.pay.db.ResponseGasolene;
import com.tortania.pay.db.ResponseInvoIce;
import com.tortania.pay.db.ResponseOilInfoList;
import com.tortania.pay.db.ResponseOrderList;
import com.tortania.pay.db.ResponsePayBase;
import com.tortania.pay.db.ResponsePayBaseStr;
import com.tortania.pay.db.SAddr;
import com.tortania.pay.db.SetPwd;
import com.tortania.pay.db.Shop;
import com.tortania.pay.db.ShopApprove;
import com.tortania.pay.db.ShopProduct;
import com.tortania.pay.db.ShopType;
import com.tortania.pay.db.ShoppingAddr;
import com.tortania.pay.db.UpdatePwd;
import com.tortania.pay.db.UpgradeWallet;
import com.tortania.pay.db.UserBalance;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.db.Wallet;
import com.tortania.pay.db.WalletNotify;

import devtools.log.writer.LogWriter;
import app.lib.net.client.NetFactory;
import app.format.Format;
import app.format.RequestFormat;
import app.lib.net.util.JsonFormatter;
import app.common.AppSession;
import app.pay.core.common.Constant;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit 接口的实现类由 Retrofit 在运行时生成。
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final, so callers reach the single
     * ServiceFactory as ApiService.factory.
     */
    ServiceFactory factory = ServiceFactory.instance;

    /**
     * Each Continuation-taking method is the Java shape of a Kotlin suspend function. The Object
     * return is either the result or the coroutine-suspended marker, and Retrofit resumes the
     * continuation with the body parsed into the type named in the Continuation bound.
     */
    @POST("gasCard/queryInfo")
    Object queryGasCard(@Body RequestCard requestCard, Continuation<? super KPResult<CardInfo>> continuation);

    @POST("gasCard/recharge")
    Object rechargeGasCard(@Body RequestRecharge requestRecharge, Continuation<? super KPResult<String>> continuation);

    @POST("gasCard/rechargeList")
    Object listRechargeRecords(@Body RechargeList requestRecharge, Continuation<? super KPResult<List<RechargeBean>>> continuation);

    @POST("feedbacks")
    @FormUrlEncoded
    Object submitFeedback(@Field("mobile") String mobile, @Field("message") String message, Continuation<? super KPResult<Empty>> continuation);

    /**
     * The timestamp becomes the t query parameter, as in gasCard/list?t=1700000000000.
     * requestGasoCards$default fills it with the current time when the caller omits it.
     */
    @GET("gasCard/list")
    Object requestGasoCards(@Query("t") long timestamp, Continuation<? super KPResult<List<Card>>> continuation);

    @POST("invoice/list")
    Object listInvoices(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<ResponseInvoIce>> continuation);

    @POST("invoice/save")
    Object saveInvoice(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<String>> continuation);

    @POST("invoice/del")
    Object deleteInvoice(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<String>> continuation);

    @POST("invoice/create")
    Object createInvoice(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<String>> continuation);

    @POST("fuelcar/gasAllStationList")
    Object getAllGasStations(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<MainGass>> continuation);

    @POST("fuelcar/stationInfo")
    Object getStationInfo(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<ResponseOilInfoList>> continuation);

    @POST("fuelcar/gasStationList")
    Object getGasStationList(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<ResponseGasolene>> continuation);

    @POST("gasCard/bind")
    Object bindGasCard(@Body RequestBindInfo requestBindInfo, Continuation<? super KPResult<BindCard>> continuation);

    @POST("order/orderSearch")
    Object searchOrders(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<ResponseOrderList>> continuation);

    @POST("order/preOrderSearch")
    Object searchPreOrders(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<PreOrderQuery>> continuation);

    /**
     * The map is serialized whole as the JSON body, so its keys become the request's field names.
     */
    @POST("fulu/cardList")
    Object listFuluCards(@Body Map<String, String> requestGascode, Continuation<? super KPResult<List<FuluItem>>> continuation);

    @POST("certification/getFaceCertifyInfo")
    @FormUrlEncoded
    Object getFaceCertifyInfo(@Field("metaInfo") String metaInfo, @Field("productCode") String productCode, @Field("userName") String userName,
                                     @Field("userCardNo") String userCardNo, Continuation<? super KPResult<String>> continuation);

    @POST("order/preOrderCreate")
    Object createPreOrder(@Body RequestGasolene requestGasolene, Continuation<? super KPResult<PreOrder>> continuation);

    /**
     * This call, processTrade and checkTrade resolve to the ResponsePayBase or ResponsePayBaseStr
     * envelope rather than KPResult, so callers read status and data from that type.
     */
    @POST("gas/preOrderQry")
    @FormUrlEncoded
    Object queryPreOrder(@Field("orderId") String orderId, Continuation<? super ResponsePayBase<Map<String, String>>> continuation);

    @POST("tuanyou/getSecretCode")
    Object getSecretCode(Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("user/address/query")
    Object queryAddresses(Continuation<? super KPResult<List<ShoppingAddr>>> continuation);

    @POST("user/address/child/areas")
    Object getChildAreas(@Body Map<String, String> requestMap, Continuation<? super KPResult<List<JDArea>>> continuation);

    @POST("user/address/save")
    Object saveAddress(@Body SAddr requestMap, Continuation<? super KPResult<String>> continuation);

    @POST("user/address/modify")
    Object modifyAddress(@Body ShoppingAddr requestMap, Continuation<? super KPResult<String>> continuation);

    @FormUrlEncoded
    @POST("trade/process")
    Object processTrade(@FieldMap Map<String, String> params, Continuation<? super ResponsePayBaseStr> continuation);

    @FormUrlEncoded
    @POST("trade/check")
    Object checkTrade(@FieldMap Map<String, String> params, Continuation<? super ResponsePayBase<String>> continuation);

    /**
     * A RequestBody parameter is sent as given, without any converter, so the caller builds the
     * multipart body, boundary included.
     */
    @POST("common/upload")
    Object uploadFile(@Body RequestBody multipartBody, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("common/getShopTypeList")
    Object getShopTypeList(Continuation<? super KPResult<List<ShopType>>> continuation);

    @POST("common/getProductDiscountList")
    Object getProductDiscountList(Continuation<? super KPResult<List<Discount>>> continuation);

    @POST("digit/createCommonShop")
    Object createCommonShop(@Body Map<String, String> requestMap, Continuation<? super KPResult<PrePayShopInfo>> continuation);

    @POST("prepay/getShopApproveList")
    Object getShopApproveList(@Body Map<String, String> requestMap, Continuation<? super KPResult<List<ShopApprove>>> continuation);

    @POST("promt/check")
    Object checkPromotion(Continuation<? super KPResult<Map<String, Object>>> continuation);

    /**
     * With a leading slash, Retrofit resolves the route against the host root and drops any path
     * segment of the base URL, while the routes without a slash are appended to the base URL's
     * path.
     */
    @POST("/walletpay/bindCardApply")
    Object bindCardApply(@Body Map<String, String> bindCardReq, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay/queryBindCardList")
    Object queryBindCardList(@Body Map<String, String> queryBindCardListReq, Continuation<? super KPResult<BankList>> continuation);

    @POST("walletpay/queryPayLimit")
    Object queryPayLimit(@Body Map<String, String> queryPayLimitReq, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay/setPayLimit")
    Object setPayLimit(@Body Map<String, String> setPayLimitReq, Continuation<? super KPResult<Map<String, String>>> continuation);

    @GET("wallet/list")
    Object listBanks(Continuation<? super KPResult<List<Bank>>> continuation);

    @POST("bcm/acc/balanceQry")
    Object queryBalance(Continuation<? super KPResult<UserBalance>> continuation);

    @POST("walletpay-new/queryTransDetail")
    Object queryTransDetail(@Body Map<String, String> body, Continuation<? super KPResult<BankHis>> continuation);

    @POST("walletpay-new/queryRedPkt")
    Object queryRedPacket(@Body Map<String, String> body, Continuation<? super KPResult<RespRedPkt>> continuation);

    /**
     * This uses the same leading-slash resolution as bindCardApply, so the request goes to
     * /walletpay/bindCard at the host root.
     */
    @POST("/walletpay/bindCard")
    Object bindCard(@Body Map<String, String> params, Continuation<? super KPResult<Map<String, String>>> continuation);

    /**
     * This also resolves from the host root because of its leading slash.
     */
    @POST("/walletpay/unbindCard")
    Object unbindWallet(@Body Map<String, String> params, Continuation<? super KPResult<Map<String, String>>> continuation);

    /**
     * This posts to the same route as queryWalletDetail. The two differ only in how the result is
     * parsed: a typed Wallet here and a plain string map there.
     */
    @POST("walletpay-new/queryWalletInfo")
    Object queryWalletInfo(@Body Map<String, String> body, Continuation<? super KPResult<Wallet>> continuation);

    @POST("walletpay-new/queryWalletInfo")
    Object queryWalletDetail(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay-new/queryPayNotify")
    Object queryPayNotify(@Body Map<String, String> body, Continuation<? super KPResult<WalletNotify>> continuation);

    @POST("walletpay-new/closePayWithoutPassword")
    Object closePayWithoutPassword(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("walletpay-new/whiteRegister")
    Object registerWhiteWallet(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay-new/upgradeWallet")
    Object upgradeWallet(@Body Map<String, String> body, Continuation<? super KPResult<UpgradeWallet>> continuation);

    @POST("walletpay-new/acqQRCode")
    Object acqQRCode(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay-new/refreshQRCode")
    Object refreshQRCode(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    /**
     * The body is a ready-made String and the headers are chosen per call. Values given here for
     * enc_key and enc_md5_data survive intercept, which sets those headers to empty strings only
     * when a request lacks them.
     */
    @POST("walletpay-new/tradeForPayment")
    Object tradeForPayment(@Body String body, @HeaderMap Map<String, String> headers,
                           Continuation<? super KPResult<Map<String, String>>> continuation);

    /**
     * This takes the same String body and per-call headers as tradeForPayment, so the enc_key and
     * enc_md5_data handling in intercept applies the same way.
     */
    @POST("walletpay-new/orderPay")
    Object orderPay(@Body String body, @HeaderMap Map<String, String> headers,
                           Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay-new/openPayWithoutPassword")
    Object openPayWithoutPassword(@Body String body, @HeaderMap Map<String, String> headers,
                           Continuation<? super KPResult<String>> continuation);

    @POST("walletpay-new/signApply")
    Object signApply(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("walletpay-new/signConfirm")
    Object signConfirm(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @GET("payment/bills")
    Object getPaymentBills(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("endMonth") String endMonth, 
                           Continuation<? super KPResult<List<BillBean>>> continuation);

    @POST("prepay/getShop")
    Object getShop(@Body Map<String, String> shopParams, Continuation<? super KPResult<Shop>> continuation);

    @POST("prepay/getProductDesc")
    Object getProductDesc(Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("prepay/getShopList")
    Object getShopList(@Body Map<String, String> body, Continuation<? super KPResult<List<Shop>>> continuation);

    @POST("prepay/getShopPackageList")
    Object getShopPackageList(@Body Map<String, String> body, Continuation<? super KPResult<Packags>> continuation);

    @POST("prepay/pay")
    Object payPrepay(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("prepay/payConfirm")
    Object confirmPrepay(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("prepay/getCardList")
    Object getCardList(@Body Map<String, String> body, Continuation<? super KPResult<List<MemberCard>>> continuation);

    @POST("prepay/getCard")
    Object getCard(@Body Map<String, String> body, Continuation<? super KPResult<MemberCard>> continuation);

    @POST("prepay/getCardByShop")
    Object getCardByShop(@Body Map<String, String> body, Continuation<? super KPResult<MemberCard>> continuation);

    @POST("prepay/cardRefund")
    Object cardRefund(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("prepay/getBillList")
    Object getBillList(@Body Map<String, String> body, Continuation<? super KPResult<List<CardBill>>> continuation);

    @POST("prepay/isShopkeeper")
    Object isShopkeeper(Continuation<? super KPResult<PrePayShopInfo>> continuation);

    /**
     * The leading slash resolves this route, and getMerchantBillList below, from the host root
     * instead of the base URL's path.
     */
    @POST("/prepay/getMerchantInfo")
    Object getMerchantInfo(Continuation<? super KPResult<PrePayBsShopInfo>> continuation);

    @POST("/prepay/getMerchantBillList")
    Object getMerchantBillList(@Body Map<String, String> body, Continuation<? super KPResult<List<CardBill>>> continuation);

    @POST("prepay/editMerchantInfo")
    Object editMerchantInfo(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("prepay/handleCardRecharge")
    Object handleCardRecharge(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("prepay/orderRefund")
    Object orderRefund(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("prepay/getRepealDetailList")
    Object getRepealDetailList(@Body Map<String, String> body, Continuation<? super KPResult<List<RePealInfo>>> continuation);

    @POST("prepay/getRefundDetailList")
    Object getRefundDetailList(@Body Map<String, String> body, Continuation<? super KPResult<List<RefundDetail>>> continuation);

    @POST("prepay/editProduct")
    Object editProduct(@Body RequestEditProduct requestEditProduct, Continuation<? super KPResult<ShopProduct>> continuation);

    /**
     * The result is parsed as HardRechagrHistorys, a different type from the CardWallet that
     * queryWallet gets from the same zalbevo prefix.
     */
    @POST("zalbevo/queryRecharge")
    Object queryRecharge(@Body Map<String, String> body, Continuation<? super KPResult<HardRechagrHistorys>> continuation);


    @FormUrlEncoded
    @POST("adv/page")
    Object getAdvPage(@Field("page") String page, @Field("index") String index, Continuation<? super KPResult<List<Adv>>> continuation);

    @GET("appUpdate/check")
    Object checkAppUpdate(@Query("pkgName") String pkgName, Continuation<? super KPResult<DownInfo>> continuation);

    /**
     * Unlike login and signUp, which send form fields, this sends the map as a JSON body and
     * resolves to the same UserBean result.
     */
    @POST("user/loginByKey")
    Object loginByKey(@Body Map<String, String> loginMap, Continuation<? super KPResult<UserBean>> continuation);

    @FormUrlEncoded
    @POST("user/login")
    Object login(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("imgCode") String imgCode,
                 Continuation<? super KPResult<UserBean>> continuation);

    @FormUrlEncoded
    @POST("user/signup")
    Object signUp(@Field("mobile") String mobile,@Field("smsCode") String smsCode,@Field("imgCode") String imgCode,
                 Continuation<? super KPResult<UserBean>> continuation);

    @FormUrlEncoded
    @POST("user/reset")
    Object resetPassword(@Field("mobile") String mobile,@Field("smsCode") String smsCode,
                           Continuation<? super KPResult<Empty>> continuation);

    @POST("user/detail")
    Object getUserDetail(Continuation<? super KPResult<UserBean>> continuation);

    @POST("user/trsPwdSet")
    Object setTradePassword(@Body SetPwd setPwd, Continuation<? super KPResult<String>> continuation);

    @POST("user/regJPush")
    Object registerJPush(@Body Map<String, String> setPwd, Continuation<? super KPResult<String>> continuation);

    /**
     * Unlike its sibling trsPwdSet, this route starts with a slash and so resolves from the host
     * root.
     */
    @POST("/user/trsPwdUpdate")
    Object updateTradePassword(@Body UpdatePwd setPwd, Continuation<? super KPResult<String>> continuation);

    @FormUrlEncoded
    @POST("sms/send")
    Object sendSms(@Field("mobile") String mobile, @Field("type") String type, Continuation<? super KPResult<Map<String, String>>> continuation);

    @FormUrlEncoded
    @POST("sms/resetPwd")
    Object sendResetPwdSms(@Field("mobile") String mobile, @Field("type") String type, Continuation<? super KPResult<Map<String, String>>> continuation);

    /**
     * 向指定手机号发送注销账户的验证码
     */
    @FormUrlEncoded
    @POST("sms/logout")
    Object sendLogoutSms(@Field("mobile") String mobile, @Field("type") String type, Continuation<? super KPResult<Empty>> continuation);

    @FormUrlEncoded
    @POST("sms/payment")
    Object sendPaymentSms(@Field("mobile") String mobile, @Field("type") String type, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("sms/verify")
    Object verifySms(Continuation<? super KPResult<Map<String, String>>> continuation);

    @FormUrlEncoded
    @POST("common/appnav")
    Object getAppNav(@Field("category") String category, Continuation<? super KPResult<List<MainNav>>> continuation);

    @POST("user/logout")
    Object logout(Continuation<? super KPResult<String>> continuation);

    /**
     * PaymentServiceDefaults.logoutUser$default supplies the current session token when the caller
     * omits the token argument.
     */
    @POST("user/logoutVf")
    @FormUrlEncoded
    Object logoutUser(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("token") String token, Continuation<? super KPResult<List<String>>> continuation);

    /**
     * This static header applies to this request only, and intercept still adds its own headers on
     * top of it.
     */
    @Headers({"content-type: application/json; charset=utf-8"})
    @POST("user/updateUserInfo")
    Object updateUserInfo(@Body String phoneBind, Continuation<? super KPResult<UserBean>> continuation);

    @POST("common/dict")
    @FormUrlEncoded
    Object getDict(@Field("category") String productCode, Continuation<? super KPResult<Map<String, String>>> continuation);

    @GET
    @RequestFormat(format = Format.STR)
    Object fetchRawString(@Url String url, Continuation<? super String> completion);

    @FormUrlEncoded
    @POST("unionTaoController/getCategoryListNew")
    Object getCategoryListNew(@Field("cityId") String cityId, @Field("level") String level, Continuation<? super KPResult<List<MainCatItem>>> continuation);

    @POST("unionTaoController/getHostAddress")
    Object getHostAddress(Continuation<? super KPResult<String>> continuation);

    @POST("unionTaoController/queryBbtGoodsList")
    Object queryBbtGoodsList(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, Object>>> continuation);

    @GET("user/passwordQry")
    Object queryPasswordStatus(Continuation<? super KPResult<QueryPwd>> continuation);

    @POST("gasCard/vfPayPwd")
    Object verifyPayPwd(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("qrcodePay/scanUser")
    Object scanUser(@Query("qrcode") String qrcode, Continuation<? super KPResult<PayTypeN>> continuation);

    @POST("qrcodePay/scanStore")
    Object scanStore(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("qrcodePay/pullPush")
    Object pullPush(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("qrcodePay/receiveCode")
    Object receiveCode(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("qrcodePay/collecMerchantCode")
    Object collectMerchantCode(@Body Map<String, String> body, Continuation<? super KPResult<String>> continuation);

    @POST("qrcodePay/queryPay")
    Object queryPay(@Query("qrcode") String qrcode, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("qrcodePay/pollQueryStore")
    Object pollQueryStore(@Query("qrcode") String qrcode, Continuation<? super KPResult<PayResult>> continuation);

    @POST("qrcodePay/pay")
    Object qrCodePay(@Body Map<String, String> body, Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("activity/selectQrCodeOpenBcm")
    Object selectQrCodeOpen(Continuation<? super KPResult<Map<String, String>>> continuation);

    @POST("qrcodePay/payCode")
    Object getPayCode(Continuation<? super KPResult<String>> continuation);

    @POST("zalbevo/queryWallet")
    Object queryWallet(@Body Map<String, String> body, Continuation<? super KPResult<CardWallet>> continuation);

    /**
     * This is not a suspend call: the caller gets a Call and must execute or enqueue it. The path
     * value is URL-encoded before it replaces {path}, so a slash inside it is escaped rather than
     * adding a segment.
     */
    @POST("zalbevo/{path}")
    Call<KPResult<HardNFCCardOepnResp>> postZalbevoOpen(@Path("path") String path, @Body Map<String, String> map);

    /**
     * This is the same route pattern as postZalbevoOpen, with the result read as a string map.
     */
    @POST("zalbevo/{path}")
    Call<KPResult<Map<String, String>>> postZalbevo(@Path("path") String path, @Body Map<String, String> map);

    /**
     * Owns the two shared clients and the header interceptor. Clients are built on first use, and
     * every service this factory creates reuses them.
     */
    final class ServiceFactory {
        public static final ServiceFactory instance = new ServiceFactory();

        /**
         * A single Interceptor instance that delegates to the static intercept method. Both client
         * providers install this same instance.
         */
        public static final Interceptor interceptor = chain -> intercept(chain);
        /**
         * LazyKt.lazy runs the provider only on the first getValue, and its default mode is
         * synchronized, so concurrent first calls still build just one client.
         */
        public static final Lazy<OkHttpClient> client$delegate = LazyKt.lazy(DefaultClientProvider.instance);
        /**
         * This works like client$delegate but builds the client without HTTP logging.
         */
        public static final Lazy<OkHttpClient> clientNoLog$delegate = LazyKt.lazy(NoLogClientProvider.instance);

        /**
         * Mask bit 1 marks url as omitted: mask=1 uses Constant's BASE_URL, while mask=0 keeps the
         * url passed in. The marker argument is not read.
         */
        public static ApiService create$default(ServiceFactory serviceFactory, String url, int mask, Object marker) {
            if ((mask & 1) != 0) {
                url = Constant.INSTANCE.getBASE_URL();
            }
            return serviceFactory.create(url);
        }

        /**
         * Asks NetFactory for a Retrofit bound to url and the shared logging client, then lets
         * Retrofit generate an implementation. Services made for different URLs still share one
         * client and its connections.
         */
        public final ApiService create(String url) {
            Object create = NetFactory.INSTANCE.retrofit(url, getClient()).create(ApiService.class);
            return (ApiService) create;
        }

        /**
         * Always binds Constant's BASE_URL and the client that has only the header interceptor.
         */
        public final ApiService createNoLog() {
            Object create = NetFactory.INSTANCE.retrofit(Constant.INSTANCE.getBASE_URL(), getClientNoLog()).create(ApiService.class);
            return (ApiService) create;
        }

        /**
         * The first call runs DefaultClientProvider.invoke, and every later call returns that same
         * client.
         */
        public final OkHttpClient getClient() {
            return client$delegate.getValue();
        }

        /**
         * The first call runs NoLogClientProvider.invoke, and every later call returns that same
         * client.
         */
        public final OkHttpClient getClientNoLog() {
            return clientNoLog$delegate.getValue();
        }

        /**
         * Rewrites each outgoing request with fixed headers, runs the chain, then replaces the
         * response body with a possibly trimmed copy.
         */
        public static final Response intercept(Interceptor.Chain chain) throws IOException {
            // Headers are read from the original request before it is rebuilt, so values a caller
            // set for enc_key and enc_md5_data can be copied back.
            okhttp3.Headers headers = chain.request().headers();
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("charset", "utf-8");
            // The token is read from the session on every request, so a login or logout takes
            // effect on the next call without rebuilding the client.
            builder.addHeader("token", AppSession.INSTANCE.getUserPrefs().getToken());
            // The version and versionCode values are fixed strings sent with every request.
            builder.addHeader("version", "1.0.51");
            builder.addHeader("versionCode", "1051");
            String encKey = headers.get("enc_key");
            // header() replaces any existing value and a missing header becomes an empty string,
            // so every request carries both names. A request with no enc_key, for example, goes
            // out with an empty enc_key.
            builder.header("enc_key", encKey == null ? "" : encKey);
            String encMd5Data = headers.get("enc_md5_data");
            builder.header("enc_md5_data", encMd5Data != null ? encMd5Data : "");
            Response response = chain.proceed(builder.build());
            ResponseBody body = response.body();
            if (body != null) {
                // string() reads the whole body into memory and consumes the stream, which is why
                // a new body is attached below even when no text changes.
                String string = body.string();
                // Drop an empty "content" entry; the body is rebuilt because it has been read.
                if (StringsKt.contains(string, "\"content\":{},", false)) {
                    // Only the first pattern that matches is applied, and only where a comma
                    // follows. For example, {"code":0,"content":{},"msg":"ok"} becomes
                    // {"code":0,"msg":"ok"}, but a content entry at the end of the object, with no
                    // comma after it, stays.
                    string = StringsKt.replace(string, "\"content\":{},", "", false);
                } else if (StringsKt.contains(string, "\"content\": [],", false)) {
                    // The array pattern matches only with one space after the colon, so
                    // "content":[], written without the space, is left in place.
                    string = StringsKt.replace(string, "\"content\": [],", "", false);
                } else if (StringsKt.contains(string, "\"content\":\"\",", false)) {
                    string = StringsKt.replace(string, "\"content\":\"\",", "", false);
                }
                // The new body keeps the original content type, so the converter reads it as
                // before.
                Response rebuilt = response.newBuilder().body(ResponseBody.Companion.create(string, body.contentType())).build();
                if (rebuilt != null) {
                    response = rebuilt;
                }
            }
            // When the response has no body, it is returned unchanged.
            return response;
        }

        public static final Interceptor getInterceptor() {
            return interceptor;
        }

        /**
         * The provider passed to lazy for the logging client. invoke runs at most once, through
         * client$delegate.
         */
        public static final class DefaultClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
            public static final DefaultClientProvider instance = new DefaultClientProvider();

            public DefaultClientProvider() {
                super(0);
            }

            @Override
            public final OkHttpClient invoke() {
                NetFactory netFactory = NetFactory.INSTANCE;
                // At HEADERS level, the logger receives request and response lines with their
                // headers. redactHeader masks the token value in the log output while the real
                // header is still sent.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new MessageLogger());
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                loggingInterceptor.redactHeader("token");
                // The first and third arguments are their defaults. The list puts
                // ServiceFactory's interceptor ahead of the logging one.
                return netFactory.createClient(true, CollectionsKt.listOf(new Interceptor[]{ServiceFactory.getInterceptor(), loggingInterceptor}));
            }
        }

        /**
         * This collects the lines of one exchange into one message between the request line and
         * the end line. Each thread keeps its own buffer, so concurrent exchanges do not mix.
         */
        public static final class MessageLogger implements HttpLoggingInterceptor.Logger {
            public final StringBuffer mMessage = new StringBuffer();
            /**
             * initialValue gives each thread its own empty buffer on that thread's first get.
             */
            private final ThreadLocal<StringBuffer> mThreadMessage = new ThreadLocal<StringBuffer>() {
                @Override
                protected StringBuffer initialValue() {
                    return new StringBuffer();
                }
            };

            @Override
            public void log(String str) {
                StringBuffer message = this.mThreadMessage.get();
                // A line starting with "--> POST" or "--> GET" clears this thread's buffer, which
                // drops leftover text from an unfinished exchange. Other methods, such as PUT, do
                // not start a new block.
                if (StringsKt.startsWith(str, "--> POST", false) || StringsKt.startsWith(str, "--> GET", false)) {
                    message.setLength(0);
                    message.append("\n" + str + "\n");
                }
                // A line that looks like a whole JSON object or array is pretty-printed and kept.
                // Any other line, such as a header line, is not added to the buffer.
                if ((StringsKt.startsWith(str, "{", false) && StringsKt.endsWith(str, "}", false)) || (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]", false))) {
                    str = JsonFormatter.INSTANCE.format(str);
                    message.append(str + "\n");
                }
                // The end line closes the block. For example, "--> POST url", then a JSON line,
                // then "<-- END HTTP" produce one entry for LogWriter, and the buffer is emptied
                // for the next exchange on this thread.
                if (StringsKt.startsWith(str, "<-- END HTTP", false)) {
                    message.append(String.valueOf(str));
                    String stringBuffer = message.toString();
                    LogWriter.writeLog(stringBuffer);
                    StringBuffer messageBuffer = message;
                    messageBuffer.delete(0, messageBuffer.length());
                }
            }
        }

        /**
         * The provider passed to lazy for the client without logging. invoke runs at most once,
         * through clientNoLog$delegate.
         */
        public static final class NoLogClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
            public static final NoLogClientProvider instance = new NoLogClientProvider();

            public NoLogClientProvider() {
                super(0);
            }

            @Override
            public final OkHttpClient invoke() {
                // Only the third argument takes its default and the false passed here is used.
                // Compare this with the logging client. Only the header and body interceptor is
                // installed.
                return NetFactory.INSTANCE.createClient(false, CollectionsKt.listOf(ServiceFactory.getInterceptor()));
            }
        }
    }

    /**
     * Fills omitted arguments for two calls, then forwards to the service with every argument set.
     */
    final class PaymentServiceDefaults {
        /**
         * A non-null marker means a super call with default arguments, which is rejected. Mask bit
         * 4 marks the third argument: mask=4 takes the token from the session, while mask=0 keeps
         * the caller's token.
         */
        public static Object logoutUser$default(ApiService apiService, String mobile, String smsCode, String token, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logoutUser");
            } else if ((mask & 4) != 0) {
                token = AppSession.INSTANCE.getUserPrefs().getToken();
            }
            return apiService.logoutUser(mobile, smsCode, token, continuation);
        }

        /**
         * Mask bit 1 marks the timestamp as omitted. For example, mask=1 sends the current epoch
         * milliseconds, so each call's URL differs.
         */
        public static Object requestGasoCards$default(ApiService apiService, long timestamp, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestGasoCards");
            } else if ((mask & 1) != 0) {
                timestamp = System.currentTimeMillis();
            }
            return apiService.requestGasoCards(timestamp, continuation);
        }
    }
}
