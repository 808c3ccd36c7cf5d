package com.iss.innoz.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend (the park server behind api/*Api.java, which can't be had): an in-memory HTTP server
 * on loopback that answers from its own state. start() sets the system property innoz.server to its base URL, which
 * ApiClient reads (via AppConstants) when it is first built. Each endpoint is one Handler in ROUTES, keyed by its path.
 */
public final class InnozServer {

    public interface Handler {
        Object handle(Req req);
    }

    /** Parameters from the query string, a form body and multipart text parts; multipart files by file name. */
    public static final class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final List<String> PRIVATE = Arrays.asList("password", "tags", "parentUuid");
    /** Endpoints that take a password: only as a POST form body, never in a URL. */
    private static final List<String> POST_ONLY = Arrays.asList("app/user/register.json", "app/user/login.json", "app/user/changePasswd.json");
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static int port;

    // state, rebuilt by every start()
    public static final Map<String, JSONObject> users = new LinkedHashMap<>();
    public static final Map<String, Integer> valiCodes = new HashMap<>();
    public static final Map<String, JSONObject> channels = new LinkedHashMap<>();
    public static final JSONArray meetingCities = new JSONArray();

    static {
        route("app/user/sendPhoneValiCode.json", InnozServer::sendPhoneValiCode);
        route("app/user/register.json", InnozServer::register);
        route("app/user/login.json", InnozServer::login);
        route("app/user/changePasswd.json", InnozServer::changePasswd);
        route("appservice/meeting/cityAndSpace.json", r -> obj("success", "true", "message", "", "result", meetingCities));
        ServiceRoutes.install();
        CommunityRoutes.install();
        MyRoutes.install();
        InformationRoutes.install();
        MeetingRoutes.install();
    }

    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts on the port used before in this JVM (a free one the first time); returns the base URL. */
    public static String start() {
        return start(port);
    }

    public static synchronized String start(int wantedPort) {
        if (server == null) {
            seed();
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", InnozServer::serve);
            server.start();
            port = server.getAddress().getPort();
            System.setProperty("innoz.server", "http://127.0.0.1:" + port + "/");
        }
        return System.getProperty("innoz.server");
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void seed() {
        users.clear();
        valiCodes.clear();
        channels.clear();
        meetingCities.clear();
        String[] titles = {"推荐", "热点", "创业", "投资", "政策", "科技", "活动"};
        for (int i = 0; i < titles.length; i++) {
            String id = "c" + i;
            String url = i == 0 ? "app/information/recommend.json" : i == 1 ? "app/information/hot.json" : "app/information/list.json?channelId=" + id;
            channels.put(id, obj("tittle", titles[i], "url", url, "id", id));
        }
        String[][] cities = {{"北京", "中关村创新中心", "望京创业空间"}, {"上海", "张江创新中心", "漕河泾孵化园"}, {"广州", "天河创新空间"},
                {"深圳", "南山科技园空间", "前海创业基地"}, {"杭州", "滨江创业园"}, {"南京", "江北新区创新空间"}, {"成都", "天府软件园空间"},
                {"武汉", "光谷创新空间"}, {"西安", "高新创业园"}, {"大连", "软件园创业空间", "高新区孵化基地", "创新园区"}};
        for (String[] city : cities) {
            JSONArray spaces = new JSONArray();
            for (int i = 1; i < city.length; i++) {
                spaces.add(obj("uuid", uuid(), "name", city[i]));
            }
            meetingCities.add(obj("name", city[0], "spaceList", spaces));
        }
        meetingCities.getJSONObject(9).getJSONArray("spaceList").getJSONObject(2).put("uuid", "ff80808156b5519f0156b695ee55002e");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Req req = new Req();
            parse(exchange.getRequestURI().getRawQuery(), req.params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (type.startsWith("multipart/")) {
                multipart(new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), req);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, UTF_8), req.params);
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            Handler handler = POST_ONLY.contains(path) && !"POST".equals(exchange.getRequestMethod()) ? null : ROUTES.get(path);
            synchronized (InnozServer.class) {
                reply = handler == null ? null : handler.handle(req);
            }
            if (handler == null) {
                status = 404;
                reply = obj("success", 0, "message", "no such endpoint");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = obj("success", 0, "message", String.valueOf(e));
        }
        byte[] out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static void multipart(String body, String boundary, Req req) {
        for (String part : body.split(Pattern.quote("--" + boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            byte[] data = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(ISO_8859_1);
            Matcher file = FILE_NAME.matcher(headers);
            Matcher name = NAME.matcher(headers);
            if (file.find()) {
                req.files.put(file.group(1), data);
            } else if (name.find()) {
                req.params.put(name.group(1).trim(), new String(data, UTF_8));
            }
        }
    }

    // helpers for handlers

    public static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static JSONObject userByLoginName(String loginName) {
        for (JSONObject user : users.values()) {
            if (user.getString("loginName").equals(loginName)) {
                return user;
            }
        }
        return null;
    }

    /** The user as other replies show it (persona / userVo / user): everything but the private fields. */
    public static JSONObject persona(JSONObject user) {
        JSONObject p = new JSONObject(true);
        user.forEach((k, v) -> {
            if (!PRIVATE.contains(k)) {
                p.put(k, v);
            }
        });
        return p;
    }

    // account endpoints

    static Object sendPhoneValiCode(Req r) {
        String phone = r.get("loginName");
        if (phone.isEmpty()) {
            return obj("success", 0, "msg", "手机号不能为空");
        }
        int code = 100000 + RANDOM.nextInt(900000);
        valiCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return obj("success", 1, "msg", "验证码已发送", "loginName", phone, "valiCode", code);
    }

    static Object register(Req r) {
        if (userByLoginName(r.get("loginName")) != null) {
            return obj("success", 0, "message", "该账号已注册");
        }
        JSONObject user = obj("uuid", uuid(), "loginName", r.get("loginName"), "password", r.get("password"), "name", "", "nickName", "",
                "mail", "", "headUrl", "", "personaIdentity", "", "survival", "ENABLE", "address", "", "companyName", "",
                "companyAddress", "", "companyIntro", "", "registerDate", System.currentTimeMillis(), "tags", "c2,c3,c4");
        users.put(user.getString("uuid"), user);
        return obj("success", 1, "message", "注册成功", "userId", user.get("uuid"), "token", uuid());
    }

    /** myAtt: "推荐", "热点", then the user's saved channels in order; otherAtt: the rest. */
    static Object login(Req r) {
        JSONObject user = userByLoginName(r.get("loginName"));
        if (user == null || !user.getString("password").equals(r.get("password"))) {
            return obj("success", 0, "message", "用户名或密码错误", "user", new JSONObject(), "myAtt", new JSONArray(), "otherAtt", new JSONArray());
        }
        List<String> mine = new ArrayList<>(Arrays.asList("c0", "c1"));
        for (String id : user.getString("tags").split(",")) {
            if (channels.containsKey(id) && !mine.contains(id)) {
                mine.add(id);
            }
        }
        JSONArray myAtt = new JSONArray();
        JSONArray otherAtt = new JSONArray();
        for (String id : mine) {
            myAtt.add(channels.get(id));
        }
        for (JSONObject channel : channels.values()) {
            if (!mine.contains(channel.getString("id"))) {
                otherAtt.add(channel);
            }
        }
        return obj("success", 1, "message", "登录成功", "token", uuid(), "userId", user.get("uuid"), "userName", user.get("loginName"),
                "user", persona(user), "myAtt", myAtt, "otherAtt", otherAtt);
    }

    static Object changePasswd(Req r) {
        JSONObject user = userByLoginName(r.get("loginName"));
        if (user == null) {
            return obj("success", 0, "message", "该账号未注册");
        }
        user.put("password", r.get("password"));
        return obj("success", 1, "message", "密码修改成功");
    }
}
