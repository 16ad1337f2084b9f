package com.cylalix.dc.jni;

import com.cylalix.channel.ChannelManager;
import com.cylalix.oma.utils.Hex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the e-CNY card library (native "tydclib", not available here). Each call takes the
 * JSON request, sends the matching APDUs (see EcnyCard) to the card on the request's "Channel"
 * through ChannelManager, and answers {"Code","Message","Data"} with Data a JSON string holding
 * APDURespData (the card's last response, status word included). The offline payment's steps go to
 * the selected card with the other card's last response (its data, less the status word) as theirs.
 * The records calls read the card's records with 8045. Operations this card does not offer answer Code -1.
 */
public class TyDcLib {
    private static TyDcLib tyDcLib;

    private static final String SELECT = "00A40400" + "08" + EcnyCard.AID;
    /** The first day the records calls read from, as the offline code's 8045 does. */
    private static final String FIRST_DAY = "20200101";

    private TyDcLib() {
    }

    public static TyDcLib getInstance() {
        if (tyDcLib == null) {
            synchronized (TyDcLib.class) {
                if (tyDcLib == null) {
                    tyDcLib = new TyDcLib();
                }
            }
        }
        return tyDcLib;
    }

    public String openInit(String jsonReq) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            String parent = Hex.bytesToHexString(req.optString("ParentWltId").getBytes(StandardCharsets.UTF_8));
            String limit = String.format("%12s", req.optString("WltLmt", "0")).replace(' ', '0');
            String name = req.optString("WltName");
            String data = lv(parent) + limit + lv(name);
            return run(req, "80500000" + hex(data.length() / 2) + data);
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    public String loadOrCashOutInit(String jsonReq) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            String amount = String.format("%12s", req.optString("TradeAmt")).replace(' ', '0');
            String type = hex(Integer.parseInt(req.optString("TradeType", "1")));
            return run(req, "8040000007" + amount + type);
        } catch (JSONException | NumberFormatException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    /** Sends each APDU of "ApduList" in turn; stops at the first that does not answer 9000. */
    public String operateCmd(String jsonReq) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            String channel = req.optString("Channel");
            JSONArray list = req.optJSONArray("ApduList");
            String resp = "";
            for (int i = 0; list != null && i < list.length(); i++) {
                resp = ChannelManager.getInstance().executeAutoFetch(channel, list.getString(i));
                if (!resp.toUpperCase().endsWith("9000")) {
                    return reply(-1, "指令执行失败:" + sw(resp), resp);
                }
            }
            return reply(0, "", resp);
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    public String operateOverCmd(String jsonReq) {
        return operateCmd(jsonReq);
    }

    /** Reads the wallet (8022) and answers its fields by name, Balance as hex cents. */
    public String getWalletInfo(String jsonReq) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            String channel = req.optString("Channel");
            String resp = select(channel);
            if (resp.endsWith("9000")) {
                resp = ChannelManager.getInstance().executeAutoFetch(channel, "8022000000");
            }
            if (!resp.endsWith("9000") || resp.length() < 66) {
                return reply(-1, "读取钱包信息失败:" + sw(resp), null);
            }
            JSONObject info = new JSONObject();
            info.put("ApplyAID", EcnyCard.AID);
            info.put("SEID", resp.substring(0, 16));
            info.put("HDWltId", resp.substring(16, 32));
            info.put("Balance", resp.substring(32, 44));
            info.put("WltLmt", resp.substring(44, 56));
            info.put("WltStat", resp.substring(56, 58));
            int parentEnd = 60 + Integer.parseInt(resp.substring(58, 60), 16) * 2;
            info.put("ParentWltId", new String(Hex.hexStringToBytes(resp.substring(60, parentEnd)), StandardCharsets.UTF_8));
            int nameEnd = parentEnd + 2 + Integer.parseInt(resp.substring(parentEnd, parentEnd + 2), 16) * 2;
            info.put("WalletName", new String(Hex.hexStringToBytes(resp.substring(parentEnd + 2, nameEnd)), StandardCharsets.UTF_8));
            JSONObject out = new JSONObject();
            out.put("Code", 0);
            out.put("Message", "");
            out.put("Data", info.toString());
            return out.toString();
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    public String selectDcApplet(String jsonReq) {
        try {
            String resp = select(new JSONObject(jsonReq).optString("Channel"));
            return resp.endsWith("9000") ? reply(0, "", resp) : reply(-1, "选择应用失败:" + sw(resp), resp);
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    public String synchronizeWltCmd(String jsonReq) {
        return unsupported();
    }

    public String updateCertCmd(String jsonReq) {
        return unsupported();
    }

    public String updateWltLmtCmd(String jsonReq) {
        return unsupported();
    }

    public String updateSysCtrlInfoCmd(String jsonReq) {
        return unsupported();
    }

    public String updateWltNameCmd(String jsonReq) {
        return unsupported();
    }

    public String destroyCmd(String jsonReq) {
        return unsupported();
    }

    /** The payer card starts an offline payment of "money" cents, stamped with the time now. */
    public String payerInit(String jsonReq) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            String data = String.format("%012X", req.getLong("money")) + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            return send(req, "80400000" + hex(data.length() / 2) + data);
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    public String paymentVoucherToPayee(String jsonReq) {
        return forward(jsonReq, "80420000");
    }

    public String payeeInit(String jsonReq) {
        return forward(jsonReq, "80410000");
    }

    public String collectionResultToPayer(String jsonReq) {
        return forward(jsonReq, "80430000");
    }

    public String transactionDone(String jsonReq) {
        return forward(jsonReq, "80440000");
    }

    /**
     * The card's records (8045) of the days "StartDate" to "EndDate" (yyyyMMdd; by default those
     * getTransRecords reads): APDURespData holds the card's TLV reply, 64 Len Value each, oldest first.
     */
    public String getTransRecordsByDate(String jsonReq) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            return run(req, "8045000008" + req.optString("StartDate", FIRST_DAY) + req.optString("EndDate", today()));
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    /** All the card's records, from FIRST_DAY to today, as the offline code reads them (8045). */
    public String getTransRecords(String jsonReq) {
        try {
            return run(new JSONObject(jsonReq), "8045000008" + FIRST_DAY + today());
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    /** The card's last record alone (its reply's last 64 TLV); none when the card has no record. */
    public String getLatestTransRecord(String jsonReq) {
        String all = getTransRecords(jsonReq);
        try {
            JSONObject out = new JSONObject(all);
            if (out.optInt("Code") != 0) {
                return all;
            }
            String resp = new JSONObject(out.getString("Data")).getString("APDURespData");
            String last = "";
            for (int i = 0; i + 8 <= resp.length() && resp.startsWith("64", i); ) {
                int end = i + 4 + Integer.parseInt(resp.substring(i + 2, i + 4), 16) * 2;
                last = resp.substring(i, end);
                i = end;
            }
            return reply(0, "", last + sw(resp));
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    private String run(JSONObject req, String apdu) {
        String channel = req.optString("Channel");
        String resp = select(channel);
        if (resp.endsWith("9000")) {
            resp = ChannelManager.getInstance().executeAutoFetch(channel, apdu);
        }
        return resp.endsWith("9000") ? reply(0, "", resp) : reply(-1, "指令执行失败:" + sw(resp), resp);
    }

    /** Sends "apduResp" (the other card's answer, less its status word) to the card on "Channel". */
    private String forward(String jsonReq, String header) {
        try {
            JSONObject req = new JSONObject(jsonReq);
            String resp = req.optString("apduResp");
            String data = resp.length() < 4 ? "" : resp.substring(0, resp.length() - 4);
            return send(req, header + hex(data.length() / 2) + data);
        } catch (JSONException e) {
            return reply(-1, "参数解析错误", null);
        }
    }

    private String send(JSONObject req, String apdu) {
        String resp = ChannelManager.getInstance().executeAutoFetch(req.optString("Channel"), apdu).toUpperCase();
        return resp.endsWith("9000") ? reply(0, "", resp) : reply(-1, "指令执行失败:" + sw(resp), resp);
    }

    private String select(String channel) {
        String resp = ChannelManager.getInstance().executeAutoFetch(channel, SELECT);
        return resp == null ? "" : resp.toUpperCase();
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private static String sw(String resp) {
        return resp == null || resp.length() < 4 ? "无响应" : resp.substring(resp.length() - 4);
    }

    private static String hex(int value) {
        return String.format("%02X", value);
    }

    private static String lv(String hexValue) {
        return hex(hexValue.length() / 2) + hexValue;
    }

    private static String unsupported() {
        return reply(-1, "该卡不支持此操作", null);
    }

    private static String reply(int code, String message, String apduResp) {
        try {
            JSONObject out = new JSONObject();
            out.put("Code", code);
            out.put("Message", message);
            if (apduResp != null) {
                out.put("Data", new JSONObject().put("APDURespData", apduResp).toString());
            }
            return out.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
