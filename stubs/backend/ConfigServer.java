package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend config server. POST {base}/api/queryConfigByKey with the form
 * field key answers what the config file holds for that key: {"code":200,"obj":{...},"closeAd":n}
 * from the lines key.obj.NAME=value and key.closeAd=n, or {"code":404} for a key the file lacks.
 * Serves on 127.0.0.1 under the base /m/.
 * Run alone: java stubs/backend/ConfigServer.java [port] [config file]
 */
public class ConfigServer {
    public static final String DEFAULT_CONFIG = "stubs/backend/config.properties";

    public static HttpServer start(int port, String configFile) throws IOException {
        Properties config = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(configFile), StandardCharsets.UTF_8)) {
            config.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/api/queryConfigByKey", exchange -> answer(exchange, config));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Properties config) throws IOException {
        String key = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && "key".equals(URLDecoder.decode(pair[0], StandardCharsets.UTF_8))) {
                key = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
        }
        String json;
        if (key == null || config.getProperty(key + ".closeAd") == null) {
            json = "{\"code\":404}";
        } else {
            TreeMap<String, String> obj = new TreeMap<>();
            for (String name : config.stringPropertyNames()) {
                if (name.startsWith(key + ".obj.")) {
                    obj.put(name.substring(key.length() + 5), config.getProperty(name));
                }
            }
            StringBuilder sb = new StringBuilder("{\"code\":200,\"obj\":{");
            obj.forEach((name, value) -> sb.append(sb.charAt(sb.length() - 1) == '{' ? "" : ",")
                    .append(quote(name)).append(':').append(quote(value)));
            json = sb.append("},\"closeAd\":").append(Integer.parseInt(config.getProperty(key + ".closeAd").trim()))
                    .append('}').toString();
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, args.length > 1 ? args[1] : DEFAULT_CONFIG);
        System.out.println("config server on http://127.0.0.1:" + port + "/m/");
    }
}
