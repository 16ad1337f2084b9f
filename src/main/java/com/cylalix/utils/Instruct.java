/*
 * Builds hex APDU command strings for a smart-card applet: a fixed SELECT command for one AID,
 * and, through InstructBuilder, a command for each INS whose data field compentCmd assembles and
 * getCmd splits into packets. Callers start with sendInstruct(ins), set the fields that INS reads,
 * optionally call setDataLen to cap packet size, then call createCmd to get the ordered list of
 * command strings to send. Lengths are counted in bytes, which is half the hex character count.
 */
package com.cylalix.utils;

import android.util.Log;

import com.cylalix.oma.utils.Hex;

import java.util.ArrayList;
import java.util.List;

public class Instruct {

    private static final String TAG = Instruct.class.getSimpleName() + "--------------->";
    /**
     * CLA
     */
    private static final String CLA = "80";
    /**
     * AID  44434550
     */
    private static final String INSTRUCT_AID = "A000000044434550";
    /**
     * 指令头
     */
    private static final String open_channel = "00A40400";
    /**
     * 命令数据最长：超过此长度会分包
     */
    private static final int DATA_MAX_LEN = 255;

    /**
     * 组装命令，数据过长时分包
     */
    private static List<String> compentCmd(InstructBuilder builder) {
        StringBuilder tempcmd = new StringBuilder();
        tempcmd.append(CLA).append(builder.getmIns().getIns());
        StringBuilder dataTmp = new StringBuilder();
        String money = null;
        switch (builder.getmIns()) {
            case INS_40:
                // %012x writes the amount as 12 zero-padded hex digits (6 bytes), e.g. 1234
                // becomes 0000000004d2, followed by the 14-digit yyyyMMddHHmmss time.
                money = String.format("%012x", builder.getMoney());
                dataTmp.append(money);
                dataTmp.append(DateFormaUtil.paramTimeStamp(builder.getTimeStamp()));
                break;
            case INS_41:
                dataTmp.append(builder.getCmdData());
                break;
            case INS_42:
                dataTmp.append(builder.getCmdData());
                com.cylalix.oma.utils.LogUtil.e("step5", "builder INS_42:" + dataTmp.toString());
                break;
            case INS_43:
                dataTmp.append(builder.getCmdData());
                break;
            case INS_44:
                dataTmp.append(builder.getCmdData());
                break;
            case INS_45:
                // The data is a fixed 8-character prefix followed by today's date in yyyyMMdd, 16
                // characters (8 bytes) in all.
                dataTmp.append("20200101" + DateFormaUtil.getCurrentDate());
                break;
            case INS_2C:
                dataTmp.append("014b0006");//获取指定记录
                break;
        }
        List<String> list = new ArrayList<>();
        // splitLen is counted in hex characters: 510 characters is 255 bytes by default. A dataLen
        // from 1 to 255 replaces it, and any other value is ignored.
        int splitLen = DATA_MAX_LEN * 2;
        if (builder.getDataLen() > 0 && builder.getDataLen() <= DATA_MAX_LEN) {
            splitLen = builder.getDataLen() * 2;
        }

        if (dataTmp.length() > splitLen) {
            //Step 2 判断是否超过255个字节，分包处理
            int splitlength = dataTmp.length() / splitLen + (dataTmp.length() % splitLen == 0 ? 0 : 1);
            for (int i = 0; i < splitlength; i++) {
                String data;
                // Every packet but the last takes exactly splitLen characters; the last takes
                // whatever remains, so it may be shorter.
                if (dataTmp.length() - (i + 1) * splitLen > 0) {
                    data = dataTmp.substring(i * splitLen, (i + 1) * splitLen);
                } else {
                    data = dataTmp.substring(i * splitLen, dataTmp.length());
                }
                // The packet number is passed 1-based so getCmd can tell whether it is the last
                // one.
                list.add(getCmd(splitlength, i + 1, builder.getmIns(), data));
            }
        } else {
            // Data that fits, including empty data, becomes a single packet flagged as last.
            list.add(getCmd(1, 1, builder.getmIns(), dataTmp.toString()));
        }
        return list;
    }

    /**
     * Formats one packet as CLA INS P1 P2 Lc Data in hex; splitlength is the total packet count
     * and i is the 1-based packet number.
     */
    private static String getCmd(int splitlength, int i, INS ins, String data) {
        StringBuilder sb = new StringBuilder();
        //Step3 拼装 cmd【CLA 随命令 INS 改变，P1 标记是否最后一包】
        //**  CLA+INS+P1+P2+Lc+Data  **
        sb.append(ins == INS.INS_2C ? "00" : CLA).append(ins.getIns());
        // P1 is 00 on the final packet and 80 on each earlier one, marking whether more data
        // follows.
        if (splitlength == i) {//最后一包
            sb.append("00");
        } else {
            sb.append("80");
        }
        //序号
        String index = String.format("%02x", i - 1);
        sb.append(index);
        //数据长度
        String Lc = String.format("%02x", data.length() / 2);
        sb.append(Lc);
        //实质数据
        sb.append(data);
        return sb.toString();
    }

