package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for GeckoView's WebExtension. It runs no script: its content side is reached through
 * connectNative, which opens a Port to the app's message delegate, as the extension's content
 * script does with browser.runtime.connectNative. Messages go both ways on the Port.
 */
public class WebExtension {
    public final String location;
    public final String id;
    public final long flags;
    private final Map<String, MessageDelegate> delegates = new HashMap<>();

    public WebExtension(String location, String id, long flags, WebExtensionController controller) {
        this.location = location;
        this.id = id;
        this.flags = flags;
    }

    public void setMessageDelegate(MessageDelegate delegate, String nativeApp) {
        delegates.put(nativeApp, delegate);
    }

    /** The content side connects to a native app; null when the app has no delegate for it. */
    public Port connectNative(String nativeApp) {
        MessageDelegate delegate = delegates.get(nativeApp);
        if (delegate == null) return null;
        Port port = new Port(nativeApp);
        delegate.onConnect(port);
        return port;
    }

    public interface MessageDelegate {
        void onConnect(Port port);
    }

    public interface PortDelegate {
        void onPortMessage(Object message, Port port);

        void onDisconnect(Port port);
    }

    /** A connection between the app and the extension's content side. */
    public static class Port {
        public final String name;
        private PortDelegate delegate;
        /** What the app posted to the content side, in order. */
        public final List<JSONObject> received = new ArrayList<>();

        Port(String name) {
            this.name = name;
        }

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }

        public synchronized void postMessage(JSONObject message) {
            // This only records the message, while GeckoView's Port delivers it to the extension's
            // script.
            received.add(message);
        }

        /** The content side posts a message to the app. */
        public void sendToApp(Object message) {
            if (delegate != null) delegate.onPortMessage(message, this);
        }

        /** The content side goes away. */
        public void disconnect() {
            if (delegate != null) delegate.onDisconnect(this);
        }
    }
}
