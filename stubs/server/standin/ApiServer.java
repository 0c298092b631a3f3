// Stand-in for the app's HTTP API server (the real one can't be had here): decrypts each request as the app sends it and answers from stubs/data.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's HTTP API (the real server can't be had here). It reads each request as the app
 * sends it: the "secret" header holds RSA(signKey + "_" + time) under the public key in
 * src/main/assets, the body is {"data": AES(json, signKey)}. It logs the path and the decrypted body and
 * answers from stubs/data/PATH.json in the envelope {"status", "errorMsg", "data"}; a request with
 * pageNum and pageSize (or the materials' pageNo) gets that page of the list. The sign-in paths look the mobile up in
 * stubs/data/users.json; the identity switch and the profile edits answer the account whose token the
 * request carries. Start: java standin.ApiServer [port] [stubs dir], default 8787 and ./stubs.
 */
public class ApiServer {

    private static final Set<String> PROFILE_EDITS = Set.of("manager_user/edit_avatar", "manager_user/edit_nickname",
            "manager_user/edit_wechat_num_and_img", "manager_user/bind_wechat");
    private final Path dataDir;
    private final PrivateKey privateKey;
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private HttpServer server;

    public ApiServer(Path stubsDir) throws Exception {
        this.dataDir = stubsDir.resolve("data");
        String pem = new String(Files.readAllBytes(stubsDir.resolve("server/rsa_private_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
    }

    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        if (!path.endsWith(".json") && Files.isRegularFile(dataDir.resolve(path))) {
            // files fetched as they are: the web pages that AppConfig's h5/ URLs name (help, privacy terms, user agreement) and the update's apk, and the placeholder pictures under m/
            send(exchange, 200, Files.readAllBytes(dataDir.resolve(path)), path.endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream");
            return;
        }
        if (path.isEmpty() && "POST".equals(exchange.getRequestMethod())) {
            // the avatar upload (PhotoPickPresenter) posts its multipart form to the base URL and reads {code, data.url}
            Path saved = Files.write(Files.createTempFile("stand-in-upload", ".part"), raw);
            System.out.println("[stand-in] upload of " + raw.length + " bytes saved to " + saved);
            send(exchange, 200, "{\"code\":0,\"data\":{\"url\":\"" + ownAddress(exchange) + "uploads/" + saved.getFileName() + "\"}}");
            return;
        }
        JsonObject request = new JsonObject();
        String secret = exchange.getRequestHeaders().getFirst("secret");
        String query = exchange.getRequestURI().getQuery();
        try {
            if (secret != null) {
                request = decrypt(secret, body);
            } else if (query != null) {
                // plain requests (tracks, materials) carry their values in the query
                for (String pair : query.split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    request.addProperty(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
                }
            }
        } catch (Exception e) {
            System.out.println("[stand-in] undecryptable request to " + path + ": " + e);
        }
        System.out.println("[stand-in] " + exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : "") + " " + request);
        JsonObject envelope = new JsonObject();
        Path file = dataDir.resolve(path + ".json");
        if (path.endsWith("login") && !path.contains("wechat")) {
            envelope = signIn(request);
        } else if (path.equals("manager_user/change_identity")) {
            envelope = changeIdentity(exchange.getRequestHeaders().getFirst("token"), request);
        } else if (PROFILE_EDITS.contains(path)) {
            envelope = editProfile(exchange.getRequestHeaders().getFirst("token"), request);
        } else if (Files.isRegularFile(file)) {
            envelope.addProperty("status", 0);
            // "{stand-in}/" in the data (the update's download link) is this server's own address
            String data = Files.readString(file).replace("{stand-in}/", ownAddress(exchange));
            envelope.add("data", page(JsonParser.parseString(data), request));
        } else {
            send(exchange, 404, "no stand-in data for " + path);
            return;
        }
        send(exchange, 200, new Gson().toJson(envelope));
    }

    /** The secret header gives the AES key (the part before the last "_"); the body's data is decrypted with it. */
    JsonObject decrypt(String secret, String body) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        String keyAndTime = new String(rsa.doFinal(Base64.getDecoder().decode(secret)), StandardCharsets.UTF_8);
        String key = keyAndTime.substring(0, keyAndTime.lastIndexOf('_'));
        String data = JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return JsonParser.parseString(new String(aes.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * With pageNum (from 1) and pageSize, a list (or an object's first list field) is cut to that page; the
     * materials send only pageNo, and their screen counts a page of 10 as full.
     */
    static JsonElement page(JsonElement data, JsonObject request) {
        boolean sized = request.has("pageNum") && request.has("pageSize");
        if (!sized && !request.has("pageNo")) {
            return data;
        }
        int size = sized ? request.get("pageSize").getAsInt() : 10;
        int from = Math.max(0, (request.get(sized ? "pageNum" : "pageNo").getAsInt() - 1) * size);
        if (data.isJsonArray()) {
            return slice(data.getAsJsonArray(), from, size);
        }
        if (data.isJsonObject()) {
            JsonObject copy = data.getAsJsonObject().deepCopy();
            for (String name : copy.keySet()) {
                if (copy.get(name).isJsonArray()) {
                    copy.add(name, slice(copy.get(name).getAsJsonArray(), from, size));
                    break;
                }
            }
            return copy;
        }
        return data;
    }

    private static JsonArray slice(JsonArray list, int from, int size) {
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** The stand-in accounts, data/users.json, as it stands now. */
    private JsonObject users() throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve("users.json"))).getAsJsonObject();
    }

    /** users.json maps a mobile to {password, captcha, data}; data is the LoginUser answered on success (identities, by user type, for an account that holds both). */
    private JsonObject signIn(JsonObject request) throws IOException {
        JsonObject users = users();
        String mobile = request.has("mobile") ? request.get("mobile").getAsString() : "";
        JsonObject envelope = new JsonObject();
        JsonObject user = users.has(mobile) ? users.getAsJsonObject(mobile) : null;
        String given = request.has("password") ? request.get("password").getAsString()
                : request.has("captcha") ? request.get("captcha").getAsString() : "";
        if (user == null) {
            envelope.addProperty("status", 1101);
            envelope.addProperty("errorMsg", "该手机号未注册");
        } else if (!given.equals(user.get("password").getAsString()) && !given.equals(user.get("captcha").getAsString())) {
            envelope.addProperty("status", 1102);
            envelope.addProperty("errorMsg", request.has("password") ? "密码错误" : "验证码错误");
        } else {
            envelope.addProperty("status", 0);
            // an account that holds both identities signs in as its shop-owner one
            envelope.add("data", user.has("data") ? user.get("data") : user.getAsJsonObject("identities").get("0"));
        }
        return envelope;
    }

    /** The users.json account that signed in with this token, and the answer it signed in with ({token, user or svmUser}); null if none. */
    private JsonObject[] signedIn(String token) throws IOException {
        JsonObject users = users();
        for (String mobile : users.keySet()) {
            JsonObject account = users.getAsJsonObject(mobile);
            List<JsonElement> logins = new ArrayList<>();
            if (account.has("data")) {
                logins.add(account.get("data"));
            }
            if (account.has("identities")) {
                account.getAsJsonObject("identities").entrySet().forEach(identity -> logins.add(identity.getValue()));
            }
            for (JsonElement login : logins) {
                if (login.getAsJsonObject().get("token").getAsString().equals(token)) {
                    return new JsonObject[]{account, login.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The account that signed in with this token answers its identity of targetUserType (users.json "identities"). */
    private JsonObject changeIdentity(String token, JsonObject request) throws IOException {
        JsonObject[] found = signedIn(token);
        String target = request.has("targetUserType") ? request.get("targetUserType").getAsString() : "";
        JsonObject envelope = new JsonObject();
        if (found != null && found[0].has("identities") && found[0].getAsJsonObject("identities").has(target)) {
            envelope.addProperty("status", 0);
            envelope.add("data", found[0].getAsJsonObject("identities").get(target));
            return envelope;
        }
        envelope.addProperty("status", 1103);
        envelope.addProperty("errorMsg", "该账号没有此身份");
        return envelope;
    }

    /** A profile edit (nickname, avatar, WeChat card or name) answers the signed-in user with the sent fields applied; edits are kept while the server runs. */
    private synchronized JsonObject editProfile(String token, JsonObject request) throws IOException {
        JsonObject envelope = new JsonObject();
        if (!profiles.containsKey(token)) {
            JsonObject[] found = signedIn(token);
            if (found == null) {
                envelope.addProperty("status", 1104);
                envelope.addProperty("errorMsg", "请先登录");
                return envelope;
            }
            profiles.put(token, found[1].getAsJsonObject(found[1].has("user") ? "user" : "svmUser").deepCopy());
        }
        JsonObject profile = profiles.get(token);
        request.keySet().forEach(name -> profile.add(name, request.get(name)));
        envelope.addProperty("status", 0);
        envelope.add("data", profile);
        return envelope;
    }

    /** This server's base URL, as the app reaches it. */
    private static String ownAddress(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        new ApiServer(Paths.get(args.length > 1 ? args[1] : "stubs")).start(port);
        System.out.println("[stand-in] API on http://127.0.0.1:" + port + "/");
    }
}
