package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the supplier backend, which cannot be had here: a small working server on
 * 127.0.0.1. It answers POST /supplier/app/v1/&lt;group&gt;/&lt;name&gt; with form or multipart bodies,
 * keeps its data in memory (loaded at start from the seed files in stubs/seed), and serves the
 * files it stores under /files/. Answers are {code, message, result}; code "200" on success.
 * Each area of the app registers its endpoints from its own class (ShellApi, SupplierApi, ...).
 */
public class StubServer {
    public static final String OK = "200";
    private static final String PREFIX = "/supplier/app/v1/";
    private static StubServer running;

    /** One endpoint: returns the result, or throws Refusal. */
    public interface Handler {
        Object handle(Req req);
    }

    /** A refused request: its code and readable message go back to the app. */
    public static class Refusal extends RuntimeException {
        final String code;

        public Refusal(String message) {
            this("500", message);
        }

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its text fields, its stored files (by field name) and the logged-in account. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> files = new HashMap<>();
        public JsonObject account;

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public String require(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal("缺少参数 " + name);
            }
            return v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final File fileDir;
    private final Map<String, JsonObject> seeds = new HashMap<>();
    /** token to account */
    public final Map<String, JsonObject> sessions = new HashMap<>();

    public StubServer() throws IOException {
        fileDir = Files.createTempDirectory("stub-files").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        ShellApi.register(this);
        SupplierApi.register(this);
        GoodsApi.register(this);
        StockApi.register(this);
        OrderApi.register(this);
    }

    /** Starts a server once per JVM and points the app at it through "supplier.server". */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
            running.server.start();
            System.setProperty("supplier.server", running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Where stored files are served from; a stored path appended to it is the file's URL. */
    public String fileServer() {
        return baseUrl() + "/";
    }

    /** The seed data of one area (stubs/seed/NAME.json), loaded once and then kept in memory. */
    public JsonObject seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            InputStream in = StubServer.class.getResourceAsStream("/seed/" + n + ".json");
            if (in == null) {
                throw new IllegalStateException("no seed " + n);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
    }

    /** An endpoint that needs a logged-in token. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** An endpoint open without a token (login, registration). */
    public void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(fileDir, path.substring("/files/".length()).replace("/", ""));
                byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
                if (body == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/jpeg", body);
                }
                return;
            }
            if (!path.startsWith(PREFIX) || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(PREFIX.length());
            JsonObject answer = new JsonObject();
            Handler handler = routes.get(name);
            Req req = read(ex);
            try {
                synchronized (this) {
                    if (!open.contains(name)) {
                        req.account = sessions.get(req.param("token", ""));
                        if (req.account == null) {
                            throw new Refusal("401", "登录已失效，请重新登录");
                        }
                    }
                    if (handler == null) {
                        throw new Refusal("404", "没有这个接口：" + name);
                    }
                    Object result = handler.handle(req);
                    answer.addProperty("code", OK);
                    answer.addProperty("message", "成功");
                    if (result != null) {
                        answer.add("result", new Gson().toJsonTree(result));
                    }
                }
            } catch (Refusal r) {
                answer.addProperty("code", r.code);
                answer.addProperty("message", r.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            readForm(query, req.params);
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            readMultipart(body, boundary, req);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void readForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void readMultipart(byte[] body, String boundary, Req req) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            boolean match = true;
            for (int j = 0; j < delimiter.length && match; j++) {
                match = body[i + j] == delimiter[j];
            }
            if (match) {
                marks.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delimiter.length + 2;
            int end = marks.get(m + 1) - 2;
            if (start >= end) {
                continue;
            }
            String part = new String(body, start, end - start, StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            int dataStart = start + split + 4;
            if (fileName != null) {
                if (end - dataStart <= 0) {
                    continue;
                }
                String stored = UUID.randomUUID() + ".jpg";
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, dataStart, end - dataStart);
                Files.write(new File(fileDir, stored).toPath(), data.toByteArray());
                req.files.put(name, "files/" + stored);
            } else {
                req.params.put(name, new String(body, dataStart, end - dataStart, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- helpers the area classes share ----

    /** The rows of a list as objects. */
    public static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** One page of rows: {page: {totalSize, currentPage, pageSize, totalPage}, list: [...]}. */
    public static JsonObject page(List<JsonObject> rows, int currentPage, int pageSize) {
        JsonObject page = new JsonObject();
        page.addProperty("totalSize", rows.size());
        page.addProperty("currentPage", currentPage);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalPage", pageSize <= 0 ? 1 : (rows.size() + pageSize - 1) / pageSize);
        JsonArray list = new JsonArray();
        int from = Math.max(0, (currentPage - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("page", page);
        result.add("list", list);
        return result;
    }

    /** One page, by the usual currentPage / pageSize fields (1 and 10 when absent). */
    public static JsonObject page(List<JsonObject> rows, Req req) {
        return page(rows, req.intParam("currentPage", 1), req.intParam("pageSize", 10));
    }

    /** All rows in one page, unless the request asks for paging. */
    public static JsonObject all(List<JsonObject> rows, Req req) {
        return page(rows, req.intParam("currentPage", 1), req.intParam("pageSize", Math.max(1, rows.size())));
    }

    /** The rows of a list that belong to the logged-in account ("accounts"). */
    public static List<JsonObject> mine(JsonArray rows, Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : rows(rows)) {
            if (str(row, "accounts").equals(str(req.account, "accounts"))) {
                mine.add(row);
            }
        }
        return mine;
    }

    /** An amount with two decimals. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The time now in the pattern. */
    public static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A text field of a row; "" when absent. */
    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Whether a row's field contains the text (an empty text matches all). */
    public static boolean matches(JsonObject row, String key, String text) {
        return text == null || text.isEmpty() || str(row, key).contains(text);
    }

    /** Copies the named request fields that are present onto a row. */
    public static void copy(Req req, JsonObject row, String... keys) {
        for (String k : keys) {
            if (req.params.containsKey(k)) {
                row.addProperty(k, req.params.get(k));
            }
        }
    }

    private int sequence = 1000;

    /** A new id, unique in this server. */
    public synchronized String nextId() {
        return String.valueOf(++sequence);
    }

    /** {form: object}: the shape of the answers that carry one record. */
    public static JsonObject form(JsonObject record) {
        JsonObject result = new JsonObject();
        result.add("form", record);
        return result;
    }
}
