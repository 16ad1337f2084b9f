/*
 * Serializes a list of PrintLine objects into a UTF-8 XML string: a PrintTemplate root named GT
 * with an empty version holds one PrintLine element per list entry, in list order.
 */
package com.cylalix.smartpos.tysmartposapi.printer.printerUtils;

import android.util.Log;
import android.util.Xml;

import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

public class XmlUtil {
    private static final String TAG = "XmlUtil";
    public static String createXML(List<PrintLine> dataList) {
	String xml = "";
	XmlSerializer serializer = Xml.newSerializer();
	StringWriter writer = new StringWriter();
	try {
	    serializer.setOutput(writer);
	    serializer.startDocument("UTF-8", true);
	    serializer.startTag("", "PrintTemplate");
	    serializer.attribute("", "name", "GT");
	    serializer.attribute("", "version", "");
	    for (int i = 0; i < dataList.size(); i++) {
		PrintLine pgcz = dataList.get(i);
		serializer.startTag("", "PrintLine");

		String name = pgcz.getName();
		String title = pgcz.getTitle();
		String align = pgcz.getAlign();
		String textSize = pgcz.getTextSize();
		String feedPaper = pgcz.getFeedPaper();
		String gray = String.valueOf(pgcz.getGray());
		// Name is the only attribute left out when null; title, textsize, align, feedpaper and
		// gray are written for every line, with gray taken from its int value.
		if (name != null)
		    serializer.attribute("", "name", name);
		serializer.attribute("", "title", title);
		serializer.attribute("", "textsize", textSize);
		serializer.attribute("", "align", align);
		serializer.attribute("", "feedpaper", feedPaper);
		serializer.attribute("", "gray", gray);
		serializer.endTag("", "PrintLine");
	    }
	    serializer.endTag("", "PrintTemplate");
	    serializer.endDocument();
	    xml = writer.toString();
	} catch (Exception e) {
	    // If serialization throws, the error is logged and an empty string is returned, because
	    // the writer's text is read only after endDocument.
	    e.printStackTrace();
	    Log.e(TAG, "---createXML exception---");
	}
	return xml;
    }
}
