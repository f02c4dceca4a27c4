// Stand-in for the broker's web server that serves the applet's page: it serves the files under
// the folder it is started in and answers the applet's session check. Not the real server.
// Start from the project's root: java stubs/WebServer.java PORT SESSION-ID...
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

class WebServer {
    public static void main(String[] args) throws Exception {
        List<String> sessions = Arrays.asList(args).subList(1, args.length);
        Path root = Path.of("").toAbsolutePath();
        HttpServer server = HttpServer.create(
                new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            Path file = root.resolve(path.substring(1)).normalize();
            byte[] body;
            if (path.equals("/SessionCheck")) {
                String query = String.valueOf(ex.getRequestURI().getQuery());
                String id = query.startsWith("session=") ? query.substring(8) : "";
                body = (sessions.contains(id) ? "valid\n" : "expired\n").getBytes();
            } else if (file.startsWith(root) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }
}
