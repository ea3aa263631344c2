// Stand-in for the rates file host: the server the app fetches fiat-rates.json and
// crypto-rates.json from (paths as in FiatAPI/CryptoAPI). It serves the files of a data folder,
// made-up rates in the shape of FiatRateResponse/CryptoRateResponse, on 127.0.0.1.
// Run: java stubs/rates-host/RatesHost.java PORT DATA_DIR; tests call RatesHost.start(port, dir).

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class RatesHost {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("rates host on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Serves DIR/NAME at /example-org/exchange-rates/main/NAME; port 0 picks a free port. */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/example-org/exchange-rates/main/", exchange -> {
            Path file = dir.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
        return server;
    }
}
