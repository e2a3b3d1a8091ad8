/*
 * Stand-in for the app maker's settings server (its backend cannot be had). JDK only.
 * It answers the settings request (any method, path /api/settings) with the JSON file kept in its folder
 * for the package named by the packageName query parameter, {"STATUS":false} for a package it has no file
 * for, and serves any other GET path as the file of that name in the folder (the more-apps pictures).
 * Run alone: java stubs/settings-server/SettingsServer.java [port] [folder]
 */
package settings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SettingsServer {

    // the port and path that the app's settings_api_url names
    public static final int DEFAULT_PORT = 8765;
    public static final String SETTINGS_PATH = "/api/settings";

    private final HttpServer server;
    private final Path folder;

    public SettingsServer(int port, Path folder) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public SettingsServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals(SETTINGS_PATH)) {
            Path file = folder.resolve(queryParameter(exchange.getRequestURI().getRawQuery(), "packageName") + ".json");
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file)
                    : "{\"STATUS\":false}".getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/json", body);
            return;
        }
        Path file = folder.resolve(path.substring(1)).normalize();
        if (exchange.getRequestMethod().equals("GET") && file.startsWith(folder) && Files.isRegularFile(file)) {
            send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String queryParameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/settings-server");
        new SettingsServer(port, folder).start();
        System.out.println("Settings server on 127.0.0.1:" + port + " serving " + folder.toAbsolutePath());
    }
}
