// Stand-in for the cross-promo server, which can't be had: a small HTTP server on this machine.
// It serves the files under its data folder by path (the promo list JSON, icons and banners) and
// writes its own address where a JSON file says {self}. Start it with
//     java stubs/promoserver/PromoServer.java [port]
// and point the app at it with the system property promo.baseUrl; see README.
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PromoServer {
    public static final String DATA = "stubs/promoserver/data";

    private final HttpServer server;
    private final Path data;

    /** Starts serving data on the given port of this machine; port 0 takes a free one. */
    public PromoServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The server's address, ending in "/", as promo.baseUrl takes it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Path file = data.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{self}", baseUrl())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (name.endsWith(".png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PromoServer server = new PromoServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                Paths.get(DATA));
        System.out.println("Promo server at " + server.baseUrl() + " serving " + DATA);
    }
}
