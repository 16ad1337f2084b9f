/*
 * Converts a newline-separated print script into an XML print template. parsePrinterStr turns each
 * "!" line into a SET command and each "*" line into an OUT command. buildPrintLine groups these
 * commands and turns each recognised OUT command into a PrintLine that carries the size, gray
 * level and feed taken from earlier SET commands. XmlUtil.createXML then serializes the lines. QR
 * code and image data are not written into the XML but into the shared TYSmartPosApi.printerMap
 * under the names the lines reference, and NLFONT commands act on TYSmartPosApi.printService
 * during the build.
 */
package com.cylalix.smartpos.tysmartposapi.printer.printerUtils;

import android.text.TextUtils;

import com.cylalix.smartpos.tysmartposapi.impl.TYSmartPosApi;

import java.util.ArrayList;
import java.util.List;

public class PrintUtils {
    /**
     * Type tags: parseSetCmd marks its results CMD_SET and parseOutCmd marks its results CMD_OUT,
     * and buildPrintLine groups and dispatches on them.
     */
    public static final int CMD_SET = 1;
    public static final int CMD_OUT = 2;

    //将命令列表转换为打印行，只将SET命令和相邻的OUT命令放在一行
    private static List<PrintLine> buildPrintLine(List<PrintCmd> list) {

        // Result list, which gets one entry per text, feedline, line, barcode, qrcode or image
        // command.
        List<PrintLine> llist = new ArrayList<PrintLine>();
        // Collects the attributes set by SET commands in the current group; it is never added to
        // the result, only copied into text lines.
        PrintLine line;
        PrintLine outLine;
        String name;
        int type;
        try {
            int size = list.size();
            int i = 0;
            int j = 0;
            // k holds the index of the last OUT command seen after the scan start and m the index
            // where the next group starts; both keep their values between passes.
            int k = 0;
            int m = 0;
            int n = 0;
            List<PrintCmd> templist = list;
            // The loop runs at most two passes: when a pass ends a group at m > i, i lands on a
            // SET command whose index is above k, so the next scan stops at j == i and takes the
            // rest of the list. For [SET, OUT, SET, OUT, SET, OUT] the first pass gives indices
            // 0..1 and the second gives 2..5.
            do {
                for (j = i; j < size; j++) {
                    PrintCmd p = list.get(j);
                    type = p.getType();
                    if (type == CMD_OUT && j != i) {
                        k = j;
                    }
                    if (type == CMD_SET) {
                        // A SET closes the group only if it comes after the last OUT seen; with a
                        // leading SET at i == 0, j == k == 0, so the scan goes on.
                        if (j > k) {
                            m = j;
                            break;
                        }
                    }
                }
                // m == i means the scan found no closing SET or stopped on its first element, so
                // everything from i to the end forms the final group and i is set to size - 1 to
                // end the loop; for an empty list i becomes -1, which also ends it.
                if (m == i) {
                    templist = list.subList(i, size);
                    i = size - 1;
                } else {
                    templist = list.subList(i, m);
                    i = m;
                }
                // Recreated for each group, so SET attributes from an earlier group do not reach
                // text lines in a later group.
                line = new PrintLine();
                //图片序号，决定图片在map中的名称
                int imageIndex = 0;
                for (n = 0; n < templist.size(); n++) {
                    PrintCmd pp = templist.get(n);
                    name = pp.getCmd();
                    type = pp.getType();
                    if (name == null) {
                        continue;
                    }
                    if (type == CMD_SET) {
                        if (name.equalsIgnoreCase("hz"))
                        {
                            // Size keyword to text-size code: s 1, n 3, l 5, h 6, sn 11, sl 12, nl
                            // 13, hl 14; any other keyword leaves the current size unchanged.
                            String t = pp.getParam1();
                            String textsize = null;
                            if ("s".equalsIgnoreCase(t)) {
                                textsize = "1";
                            } else if ("n".equalsIgnoreCase(t)) {
                                textsize = "3";
                            } else if ("l".equalsIgnoreCase(t)) {
                                textsize = "5";
                            } else if ("h".equalsIgnoreCase(t)) {
                                textsize = "6";
                            } else if ("sn".equalsIgnoreCase(t)) {
                                textsize = "11";
                            } else if ("sl".equalsIgnoreCase(t)) {
                                textsize = "12";
                            } else if ("nl".equalsIgnoreCase(t)) {
                                textsize = "13";
                            } else if ("hl".equalsIgnoreCase(t)) {
                                textsize = "14";
                            }
                            if (textsize != null) {
                                line.setTextSize(textsize);
                            }
                        }else if(name.equalsIgnoreCase("asc")){
                            
                        }else if (name.equalsIgnoreCase("gray")) {
                            // A non-numeric gray value throws NumberFormatException; the outer
                            // catch takes it, which ends the whole build with only the lines made
                            // so far.
                            line.setGray(Integer.parseInt(pp.getParam1()));
                        } else if (name.equalsIgnoreCase("yspace")) {
                            String para = pp.getParam1();
                            // parseSetCmd never sets param1 when the yspace line has no value, and
                            // such a value or an empty one becomes feed "0".
                            if (TextUtils.isEmpty(para))
                                line.setFeedPaper("0");
                            else
                                line.setFeedPaper(para);
                        } else if (name.equalsIgnoreCase("barcode") || name.equalsIgnoreCase("qrcode")) {
                            //不在这里添加，保存在map中
                        } else if (name.startsWith("NLFONT")) {
                            // Applied at once through printService.tphOverrideFont instead of
                            // being stored on line; param1 picks the target by a case-sensitive
                            // match and param2 picks the font code.
                            String overrideType = pp.getParam1();
                            String overrideFont = pp.getParam2();
                            
                            //tphOverrideFont 第二个参数：1 中文字体，2 ASCII字体
                            if("hz".equals(overrideType)){
                                // Chinese font code: 0 YAHEI, 1 KAITI, 2 SONGTI, 3 IMPACT, 4
                                // AVENAIR, anything else FANGSONG; for example "2" gives SONGTI,
                                // which is 0.
                                int overrideAscFont=FANGSONG;
                                overrideAscFont = "0".equals(overrideFont)?YAHEI:overrideAscFont;
                                overrideAscFont = "1".equals(overrideFont)?KAITI:overrideAscFont;
                                overrideAscFont = "2".equals(overrideFont)?SONGTI:overrideAscFont;
                                overrideAscFont = "3".equals(overrideFont)?IMPACT:overrideAscFont;
                                overrideAscFont = "4".equals(overrideFont)?AVENAIR:overrideAscFont;
                                TYSmartPosApi.printService.tphOverrideFont(overrideAscFont, 1);
                            }
                            if("asc".equals(overrideType)){
                                // The ASCII mapping accepts only 0 to 2, so "3" or "4" fall back
                                // to FANGSONG.
                                int overrideAscFont=FANGSONG;
                                overrideAscFont = "0".equals(overrideFont)?YAHEI:overrideAscFont;
                                overrideAscFont = "1".equals(overrideFont)?KAITI:overrideAscFont;
                                overrideAscFont = "2".equals(overrideFont)?SONGTI:overrideAscFont;
                                TYSmartPosApi.printService.tphOverrideFont(overrideAscFont, 2);
                            }
                        } else if (name.startsWith("NLPRNOVER")) {

                        }

                    } else if (type == CMD_OUT) {
                        if (name.equalsIgnoreCase("text"))
                        {
                            outLine = new PrintLine();//顺序，这样每一句都有前置属性
                            // Any alignment letter other than l, c or r leaves align unset on the
                            // line.
                            String t = pp.getParam1();
                            // 1靠左 2居中 3居右
                            if ("l".equalsIgnoreCase(t)) {
                                outLine.setAlign("1");
                            } else if ("c".equalsIgnoreCase(t)) {
                                outLine.setAlign("2");
                            } else if ("r".equalsIgnoreCase(t)) {
                                outLine.setAlign("3");
                            }
                            outLine.setTitle(pp.getParam2());
                            // Text lines copy the size, gray and feed currently on line, which
                            // means from SET commands earlier in the same group.
                            outLine.setTextSize(line.getTextSize());
                            outLine.setGray(line.getGray());
                            outLine.setFeedPaper(line.getFeedPaper());
                            llist.add(outLine);
                        } else if (name.equalsIgnoreCase("feedline"))
                        {
                            outLine = new PrintLine();
                            // A blank 32-space title at size 3; the feed is the count times 1000,
                            // so "2" gives "2000".
                            outLine.setTitle("                                ");
                            outLine.setAlign("1");
                            outLine.setTextSize("3");
                            String num = pp.getParam1();
                            // Only an all-digit count sets a feed, otherwise it stays unset; a
                            // count too large for int makes parseInt throw and ends the build.
                            if (num != null && num.matches("^\\d+$")) {
                                outLine.setFeedPaper(String.valueOf(Integer.parseInt(num) * 1000));
                            }
                            llist.add(outLine);
                        } else if (name.equalsIgnoreCase("line")) {
                            outLine = new PrintLine();
                            outLine.setTextSize("5");
                            outLine.setFeedPaper("1000");
                            outLine.setAlign("1");
                            // Fixed dashed rule at size 5 with feed 1000.
                            outLine.setTitle("------------------------");
                            llist.add(outLine);
                        } else if (name.equalsIgnoreCase("barcode"))
                        {
                            outLine = new PrintLine();
                            outLine.setTextSize("3");
                            outLine.setFeedPaper("6000");
                            String align = pp.getParam1();
                            String title = pp.getParam2();
                            if (align.equalsIgnoreCase("l")) {
                                outLine.setAlign("1");
                            } else if (align.equalsIgnoreCase("c")) {
                                outLine.setAlign("2");
                            } else if (align.equalsIgnoreCase("r")) {
                                outLine.setAlign("3");
                            }
                            // Barcode content goes straight into the title; unlike qrcode and
                            // image, it uses no map entry.
                            outLine.setTitle(title);
                            llist.add(outLine);
                        } else if (name.equalsIgnoreCase("qrcode"))
                        {
                            outLine = new PrintLine();
                            outLine.setTitle("");
                            outLine.setTextSize("3");
                            outLine.setFeedPaper("6000");
                            String align = pp.getParam1();
                            String qrcode = pp.getParam2();
                            if (align.equalsIgnoreCase("l")) {
                                outLine.setAlign("1");
                            } else if (align.equalsIgnoreCase("c")) {
                                outLine.setAlign("2");
                            } else if (align.equalsIgnoreCase("r")) {
                                outLine.setAlign("3");
                            }
                            // The QR data is kept out of the XML, and the line names the map key
                            // "Barcode". Because that key is fixed, the map holds only the last QR
                            // code of a conversion.
                            outLine.setName("Barcode");
                            TYSmartPosApi.printerMap.put("Barcode", qrcode);
                            llist.add(outLine);
                        } else if (name.equalsIgnoreCase("image"))
                        {
                            outLine = new PrintLine();
                            outLine.setTitle("");
                            // The line itself is always centred with feed 10000, and the requested
                            // alignment goes to zoomBase64 instead.
                            outLine.setAlign("2");
                            outLine.setTextSize("3");
                            outLine.setFeedPaper("10000");
                            String align = pp.getParam1();
                            String over = pp.getParam2();
                            String content = pp.getParam3();
                            // The second ";"-separated field of param3 is used as base64 data.
                            // param2 gives the target size as width*height, so "200*100" gives 200
                            // and 100. A missing field throws and ends the build.
                            String base64 = content.split(";")[1];
                            int width = Integer.parseInt(over.split("\\*")[0]);
                            int height = Integer.parseInt(over.split("\\*")[1]);
                            base64 = BitmapUtils.zoomBase64(base64, width, height, align);
                            // The first five images in a group get the names Image1, Image2,
                            // Image3, Logo and CardHolderSignature, and their data goes into
                            // printerMap under that name; a sixth or later image is added with no
                            // name and no map entry.
                            if (imageIndex == 0) {
                                outLine.setName("Image1");
                                TYSmartPosApi.printerMap.put("Image1", base64);
                            } else if (imageIndex == 1) {
                                outLine.setName("Image2");
                                TYSmartPosApi.printerMap.put("Image2", base64);
                            } else if (imageIndex == 2) {
                                outLine.setName("Image3");
                                TYSmartPosApi.printerMap.put("Image3", base64);
                            } else if (imageIndex == 3) {
                                outLine.setName("Logo");
                                TYSmartPosApi.printerMap.put("Logo", base64);
                            } else if (imageIndex == 4) {
                                outLine.setName("CardHolderSignature");
                                TYSmartPosApi.printerMap.put("CardHolderSignature", base64);
                            }

                            llist.add(outLine);
                            imageIndex++;
                        } else if (name.equalsIgnoreCase("pause")) {

                        } else if (name.equalsIgnoreCase("underline")) {

                        } 
                    }
                }
                templist = list;
            } while (i != size - 1);
        } catch (Exception e) {
            // Any exception ends the build, and the lines already added are still returned.
            e.printStackTrace();
        }
        return llist;
    }

