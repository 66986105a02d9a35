package app.shortcut;

import android.app.Activity;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.message.ShortcutInfo;

/**
 * Reads shortcut XML: every {@code <shortcut iconPath="..." fallbackIconPath="..."/>} element
 * becomes one ShortcutInfo (a missing attribute is "").
 */
public final class ShortcutXmlParser {
	private final String path;
	private final String sourcePackage;
	private final InputStream stream;

	/**
	 * The XML file at path; its icons come from the sourcePackage's assets.
	 */
	public ShortcutXmlParser(Activity activity, String path, String sourcePackage) {
		this.path = path;
		this.sourcePackage = sourcePackage;
		this.stream = null;
	}

	public ShortcutXmlParser(Activity activity, InputStream stream) {
		this.path = null;
		this.sourcePackage = null;
		this.stream = stream;
	}

	/**
	 * Returns null when the XML cannot be read or parsed.
	 */
	public ArrayList<ShortcutInfo> parse() {
		try (InputStream in = stream != null ? stream : new FileInputStream(path)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "shortcut".equals(parser.getName())) {
					shortcuts.add(new ShortcutInfo(attribute(parser, "iconPath"), attribute(parser, "fallbackIconPath"), sourcePackage));
				}
			}
			return shortcuts;
		} catch (IOException | XmlPullParserException e) {
			return null;
		}
	}

	private static String attribute(XmlPullParser parser, String name) {
		String value = parser.getAttributeValue(null, name);
		return value != null ? value : "";
	}
}
