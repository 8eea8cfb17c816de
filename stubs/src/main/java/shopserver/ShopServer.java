/* Stand-in for the shop's PHP web server (the <file>.php endpoints the app calls, plus uploads and images/):
   a JDK HttpServer on 127.0.0.1 whose replies ShopDb computes from a fresh in-memory H2 database. */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Connection db;
    private final ShopDb shop;
    private final Path images;

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("ShopServer could not start on port " + port, e);
        }
    }

    private ShopServer(int port) throws Exception {
        // the driver is used directly: DriverManager may not see it from a test's class loader
        db = new org.h2.Driver().connect("jdbc:h2:mem:shop" + SEQ.incrementAndGet() + "_" + System.nanoTime()
                + ";DB_CLOSE_DELAY=-1", new Properties());
        for (String f : new String[] {"schema.sql", "seed.sql"})
            try (Reader r = new InputStreamReader(ShopServer.class.getResourceAsStream("/shopserver/" + f), StandardCharsets.UTF_8)) {
                org.h2.tools.RunScript.execute(db, r);
            }
        shop = new ShopDb(db);
        images = Files.createTempDirectory("shopserver-images");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The live database, for tests that change server data between calls. */
    public Connection connection() { return db; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            db.createStatement().execute("SHUTDOWN");
        } catch (SQLException ignored) { }
        try (java.util.stream.Stream<Path> s = Files.walk(images)) {
            s.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) { }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath(), file = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains("/images/")) {
                Path f = safe(file) ? images.resolve(file) : null;
                if (f != null && Files.isRegularFile(f)) { body = Files.readAllBytes(f); type = "image/jpeg"; }
                else { code = 404; body = "Not Found".getBytes(StandardCharsets.UTF_8); type = "text/plain"; }
            } else if (file.equals("multipartpost.php")) {
                body = upload(ex).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else {
                Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
                String reply = shop.answer(file, q);
                if (reply == null) { code = 404; reply = "unknown: " + file + " action=" + q.get("action"); }
                body = reply.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> q = new LinkedHashMap<>();
        if (query != null)
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (kv.isEmpty()) continue;
                q.putIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        return q;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static boolean safe(String name) { return !name.isEmpty() && !name.startsWith(".") && !name.contains("\\"); }

    /** multipart/form-data: every file part is stored under images/ by its file name. */
    private String upload(HttpExchange ex) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (b < 0) return "failed";
        String sep = "--" + ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] data = ex.getRequestBody().readAllBytes();
        String s = new String(data, StandardCharsets.ISO_8859_1);   // one char per byte: indexes match
        int saved = 0;
        for (int i = s.indexOf(sep); i >= 0; ) {
            int start = i + sep.length(), head = s.indexOf("\r\n\r\n", start), next = head < 0 ? -1 : s.indexOf("\r\n" + sep, head);
            if (s.startsWith("--", start) || next < 0) break;
            Matcher m = FILENAME.matcher(s.substring(start, head));
            if (m.find()) {
                String name = m.group(1).substring(m.group(1).replace('\\', '/').lastIndexOf('/') + 1);
                if (safe(name)) {
                    Files.write(images.resolve(name), java.util.Arrays.copyOfRange(data, head + 4, next));
                    saved++;
                }
            }
            i = next + 2;
        }
        return saved > 0 ? "success" : "failed";
    }
}
