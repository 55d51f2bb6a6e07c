package com.solrodor.link;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the remote servers in tests: every https request the app makes is answered
 * here, with the body a test set, or else with an error (as a server refusing it). The last
 * requested URL is kept. State lives in system properties, since the JVM keeps one handler.
 */
public final class Https {
    private static final String ANSWER = "test.https.answer";
    private static final String LAST_URL = "test.https.url";

    private Https() {}

    public static void install() {
        System.clearProperty(ANSWER);
        System.clearProperty(LAST_URL);
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
        } catch (Error alreadyInstalled) {
            // One factory serves the whole JVM.
        }
    }

    public static void answer(String body) {
        System.setProperty(ANSWER, body);
    }

    public static String lastUrl() {
        return System.getProperty(LAST_URL);
    }

    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) {
            System.setProperty(LAST_URL, url.toString());
            return new HttpURLConnection(url) {
                @Override
                public InputStream getInputStream() throws FileNotFoundException {
                    String body = System.getProperty(ANSWER);
                    if (body == null) throw new FileNotFoundException(url.toString());
                    return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                }

                @Override
                public int getResponseCode() throws IOException {
                    getInputStream();
                    return HTTP_OK;
                }

                @Override
                public void connect() {}

                @Override
                public void disconnect() {}

                @Override
                public boolean usingProxy() {
                    return false;
                }
            };
        }
    }
}
