/*
 * Small static string helpers. They concatenate text with ints or objects using Java's + operator,
 * which writes null as "null". newBuilder returns a StringBuilder seeded with a start text, which
 * the listeners use for log and URL strings. Two helpers append an XmlPullParser position or a
 * RecyclerView's toString to a caller's builder, and two forward to android.util.Log.
 */
package app.util.text;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    public static String concatInt(String base, int value) {
        return base + value;
    }

    public static void logVerbose(String tag, Object value, String message) {
        // The arguments are used crosswise: message becomes the Log tag and tag + value becomes
        // the logged text.
        Log.v(message, tag + value);
    }

    public static String concatObject(String base, Object value) {
        return base + value;
    }

    public static String concatObjectAndText(String value, Object other, String suffix) {
        return value + other + suffix;
    }

    public static String concatText(String left, String right) {
        return left + right;
    }

    /**
     * Appends into the caller's builder, so the builder still holds the added text after this
     * returns.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static void logWarning(String key, int value, String tag) {
        // The last parameter is the Log tag, and key + value is the message, for example "count"
        // and 3 give "count3".
        Log.w(tag, key + value);
    }

    public static String appendRecyclerText(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());

        return builder.toString();
    }
}
