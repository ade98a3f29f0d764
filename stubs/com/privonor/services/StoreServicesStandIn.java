// Stand-in for the vendor's HTTP services that the store SDK calls (login, store catalogue and orders,
// user inventory, pay-station order status, purchase events): one small server on this machine's
// loopback interface. Answers are built from the requests and from what earlier requests created;
// the catalogue holds what the caller puts in it. An order stays unpaid unless a caller's own pay()
// pays it. The SDK reaches it through an OkHttp client whose interceptor sends every request here,
// naming the original host in a header (installed through the SDK's own HTTP client override).
package com.privonor.services;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class StoreServicesStandIn {

    public static final String ORIGINAL_HOST_HEADER = "X-Stand-In-Host";

    private static final class Item {
        final String sku;
        final String type;
        final String name;
        final String price;
        final String currency;

        Item(String sku, String type, String name, String price, String currency) {
            this.sku = sku;
            this.type = type;
            this.name = name;
            this.price = price;
            this.currency = currency;
        }
    }

    private static final class Order {
        final long id;
        final String user;
        final String sku;
        final int quantity;
        final String payStationToken;
        long invoiceId = -1;
        boolean paid;

        Order(long id, String user, String sku, int quantity, String payStationToken) {
            this.id = id;
            this.user = user;
            this.sku = sku;
            this.quantity = quantity;
            this.payStationToken = payStationToken;
        }
    }

    private static final class Event {
        final int id;
        final String user;
        final long createdAtMillis;
        final JSONObject data;
        boolean processed;

        Event(int id, String user, long createdAtMillis, JSONObject data) {
            this.id = id;
            this.user = user;
            this.createdAtMillis = createdAtMillis;
            this.data = data;
        }
    }

    private final HttpServer server;
    private final Map<String, Item> catalogue = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();
    /** Owned units per user and SKU. */
    private final Map<String, Map<String, Integer>> inventories = new LinkedHashMap<>();
    private final Map<String, String> authCodes = new LinkedHashMap<>();
    private long nextOrderId = 1000;
    private long nextInvoiceId = 5000;
    private int nextEventId = 1;

    private StoreServicesStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port. */
    public static StoreServicesStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StoreServicesStandIn standIn = new StoreServicesStandIn(server);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** An HTTP client that sends every request to this server, keeping its path and query. */
    public OkHttpClient newHttpClient() {
        final int port = getPort();
        final String host = server.getAddress().getHostString();
        Interceptor toLoopback = chain -> {
            Request request = chain.request();
            HttpUrl local = request.url().newBuilder().scheme("http").host(host).port(port).build();
            return chain.proceed(request.newBuilder().url(local).header(ORIGINAL_HOST_HEADER, request.url().host()).build());
        };
        return new OkHttpClient.Builder().addInterceptor(toLoopback).build();
    }

    /** Adds a product to the catalogue (type virtual_good or virtual_currency). */
    public synchronized void putItem(String sku, String type, String name, String price, String currency) {
        catalogue.put(sku, new Item(sku, type, name, price, currency));
    }

    /** Pays an order: it gets an invoice, its units go to the buyer's inventory and a payment event is queued. */
    public synchronized boolean pay(long orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        order.invoiceId = nextInvoiceId++;
        inventories.computeIfAbsent(order.user, user -> new LinkedHashMap<>()).merge(order.sku, order.quantity, Integer::sum);
        Item item = catalogue.get(order.sku);
        try {
            JSONObject lineItem = new JSONObject().put("sku", order.sku).put("quantity", order.quantity)
                    .put("type", item != null ? item.type : "virtual_good");
            JSONObject data = new JSONObject()
                    .put("notification_type", "payment")
                    .put("purchase", new JSONObject().put("order", new JSONObject().put("id", order.id)
                            .put("lineitems", new JSONArray().put(lineItem))))
                    .put("transaction", new JSONObject().put("id", order.invoiceId));
            events.add(new Event(nextEventId++, order.user, System.currentTimeMillis(), data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The id of the last order created, or -1. */
    public synchronized long getLastOrderId() {
        return orders.isEmpty() ? -1 : nextOrderId - 1;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst(ORIGINAL_HOST_HEADER);
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            String user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
            Object[] answer;
            synchronized (this) {
                answer = route(host == null ? "" : host, exchange.getRequestMethod(), path, query, body, user);
            }
            send(exchange, (Integer) answer[0], (String) answer[1]);
        } catch (Exception e) {
            send(exchange, 500, error("internal", String.valueOf(e)));
        }
    }

    private Object[] route(String host, String method, String path, Map<String, List<String>> query, String body, String user)
            throws JSONException {
        String[] segments = path.replaceAll("^/+", "").split("/");
        if (host.startsWith("login.")) {
            return routeLogin(segments, query, body, user);
        }
        if (host.endsWith("secure.privonor.com") && path.equals("/paystation2/api/payments/status")) {
            return orderStatusByToken(first(query, "access_token"));
        }
        if (host.startsWith("getupdate.")) {
            if (user == null) {
                return answer(401, error("unauthorized", "No bearer token"));
            }
            if (segments.length == 1 && segments[0].equals("events")) {
                return answer(200, pendingEvents(user).toString());
            }
            if (segments.length == 3 && segments[0].equals("events") && segments[2].equals("processed")) {
                for (Event event : events) {
                    if (String.valueOf(event.id).equals(segments[1]) && event.user.equals(user) && !event.processed) {
                        event.processed = true;
                        return answer(200, "{}");
                    }
                }
                return answer(404, error("not_found", "No such event"));
            }
        }
        if (host.startsWith("store.") && segments.length >= 5 && segments[0].equals("api") && segments[2].equals("project")) {
            String endpoint = String.join("/", java.util.Arrays.copyOfRange(segments, 4, segments.length));
            return routeStore(method, endpoint, query, body, user);
        }
        return answer(404, error("not_found", "No stand-in endpoint for " + method + " " + host + path));
    }

    private Object[] routeLogin(String[] segments, Map<String, List<String>> query, String body, String user) throws JSONException {
        String path = String.join("/", segments);
        if (path.equals("api/login/device/android")) {
            JSONObject device = new JSONObject(body.isEmpty() ? "{}" : body);
            String deviceId = device.optString("device_id");
            if (deviceId.isEmpty() || first(query, "projectId") == null) {
                return answer(422, error("invalid_request", "device_id and projectId are required"));
            }
            return answer(200, new JSONObject().put("token", jwt("device-" + deviceId, "device", null)).toString());
        }
        if (segments.length == 4 && segments[1].equals("social") && segments[3].equals("refresh_token")) {
            if (user == null) {
                return answer(401, error("unauthorized", "No bearer token"));
            }
            return answer(200, new JSONObject().put("token", jwt(user, "social", segments[2])).toString());
        }
        if (segments.length == 4 && segments[1].equals("social") && segments[3].equals("login_with_token")) {
            String accessToken = new JSONObject(body).optString("access_token");
            if (accessToken.isEmpty()) {
                return answer(422, error("invalid_request", "access_token is required"));
            }
            return answer(200, new JSONObject().put("token", jwt(socialUser(segments[2], accessToken), "social", segments[2])).toString());
        }
        if (segments.length == 5 && segments[1].equals("oauth2") && segments[2].equals("social")) {
            String accessToken = new JSONObject(body).optString("access_token");
            if (accessToken.isEmpty()) {
                return answer(422, error("invalid_request", "access_token is required"));
            }
            String code = UUID.randomUUID().toString();
            authCodes.put(code, socialUser(segments[3], accessToken));
            String loginUrl = "https://login.privonor.com/api/blank?code=" + code + "&state=" + first(query, "state");
            return answer(200, new JSONObject().put("login_url", loginUrl).toString());
        }
        if (path.equals("api/oauth2/token")) {
            String socialUser = authCodes.remove(parseQuery(body).getOrDefault("code", List.of("")).get(0));
            if (socialUser == null) {
                return answer(400, error("invalid_grant", "Unknown code"));
            }
            return answer(200, new JSONObject().put("access_token", jwt(socialUser, "social", null))
                    .put("refresh_token", UUID.randomUUID().toString()).put("expires_in", 3600).toString());
        }
        return answer(404, error("not_found", "No login endpoint " + path));
    }

    private Object[] routeStore(String method, String endpoint, Map<String, List<String>> query, String body, String user)
            throws JSONException {
        if (endpoint.equals("items") || endpoint.equals("items/virtual_items")) {
            List<String> skus = query.get("sku[]");
            List<Item> matching = new ArrayList<>();
            for (Item item : catalogue.values()) {
                if (skus == null || skus.contains(item.sku)) {
                    matching.add(item);
                }
            }
            int offset = Integer.parseInt(query.getOrDefault("offset", List.of("0")).get(0));
            int limit = Integer.parseInt(query.getOrDefault("limit", List.of("50")).get(0));
            JSONArray items = new JSONArray();
            for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
                Item item = matching.get(i);
                JSONObject price = new JSONObject().put("amount", item.price).put("amount_without_discount", item.price)
                        .put("currency", item.currency);
                items.put(new JSONObject().put("sku", item.sku).put("type", item.type).put("virtual_item_type", "consumable")
                        .put("name", item.name).put("is_free", false).put("price", price));
            }
            return answer(200, new JSONObject().put("has_more", offset + limit < matching.size()).put("items", items).toString());
        }
        if (user == null) {
            return answer(401, error("unauthorized", "No bearer token"));
        }
        if (method.equals("POST") && endpoint.startsWith("payment/item/")) {
            String sku = endpoint.substring("payment/item/".length());
            if (!catalogue.containsKey(sku)) {
                return answer(404, error("item_not_found", "No item " + sku));
            }
            int quantity = Math.max(1, new JSONObject(body.isEmpty() ? "{}" : body).optInt("quantity", 1));
            long id = nextOrderId++;
            Order order = new Order(id, user, sku, quantity, "ps-" + id + "-" + UUID.randomUUID());
            orders.put(id, order);
            return answer(200, new JSONObject().put("order_id", id).put("token", order.payStationToken).toString());
        }
        if (endpoint.startsWith("order/")) {
            Order order = orders.get(Long.parseLong(endpoint.substring("order/".length())));
            if (order == null || !order.user.equals(user)) {
                return answer(404, error("order_not_found", "No such order"));
            }
            JSONObject content = new JSONObject().put("items", new JSONArray().put(new JSONObject().put("sku", order.sku)
                    .put("quantity", order.quantity)));
            return answer(200, new JSONObject().put("order_id", order.id).put("status", order.paid ? "paid" : "new")
                    .put("content", content).toString());
        }
        Map<String, Integer> inventory = inventories.getOrDefault(user, new LinkedHashMap<>());
        if (endpoint.equals("user/inventory/items")) {
            List<JSONObject> ownedItems = new ArrayList<>();
            for (Map.Entry<String, Integer> owned : inventory.entrySet()) {
                Item item = catalogue.get(owned.getKey());
                if (owned.getValue() > 0 && (item == null || !item.type.equals("virtual_currency"))) {
                    ownedItems.add(new JSONObject().put("sku", owned.getKey()).put("type", "virtual_good")
                            .put("virtual_item_type", "consumable").put("quantity", owned.getValue())
                            .put("name", item != null ? item.name : owned.getKey()));
                }
            }
            // One page of the owned items, as the query's limit and offset ask.
            int offset = Integer.parseInt(query.getOrDefault("offset", List.of("0")).get(0));
            int limit = Integer.parseInt(query.getOrDefault("limit", List.of("50")).get(0));
            JSONArray items = new JSONArray();
            for (int i = Math.max(0, offset); i < Math.min(ownedItems.size(), offset + limit); i++) {
                items.put(ownedItems.get(i));
            }
            return answer(200, new JSONObject().put("items", items).toString());
        }
        if (endpoint.equals("user/virtual_currency_balance")) {
            JSONArray items = new JSONArray();
            for (Map.Entry<String, Integer> owned : inventory.entrySet()) {
                Item item = catalogue.get(owned.getKey());
                if (item != null && item.type.equals("virtual_currency")) {
                    items.put(new JSONObject().put("sku", owned.getKey()).put("amount", owned.getValue()));
                }
            }
            return answer(200, new JSONObject().put("items", items).toString());
        }
        if (endpoint.equals("user/time_limited_items")) {
            return answer(200, new JSONObject().put("items", new JSONArray()).toString());
        }
        if (method.equals("POST") && endpoint.equals("user/inventory/item/consume")) {
            JSONObject consume = new JSONObject(body);
            String sku = consume.optString("sku");
            int quantity = consume.isNull("quantity") ? 1 : consume.optInt("quantity", 1);
            Integer owned = inventory.get(sku);
            if (owned == null || owned < quantity) {
                return answer(422, error("not_enough_items", "The user doesn't own " + quantity + " x " + sku));
            }
            inventory.put(sku, owned - quantity);
            return answer(204, "");
        }
        return answer(404, error("not_found", "No store endpoint " + method + " " + endpoint));
    }

    private Object[] orderStatusByToken(String accessToken) throws JSONException {
        for (Order order : orders.values()) {
            if (order.payStationToken.equals(accessToken)) {
                if (!order.paid) {
                    // No payment was made, so the pay station has no invoice for the order.
                    return answer(404, error("not_found", "No invoices"));
                }
                JSONObject invoice = new JSONObject().put("invoice_id", order.invoiceId).put("status", 3).put("order_id", order.id);
                return answer(200, new JSONObject().put("invoices_data", new JSONArray().put(invoice)).toString());
            }
        }
        return answer(401, error("invalid_token", "Unknown pay-station token"));
    }

    private JSONObject pendingEvents(String user) throws JSONException {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray list = new JSONArray();
        for (Event event : events) {
            if (event.user.equals(user) && !event.processed) {
                list.put(new JSONObject().put("id", event.id).put("created_at", iso.format(new Date(event.createdAtMillis)))
                        .put("data", event.data));
            }
        }
        return new JSONObject().put("events", list);
    }

    private static String socialUser(String provider, String accessToken) {
        return "social-" + provider + "-" + Integer.toHexString(accessToken.hashCode());
    }

    /** An unsigned token whose claims name the user; the SDK reads the claims only. */
    private static String jwt(String subject, String type, String provider) throws JSONException {
        JSONObject claims = new JSONObject().put("sub", subject).put("type", type)
                .put("exp", System.currentTimeMillis() / 1000 + 3600);
        if (provider != null) {
            claims.put("provider", provider);
        }
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The "sub" claim of a bearer token, or null. */
    private static String userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String[] parts = authorization.substring("Bearer ".length()).trim().split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            String sub = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).optString("sub");
            return sub.isEmpty() ? null : sub;
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    private static Object[] answer(int code, String body) {
        return new Object[]{code, body};
    }

    private static String error(String code, String description) {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("description", description)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        if (code != 204) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
