package xml;

import android.util.ArrayMap;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an XML resource of packageName into one Definition per element: its tag and its
 * attributes. An attribute that refers to a string resource ("@string/name" or a compiled
 * reference) is read through resources, the package's own resources. Its type elements
 * (extension, mimetype, icon) also become the MIME table the file screens read.
 */
public final class ResourceParser {
    public String packageName;
    public Resources resources;

    /** One element of the XML: tag name and attribute values by attribute name. */
    public static final class Definition {
        public final String tag;
        public final Map<String, String> attributes = new LinkedHashMap<>();

        Definition(String tag) {
            this.tag = tag;
        }
    }

    public List<Definition> parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
        List<Definition> definitions = new ArrayList<>();
        // The file screens' MIME table (TaskDispatcher.getInstance): extension to type, type to icon.
        app.album.TaskDispatcher mimeTypes = new app.album.TaskDispatcher(8);
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("type".equals(parser.getName())) {
                String mimeType = parser.getAttributeValue(null, "mimetype");
                ((ArrayMap) mimeTypes.primary).put(parser.getAttributeValue(null, "extension"), mimeType);
                ((ArrayMap) mimeTypes.secondary).put(mimeType, parser.getAttributeResourceValue(null, "icon", 0));
            }
            Definition definition = new Definition(parser.getName());
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                definition.attributes.put(parser.getAttributeName(i), attributeValue(parser, i));
            }
            definitions.add(definition);
        }
        app.album.TaskDispatcher.instance = mimeTypes;
        return definitions;
    }

    private String attributeValue(XmlResourceParser parser, int index) {
        int id = parser.getAttributeResourceValue(index, 0);
        if (id == 0) {
            String value = parser.getAttributeValue(index);
            if (value != null && value.startsWith("@string/") && resources != null) {
                id = resources.getIdentifier(value.substring(8), "string", packageName);
            }
            if (id == 0) {
                return value;
            }
        }
        try {
            return resources != null ? resources.getString(id) : parser.getAttributeValue(index);
        } catch (Resources.NotFoundException e) {
            return parser.getAttributeValue(index);
        }
    }
}