    /**
     * 获取需要发送的指令
     */
    public static InstructBuilder sendInstruct(INS ins) {
        // Entry point for the builder chain; the returned builder still needs the fields its INS
        // reads set before createCmd.
        return new InstructBuilder(ins);
    }

    /**
     * 选择应用
     */
    public static String sendSelectAID() {
        StringBuilder sb = new StringBuilder(open_channel);
        // Builds a SELECT-by-name command: header 00A40400, then Lc 08 (16 hex characters / 2),
        // then the AID itself.
        String lc = String.format("%02x", INSTRUCT_AID.length() / 2);
        sb.append(lc).append(INSTRUCT_AID);
        Log.e(TAG, sb + "");
        return sb.toString();
    }

    public static byte[] sendSelectAIDByte() {
        // The same SELECT command, converted to raw bytes through Hex.hexStringToBytes.
        return Hex.hexStringToBytes(sendSelectAID());
    }

    /**
     * Each constant holds the two hex digits written as the INS byte. INS_2C writes 22 like INS_22
     * and differs only in its 00 CLA and the fixed data compentCmd chooses for it.
     */
    public enum INS {

        INS_22("22"),
        INS_33("33"),
        INS_40("40"),
        INS_41("41"),
        INS_42("42"),
        INS_43("43"),
        INS_44("44"),
        INS_45("45"),
        INS_2C("22");
        public String mIns;

        INS(String ins) {
            mIns = ins;
        }

        public String getIns() {
            return mIns;
        }
    }

    /**
     * Holds the inputs for one command; each setter returns the builder so calls can be chained.
     * compentCmd reads mIns, money, timeStamp, dataLen and cmdData.
     */
    public static class InstructBuilder {

        private INS mIns;
        private long money;//订单金额
        private long timeStamp;//时间戳
        /**
         * 0, or anything above 255, keeps the default 255-byte split in compentCmd.
         */
        private int dataLen = 0;

        private String hardwareWalletId;
        private String walletCertChain;
        private String random;
        private String signA;
        private String result;
        private String paymentVoucher;
        private String fact;
        private String mac;
        /**
         * Appended verbatim as the hex data field for INS_41 through INS_44.
         */
        private String cmdData;


        /**
         * 设置指令
         */
        public InstructBuilder(INS ins) {
            mIns = ins;
        }

        public List<String> createCmd() {
            // Each call rebuilds the packet list from the current field values.
            List<String> lists = compentCmd(this);
            return lists;
        }

        public String getCmdData() {
            return cmdData;
        }

        public InstructBuilder setCmdData(String cmdData) {
            this.cmdData = cmdData;
            return this;
        }

        public int getDataLen() {
            return dataLen;
        }

        public InstructBuilder setDataLen(int dataLen) {
            this.dataLen = dataLen;
            return this;
        }

        public INS getmIns() {
            return mIns;
        }

        public long getMoney() {
            return money;
        }

        public InstructBuilder setMoney(long money) {
            this.money = money;
            return this;
        }

        public String getHardwareWalletId() {
            return hardwareWalletId;
        }

        public InstructBuilder setHardwareWalletId(String hardwareWalletId) {
            this.hardwareWalletId = hardwareWalletId;
            return this;
        }

        public String getWalletCertChain() {
            return walletCertChain;
        }

        public InstructBuilder setWalletCertChain(String walletCertChain) {
            this.walletCertChain = walletCertChain;
            return this;
        }

        public String getRandom() {
            return random;
        }

        public InstructBuilder setRandom(String random) {
            this.random = random;
            return this;
        }

        public String getSignA() {
            return signA;
        }

        public InstructBuilder setSignA(String signA) {
            this.signA = signA;
            return this;
        }

        public String getResult() {
            return result;
        }

        public InstructBuilder setResult(String result) {
            this.result = result;
            return this;
        }

        public String getPaymentVoucher() {
            return paymentVoucher;
        }

        public InstructBuilder setPaymentVoucher(String paymentVoucher) {
            this.paymentVoucher = paymentVoucher;
            return this;
        }

        public String getFact() {
            return fact;
        }

        public InstructBuilder setFact(String fact) {
            this.fact = fact;
            return this;
        }

        public String getMac() {
            return mac;
        }

        public InstructBuilder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public InstructBuilder setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }

}
