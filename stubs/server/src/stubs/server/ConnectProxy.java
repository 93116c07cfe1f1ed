/*
 * Stands in for the network path to api.railtickets.example:4443 and www.googleapis.com:443: an HTTPS proxy
 * (HTTP CONNECT) that tunnels only those hosts and ports to the local ApiServer. A JVM run with https.proxyHost/https.proxyPort
 * set to it reaches the stand-in under the real host name, with no change to the app.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

final class ConnectProxy {

    private final ServerSocket server;
    private final List<String> targets;
    private final int backendPort;

    ConnectProxy(int port, int backendPort, String... targets) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.targets = Arrays.asList(targets);
        this.backendPort = backendPort;
        daemon(this::accept);
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                daemon(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String[] line = head(in).split(" ");
            // Any method other than CONNECT, or any host and port not in targets, gets 403, and
            // the headers after the first line are read but ignored.
            if (line.length < 2 || !"CONNECT".equals(line[0]) || !targets.contains(line[1].toLowerCase())) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            // Every allowed target is tunnelled to the same local backend port, whatever host it
            // names, while a real CONNECT proxy connects to the host and port that the request
            // names.
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort);
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            daemon(() -> pipe(backend, client));
            pipe(client, backend);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Reads the request head byte by byte, so nothing of the tunnelled stream is consumed; returns its first line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int matched = 0;
        for (int c; matched < 4 && (c = in.read()) != -1; ) {
            buf.write(c);
            matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
        }
        String text = buf.toString("ISO-8859-1");
        int end = text.indexOf("\r\n");
        return end < 0 ? text : text.substring(0, end);
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "api-stub-proxy");
        t.setDaemon(true);
        t.start();
    }
}
