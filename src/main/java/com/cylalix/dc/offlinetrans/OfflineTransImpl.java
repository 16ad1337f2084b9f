/*
 * Drives a digital RMB wallet applet over APDU channels to read the balance, list transaction
 * records and move money offline from a payer wallet to a payee wallet. Balance reading and the
 * offline transfer register each Transceivable in the shared ChannelManager under a fixed name,
 * run the exchange, and remove the name again in a finally block. Record reading instead talks to
 * the Transceivable directly through TransceiveHelper. The transfer relays each native TyDcLib
 * response's APDU data into the next request for the other wallet and checks every response with
 * checkApduResp. It reports the outcome in a TransResult rather than throwing.
 */
package com.cylalix.dc.offlinetrans;

import android.text.TextUtils;

import com.cylalix.channel.ChannelManager;
import com.cylalix.channel.api.Transceivable;
import com.cylalix.dc.bean.RecordTag;
import com.cylalix.dc.bean.TransactionBean;
import com.cylalix.dc.jni.TyDcLib;
import com.cylalix.dc.offlinetrans.api.ITrans;
import com.cylalix.dc.offlinetrans.entity.TransResult;
import com.cylalix.utils.Instruct;
import com.cylalix.oma.utils.LogUtil;
import com.cylalix.utils.ParseIntruct;
import com.cylalix.utils.TransceiveHelper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineTransImpl implements  ITrans{
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile OfflineTransImpl offlineTrans;
    private TyDcLib tyDcLib;
    private ChannelManager channelManager;



    public static OfflineTransImpl getInstance() {
        if (offlineTrans == null) {
            synchronized (OfflineTransImpl.class) {
                if (offlineTrans == null) {
                    offlineTrans = new OfflineTransImpl();
                }
            }
        }
        return offlineTrans;
    }

    /**
     * Both collaborators are singletons fetched once, so constructing this object also loads the
     * native library through TyDcLib.getInstance.
     */
    private OfflineTransImpl() {
        tyDcLib = TyDcLib.getInstance();
        channelManager = ChannelManager.getInstance();
    }

    /**
     * 校验apdu响应数据
     */
    private void checkApduResp(String apduResp) throws Exception {
        // An empty string fails first, including the empty result optString gives for a missing
        // APDURespData field.
        if (TextUtils.isEmpty(apduResp)) {
            throw new RuntimeException("响应数据为空");
        }
        // Error codes are matched at the end of the response whatever its length, ignoring case,
        // so a long response ending in 6985 is still rejected.
        if (apduResp.toUpperCase().endsWith("6A82")) {
            throw new RuntimeException("应用不存在,响应码:" + apduResp);
        }
        if (apduResp.toUpperCase().endsWith("6985")) {
            throw new RuntimeException("安全条件不满足,响应码:" + apduResp);
        }
        if (apduResp.toUpperCase().endsWith("6A84")) {
            throw new RuntimeException("空间不足，请同步,响应码:" + apduResp);
        }
        if (apduResp.toUpperCase().endsWith("FFFE")) {
            throw new RuntimeException("蓝牙通讯超时,响应码:" + apduResp);
        }
        // Only bare status words of at most four characters reach this rule, and they pass only
        // for 6C.., 61.., 92.. or exactly 9000. For example, 6A80 is rejected, 6100 passes, and a
        // longer response such as 0102039000 passes without reaching this rule.
        if (apduResp.length() <= 4 && !apduResp.toUpperCase().startsWith("6C") && !apduResp.startsWith("61")
                && !apduResp.startsWith("92") && !apduResp.equals("9000")) {
            throw new RuntimeException("响应数据有误,响应码:" + apduResp);
        }
    }
    /**
     * 读取数字人民币钱包余额
     */
    private long innerReadBalance(Transceivable transceivable) throws IOException {

        // Every call uses this same key; the finally block removes it, so each call registers and
        // releases the channel itself.
        String key = "readBalance-payerChannel";

        channelManager.putChannel(key, transceivable);
        LogUtil.d("ReadBalance putChannel:" + key);

        try {

            // Selecting the wallet application must end in status 9000 before the read command is
            // sent.
            String respData = channelManager.executeAutoFetch(key, Instruct.sendSelectAID());

            if (TextUtils.isEmpty(respData) || (!respData.endsWith("9000"))) {
                throw new IOException("读取余额失败");
            }

            // createCmd returns a list, and only its first command is sent.
            List<String> list = Instruct.sendInstruct(Instruct.INS.INS_22).createCmd();

            respData = channelManager.executeAutoFetch(key, list.get(0));
            if (TextUtils.isEmpty(respData)) {
                throw new IOException("读取余额失败");
            }

            // A bare 6985 (security condition not satisfied) from the first read triggers one
            // retry with the INS_33 command, and its response replaces respData.
            if ("6985".equals(respData)) {
                List<String> list2 = Instruct.sendInstruct(Instruct.INS.INS_33).createCmd();
                respData = channelManager.executeAutoFetch(key, list2.get(0));
            }

            // At least 44 hex characters are needed to reach the balance field at characters 32 to
            // 43.
            if (!respData.endsWith("9000") || respData.length() < 44)
                throw new IOException("读取余额失败");

            // 余额为响应数据中第 16~21 字节（十六进制）
            long balanceDc = Long.parseLong(respData.substring(32, 44), 16);

            // Example: if characters 32 to 43 are 000000002710, the balance is 10000, which
            // readBalance shows as 100.00.
            return balanceDc;
        } catch (RuntimeException e) {
            e.printStackTrace();
            // RuntimeExceptions, such as a NumberFormatException from the hex parse, are rethrown
            // as IOException carrying the same message.
            throw new IOException(e.getMessage());
        } finally {
            channelManager.removeChannel(key);
            LogUtil.d("ReadBalance removeChannel:" + key);
        }

    }

    @Override
    public double readBalance(Transceivable transceivable) throws Exception {
        long balance = innerReadBalance(transceivable);
        // Dividing by 100 always terminates, so the exact BigDecimal division cannot throw.
        // Locale.ROOT keeps '.' as the decimal separator so Double.parseDouble can read the text
        // back; for example, 10000 becomes "100.00" and then 100.0.
        String sBalance = String.format(Locale.ROOT, "%.2f",new BigDecimal(balance).divide(new BigDecimal(100)));
        return Double.parseDouble(sBalance);
    }

    @Override
    public List<TransactionBean> getTransRecords(Transceivable transceivable) throws Exception {
        // Unlike the other two operations, this sends through TransceiveHelper on the
        // Transceivable itself, without registering it in channelManager.
        String respData;
        // 1.选择应用
        respData = TransceiveHelper.transceiveAutoFetch(transceivable, Instruct.sendSelectAID());
        TransceiveHelper.handleRespondCode(respData);
        // 2.交易记录
        List<String> list2 = Instruct.sendInstruct(Instruct.INS.INS_45).createCmd();
        respData = TransceiveHelper.transceiveAutoFetch(transceivable, list2.get(0));
        TransceiveHelper.handleRespondCode(respData);
        // The INS_45 response is parsed into one tag list per record, then mapped to
        // TransactionBean objects.
        List<List<RecordTag>> records = ParseIntruct.parseRecords(respData);

        return ParseIntruct.getRecords(records);
    }

    @Override
    public TransResult offlineTrans(int money, Transceivable payerChannel, Transceivable payeeChannel) {
        // result keeps code -1 from TransResult unless every step passes; failures only set desc.
        TransResult result = new TransResult();
        // The native requests name each wallet by these keys, which stay registered in
        // channelManager until the finally block removes them.
        String payerChannelName = "offline_trans_sdk-payerChannel";
        String payeeChannelName = "offline_trans_sdk-payeeChannel";
        channelManager.putChannel(payerChannelName, payerChannel);
        channelManager.putChannel(payeeChannelName, payeeChannel);
        try {
            //selectAID
            String selectPayerInfo = tyDcLib.selectDcApplet("{\"Channel\":\"" + payerChannelName + "\"}");
            LogUtil.d("select payer resp:"+selectPayerInfo);

            // Each native response is JSON whose Data field is itself a JSON string holding
            // APDURespData. A missing Data gives an empty string, which new JSONObject rejects
            // with JSONException.
            String selectPayerData = new JSONObject(selectPayerInfo).optString("Data");
            String payerSelectApduData = new JSONObject(selectPayerData).optString("APDURespData");
            checkApduResp(payerSelectApduData);

            //payerInitCmd
            String payerInitResp = tyDcLib.payerInit("{\"Channel\":\"" + payerChannelName + "\",\"money\":" + money + "}");
            LogUtil.d("payer init resp:"+payerInitResp);

            String payerInitRespData = new JSONObject(payerInitResp).optString("Data");
            String payerApduResp = new JSONObject(payerInitRespData).optString("APDURespData");
            checkApduResp(payerApduResp);

            //payee selectAID
            String selectPayeeResp = tyDcLib.selectDcApplet("{\"Channel\":\"" + payeeChannelName + "\"}");
            LogUtil.d("select payee resp:"+selectPayeeResp);

            //payeeInitCmd
            String payeeInitReqData = new JSONObject(selectPayeeResp).optString("Data");
            String payeeInitApduResp = new JSONObject(payeeInitReqData).optString("APDURespData");
            checkApduResp(payeeInitApduResp);
            // The payee receives the payer's init response. From here each call's APDU data feeds
            // the next call on the opposite wallet: payee response to paymentVoucherToPayee on the
            // payer, that result to collectionResultToPayer on the payee, then that result to
            // transactionDone on the payer.
            String payeeInitResp = tyDcLib.payeeInit("{\"Channel\":\"" + payeeChannelName + "\",\"apduResp\":\"" + payerApduResp + "\"}");
            LogUtil.d("payee init resp:"+payeeInitResp);


            //payerDealCpuCmd
            String payeeInitRespData = new JSONObject(payeeInitResp).optString("Data");
            String payeeParseMoneyVoucherRespApdu = new JSONObject(payeeInitRespData).optString("APDURespData");
            checkApduResp(payeeParseMoneyVoucherRespApdu);

            String payerDealCpuCmdResp = tyDcLib.paymentVoucherToPayee("{\"Channel\":\"" + payerChannelName + "\",\"apduResp\":\"" + payeeParseMoneyVoucherRespApdu + "\"}");
            LogUtil.d("paymentVoucherToPayee resp:"+payerDealCpuCmdResp);

            String payerDealCpuReqData = new JSONObject(payerDealCpuCmdResp).optString("Data");
            String payeeParseDrawUpCmdSetApduResp = new JSONObject(payerDealCpuReqData).optString("APDURespData");
            checkApduResp(payeeParseDrawUpCmdSetApduResp);

            String payeeParseDrawUpCmdSetCmd = tyDcLib.collectionResultToPayer("{\"Channel\":\"" + payeeChannelName + "\",\"apduResp\":\"" + payeeParseDrawUpCmdSetApduResp + "\"}");
            LogUtil.d("collectionResultToPayer resp:"+payeeParseDrawUpCmdSetCmd);

            String payeeParseDrawUpCmdSetReqData = new JSONObject(payeeParseDrawUpCmdSetCmd).optString("Data");
            String payerParseDrawUpCmdResp = new JSONObject(payeeParseDrawUpCmdSetReqData).optString("APDURespData");
            checkApduResp(payerParseDrawUpCmdResp);
            String payerParseDrawDownCmdSetCmd = tyDcLib.transactionDone("{\"Channel\":\"" + payerChannelName + "\",\"apduResp\":\"" + payerParseDrawUpCmdResp + "\"}");
            LogUtil.d("transactionDone resp:"+payerParseDrawDownCmdSetCmd);

            String payerParseDrawDownCmdSetReqData = new JSONObject(payerParseDrawDownCmdSetCmd).optString("Data");
            String payerReadApdu = new JSONObject(payerParseDrawDownCmdSetReqData).optString("APDURespData");
            // Checking the payer's transactionDone response is the last step before success is
            // recorded.
            checkApduResp(payerReadApdu);

            result.code = 0;
            result.desc = "success";
        } catch (JSONException e) {
            // JSON parse failures get a fixed message. Any other exception, including each
            // checkApduResp failure, puts its own message into desc.
            e.printStackTrace();
            result.desc = "c-sdk返回数据解析错误";
        } catch (Exception e) {
            e.printStackTrace();
            result.desc = e.getMessage();
        } finally {
            channelManager.removeChannel(payerChannelName);
            channelManager.removeChannel(payeeChannelName);
        }

        return result;
    }
}
