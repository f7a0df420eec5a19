/*
 * Stand-in for the app's own servers (news JSON and media downloads), which can't be had here: a
 * static file host on loopback serving stubs/www/<host>/<path>. The app reaches it unchanged, as an
 * HTTP proxy set through the system properties http.proxyHost and http.proxyPort.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public final class StandInServer {
    private static HttpServer server;

    /** Starts the server once (on a free loopback port) and points the JVM's HTTP proxy at it. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        File root = new File(System.getProperty("standin.root", "stubs/www")).getAbsoluteFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            File file = new File(new File(root, String.valueOf(host).split(":")[0]), uri.getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not Found".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
