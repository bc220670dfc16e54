/*
 * Pull-parses the reply XML, with each rule tied to an element's depth: the root is at depth 1,
 * its children at 2 and theirs at 3. getResultCode takes the code child of the root. getObjs turns
 * each obj child of the root into a map from child element name to that element's text.
 */
package com.ixtalor.ydsjt.utils;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * 解析接口返回的 XML: &lt;result&gt;&lt;code&gt;..&lt;/code&gt;&lt;obj&gt;..&lt;/obj&gt;...&lt;/result&gt;
 */
public class PullParseService {

	/**
	 * 返回码, 键为 "code"; 没有返回码时该键不存在
	 */
	public static Map<String, String> getResultCode(String xml) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		XmlPullParser parser = newParser(xml);
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			// Depth 2 limits the match to direct children of the root. A later code element
			// overwrites an earlier one, and trimming turns " 0 " into "0".
			if (event == XmlPullParser.START_TAG && parser.getDepth() == 2 && "code".equals(parser.getName())) {
				map.put("code", parser.nextText().trim());
			}
		}
		return map;
	}

	/**
	 * 每个 &lt;obj&gt; 一个 Map, 子标签名对应其文本
	 */
	public static List<Map<String, String>> getObjs(String xml) throws Exception {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		XmlPullParser parser = newParser(xml);
		Map<String, String> obj = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				// <result><obj><id>5</id><name>a</name></obj></result> yields [{id=5, name=a}].
				// The map is added to the list before it is filled.
				if (parser.getDepth() == 2 && "obj".equals(parser.getName())) {
					obj = new HashMap<String, String>();
					list.add(obj);
				} else if (obj != null && parser.getDepth() == 3) {
					// nextText advances to the child's END_TAG, so the next call to next()
					// continues after the child. A child that has its own elements makes nextText
					// throw. A repeated child name keeps the last text.
					obj.put(parser.getName(), parser.nextText());
				}
			} else if (event == XmlPullParser.END_TAG && parser.getDepth() == 2) {
				// Closing any root child clears obj, so depth-3 elements under a later sibling
				// that is not obj are ignored.
				obj = null;
			}
		}
		return list;
	}

	private static XmlPullParser newParser(String xml) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		return parser;
	}
}
