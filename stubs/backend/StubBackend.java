/*
 * Stand-in for the app's backend, which can't be had here: a JDK HttpServer on this machine's
 * loopback address. POST /session answers with a new random session id in a SessionResponseModel
 * body; any other request gets a 404 with an ErrorResponseModel body. Each request is printed.
 *
 * Run: java stubs/backend/StubBackend.java PORT
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubBackend {
    /** One line a request: method, path, User-Agent and the body answered. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            boolean session = "POST".equals(exchange.getRequestMethod()) && "/session".equals(path);
            String body = session
                    ? "{\"result\":\"success\",\"content\":\"" + UUID.randomUUID() + "\"}"
                    : "{\"result\":\"fail\",\"error_code\":\"404\",\"main_message\":{\"header\":\"Not found\",\"sub_header\":\""
                            + path + "\"}}";
            String line = exchange.getRequestMethod() + " " + path + " User-Agent: "
                    + exchange.getRequestHeaders().getFirst("User-Agent") + " -> " + body;
            requests.add(line);
            System.out.println(line);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(session ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("stub backend at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
