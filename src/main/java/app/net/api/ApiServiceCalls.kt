package app.net.api

import com.tortania.pay.db.Adv
import com.tortania.pay.db.Bank
import com.tortania.pay.db.BankHis
import com.tortania.pay.db.BankList
import com.tortania.pay.db.BillBean
import com.tortania.pay.db.BindCard
import com.tortania.pay.db.Card
import com.tortania.pay.db.CardBill
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.CardWallet
import com.tortania.pay.db.Discount
import com.tortania.pay.db.DownInfo
import com.tortania.pay.db.Empty
import com.tortania.pay.db.FuluItem
import com.tortania.pay.db.HardRechagrHistorys
import com.tortania.pay.db.JDArea
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MainCatItem
import com.tortania.pay.db.MainGass
import com.tortania.pay.db.MainNav
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.Packags
import com.tortania.pay.db.PayResult
import com.tortania.pay.db.PayTypeN
import com.tortania.pay.db.PreOrder
import com.tortania.pay.db.PreOrderQuery
import com.tortania.pay.db.PrePayBsShopInfo
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.db.QueryPwd
import com.tortania.pay.db.RePealInfo
import com.tortania.pay.db.RechargeBean
import com.tortania.pay.db.RechargeList
import com.tortania.pay.db.RefundDetail
import com.tortania.pay.db.RequestBindInfo
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.RequestEditProduct
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.db.RequestRecharge
import com.tortania.pay.db.RespRedPkt
import com.tortania.pay.db.ResponseGasolene
import com.tortania.pay.db.ResponseInvoIce
import com.tortania.pay.db.ResponseOilInfoList
import com.tortania.pay.db.ResponseOrderList
import com.tortania.pay.db.ResponsePayBase
import com.tortania.pay.db.ResponsePayBaseStr
import com.tortania.pay.db.SAddr
import com.tortania.pay.db.SetPwd
import com.tortania.pay.db.Shop
import com.tortania.pay.db.ShopApprove
import com.tortania.pay.db.ShopProduct
import com.tortania.pay.db.ShopType
import com.tortania.pay.db.ShoppingAddr
import com.tortania.pay.db.UpdatePwd
import com.tortania.pay.db.UpgradeWallet
import com.tortania.pay.db.UserBalance
import com.tortania.pay.db.UserBean
import com.tortania.pay.db.Wallet
import com.tortania.pay.db.WalletNotify
import okhttp3.RequestBody
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * ApiService's calls as Kotlin suspend functions. The interface is written in Java, where a
 * suspending call takes its Continuation as the last parameter, and Kotlin does not see such a
 * method as suspending: each function here passes the caller's continuation on, so the Kotlin
 * repositories call the service as `service.queryGasCard(card)`.
 */

suspend fun ApiService.queryGasCard(requestCard: RequestCard): KPResult<CardInfo> =
    suspendCoroutineUninterceptedOrReturn { queryGasCard(requestCard, it) }

suspend fun ApiService.rechargeGasCard(requestRecharge: RequestRecharge): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { rechargeGasCard(requestRecharge, it) }

suspend fun ApiService.listRechargeRecords(requestRecharge: RechargeList): KPResult<List<RechargeBean>> =
    suspendCoroutineUninterceptedOrReturn { listRechargeRecords(requestRecharge, it) }

suspend fun ApiService.submitFeedback(mobile: String, message: String): KPResult<Empty> =
    suspendCoroutineUninterceptedOrReturn { submitFeedback(mobile, message, it) }

suspend fun ApiService.requestGasoCards(timestamp: Long): KPResult<List<Card>> =
    suspendCoroutineUninterceptedOrReturn { requestGasoCards(timestamp, it) }

suspend fun ApiService.listInvoices(requestGasolene: RequestGasolene): KPResult<ResponseInvoIce> =
    suspendCoroutineUninterceptedOrReturn { listInvoices(requestGasolene, it) }

suspend fun ApiService.saveInvoice(requestGasolene: RequestGasolene): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { saveInvoice(requestGasolene, it) }

