package com.cylalix.dc.jni;

import com.cylalix.oma.utils.Hex;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the e-CNY hardware wallet card (the contactless card TyDcLib's native library
 * talks to through the "nfc" channel). It keeps its own wallet state and balance and answers
 * APDUs by their meaning. Its command set (hex; amounts are 6-byte cents, ids 8 bytes):
 *
 *   00A4040008A000000044434550   select the e-CNY applet                       -> 9000
 *   8022000000                   wallet info: SEID(8) HDWltId(8) Balance(6) WltLmt(6) WltStat(1)
 *                                len(1) ParentWltId(ascii) len(1) WltName                -> ..9000
 *   80500000 Lc len(1) ParentWltId(ascii) WltLmt(6) len(1) WltName
 *                                open init (blank card)     -> SEID(8) challenge(8) 9000
 *   80D0000008 HDWltId(8)        write the wallet id the issuer gave   -> 9000, status 05
 *   80D2000000                   activate the wallet                   -> 9000, status 01
 *   8040000007 Amount(6) Type(1) load (01) / cash-out (02) init  -> HDWltId(8) Balance(6) Amount(6) Seq(2) 9000
 *   8052000006 Amount(6)         apply the pending load/cash-out of that amount -> Balance(6) 9000
 * An offline payment between two cards (Time is yyyyMMddHHmmss as digits, Nonce the payer's 8 bytes):
 *   8040000D Amount(6) Time(7)   payer: start it          -> request: HDWltId(8) Amount(6) Time(7) Nonce(8) 9000
 *   8041 0000 Lc request         payee: accept it         -> HDWltId(8) Nonce(8) 9000
 *   8042 0000 Lc payee's answer  payer: balance down      -> voucher: PayerId(8) PayeeId(8) Amount(6) Time(7) Nonce(8) 9000
 *   8043 0000 Lc voucher         payee: balance up        -> result: 01 HDWltId(8) Nonce(8) 9000
 *   8044 0000 Lc result          payer: done              -> Balance(6) 9000
 *   8045000008 From(4) To(4)     records of those days (yyyyMMdd digits), oldest first, each
 *                                64 14 07 01 Type 0A 07 Time 51 06 Amount; Type 1 load, 2 cash-out,
 *                                3 offline payment, 4 offline receipt           -> ..9000
 * Errors: 6A82 applet not selected, 6985 wrong state or no matching pending operation,
 * 9401 balance too low, 6A80 a zero amount, 6700 wrong length, 6D00 unknown instruction.
 * The card on the reader is EcnyCard.current() (a test or run may put another there).
 */
public class EcnyCard {

    public static final String AID = "A000000044434550";

    private static EcnyCard current = new EcnyCard("5445535453453031");

    private final String seid;
    private String hdWltId = "0000000000000000";
    private String parentWltId = "";
    private String walletName = "";
    private long walletLimit;
    private String status = "00";
    private long balance;
    private int seq;
    private boolean selected;
    private boolean openPending;
    private String pendingParent;
    private String pendingName;
    private long pendingLimit;
    private long pendingAmount = -1;
    private int pendingType;
    private String payRequest;
    private String voucher;
    private String receipt;
    /** Type(1) Time(7) Amount(6) of each transaction, as hex. */
    private final List<String> records = new ArrayList<>();

    public EcnyCard(String seid) {
        this.seid = seid;
    }

    public static synchronized EcnyCard current() {
        return current;
    }

    public static synchronized void setCurrent(EcnyCard card) {
        current = card;
    }

    public synchronized long getBalance() {
        return balance;
    }

    /** A new tap starts a new session: nothing is selected. */
    public synchronized void reset() {
        selected = false;
    }

    public synchronized byte[] transceive(byte[] apdu) {
        return Hex.hexStringToBytes(process(Hex.bytesToHexString(apdu)));
    }

    private String process(String cmd) {
        if (cmd == null || cmd.length() < 8) {
            return "6700";
        }
        String header = cmd.substring(0, 4);
        String data = cmd.length() > 10 ? cmd.substring(10) : "";
        if (cmd.length() > 10 && Integer.parseInt(cmd.substring(8, 10), 16) * 2 != data.length()) {
            return "6700";
        }
        if ("00A4".equals(header)) {
            selected = AID.equals(data);
            return selected ? "9000" : "6A82";
        }
        if (!selected) {
            return "6A82";
        }
        switch (header) {
            case "8022":
                return seid + hdWltId + hex(balance, 6) + hex(walletLimit, 6) + status
                        + lv(ascii(parentWltId)) + lv(walletName) + "9000";
            case "8050":
                return openInit(data);
            case "80D0":
                if (!openPending || data.length() != 16) {
                    return "6985";
                }
                hdWltId = data;
                parentWltId = pendingParent;
                walletName = pendingName;
                walletLimit = pendingLimit;
                status = "05";
                openPending = false;
                return "9000";
            case "80D2":
                if (!"05".equals(status)) {
                    return "6985";
                }
                status = "01";
                return "9000";
            case "8040":
                if (data.length() == 26) {
                    return payerInit(data);
                }
                if (!"01".equals(status) || data.length() != 14) {
                    return "6985";
                }
                pendingAmount = Long.parseLong(data.substring(0, 12), 16);
                pendingType = Integer.parseInt(data.substring(12, 14), 16);
                return hdWltId + hex(balance, 6) + hex(pendingAmount, 6) + hex(seq, 2) + "9000";
            case "8052":
                return applyPending(data);
            case "8041":
                if (!"01".equals(status) || data.length() != 58) {
                    return "6985";
                }
                receipt = data;
                return hdWltId + data.substring(42) + "9000";
            case "8042":
                return payerVoucher(data);
            case "8043":
                return payeeCollect(data);
            case "8044":
                if (voucher == null || !data.equals("01" + voucher.substring(16, 32) + voucher.substring(58))) {
                    return "6985";
                }
                voucher = null;
                return hex(balance, 6) + "9000";
            case "8045":
                if (data.length() != 16) {
                    return "6700";
                }
                StringBuilder out = new StringBuilder();
                for (String r : records) {
                    String day = r.substring(2, 10);
                    if (day.compareTo(data.substring(0, 8)) >= 0 && day.compareTo(data.substring(8)) <= 0) {
                        out.append("64140701").append(r, 0, 2).append("0A07").append(r, 2, 16).append("5106").append(r.substring(16));
                    }
                }
                return out + "9000";
            default:
                return "6D00";
        }
    }

    private String openInit(String data) {
        if (!"00".equals(status)) {
            return "6985";
        }
        int parentLen = Integer.parseInt(data.substring(0, 2), 16) * 2;
        pendingParent = new String(Hex.hexStringToBytes(data.substring(2, 2 + parentLen)), StandardCharsets.UTF_8);
        pendingLimit = Long.parseLong(data.substring(2 + parentLen, 14 + parentLen), 16);
        pendingName = data.substring(16 + parentLen);
        openPending = true;
        String challenge = hex(System.nanoTime() & 0xFFFFFFFFFFFFL, 8);
        return seid + challenge + "9000";
    }

    private String applyPending(String data) {
        if (pendingAmount < 0 || data.length() != 12 || Long.parseLong(data, 16) != pendingAmount) {
            return "6985";
        }
        if (pendingType == 2) {
            if (balance < pendingAmount) {
                return "9401";
            }
            balance -= pendingAmount;
        } else {
            balance += pendingAmount;
        }
        records.add(hex(pendingType, 1) + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + hex(pendingAmount, 6));
        pendingAmount = -1;
        seq++;
        return hex(balance, 6) + "9000";
    }

    private String payerInit(String data) {
        long amount = Long.parseLong(data.substring(0, 12), 16);
        if (!"01".equals(status)) {
            return "6985";
        }
        if (amount == 0) {
            return "6A80";
        }
        if (balance < amount) {
            return "9401";
        }
        payRequest = hdWltId + data + hex(System.nanoTime() & 0xFFFFFFFFFFFFL, 8);
        return payRequest + "9000";
    }

    /** The payee's answer (PayeeId Nonce) to this card's request: the amount leaves, the voucher says so. */
    private String payerVoucher(String data) {
        if (payRequest == null || data.length() != 32 || !data.substring(16).equals(payRequest.substring(42))) {
            return "6985";
        }
        long amount = Long.parseLong(payRequest.substring(16, 28), 16);
        if (balance < amount) {
            return "9401";
        }
        balance -= amount;
        records.add("03" + payRequest.substring(28, 42) + payRequest.substring(16, 28));
        voucher = payRequest.substring(0, 16) + data.substring(0, 16) + payRequest.substring(16);
        payRequest = null;
        return voucher + "9000";
    }

    /** The payer's voucher for the request this card accepted, made out to this card: the amount comes in. */
    private String payeeCollect(String data) {
        if (receipt == null || data.length() != 74 || !data.substring(16, 32).equals(hdWltId)
                || !(data.substring(0, 16) + data.substring(32)).equals(receipt)) {
            return "6985";
        }
        balance += Long.parseLong(receipt.substring(16, 28), 16);
        records.add("04" + receipt.substring(28, 42) + receipt.substring(16, 28));
        String nonce = receipt.substring(42);
        receipt = null;
        return "01" + hdWltId + nonce + "9000";
    }

    private static String hex(long value, int bytes) {
        return String.format("%0" + bytes * 2 + "X", value);
    }

    private static String ascii(String text) {
        return Hex.bytesToHexString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String lv(String hexValue) {
        return hex(hexValue.length() / 2, 1) + hexValue;
    }
}
