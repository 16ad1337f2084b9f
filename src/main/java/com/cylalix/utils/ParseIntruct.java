/*
 * Splits hex response strings from the card into fixed-width fields for each INS and decodes
 * transaction records. parseRecords walks tag-length-value data into one list of RecordTag per
 * record opened by tag 64, and getRecords maps each list's tags onto a TransactionBean. Offsets
 * are in hex characters, two per byte.
 */
package com.cylalix.utils;

import android.text.TextUtils;

import com.cylalix.dc.bean.RecordTag;
import com.cylalix.dc.bean.TransactionBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ParseIntruct {
    /**
     * 解析指令22
     */
    public static String[] parseIns22(String data) {
        // At least 72 characters are required. The fields are 16, 16, 12 and 12 characters from
        // the front plus the last 16, so anything between character 56 and the final 16 is
        // skipped.
        if (data.length() < 72)
            throw new RuntimeException("长度不够");
        String t1 = data.substring(0, 16);
        String t2 = data.substring(16, 32);
        String t3 = data.substring(32, 44);
        String t4 = data.substring(44, 56);
        String t5 = data.substring(data.length() - 16, data.length());
        return new String[]{t1, t2, t3, t4, t5};
    }

    /**
     * 解析指令40
     */
    public static String[] parseIns40(String data) {
        // The last 16 characters (8 bytes) become the second field and the rest, of any length,
        // the first; input shorter than 16 throws.
        String t1 = data.substring(0, data.length() - 16);
        String t2 = data.substring(data.length() - 16, data.length());
        return new String[]{t1, t2};
    }

    /**
     * 解析指令41
     */
    public static String[] parseIns41(String data) {
        // Offsets count back from the end, taking 16, 32 and 128 characters for the trailing
        // fields and leaving a variable-length head; at least 176 characters are needed.
        String t1 = data.substring(0, data.length() - 176);
        String t2 = data.substring(data.length() - 176, data.length() - 160);
        String t3 = data.substring(data.length() - 160, data.length() - 128);
        String t4 = data.substring(data.length() - 128, data.length());
        return new String[]{t1, t2, t3, t4};
    }

    /**
     * 解析指令42
     */
    public static String[] parseIns42(String data) {
        // 32 fixed characters at the front, a variable middle, then 32 and 8 characters at the
        // end; at least 72 characters are needed.
        String t1 = data.substring(0, 32);
        String t2 = data.substring(32, data.length() - 40);
        String t3 = data.substring(data.length() - 40, data.length() - 8);
        String t4 = data.substring(data.length() - 8, data.length());
        return new String[]{t1, t2, t3, t4};
    }

    /**
     * 解析指令43
     */
    public static String[] parseIns43(String data) {
        // Splits into one byte, then 16 bytes, then everything after.
        String t1 = data.substring(0, 2);
        String t2 = data.substring(2, 34);
        String t3 = data.substring(34);
        return new String[]{t1, t2, t3};
    }

    /**
     * 解析指令交易记录
     */
    public static List<List<RecordTag>> parseRecords(String data) {
        // Empty or very short input yields an empty list instead of reaching the loop.
        if (TextUtils.isEmpty(data) || data.length()<5) {
            return new ArrayList<>();
        }
        List<List<RecordTag>> lists = new ArrayList<>();
        //step1 判断tag与长度
        /**  两个十六进制字符为一个字节  8bit*/
        List<RecordTag> list = null;
        //i 为当前 tag 所在字节位置，由各分支直接移到下一 tag
        for (int i = 0; i + 1 < data.length() / 2; ) {
            //根据tag的不同长度，进行长度的调整
            String tag = data.substring(i * 2, i * 2 + 2);//tag 区间
            int endlen = 1;
            // Tag 64 opens a new record: the previous record's list is saved, and i skips only the
            // tag and its length bytes so the record's inner tags are read next.
            if ("64".equals(tag)) {
                if (list != null) {
                    lists.add(list);
                }
                list = new ArrayList<>();
                System.out.println("tag:" + tag);
                //解析长度字段（81/82/83 表示后续长度字节数）
                int len = 1;
                String head = data.substring((i + endlen) * 2, (i + endlen + len) * 2);
                // 81, 82 and 83 mean the length takes 1, 2 or 3 more bytes, e.g. 64 82 01 20 moves
                // i forward by 4.
                switch (head) {
                    case "81":
                        len = 2;
                        break;
                    case "82":
                        len = 3;
                        break;
                    case "83":
                        len = 4;
                        break;
                }
                int tagdataLen = Integer.parseInt(data.substring((i + endlen + len - 1) * 2, (i + endlen + len) * 2), 16);
                //变长
                i = i + endlen + len;
                continue;
            }
            // Other tags use a single length byte, and the value is cut short at the end of the
            // string if the length runs past it.
            String tag2 = data.substring(i * 2, (i + 1) * 2);
            int len = Integer.parseInt(data.substring((i + 1) * 2, (i + 2) * 2), 16);
            String value = data.substring((i + 2) * 2, (i + 2 + len) * 2 > data.length() ? data.length() : (i + 2 + len) * 2);


            RecordTag recordTag = new RecordTag();
            recordTag.setLen(len);
            recordTag.setTag(tag2);
            recordTag.setValue(value);
            list.add(recordTag);


            System.out.println("tag:" + tag2 + " len:" + len + "  value:" + value);
            // E.g. tag 07 with length 01 at i = 4 has its value at byte 6, and the next i is 7.
            i += 2 + len;//下一记录
        }
        // The last record has no following 64 tag to save it, so it is added after the loop.
        lists.add(list);
        return lists;
    }

    /**
     * Tags 07, 0A and 51 are matched case-insensitively; any other tag is ignored, and a missing
     * tag leaves that setter uncalled.
     */
    public static List<TransactionBean> getRecords(List<List<RecordTag>> lists){
        if(lists == null ||lists.size() == 0)return new ArrayList<>();
        List<TransactionBean> beans = new ArrayList<>();
        for (List<RecordTag> list : lists) {
            TransactionBean bean = new TransactionBean();
            for (RecordTag recordTag : list) {
                String tag = recordTag.getTag().toUpperCase();
                switch (tag){
                    case "07":
                        bean.setType(Integer.parseInt(recordTag.getValue(),16));
                        break;
                    case "0A":
                        // The value is read as yyyyMMddHHmmss and reformatted; text that does not
                        // parse is kept as it is.
                        bean.setTime(DateFormaUtil.parseDateTime(recordTag.getValue()));
                        break;
                    case "51":
                        // The amount is a hex count of cents, e.g. 04d2 = 1234 gives 12.34,
                        // rounded down to two decimals.
                        bean.setTransAmt(new BigDecimal(Long.valueOf(recordTag.getValue(),16)).divide(new BigDecimal(100)).setScale(2,RoundingMode.DOWN).toString());
                        break;
                }
            }
            beans.add(bean);
        }
        return beans;
    }
}