suspend fun ApiService.deleteInvoice(requestGasolene: RequestGasolene): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { deleteInvoice(requestGasolene, it) }

suspend fun ApiService.createInvoice(requestGasolene: RequestGasolene): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { createInvoice(requestGasolene, it) }

suspend fun ApiService.getAllGasStations(requestGasolene: RequestGasolene): KPResult<MainGass> =
    suspendCoroutineUninterceptedOrReturn { getAllGasStations(requestGasolene, it) }

suspend fun ApiService.getStationInfo(requestGasolene: RequestGasolene): KPResult<ResponseOilInfoList> =
    suspendCoroutineUninterceptedOrReturn { getStationInfo(requestGasolene, it) }

suspend fun ApiService.getGasStationList(requestGasolene: RequestGasolene): KPResult<ResponseGasolene> =
    suspendCoroutineUninterceptedOrReturn { getGasStationList(requestGasolene, it) }

suspend fun ApiService.bindGasCard(requestBindInfo: RequestBindInfo): KPResult<BindCard> =
    suspendCoroutineUninterceptedOrReturn { bindGasCard(requestBindInfo, it) }

suspend fun ApiService.searchOrders(requestGasolene: RequestGasolene): KPResult<ResponseOrderList> =
    suspendCoroutineUninterceptedOrReturn { searchOrders(requestGasolene, it) }

suspend fun ApiService.searchPreOrders(requestGasolene: RequestGasolene): KPResult<PreOrderQuery> =
    suspendCoroutineUninterceptedOrReturn { searchPreOrders(requestGasolene, it) }

suspend fun ApiService.listFuluCards(requestGascode: Map<String, String>): KPResult<List<FuluItem>> =
    suspendCoroutineUninterceptedOrReturn { listFuluCards(requestGascode, it) }

suspend fun ApiService.getFaceCertifyInfo(metaInfo: String, productCode: String, userName: String, userCardNo: String): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { getFaceCertifyInfo(metaInfo, productCode, userName, userCardNo, it) }

suspend fun ApiService.createPreOrder(requestGasolene: RequestGasolene): KPResult<PreOrder> =
    suspendCoroutineUninterceptedOrReturn { createPreOrder(requestGasolene, it) }

suspend fun ApiService.queryPreOrder(orderId: String): ResponsePayBase<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { queryPreOrder(orderId, it) }

suspend fun ApiService.getSecretCode(): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { getSecretCode(it) }

suspend fun ApiService.queryAddresses(): KPResult<List<ShoppingAddr>> =
    suspendCoroutineUninterceptedOrReturn { queryAddresses(it) }

suspend fun ApiService.getChildAreas(requestMap: Map<String, String>): KPResult<List<JDArea>> =
    suspendCoroutineUninterceptedOrReturn { getChildAreas(requestMap, it) }

suspend fun ApiService.saveAddress(requestMap: SAddr): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { saveAddress(requestMap, it) }

suspend fun ApiService.modifyAddress(requestMap: ShoppingAddr): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { modifyAddress(requestMap, it) }

suspend fun ApiService.processTrade(params: Map<String, String>): ResponsePayBaseStr =
    suspendCoroutineUninterceptedOrReturn { processTrade(params, it) }

suspend fun ApiService.checkTrade(params: Map<String, String>): ResponsePayBase<String> =
    suspendCoroutineUninterceptedOrReturn { checkTrade(params, it) }

suspend fun ApiService.uploadFile(multipartBody: RequestBody): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { uploadFile(multipartBody, it) }

suspend fun ApiService.getShopTypeList(): KPResult<List<ShopType>> =
    suspendCoroutineUninterceptedOrReturn { getShopTypeList(it) }

suspend fun ApiService.getProductDiscountList(): KPResult<List<Discount>> =
    suspendCoroutineUninterceptedOrReturn { getProductDiscountList(it) }

suspend fun ApiService.createCommonShop(requestMap: Map<String, String>): KPResult<PrePayShopInfo> =
    suspendCoroutineUninterceptedOrReturn { createCommonShop(requestMap, it) }

