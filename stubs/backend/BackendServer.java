// Stand-in for the app's backend server (the host behind pref "rooturl"), which can't be had here:
// a small HTTP server on 127.0.0.1 that answers the ApiService paths from memory and the seed file.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the backend's paths. Every answer is the BaseBeans envelope
 * {"code", "msg", "desc", "data"} with code SYS000000 on success, unless a handler gives its own
 * object (the register and reset-password answers are not wrapped). A household path without a
 * live token in header {@value #TOKEN_HEADER} gets HTTP 401 with code AUT000002.
 * Start: {@code java -cp target/classes:$(cat target/cp.txt) backend.BackendServer 8080}.
 */
public class BackendServer {

    /** Header that carries the token issued at login, as the app's downloaders send it. */
    public static final String TOKEN_HEADER = "accessToken";

    public static final String OK = "SYS000000";
    public static final String TOKEN_INVALID = "AUT000002";
    /** A refusal the app has no code of its own for: it shows the msg. */
    public static final String FAIL = "SYS000001";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One answer per path: gets the request, returns the envelope's data (or a whole reply). */
    public interface Handler {
        Object handle(Call call) throws Reply;
    }

    private static HttpServer server;
    private static Store store;

    private final List<Route> routes = new ArrayList<>();

    /** The areas; each job adds its endpoints as one class with a static routes(BackendServer). */
    private BackendServer() {
        AccountApi.routes(this);
        LoginJobsApi.routes(this);
        HomeApi.routes(this);
        OrderApi.routes(this);
        StationApi.routes(this);
        MoneyApi.routes(this);
        ServiceApi.routes(this);
        GoodsApi.routes(this);
    }

    /** Adds a POST path, relative to the base URL; {name} segments match one path segment. */
    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    /** Starts on a free loopback port and returns it. */
    public static int start() throws IOException {
        return start(0);
    }

    /** Starts on 127.0.0.1:port with a fresh store read from the seed file; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = Store.load();
        BackendServer routing = new BackendServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", routing::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL to put in pref "rooturl". */
    public static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What the server holds now. */
    public static Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Route found = null;
            Map<String, String> params = null;
            for (Route route : routes) {
                params = route.match(exchange.getRequestMethod(), path);
                if (params != null) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                send(exchange, 404, envelope("SYS000404", "请求无服务", null));
                return;
            }
            Call call = new Call(exchange, store, params, url());
            Object answer;
            try {
                answer = found.handler.handle(call);
                if (!(answer instanceof Reply)) {
                    answer = new Reply(OK, "成功", answer);
                }
            } catch (Reply reply) {
                answer = reply;
            }
            Reply reply = (Reply) answer;
            if (reply.page != null) {
                sendText(exchange, reply.page);
            } else if (reply.file != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.fileType);
                write(exchange, 200, reply.file);
            } else if (reply.bare != null) {
                send(exchange, reply.status, reply.bare);
            } else {
                send(exchange, reply.status, envelope(reply.code, reply.msg, reply.data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope("SYS999999", "服务异常", null));
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("desc", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        write(exchange, status, bytes);
    }

    private static void sendText(HttpExchange exchange, String html) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        write(exchange, 200, html.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A method and a path template such as household/appliance/detail/{orderGuid}. */
    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String path) {
            String[] given = path.split("/");
            if (!this.method.equals(method) || given.length != parts.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), given[i]);
                } else if (!parts[i].equals(given[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
