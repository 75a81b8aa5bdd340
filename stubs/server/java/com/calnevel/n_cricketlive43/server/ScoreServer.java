// Stand-in for the app's ads-config and score servers: answers every call the app makes from a JSON data file.
package com.calnevel.n_cricketlive43.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app reaches this server through the JVM's HTTP proxy setting, so a request line carries the
 * app's own host ("GET http://scores.example/getAllLiveMatchs"); calls are told apart by the path
 * alone. The data file is read again for every request.
 */
public class ScoreServer {

    private static final Gson GSON = new Gson();
    private static final Pattern FORM_FIELD = Pattern.compile(
            "name=\"package_name\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)");

    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement answer = answer(path.substring(path.lastIndexOf('/') + 1), path,
                        query(exchange.getRequestURI().getRawQuery()), body, json);
                File image = new File("stubs/server", path.substring(path.lastIndexOf('/') + 1));
                if (answer == null && image.getName().matches(".+\\.(png|jpe?g|gif|webp)") && image.isFile()) {
                    send(exchange, 200, "image/" + image.getName().substring(image.getName().lastIndexOf('.') + 1).replace("jpg", "jpeg"), Files.readAllBytes(image.toPath()));
                } else {
                    send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8", (answer == null ? "" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                send(exchange, 500, "text/plain", ("" + e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    /**
     * Returns null for a path the app does not call, which is answered with the image of that name in
     * stubs/server/ when there is one, and with 404 otherwise.
     */
    static JsonElement answer(String call, String path, Map<String, String> query, String body, JsonObject data) {
        switch (call) {
            case "api.php": {
                if (!path.endsWith("addmob_admin/api.php")) return null;
                // An unknown package gets a JSON null: the app then goes on without an ads config.
                Matcher m = FORM_FIELD.matcher(body);
                return orNull(data.getAsJsonObject("ads"), m.find() ? m.group(1) : "");
            }
            case "getkey": {
                JsonElement pname = new JsonParser().parse(body.isEmpty() ? "{}" : body).getAsJsonObject().get("pname");
                JsonElement url = orNull(data.getAsJsonObject("keys"), pname == null || pname.isJsonNull() ? "" : pname.getAsString());
                if (url.isJsonNull()) return url;
                JsonArray msg = new JsonArray();
                msg.add(object("image_url", url));
                return object("msg", msg);
            }
            case "getAllLiveMatchs": {
                JsonArray live = new JsonArray();
                for (JsonElement match : data.getAsJsonArray("live")) live.add(withJsonText(match.getAsJsonObject()));
                return live;
            }
            case "getLiveLineDetail": {
                // Any match of the file that carries a live line answers, results included.
                JsonArray line = new JsonArray();
                JsonObject match = withLiveLine(data, query.get("MatchId"));
                if (match != null) {
                    JsonObject texts = withJsonText(match);
                    JsonObject detail = object("jsondata", texts.get("jsondata"));
                    detail.add("jsonruns", texts.get("jsonruns"));
                    line.add(detail);
                }
                return line;
            }
            case "getUpcomingMatches": {
                JsonObject reply = object("success", new JsonPrimitive(true));
                reply.add("AllMatch", data.get("upcoming"));
                return reply;
            }
            case "getAllMatchesResult": {
                // start and end are 1-based and inclusive.
                JsonArray results = data.getAsJsonArray("results");
                JsonArray page = new JsonArray();
                int end = Math.min(results.size(), Integer.parseInt(query.getOrDefault("end", "" + results.size())));
                for (int i = Math.max(1, Integer.parseInt(query.getOrDefault("start", "1"))); i <= end; i++) {
                    page.add(results.get(i - 1));
                }
                return object("AllMatch", page);
            }
            case "getAllSeries": {
                JsonArray series = new JsonArray();
                for (JsonElement s : data.getAsJsonArray("series")) {
                    JsonObject row = s.getAsJsonObject().deepCopy();
                    row.remove("matches");
                    row.remove("pointstable");
                    series.add(row);
                }
                return series;
            }
            case "getSeriesMatch":
                return seriesPart(data, query, "matches");
            case "getPointstable":
                return object("Pointsst", seriesPart(data, query, "pointstable"));
            case "getPlayers":
                return object("Playerslist", byMatch(data, "players", query));
            case "getMatchOdds":
                return object("Matchst", byMatch(data, "odds", query));
            default:
                return null;
        }
    }

    /** The app reads jsondata and jsonruns as JSON text holding {"jsondata": {...}} and {"jsonruns": {...}}. */
    private static JsonObject withJsonText(JsonObject match) {
        JsonObject row = match.deepCopy();
        for (String key : new String[]{"jsondata", "jsonruns"}) {
            JsonElement value = match.get(key);
            row.addProperty(key, value == null || value.isJsonNull() ? "" : GSON.toJson(object(key, value)));
        }
        return row;
    }

    /** The first object anywhere in the data whose matchid (or matchId) is id and that has a jsondata. */
    private static JsonObject withLiveLine(JsonElement node, String id) {
        List<JsonElement> children = new ArrayList<>();
        if (node.isJsonArray()) node.getAsJsonArray().forEach(children::add);
        if (node.isJsonObject()) {
            JsonObject object = node.getAsJsonObject();
            JsonElement matchId = object.has("matchid") ? object.get("matchid") : object.get("matchId");
            if (object.has("jsondata") && matchId != null && matchId.getAsString().equals(id)) return object;
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) children.add(entry.getValue());
        }
        for (JsonElement child : children) {
            JsonObject found = withLiveLine(child, id);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    private static JsonElement orNull(JsonObject map, String key) {
        return map.has(key) ? map.get(key) : JsonNull.INSTANCE;
    }

    private static JsonElement seriesPart(JsonObject data, Map<String, String> query, String part) {
        JsonObject series = find(data.getAsJsonArray("series"), "seriesid", query.get("seriesid"));
        return series == null ? new JsonArray() : series.get(part);
    }

    private static JsonElement byMatch(JsonObject data, String table, Map<String, String> query) {
        String id = query.get("MatchId");
        return id != null && data.getAsJsonObject(table).has(id) ? data.getAsJsonObject(table).get(id) : new JsonArray();
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("score.server.port", 8089);
        File data = new File(args.length > 1 ? args[1] : System.getProperty("score.server.data", "stubs/server/data.json"));
        start(port, data);
        System.out.println("Score server on 127.0.0.1:" + port + " serving " + data);
    }
}
