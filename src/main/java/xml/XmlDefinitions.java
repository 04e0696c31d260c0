package xml;

import java.util.ArrayList;
import java.util.List;

/**
 * The definitions read from the app's executors XML (R.xml.AppExecutors) when the application
 * starts; empty until AppController has parsed it.
 */
public final class XmlDefinitions {
    public static List<ResourceParser.Definition> definitions = new ArrayList<>();

    private XmlDefinitions() {
    }
}