    private static String buildTemplate(List<PrintCmd> list) {
        String xml = "";
        // A null or empty command list gives an empty string without calling createXML.
        if (list != null && list.size() > 0) {
            List<PrintLine> llist = buildPrintLine(list);
            xml = XmlUtil.createXML(llist);
        }
        return xml;
    }

    /**
     * Public entry point: parse, group, then serialize. Because parse and build errors are caught,
     * a malformed script gives partial output rather than an exception.
     */
    public static String convertCmdToTemplateFormat(String cmdStr) {
        List<PrintCmd> plist = parsePrinterStr(cmdStr);
        String xml = buildTemplate(plist);
        return xml;
    }

    //输出命令
    private static PrintCmd parseOutCmd(String content) {
        PrintCmd pp = new PrintCmd();
        String[] tempStr;
        try {

            // Uses fixed offsets: "text l Hello world" gives cmd "text", param1 "l" and param2
            // "Hello world". The payload may contain spaces, but the alignment must be one
            // character with one separator on each side.
            if (content.startsWith("text")) {
                pp.setCmd(content.substring(0, 4));
                pp.setParam1(content.substring(5, 6));
                pp.setParam2(content.substring(7));
            } else if (content.startsWith("feedline")) {
                // Space-split commands read the value as the second token; a missing token throws
                // ArrayIndexOutOfBoundsException, which is caught after cmd is already set.
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            } else if (content.startsWith("line")) {
                // line 无参数
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
            } else if (content.startsWith("barcode")) {
                // "barcode c 12345" gives param1 "c" and param2 "12345"; the qrcode offsets are
                // one less.
                pp.setCmd(content.substring(0, 7));
                pp.setParam1(content.substring(8, 9));
                pp.setParam2(content.substring(10));
            } else if (content.startsWith("qrcode")) {
                pp.setCmd(content.substring(0, 6));
                pp.setParam1(content.substring(7, 8));
                pp.setParam2(content.substring(9));
            } else if (content.startsWith("image")) {
                // Needs four space-separated tokens, so the size and content parameters cannot
                // contain spaces themselves.
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
                pp.setParam2(tempStr[2]);
                pp.setParam3(tempStr[3]);
            } else if (content.startsWith("pause")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            } else if (content.startsWith("underline")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a caught failure as well, so a partly filled command is still returned
        // tagged CMD_OUT.
        pp.setType(CMD_OUT);
        return pp;
    }

    //按行解析命令："!" 开头为设置命令，"*" 开头为输出命令
    private static List<PrintCmd> parsePrinterStr(String content) {
        List<PrintCmd> aList = new ArrayList<PrintCmd>();
        try {
            // Splits only on \n, so with \r\n line ends each command keeps a trailing \r; for
            // example "!hz n\r" gets param1 "n\r", which matches no size keyword.
            String[] line = content.split("\n");
            for (String h : line) {
                // Empty lines are skipped.
                if (TextUtils.isEmpty(h)) {
                    continue;
                }
                // Lines that start with neither "!" nor "*" are dropped, and a null script throws
                // in split and yields an empty list.
                String body = h.substring(1);
                if (h.startsWith("!")) {
                    aList.add(parseSetCmd(body));
                }
                if (h.startsWith("*")) {
                    aList.add(parseOutCmd(body));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aList;
    }

    private static PrintCmd parseSetCmd(String content) {
        PrintCmd pp = new PrintCmd();
        String[] tempStr;
        try {
            // Every set command is split on single spaces with cmd stored first, so a missing
            // parameter leaves a named command without that parameter; two spaces in a row produce
            // an empty token.
            if (content.startsWith("hz")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            } else if (content.startsWith("asc")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            } else if (content.startsWith("gray")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            } else if (content.startsWith("yspace")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
            } else if (content.startsWith("barcode")) {
                // barcode and qrcode set commands are parsed with two parameters, but
                // buildPrintLine does nothing with them.
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
                pp.setParam2(tempStr[2]);
            } else if (content.startsWith("qrcode")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
                pp.setParam2(tempStr[2]);
            } else if (content.startsWith("NLFONT")) {
                tempStr = content.split(" ");
                pp.setCmd(tempStr[0]);
                pp.setParam1(tempStr[1]);
                pp.setParam2(tempStr[2]);
                // The third NLFONT token is optional, and buildPrintLine does not read it.
                if(tempStr.length>=4)
                pp.setParam3(tempStr[3]);
            } else if (content.startsWith("NLPRNOVER")) {
                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pp.setType(CMD_SET);
        return pp;
    }
    /**
     * Font codes passed as the first argument of tphOverrideFont; the NLFONT mapping uses SONGTI,
     * FANGSONG, KAITI, YAHEI, IMPACT and AVENAIR.
     */
    public static final int FANGSONG = 1;
    public static final int KAITI = 2;
    public static final int SONGTI_BOLD = 4;
    public static final int FANGSONG_BOLD = 5;
    public static final int KAITI_BOLD = 6;
    public static final int YAHEI_BOLD = 7;
    public static final int YAHEI = 3;
    public static final int IMPACT = 8;
    public static final int AVENAIR = 9;
    public static final int SONGTI = 0;
}
