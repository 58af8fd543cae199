// Stand-in for the GeoNames web service's search endpoint (searchJSON?q=&maxRows=&username=): a small local HTTP
// server answering from places.tsv beside this file, in the JSON shape of the service.
package org.geonames.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GeoNamesServer {
    public static final Path DEFAULT_PLACES = Paths.get("stubs/org/geonames/standin/places.tsv");

    private static final class Place {
        final String name;
        final String lat;
        final String lng;
        final String country;
        final long population;

        Place(String[] cols) {
            name = cols[0];
            lat = cols[1];
            lng = cols[2];
            country = cols[3];
            population = Long.parseLong(cols[4]);
        }
    }

    private final List<Place> places = new ArrayList<>();
    private final HttpServer server;

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public GeoNamesServer(int port, Path placesFile) throws IOException {
        for (String line : Files.readAllLines(placesFile, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                places.add(new Place(line.split("\t")));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/searchJSON", this::search);
        server.start();
    }

    /** The base URL to give Retrofit, e.g. http://127.0.0.1:8089/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        JsonObject body = new JsonObject();
        String username = query.get("username");
        // Any non-empty username passes here, while the service also rejects unknown or
        // unactivated accounts.
        if (username == null || username.isEmpty()) {
            JsonObject status = new JsonObject();
            status.addProperty("message", "Please add a username to each call in order for geonames to be able to identify the calling application and count the credits usage.");
            status.addProperty("value", 10);
            body.add("status", status);
        } else {
            int maxRows = 100;
            try {
                maxRows = Integer.parseInt(query.getOrDefault("maxRows", "100"));
            } catch (NumberFormatException ignored) {
                // the service keeps its default too
            }
            // Parameters other than q, maxRows and username, such as startRow, country or lang,
            // are ignored here but honoured by the service.
            List<Place> found = match(query.getOrDefault("q", ""));
            JsonArray rows = new JsonArray();
            for (Place p : found.subList(0, Math.min(maxRows, found.size()))) {
                // Only these fields are filled, while a row from the service also carries
                // geonameId, countryCode, feature class and more.
                JsonObject row = new JsonObject();
                row.addProperty("toponymName", p.name);
                row.addProperty("name", p.name);
                row.addProperty("lat", p.lat);
                row.addProperty("lng", p.lng);
                row.addProperty("countryName", p.country);
                row.addProperty("population", p.population);
                rows.add(row);
            }
            body.addProperty("totalResultsCount", found.size());
            body.add("geonames", rows);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Every word of q must start a word of the place name; the most populous come first. */
    private List<Place> match(String q) {
        String[] words = q.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            String[] nameWords = p.name.toLowerCase(Locale.ROOT).split("[\\s-]+");
            boolean all = !q.trim().isEmpty();
            for (String w : words) {
                boolean any = false;
                for (String n : nameWords) {
                    any |= n.startsWith(w);
                }
                all &= any;
            }
            if (all) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Long.compare(b.population, a.population));
        return found;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Runs the stand-in for a start of the app: port from the first argument, default 8089. */
    public static void main(String[] args) throws IOException {
        GeoNamesServer server = new GeoNamesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, DEFAULT_PLACES);
        System.out.println("GeoNames stand-in at " + server.baseUrl());
    }
}
