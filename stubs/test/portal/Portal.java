// Stand-in for the school's portal server, whose PHP endpoints are not here: it answers
// <table>-fetch.php?<column>=<value>&... with the rows of stubs/portal/<table>.tsv (tab-separated,
// column names on the first line) whose columns hold those values, as a JSON array of objects.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Portal {
    private static HttpServer server;

    public static synchronized void start(String url) throws IOException {
        if (server == null) {
            URI uri = URI.create(url);
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext(uri.getPath(), Portal::answer);
            server.start();
        }
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String table = uri.getPath().replaceFirst(".*/(\\w+)-fetch\\.php$", "$1");
        List<String> lines = Files.readAllLines(Paths.get("stubs/portal", table + ".tsv"));
        String[] columns = lines.get(0).split("\t");
        JSONArray rows = new JSONArray();
        try {
            for (String line : lines.subList(1, lines.size())) {
                String[] values = line.split("\t");
                JSONObject row = new JSONObject();
                for (int i = 0; i < values.length; i++) {
                    row.put(columns[i], values[i]);
                }
                boolean match = true;
                for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    match &= URLDecoder.decode(kv[1], "UTF-8").equals(row.opt(URLDecoder.decode(kv[0], "UTF-8")));
                }
                if (match) {
                    rows.put(row);
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = rows.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
