/*
 * Stand-in for the company server (util.getServerUrl()), which cannot be had here. JDK only.
 * It serves the files of the folder given at its start, by path, for GET and POST alike: the JSON
 * that the forms' pages point at and the images that the PDFs pull in. Two paths answer otherwise:
 *   /mobile/getMarketVersion.jsp                    {"cur_ver": "..."} for the posted packagename,
 *                                                   from market_version.properties in that folder
 *                                                   (packagename=version; "" when not listed)
 *   /mobile/vsd_get_quot_img_download.jsp?img=NAME  the file NAME of that folder
 * Start: java stubs/server/CompanyServer.java FOLDER [PORT], then run the app with
 * -Dserver.url=http://127.0.0.1:PORT
 */
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class CompanyServer {

    private final Path root;
    private final HttpServer http;

    public CompanyServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The address to hand the app as server.url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/mobile/getMarketVersion.jsp")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                Properties versions = new Properties();
                Path file = root.resolve("market_version.properties");
                if (Files.isRegularFile(file)) {
                    try (InputStream in = Files.newInputStream(file)) {
                        versions.load(in);
                    }
                }
                String version = versions.getProperty(param(form, "packagename"), "");
                send(exchange, 200, ("{\"cur_ver\":\"" + version + "\"}").getBytes(UTF_8));
                return;
            }
            String name = path.equals("/mobile/vsd_get_quot_img_download.jsp")
                    ? param(exchange.getRequestURI().getRawQuery(), "img") : path.substring(1);
            Path file = root.resolve(name).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 404, new byte[0]);
                return;
            }
            send(exchange, 200, Files.readAllBytes(file));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }

    /** The decoded value of name in a query or form body ("" when absent). */
    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                }
            }
        }
        return "";
    }

    public static void main(String[] args) throws IOException {
        CompanyServer server = new CompanyServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("company server stand-in at " + server.url() + " serving " + server.root);
    }
}
