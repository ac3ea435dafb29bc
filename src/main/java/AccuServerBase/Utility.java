/*
 * Pulls element text and attributes out of XML by regular-expression and substring search rather
 * than a parser, converts that text to numbers and booleans, escapes and unescapes the five XML
 * entities, and reads single values from JSON text. Each XML getter goes through findElement,
 * which finds a start tag by name and then the next end tag of that name. Missing or unparsable
 * values come back as an empty string, zero or false rather than an exception.
 */
package AccuServerBase;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Reads elements out of XML text and values out of JSON text, and writes the XML entities.
 */
public class Utility {

    /**
     * Whitespace around the equals sign is allowed; a value without quotes is not picked up.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s=]+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");

    // The first element named exactly name at or after from: the start and end of its text, or null.
    // Each attribute of its start tag goes into attributes, its value as written.
    private static int[] findElement(String name, String xml, int from, Hashtable attributes) {
        // The name is quoted so characters such as '.' match literally, and the name must be
        // followed by whitespace or '>', so searching for "tax" never matches "<taxes>".
        Matcher startTag = Pattern.compile("<" + Pattern.quote(name) + "(\\s[^>]*)?>").matcher(xml);
        if (!startTag.find(from)) {
            return null;
        }
        // The end is the first closing tag after the start, so an element holding one of the same
        // name ends at the inner one's close.
        int end = xml.indexOf("</" + name + ">", startTag.end());
        if (end == -1) {
            return null;
        }
        if (startTag.group(1) != null) {
            Matcher attribute = ATTRIBUTE.matcher(startTag.group(1));
            while (attribute.find()) {
                attributes.put(attribute.group(1), attribute.group(2));
            }
        }
        return new int[] {startTag.end(), end};
    }

    public static String getElement(String name, String xml) {
        return getElement(name, xml, new Hashtable());
    }

    public static String getElement(String name, String xml, Hashtable attributes) {
        int[] found = findElement(name, xml, 0, attributes);
        return found == null ? "" : xml.substring(found[0], found[1]);
    }

    public static Vector getElementList(String name, String xml) {
        Vector elements = new Vector();
        int[] found = findElement(name, xml, 0, new Hashtable());
        while (found != null) {
            elements.add(xml.substring(found[0], found[1]));
            // The search resumes at the closing tag, which the start-tag pattern cannot match, so
            // each element is returned once, in document order.
            found = findElement(name, xml, found[1], new Hashtable());
        }
        return elements;
    }

    public static int getIntElement(String name, String xml) {
        // The narrowing cast wraps values outside the int range.
        return (int) getLongElement(name, xml);
    }

    // A whole number may be written with decimals (28000.00)
    public static long getLongElement(String name, String xml) {
        try {
            // longValue drops any fraction, so "12.9" gives 12; a missing element gives "", which
            // throws and so yields 0.
            return new BigDecimal(getElement(name, xml)).longValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static double getDoubleElement(String name, String xml) {
        try {
            // A missing element gives "", which fails to parse and yields 0.
            return Double.parseDouble(getElement(name, xml));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static boolean getBooleanElement(String name, String xml) {
        return getElement(name, xml).equals("true");
    }

    public static boolean getBooleanElement(String name, String xml, boolean defaultValue) {
        Vector elements = getElementList(name, xml);
        // An element that is present but empty gives false, not the default.
        return elements.isEmpty() ? defaultValue : elements.get(0).equals("true");
    }

    public static String encodeString(String text) {
        if (text == null) {
            return "";
        }
        // '&' is replaced first so later entities are not escaped again: "a<b" gives "a&lt;b", not
        // "a&amp;lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static String insertSpecial(String text) {
        // "&amp;" is decoded last so "&amp;lt;" becomes "&lt;" rather than "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    public static String removeDoubleQuotes(String text) {
        return text == null ? null : text.replace("\"", "");
    }

    public static String getJSONString(String json, String key) {
        // A missing key gives the default here, but text that is not a JSON object makes the
        // constructor throw.
        return new JSONObject(json).optString(key, "");
    }

    public static int getJSONInt(String json, String key) {
        return new JSONObject(json).optInt(key, 0);
    }

    public static long getJSONLong(String json, String key) {
        return new JSONObject(json).optLong(key, 0);
    }

    public static double getJSONDouble(String json, String key) {
        return new JSONObject(json).optDouble(key, 0);
    }

    public static boolean getJSONBoolean(String json, String key) {
        return new JSONObject(json).optBoolean(key, false);
    }
}
