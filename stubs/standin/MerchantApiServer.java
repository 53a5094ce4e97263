package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the merchant API and the stats service, which can't be had here: a small HTTP
 * server on a free loopback port. Its merchant data (accounts, merchants, restaurants, customers,
 * consumption codes, trades, settlements, verification history) is seeded from
 * merchant-data.json beside this file and kept in memory; each answer is computed from that state
 * and the request, and requests change it as the real service would (a verified code is used, a
 * receipt adds a trade, a revoke changes its state). Failures come back as the {@code error_code} /
 * {@code display_msg} body the app's ApiError reads.
 *
 * <p>The stats service is served under {@code /stats/}, and each customer's avatar at
 * {@code /avatar/<user_id>}. {@link #pointSettingsHere()} sets the
 * app's endpoint settings to this server.
 */
public final class MerchantApiServer {

    /** The settings the app reads its API endpoint, stats host and avatar host from. */
    public static final String API_ENDPOINT_SETTING = "trident.api.endpoint";
    public static final String STATS_HOST_SETTING = "trident.stats.host";
    public static final String AVATAR_HOST_SETTING = "trident.avatar.host";

    private static final Pattern RESTAURANT_PATH = Pattern.compile("/akihabara/restaurant/merchant");
    private static final Pattern HISTORY_PATH = Pattern.compile("/redkeep/v1/restaurant/(\\d+)/transaction/history");
    private static final Pattern RECEIPT_PATH = Pattern.compile("/redkeep/v1/restaurant/(\\d+)/receipt");
    private static final Pattern REVOKE_PATH = Pattern.compile("/redkeep/v1/restaurant/transaction/(\\d+)/revoke");
    private static final Pattern SETTLEMENTS_PATH = Pattern.compile("/charon/v1/settlement/restaurant/(\\d+)");
    private static final Pattern SETTLEMENT_PDF_PATH = Pattern.compile("/charon/v1/settlement/(-?\\d+)/pdf");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private JsonObject data;
    private long nextId;
    private volatile boolean failing;
    private volatile boolean dropping;

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }
    }

    private static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private MerchantApiServer() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts a server on a free loopback port, seeded from merchant-data.json. */
    public static MerchantApiServer start() throws IOException {
        return new MerchantApiServer();
    }

    public void stop() {
        server.stop(0);
    }

    /** The API endpoint, e.g. http://127.0.0.1:43210 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String statsUrl() {
        return url() + "/stats/";
    }

    /** Points the app's API endpoint, stats host and avatar host settings at this server. */
    public void pointSettingsHere() {
        System.setProperty(API_ENDPOINT_SETTING, url());
        System.setProperty(STATS_HOST_SETTING, statsUrl());
        System.setProperty(AVATAR_HOST_SETTING, url());
    }

    /** Drops every change and every session: the state is the data file's again. */
    public synchronized void reset() throws IOException {
        try (InputStream in = MerchantApiServer.class.getResourceAsStream("merchant-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        sessions.clear();
        requests.clear();
        nextId = 90000;
        failing = false;
        dropping = false;
    }

    /** While set, every request is answered 503, as a server that is down. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** While set, every connection is closed without an answer, as a network that drops it. */
    public void setDropping(boolean dropping) {
        this.dropping = dropping;
    }

    /** The live row of a table whose key holds value: a test changes the server's state through it. */
    public synchronized JsonObject row(String table, String key, Object value) {
        return find(table, key, value);
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new HashMap<>();
        for (String name : exchange.getRequestHeaders().keySet()) {
            headers.put(name.toLowerCase(Locale.ROOT), exchange.getRequestHeaders().getFirst(name));
        }
        requests.add(new Request(exchange.getRequestMethod(), path, headers));
        if (dropping) {
            exchange.close();
            return;
        }

        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = headers.get("content-type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }

        Answer answer;
        try {
            answer = failing ? error(503, 5030000, "服务暂不可用") : route(exchange.getRequestMethod(), path, params, body, headers);
        } catch (RuntimeException e) {
            answer = error(400, 4000001, "参数错误");
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private synchronized Answer route(String method, String path, Map<String, String> params, byte[] body,
                                      Map<String, String> headers) {
        if (path.equals("/stats/enjoy-action-conf.json")) {
            return json(data.getAsJsonObject("stats"));
        }
        if (path.equals("/stats/enjoy-device-id.json") && method.equals("POST")) {
            return deviceId(body);
        }
        if (path.startsWith("/avatar/")) {
            return avatar(path.substring("/avatar/".length()));
        }
        if (path.equals("/3/oauth2/access_token.json") && method.equals("POST")) {
            return accessToken(params);
        }
        if (path.equals("/3/merchant/name.json")) {
            return merchantName(params);
        }

        JsonObject account = sessions.get(bearer(headers.get("authorization")));
        if (account == null) {
            return error(403, 4030004, "登录信息有误，请退出后重新登录");
        }
        long merchantId = account.has("merchant_id") ? account.get("merchant_id").getAsLong() : -1;
        Matcher m;
        if (RESTAURANT_PATH.matcher(path).matches()) {
            return restaurant(Long.parseLong(params.get("id")));
        }
        if ((m = HISTORY_PATH.matcher(path)).matches()) {
            return tradeHistory(ownRestaurant(merchantId, Long.parseLong(m.group(1))));
        }
        if ((m = RECEIPT_PATH.matcher(path)).matches() && method.equals("POST")) {
            return receipt(ownRestaurant(merchantId, Long.parseLong(m.group(1))), params);
        }
        if ((m = REVOKE_PATH.matcher(path)).matches() && method.equals("POST")) {
            return revoke(merchantId, Long.parseLong(m.group(1)));
        }
        if ((m = SETTLEMENTS_PATH.matcher(path)).matches()) {
            return settlements(ownRestaurant(merchantId, Long.parseLong(m.group(1))));
        }
        if ((m = SETTLEMENT_PDF_PATH.matcher(path)).matches()) {
            return settlementPdf(merchantId, Long.parseLong(m.group(1)));
        }
        if (path.equals("/3/merchant/identifying_code_log.json")) {
            return codeLog(merchantId, params.get("verification_code"));
        }
        if (path.equals("/3/merchant/verification.json") && method.equals("POST")) {
            return verify(merchantId, params.get("verification_code"));
        }
        if (path.equals("/3/merchant/verification_record.json")) {
            return verificationPage(merchantId, Integer.parseInt(params.get("page")), Integer.parseInt(params.get("count")));
        }
        return error(404, 4040000, "没有这个接口: " + path);
    }

    // ---- stats service

    private Answer deviceId(byte[] body) {
        JsonObject identifiers = new JsonParser().parse(new String(body, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("identifiers");
        String key = identifiers.get("mixed_device").getAsString() + "/" + identifiers.get("android_id").getAsString();
        JsonObject devices = data.getAsJsonObject("stats").getAsJsonObject("devices");
        if (devices == null) {
            devices = new JsonObject();
            data.getAsJsonObject("stats").add("devices", devices);
        }
        if (!devices.has(key)) {
            devices.addProperty(key, "ed-" + UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)));
        }
        JsonObject answer = new JsonObject();
        answer.add("enjoy_device_id", devices.get(key));
        return json(answer);
    }

    // ---- accounts

    private Answer accessToken(Map<String, String> params) {
        JsonObject client = data.getAsJsonObject("client");
        if (!client.get("client_id").getAsString().equals(params.get("client_id"))
                || !client.get("client_secret").getAsString().equals(params.get("client_secret"))) {
            return error(403, 4030002, "客户端认证失败");
        }
        String login = params.get("account");
        if (!"password".equals(params.get("grant_type")) || login == null || params.get("password") == null) {
            return error(400, 4000001, "参数错误");
        }
        JsonObject account = null;
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (login.equals(a.get("mobile_phone").getAsString()) || login.equalsIgnoreCase(a.get("email").getAsString())) {
                account = a;
            }
        }
        if (account == null) {
            return error(404, 4040004, "用户不存在");
        }
        if (!account.get("password").getAsString().equals(params.get("password"))) {
            return error(403, 4030001, "账号或密码错误");
        }
        if (account.has("locked") && account.get("locked").getAsBoolean()) {
            return error(403, 4030020, "账号已冻结，请联系商务");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expire_in", 30 * 24 * 3600);
        answer.addProperty("user_exist", true);
        answer.add("user_id", account.get("user_id"));
        return json(answer);
    }

    private Answer merchantName(Map<String, String> params) {
        JsonObject account = sessions.get(params.get("access_token"));
        if (account == null) {
            return error(403, 4030004, "登录信息有误，请退出后重新登录");
        }
        JsonObject merchant = account.has("merchant_id")
                ? find("merchants", "merchant_id", account.get("merchant_id").getAsLong()) : null;
        if (merchant == null) {
            return error(404, 4041301, "非 PASS 合作商家");
        }
        JsonObject answer = new JsonObject();
        answer.add("result", merchant);
        return json(answer);
    }

    // ---- restaurants and trades

    private Answer restaurant(long merchantId) {
        JsonObject restaurant = find("restaurants", "merchant_id", merchantId);
        if (restaurant == null) {
            return error(404, 40424002, "restaurant不存在");
        }
        JsonObject baseInfo = new JsonObject();
        baseInfo.add("restaurant_id", restaurant.get("restaurant_id"));
        baseInfo.add("restaurant_name", restaurant.get("restaurant_name"));
        JsonObject answer = new JsonObject();
        answer.add("id", restaurant.get("restaurant_id"));
        answer.add("merchant_id", restaurant.get("merchant_id"));
        answer.add("discount", restaurant.get("discount"));
        answer.add("settlement_rate", restaurant.get("settlement_rate"));
        answer.add("pass_code", restaurant.get("pass_code"));
        answer.add("baseInfo", baseInfo);
        return json(answer);
    }

    /** The merchant's own restaurant with this id; a foreign or unknown one throws, giving 400. */
    private JsonObject ownRestaurant(long merchantId, long restaurantId) {
        JsonObject restaurant = find("restaurants", "restaurant_id", restaurantId);
        if (restaurant == null || restaurant.get("merchant_id").getAsLong() != merchantId) {
            throw new IllegalArgumentException("not this merchant's restaurant: " + restaurantId);
        }
        return restaurant;
    }

    private Answer tradeHistory(JsonObject restaurant) {
        long restaurantId = restaurant.get("restaurant_id").getAsLong();
        JsonArray trades = new JsonArray();
        long unsettled = 0;
        for (JsonElement e : data.getAsJsonArray("trades")) {
            JsonObject trade = e.getAsJsonObject();
            if (trade.get("restaurant_id").getAsLong() == restaurantId) {
                JsonObject shown = copy(trade);
                boolean finished = "finish".equals(trade.get("transaction_status").getAsString());
                boolean settled = trade.has("settled") && trade.get("settled").getAsBoolean();
                shown.addProperty("can_be_revoked", finished && !settled);
                shown.addProperty("user_desc", maskedMobile(trade.get("user_id").getAsLong()));
                trades.add(shown);
                if (finished && !settled) {
                    unsettled += trade.get("settlement_fee").getAsLong();
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("restaurant_trans_history", newestFirst(trades, "transaction_id"));
        answer.addProperty("settlement_fee", unsettled);
        return json(answer);
    }

    private Answer receipt(JsonObject restaurant, Map<String, String> params) {
        long totalFee = Long.parseLong(params.get("total_fee"));
        Map<String, String> qr = parseForm(new String(Base64.getMimeDecoder().decode(params.get("user_qrcode")), StandardCharsets.UTF_8));
        JsonObject customer = find("customers", "user_id", Long.parseLong(qr.get("user_id")));
        JsonObject answer = new JsonObject();
        answer.addProperty("transaction_id", 0);
        if (totalFee <= 0) {
            return error(400, 4041010, "订单金额有问题");
        }
        if (customer == null || !customer.get("session_id").getAsString().equals(qr.get("session_id"))) {
            answer.addProperty("status", "failure");
            answer.addProperty("error_code", "4041902");
            answer.addProperty("fail_message", "二维码已失效，请让顾客刷新后重试");
            return json(answer);
        }
        long actualFee = totalFee * restaurant.get("discount").getAsLong() / 100;
        long balance = customer.get("balance").getAsLong();
        answer.addProperty("header_url", "https://img.cdn.example/avatar/" + customer.get("user_id").getAsLong());
        if (balance < actualFee) {
            answer.addProperty("status", "failure");
            answer.addProperty("error_code", "4041911");
            answer.addProperty("fail_message", "顾客 ENJOY PASS 余额不足");
            return json(answer);
        }
        customer.addProperty("balance", balance - actualFee);
        long transactionId = ++nextId;
        JsonObject trade = new JsonObject();
        trade.addProperty("transaction_id", transactionId);
        trade.add("restaurant_id", restaurant.get("restaurant_id"));
        trade.add("user_id", customer.get("user_id"));
        trade.addProperty("transaction_status", "finish");
        trade.addProperty("original_fee", totalFee);
        trade.addProperty("actual_fee", actualFee);
        trade.addProperty("settlement_fee", actualFee * restaurant.get("settlement_rate").getAsLong() / 100);
        trade.addProperty("payment_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        data.getAsJsonArray("trades").add(trade);

        answer.addProperty("transaction_id", transactionId);
        answer.addProperty("status", "finish");
        answer.addProperty("credit_consumption", actualFee);
        return json(answer);
    }

    private Answer revoke(long merchantId, long transactionId) {
        JsonObject trade = find("trades", "transaction_id", transactionId);
        boolean revoked = false;
        if (trade != null && "finish".equals(trade.get("transaction_status").getAsString())
                && !(trade.has("settled") && trade.get("settled").getAsBoolean())) {
            ownRestaurant(merchantId, trade.get("restaurant_id").getAsLong());
            trade.addProperty("transaction_status", "revoked");
            JsonObject customer = find("customers", "user_id", trade.get("user_id").getAsLong());
            customer.addProperty("balance", customer.get("balance").getAsLong() + trade.get("actual_fee").getAsLong());
            revoked = true;
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_success", revoked);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return json(answer);
    }

    private Answer settlements(JsonObject restaurant) {
        JsonArray history = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("settlements")) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == restaurant.get("restaurant_id").getAsLong()) {
                history.add(e);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("settlement_history", newestFirst(history, "settlement_id"));
        return json(answer);
    }

    private Answer settlementPdf(long merchantId, long settlementId) {
        JsonObject settlement = find("settlements", "settlement_id", settlementId);
        if (settlement == null) {
            return error(404, 4040000, "结算单不存在");
        }
        JsonObject restaurant = ownRestaurant(merchantId, settlement.get("restaurant_id").getAsLong());
        String text = String.format(Locale.ROOT, "Settlement %d  %s - %s  amount %d  restaurant %d",
                settlementId, settlement.get("start_at").getAsString(), settlement.get("end_at").getAsString(),
                settlement.get("amount").getAsLong(), restaurant.get("restaurant_id").getAsLong());
        return new Answer(200, "application/pdf", pdf(text));
    }

    // ---- customers' avatars

    /** The customer's avatar: a square PNG of one solid colour, the avatar_color of its data. */
    private Answer avatar(String userId) {
        JsonObject customer = find("customers", "user_id", userId);
        if (customer == null) {
            return error(404, 4040000, "没有这个头像");
        }
        return new Answer(200, "image/png", png(Color.decode(customer.get("avatar_color").getAsString())));
    }

    // ---- consumption codes

    private Answer codeLog(long merchantId, String code) {
        JsonArray answer = new JsonArray();
        answer.add(codeRecord(code, codeState(merchantId, code)));
        return json(answer);
    }

    private Answer verify(long merchantId, String code) {
        String state = codeState(merchantId, code);
        boolean success = state.equals("NOT_USED");
        if (success) {
            find("codes", "identifying_code", code).addProperty("state", "USED");
        }
        JsonObject record = codeRecord(code, success ? "SUCCESS" : state);
        record.addProperty("id", ++nextId);
        record.addProperty("merchant_id", merchantId);
        record.addProperty("create_ts", System.currentTimeMillis());
        data.getAsJsonArray("verifications").add(record);

        JsonObject result = new JsonObject();
        result.addProperty("is_success", success);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return json(answer);
    }

    private Answer verificationPage(long merchantId, int page, int count) {
        JsonArray own = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("verifications")) {
            if (e.getAsJsonObject().get("merchant_id").getAsLong() == merchantId) {
                own.add(e);
            }
        }
        JsonArray sorted = newestFirst(own, "create_ts");
        JsonArray answer = new JsonArray();
        for (int i = page * count; i < Math.min(sorted.size(), (page + 1) * count); i++) {
            answer.add(sorted.get(i));
        }
        return json(answer);
    }

    /** NOT_USED, USED, EXPIRED, WRONG_MERCHANT or INVALID_CODE */
    private String codeState(long merchantId, String code) {
        JsonObject entry = code == null ? null : find("codes", "identifying_code", code);
        if (entry == null) {
            return "INVALID_CODE";
        }
        if (entry.get("merchant_id").getAsLong() != merchantId) {
            return "WRONG_MERCHANT";
        }
        return entry.get("state").getAsString();
    }

    private JsonObject codeRecord(String code, String result) {
        JsonObject entry = code == null ? null : find("codes", "identifying_code", code);
        JsonObject record = entry == null || result.equals("WRONG_MERCHANT") ? new JsonObject() : copy(entry);
        record.remove("state");
        record.addProperty("identifying_code", code);
        record.addProperty("result", result);
        return record;
    }

    // ---- helpers

    private JsonObject find(String table, String key, Object value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && row.get(key).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    private JsonObject copy(JsonObject row) {
        return gson.fromJson(row, JsonObject.class);
    }

    private String maskedMobile(long userId) {
        JsonObject customer = find("customers", "user_id", userId);
        String mobile = customer.get("user_mobile").getAsString();
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    private static JsonArray newestFirst(JsonArray rows, final String key) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : rows) {
            list.add(e);
        }
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get(key).getAsLong(), a.getAsJsonObject().get(key).getAsLong()));
        JsonArray sorted = new JsonArray();
        for (JsonElement e : list) {
            sorted.add(e);
        }
        return sorted;
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("OAuth2 ") ? authorization.substring(7) : "";
    }

    private Answer json(JsonElement element) {
        return new Answer(200, "application/json; charset=utf-8", gson.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    private Answer error(int status, long errorCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", errorCode);
        body.addProperty("display_msg", message);
        Answer answer = json(body);
        return new Answer(status, answer.contentType, answer.body);
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A 48 x 48 PNG of one solid colour. */
    private static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 48, 48);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** A one-page PDF showing the given line of ASCII text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 40 800 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefAt = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefAt).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