suspend fun ApiService.getShopApproveList(requestMap: Map<String, String>): KPResult<List<ShopApprove>> =
    suspendCoroutineUninterceptedOrReturn { getShopApproveList(requestMap, it) }

suspend fun ApiService.checkPromotion(): KPResult<Map<String, Any>> =
    suspendCoroutineUninterceptedOrReturn { checkPromotion(it) }

suspend fun ApiService.bindCardApply(bindCardReq: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { bindCardApply(bindCardReq, it) }

suspend fun ApiService.queryBindCardList(queryBindCardListReq: Map<String, String>): KPResult<BankList> =
    suspendCoroutineUninterceptedOrReturn { queryBindCardList(queryBindCardListReq, it) }

suspend fun ApiService.queryPayLimit(queryPayLimitReq: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { queryPayLimit(queryPayLimitReq, it) }

suspend fun ApiService.setPayLimit(setPayLimitReq: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { setPayLimit(setPayLimitReq, it) }

suspend fun ApiService.listBanks(): KPResult<List<Bank>> =
    suspendCoroutineUninterceptedOrReturn { listBanks(it) }

suspend fun ApiService.queryBalance(): KPResult<UserBalance> =
    suspendCoroutineUninterceptedOrReturn { queryBalance(it) }

suspend fun ApiService.queryTransDetail(body: Map<String, String>): KPResult<BankHis> =
    suspendCoroutineUninterceptedOrReturn { queryTransDetail(body, it) }

suspend fun ApiService.queryRedPacket(body: Map<String, String>): KPResult<RespRedPkt> =
    suspendCoroutineUninterceptedOrReturn { queryRedPacket(body, it) }

suspend fun ApiService.bindCard(params: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { bindCard(params, it) }

suspend fun ApiService.unbindWallet(params: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { unbindWallet(params, it) }

suspend fun ApiService.queryWalletInfo(body: Map<String, String>): KPResult<Wallet> =
    suspendCoroutineUninterceptedOrReturn { queryWalletInfo(body, it) }

suspend fun ApiService.queryWalletDetail(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { queryWalletDetail(body, it) }

suspend fun ApiService.queryPayNotify(body: Map<String, String>): KPResult<WalletNotify> =
    suspendCoroutineUninterceptedOrReturn { queryPayNotify(body, it) }

suspend fun ApiService.closePayWithoutPassword(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { closePayWithoutPassword(body, it) }

suspend fun ApiService.registerWhiteWallet(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { registerWhiteWallet(body, it) }

suspend fun ApiService.upgradeWallet(body: Map<String, String>): KPResult<UpgradeWallet> =
    suspendCoroutineUninterceptedOrReturn { upgradeWallet(body, it) }

suspend fun ApiService.acqQRCode(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { acqQRCode(body, it) }

suspend fun ApiService.refreshQRCode(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { refreshQRCode(body, it) }

suspend fun ApiService.tradeForPayment(body: String, headers: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { tradeForPayment(body, headers, it) }

suspend fun ApiService.orderPay(body: String, headers: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { orderPay(body, headers, it) }

suspend fun ApiService.openPayWithoutPassword(body: String, headers: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { openPayWithoutPassword(body, headers, it) }

suspend fun ApiService.signApply(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { signApply(body, it) }

suspend fun ApiService.signConfirm(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { signConfirm(body, it) }

suspend fun ApiService.getPaymentBills(pageNo: Int, pageSize: Int, endMonth: String): KPResult<List<BillBean>> =
    suspendCoroutineUninterceptedOrReturn { getPaymentBills(pageNo, pageSize, endMonth, it) }

suspend fun ApiService.getShop(shopParams: Map<String, String>): KPResult<Shop> =
    suspendCoroutineUninterceptedOrReturn { getShop(shopParams, it) }

suspend fun ApiService.getProductDesc(): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { getProductDesc(it) }

suspend fun ApiService.getShopList(body: Map<String, String>): KPResult<List<Shop>> =
    suspendCoroutineUninterceptedOrReturn { getShopList(body, it) }

suspend fun ApiService.getShopPackageList(body: Map<String, String>): KPResult<Packags> =
    suspendCoroutineUninterceptedOrReturn { getShopPackageList(body, it) }

suspend fun ApiService.payPrepay(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { payPrepay(body, it) }

suspend fun ApiService.confirmPrepay(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { confirmPrepay(body, it) }

suspend fun ApiService.getCardList(body: Map<String, String>): KPResult<List<MemberCard>> =
    suspendCoroutineUninterceptedOrReturn { getCardList(body, it) }

suspend fun ApiService.getCard(body: Map<String, String>): KPResult<MemberCard> =
    suspendCoroutineUninterceptedOrReturn { getCard(body, it) }

suspend fun ApiService.getCardByShop(body: Map<String, String>): KPResult<MemberCard> =
    suspendCoroutineUninterceptedOrReturn { getCardByShop(body, it) }

suspend fun ApiService.cardRefund(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { cardRefund(body, it) }

suspend fun ApiService.getBillList(body: Map<String, String>): KPResult<List<CardBill>> =
    suspendCoroutineUninterceptedOrReturn { getBillList(body, it) }

suspend fun ApiService.isShopkeeper(): KPResult<PrePayShopInfo> =
    suspendCoroutineUninterceptedOrReturn { isShopkeeper(it) }

suspend fun ApiService.getMerchantInfo(): KPResult<PrePayBsShopInfo> =
    suspendCoroutineUninterceptedOrReturn { getMerchantInfo(it) }

suspend fun ApiService.getMerchantBillList(body: Map<String, String>): KPResult<List<CardBill>> =
    suspendCoroutineUninterceptedOrReturn { getMerchantBillList(body, it) }

suspend fun ApiService.editMerchantInfo(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { editMerchantInfo(body, it) }

suspend fun ApiService.handleCardRecharge(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { handleCardRecharge(body, it) }

suspend fun ApiService.orderRefund(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { orderRefund(body, it) }

suspend fun ApiService.getRepealDetailList(body: Map<String, String>): KPResult<List<RePealInfo>> =
    suspendCoroutineUninterceptedOrReturn { getRepealDetailList(body, it) }

suspend fun ApiService.getRefundDetailList(body: Map<String, String>): KPResult<List<RefundDetail>> =
    suspendCoroutineUninterceptedOrReturn { getRefundDetailList(body, it) }

suspend fun ApiService.editProduct(requestEditProduct: RequestEditProduct): KPResult<ShopProduct> =
    suspendCoroutineUninterceptedOrReturn { editProduct(requestEditProduct, it) }

suspend fun ApiService.queryRecharge(body: Map<String, String>): KPResult<HardRechagrHistorys> =
    suspendCoroutineUninterceptedOrReturn { queryRecharge(body, it) }

suspend fun ApiService.getAdvPage(page: String, index: String): KPResult<List<Adv>> =
    suspendCoroutineUninterceptedOrReturn { getAdvPage(page, index, it) }

suspend fun ApiService.checkAppUpdate(pkgName: String): KPResult<DownInfo> =
    suspendCoroutineUninterceptedOrReturn { checkAppUpdate(pkgName, it) }

suspend fun ApiService.loginByKey(loginMap: Map<String, String>): KPResult<UserBean> =
    suspendCoroutineUninterceptedOrReturn { loginByKey(loginMap, it) }

suspend fun ApiService.login(mobile: String, smsCode: String, imgCode: String): KPResult<UserBean> =
    suspendCoroutineUninterceptedOrReturn { login(mobile, smsCode, imgCode, it) }

suspend fun ApiService.signUp(mobile: String, smsCode: String, imgCode: String): KPResult<UserBean> =
    suspendCoroutineUninterceptedOrReturn { signUp(mobile, smsCode, imgCode, it) }

suspend fun ApiService.resetPassword(mobile: String, smsCode: String): KPResult<Empty> =
    suspendCoroutineUninterceptedOrReturn { resetPassword(mobile, smsCode, it) }

suspend fun ApiService.getUserDetail(): KPResult<UserBean> =
    suspendCoroutineUninterceptedOrReturn { getUserDetail(it) }

suspend fun ApiService.setTradePassword(setPwd: SetPwd): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { setTradePassword(setPwd, it) }

suspend fun ApiService.registerJPush(setPwd: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { registerJPush(setPwd, it) }

suspend fun ApiService.updateTradePassword(setPwd: UpdatePwd): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { updateTradePassword(setPwd, it) }

suspend fun ApiService.sendSms(mobile: String, type: String): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { sendSms(mobile, type, it) }

suspend fun ApiService.sendResetPwdSms(mobile: String, type: String): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { sendResetPwdSms(mobile, type, it) }

suspend fun ApiService.sendLogoutSms(mobile: String, type: String): KPResult<Empty> =
    suspendCoroutineUninterceptedOrReturn { sendLogoutSms(mobile, type, it) }

suspend fun ApiService.sendPaymentSms(mobile: String, type: String): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { sendPaymentSms(mobile, type, it) }

suspend fun ApiService.verifySms(): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { verifySms(it) }

suspend fun ApiService.getAppNav(category: String): KPResult<List<MainNav>> =
    suspendCoroutineUninterceptedOrReturn { getAppNav(category, it) }

suspend fun ApiService.logout(): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { logout(it) }

suspend fun ApiService.logoutUser(mobile: String, smsCode: String, token: String): KPResult<List<String>> =
    suspendCoroutineUninterceptedOrReturn { logoutUser(mobile, smsCode, token, it) }

suspend fun ApiService.updateUserInfo(phoneBind: String): KPResult<UserBean> =
    suspendCoroutineUninterceptedOrReturn { updateUserInfo(phoneBind, it) }

suspend fun ApiService.getDict(productCode: String): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { getDict(productCode, it) }

suspend fun ApiService.fetchRawString(url: String): String =
    suspendCoroutineUninterceptedOrReturn { fetchRawString(url, it) }

suspend fun ApiService.getCategoryListNew(cityId: String, level: String): KPResult<List<MainCatItem>> =
    suspendCoroutineUninterceptedOrReturn { getCategoryListNew(cityId, level, it) }

suspend fun ApiService.getHostAddress(): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { getHostAddress(it) }

suspend fun ApiService.queryBbtGoodsList(body: Map<String, String>): KPResult<Map<String, Any>> =
    suspendCoroutineUninterceptedOrReturn { queryBbtGoodsList(body, it) }

suspend fun ApiService.queryPasswordStatus(): KPResult<QueryPwd> =
    suspendCoroutineUninterceptedOrReturn { queryPasswordStatus(it) }

suspend fun ApiService.verifyPayPwd(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { verifyPayPwd(body, it) }

suspend fun ApiService.scanUser(qrcode: String): KPResult<PayTypeN> =
    suspendCoroutineUninterceptedOrReturn { scanUser(qrcode, it) }

suspend fun ApiService.scanStore(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { scanStore(body, it) }

suspend fun ApiService.pullPush(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { pullPush(body, it) }

suspend fun ApiService.receiveCode(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { receiveCode(body, it) }

suspend fun ApiService.collectMerchantCode(body: Map<String, String>): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { collectMerchantCode(body, it) }

suspend fun ApiService.queryPay(qrcode: String): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { queryPay(qrcode, it) }

suspend fun ApiService.pollQueryStore(qrcode: String): KPResult<PayResult> =
    suspendCoroutineUninterceptedOrReturn { pollQueryStore(qrcode, it) }

suspend fun ApiService.qrCodePay(body: Map<String, String>): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { qrCodePay(body, it) }

suspend fun ApiService.selectQrCodeOpen(): KPResult<Map<String, String>> =
    suspendCoroutineUninterceptedOrReturn { selectQrCodeOpen(it) }

suspend fun ApiService.getPayCode(): KPResult<String> =
    suspendCoroutineUninterceptedOrReturn { getPayCode(it) }

suspend fun ApiService.queryWallet(body: Map<String, String>): KPResult<CardWallet> =
    suspendCoroutineUninterceptedOrReturn { queryWallet(body, it) }
