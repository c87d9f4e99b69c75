package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad server, which can't be had here: a small HTTP server on 127.0.0.1 that answers the
 * requests the app sends. A load request gets the ad of its position from inventory.json beside this file,
 * stamped with the request's id and with its media paths made into this server's URLs; a report is recorded;
 * a GET under /media/ or /web/ gets that file of media/ or web/ beside this file; any other path is not found.
 * {@link #start()} points the app at it through the {@code ad.server.url} system property.
 */
public final class AdServer implements AutoCloseable {
    /** A request the server received: its path and JSON body. */
    public static final class Received {
        public final String path;
        public final JSONObject body;

        Received(String path, JSONObject body) {
            this.path = path;
            this.body = body;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final JSONArray inventory;

    private AdServer(HttpServer server, JSONArray inventory) {
        this.server = server;
        this.inventory = inventory;
    }

    public static AdServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AdServer adServer;
        try {
            adServer = new AdServer(http, new JSONArray(resource("inventory.json")));
        } catch (JSONException e) {
            throw new IOException("bad inventory.json", e);
        }
        http.createContext("/", adServer::handle);
        http.start();
        System.setProperty("ad.server.url", adServer.baseUrl());
        return adServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received at a path. */
    public List<JSONObject> receivedAt(String path) {
        List<JSONObject> bodies = new CopyOnWriteArrayList<>();
        for (Received request : received) {
            if (request.path.equals(path)) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("ad.server.url");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/") || path.startsWith("/web/")) {
            serveMedia(exchange, path);
            return;
        }
        if (!path.equals("/ad/load") && !path.equals("/ad/report")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            received.add(new Received(path, body));
            reply = answer(path, body).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private JSONObject answer(String path, JSONObject body) throws JSONException {
        JSONObject reply = new JSONObject();
        if (path.equals("/ad/report")) {
            return reply;
        }
        JSONObject ad = adFor(body.optString("posId"));
        if (ad != null) {
            JSONObject data = withMediaUrls(new JSONObject(ad.toString()));
            reply.put("data", data.put("requestId", body.optString("requestId")));
        }
        return reply;
    }

    private JSONObject withMediaUrls(JSONObject json) throws JSONException {
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                withMediaUrls((JSONObject) value);
            } else if (value instanceof String && ((String) value).startsWith("/media/")) {
                json.put(key, baseUrl() + value);
            }
        }
        return json;
    }

    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        received.add(new Received(path, new JSONObject()));
        InputStream in = AdServer.class.getResourceAsStream(path.substring(1));
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] media = in.readAllBytes();
        in.close();
        exchange.sendResponseHeaders(200, media.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(media);
        }
    }

    private JSONObject adFor(String positionId) throws JSONException {
        for (int i = 0; i < inventory.length(); i++) {
            if (inventory.getJSONObject(i).optString("posId").equals(positionId)) {
                return inventory.getJSONObject(i);
            }
        }
        return null;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = AdServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
