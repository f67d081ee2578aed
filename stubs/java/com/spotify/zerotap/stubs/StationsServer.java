/*
 * Stand-in for the stations backend (the paths of unnamed.StationsApi and unnamed.LikesApi), for
 * tests and the start command. It listens on 127.0.0.1, serves the stations of stations.txt (class
 * path) in the Wire encoding and keeps saved station lists and likes per bearer token, in memory.
 */
package com.spotify.zerotap.stubs;

import com.spotify.zerotap.stations.proto.HomeResponse;
import com.spotify.zerotap.stations.proto.HomeResponse$Builder;
import com.spotify.zerotap.stations.proto.LikesRequest;
import com.spotify.zerotap.stations.proto.LikesResponse$Builder;
import com.spotify.zerotap.stations.proto.MetagenrePlayContext;
import com.spotify.zerotap.stations.proto.MetagenrePlayContext$Builder;
import com.spotify.zerotap.stations.proto.PlayContext;
import com.spotify.zerotap.stations.proto.PlayContext$Builder;
import com.spotify.zerotap.stations.proto.StationsListResponse$Builder;
import com.spotify.zerotap.stations.proto.StorageUserSaves;
import com.spotify.zerotap.stations.proto.Track$Builder;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StationsServer {

    private static final String V1 = "/zero-tap-service/v1/";

    private final Map<String, PlayContext> stations = new LinkedHashMap<>();
    private final List<MetagenrePlayContext> sections = new ArrayList<>();
    private final List<String> defaultHome = new ArrayList<>();
    private int defaultStartIndex;
    private final Map<String, List<String>> saves = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private volatile int failCode;
    private final HttpServer server;

    /** Starts a server on 127.0.0.1 at this port (0 = any free port). */
    public static StationsServer start(int port) throws IOException {
        return new StationsServer(port);
    }

    private StationsServer(int port) throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** E.g. "http://127.0.0.1:8088/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every later request is answered with this HTTP code and no body; 0 answers normally again. */
    public void failNextRequests(int httpCode) {
        failCode = httpCode;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8088).baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The program sends "Bearer null" when it has no token.
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            if (failCode != 0) {
                send(exchange, failCode, null);
            } else if (token.isEmpty() || token.equals("null")) {
                send(exchange, 403, null);
            } else {
                try {
                    route(exchange, exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), token, body);
                } catch (IOException | IllegalStateException badBody) { // Wire and okio throw these for a body that is no such message
                    send(exchange, 400, null);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String request, String token, byte[] body) throws IOException {
        Set<String> liked = likes.computeIfAbsent(token, t -> new LinkedHashSet<>());
        LikesRequest likesRequest;
        switch (request) {
            case "GET " + V1 + "list_stations/me":
                send(exchange, 200, home(token));
                break;
            case "POST " + V1 + "list_stations/me":
                List<String> ids = new ArrayList<>(StorageUserSaves.ADAPTER.decode(body).ids);
                ids.retainAll(stations.keySet()); // ids unknown to the data are dropped
                saves.put(token, ids);
                send(exchange, 200, null);
                break;
            case "GET " + V1 + "likes":
                send(exchange, 200, new LikesResponse$Builder().uris(new ArrayList<>(liked)).build());
                break;
            case "POST " + V1 + "likes":
            case "DELETE " + V1 + "likes":
                likesRequest = LikesRequest.ADAPTER.decode(body);
                if (likesRequest.uri == null || likesRequest.uri.isEmpty()) {
                    send(exchange, 400, null);
                    break;
                }
                if (request.startsWith("POST")) {
                    liked.add(likesRequest.uri);
                } else {
                    liked.remove(likesRequest.uri);
                }
                send(exchange, 200, null);
                break;
            case "GET " + V1 + "list_stations":
                send(exchange, 200, new StationsListResponse$Builder().items(sections).build());
                break;
            default:
                send(exchange, 404, null);
        }
    }

    private HomeResponse home(String token) {
        List<String> saved = saves.get(token);
        List<PlayContext> list = new ArrayList<>();
        for (String id : saved != null ? saved : defaultHome) {
            list.add(stations.get(id));
        }
        return new HomeResponse$Builder().homeList(list).startIndex(saved != null ? 0 : defaultStartIndex).build();
    }

    private static void send(HttpExchange exchange, int code, Message<?, ?> message) throws IOException {
        byte[] bytes = message != null ? message.encode() : new byte[0];
        if (message != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        }
        // A length of 0 would mean chunked here; -1 sends no body.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }

    /** Reads stations.txt; its header comment describes the format. */
    private void load() throws IOException {
        InputStream in = StationsServer.class.getResourceAsStream("/stations.txt");
        if (in == null) {
            throw new IOException("stations.txt is not on the class path");
        }
        Map<String, List<PlayContext$Builder>> bySection = new LinkedHashMap<>();
        String title = null;
        PlayContext$Builder station = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.trim().split("\\s*\\|\\s*", -1);
                switch (f[0]) {
                    case "section":
                        title = f[1];
                        bySection.put(title, new ArrayList<>());
                        break;
                    case "station":
                        station = new PlayContext$Builder().id(f[1]).name(f[2]).description(f[3])
                                .backgroundColor(f[4]).fabColor(f[5]).npbColor(f[6]).metagenre(title)
                                .locked(f[7].contains("locked")).new_(f[7].contains("new"))
                                .lockedDescription(f.length > 8 && !f[8].isEmpty() ? f[8] : null);
                        bySection.get(title).add(station);
                        break;
                    case "seeds":
                        station.uris.addAll(Arrays.asList(f[1].split("\\s+")));
                        break;
                    case "track":
                        station.tracks.add(new Track$Builder().uri(f[1]).title(f[2]).artist(f[3])
                                .albumName(f[4]).durationMs(Integer.valueOf(f[5])).build());
                        break;
                    case "home":
                        defaultStartIndex = Integer.parseInt(f[1]);
                        defaultHome.addAll(Arrays.asList(f[2].split("\\s+")));
                        break;
                    default:
                        throw new IOException("Bad line in stations.txt: " + line);
                }
            }
        }
        for (Map.Entry<String, List<PlayContext$Builder>> section : bySection.entrySet()) {
            List<PlayContext> items = new ArrayList<>();
            for (PlayContext$Builder builder : section.getValue()) {
                PlayContext context = builder.build();
                stations.put(context.id, context);
                items.add(context);
            }
            sections.add(new MetagenrePlayContext$Builder().title(section.getKey()).item(items).build());
        }
    }
}
