// Replacement for the app's own server (HomeService, https://api.sample.example/): see the class comment.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's own server (HomeService, base URL https://api.sample.example/): a JDK
 * HTTP server on 127.0.0.1 that answers every HomeService endpoint with BaseResBean JSON
 * {code, msg, data}, code 1 meaning success. Members, tokens, the order count and the custom drama list
 * live in memory, loaded at start from the class path resource server/data.json, which is never
 * written. Member endpoints find the member by the raw token in the Authorization header. Orders
 * are only numbered: paying is up to the pay SDKs, and no endpoint makes a member VIP.
 * Run alone: java -cp classes:fastjson.jar stub.server.ApiServer 8080
 */
public class ApiServer {

    private static final String DATA_FILE = "server/data.json";

    private final HttpServer server;
    private final JSONObject data;
    /** Members by openid. */
    private final Map<String, JSONObject> members = new HashMap<>();
    /** Token to member. */
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private int orderCount;
    private final List<Long> dramaIds = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextMemberId = 1;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IOException(DATA_FILE + " not on the class path");
            }
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        for (JSONObject m : data.getJSONArray("members").toJavaList(JSONObject.class)) {
            members.put(m.getString("openid"), m);
            nextMemberId = Math.max(nextMemberId, m.getIntValue("id") + 1);
        }
        dramaIds.addAll(data.getJSONArray("drama_ids").toJavaList(Long.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer apiServer = new ApiServer(port);
            apiServer.server.start();
            return apiServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer listening on http://127.0.0.1:" + apiServer.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject res = new JSONObject(true);
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            JSONObject params = params(exchange);
            Object result;
            synchronized (this) {
                result = answer(path, params, exchange.getRequestHeaders().getFirst("Authorization"));
            }
            res.put("code", 1);
            res.put("msg", "success");
            res.put("data", result);
        } catch (ApiException e) {
            status = e.status;
            res.put("code", e.code);
            res.put("msg", e.getMessage());
            res.put("data", null);
        } catch (JSONException | NumberFormatException e) {
            res.put("code", 0);
            res.put("msg", "参数错误");
            res.put("data", null);
        }
        byte[] body = JSON.toJSONString(res, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query fields, then the body: form fields or a JSON object, as the Content-Type says. */
    private static JSONObject params(HttpExchange exchange) throws IOException {
        JSONObject params = new JSONObject();
        formFields(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            formFields(body, params);
        } else if (!body.trim().isEmpty()) {
            params.putAll(JSON.parseObject(body));
        }
        return params;
    }

    private static void formFields(String raw, JSONObject params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, JSONObject params, String token) throws ApiException {
        switch (path) {
            case "member/login/login":
                return login(params);
            case "system/agreement/user_agreement":
            case "system/agreement/privacy_policy":
            case "system/agreement/privacy_summary":
            case "system/agreement/pay_agreement":
                return data.getJSONObject("agreements").getJSONObject(path.substring(path.lastIndexOf('/') + 1));
            case "playlet/index/adv_setting":
                return data.getJSONObject("adv_setting");
            case "playlet/index/get_list":
                return customList(params);
            case "playlet/index/update":
                return updateCustomList(params);
            case "playlet/index/setting":
                return setting(member(token));
            case "member/personal/material":
                return material(member(token));
            case "member/personal/vip_goods":
                member(token);
                return goods();
            case "member/personal/logoff_tips":
                member(token);
                return data.getJSONObject("logoff");
            case "member/personal/logOff":
                return logOff(member(token), params);
            case "payment/pay/vip":
                return pay(member(token), params);
            default:
                throw new ApiException(404, 0, "接口不存在");
        }
    }

    private JSONObject member(String token) throws ApiException {
        JSONObject member = token == null ? null : tokens.get(token);
        if (member == null) {
            throw new ApiException(200, 401, "请先登录");
        }
        return member;
    }

    private JSONObject login(JSONObject params) throws ApiException {
        String openid = params.getString("openid");
        if (isBlank(openid) || isBlank(params.getString("access_token"))) {
            throw new ApiException(200, 0, "微信授权信息不完整");
        }
        JSONObject member = members.get(openid);
        if (member == null) {
            JSONObject defaults = data.getJSONObject("new_member");
            member = new JSONObject();
            member.put("id", nextMemberId++);
            member.put("openid", openid);
            member.put("name", defaults.getString("name") + member.getIntValue("id"));
            member.put("avatar", defaults.getString("avatar"));
            member.put("vip_level", 0);
            member.put("valid_time", "");
            members.put(openid, member);
        }
        String token = hex(16);
        tokens.put(token, member);

        JSONObject tokenBean = new JSONObject(true);
        tokenBean.put("access_token", token);
        JSONObject memberBean = new JSONObject(true);
        memberBean.put("id", member.getIntValue("id"));
        memberBean.put("name", member.getString("name"));
        memberBean.put("avatar", member.getString("avatar"));
        JSONObject result = new JSONObject(true);
        result.put("token", tokenBean);
        result.put("member", memberBean);
        return result;
    }

    private JSONObject material(JSONObject member) {
        int level = member.getIntValue("vip_level");
        JSONObject result = new JSONObject(true);
        result.put("name", member.getString("name"));
        result.put("avatar", member.getString("avatar"));
        result.put("vip_level", level);
        result.put("vip_name", data.getJSONArray("vip_names").getString(level));
        result.put("valid_time", level == 3 ? data.getString("lifelong_text") : member.getString("valid_time"));
        result.put("can_upgrade", level < 3);
        return result;
    }

    private JSONObject setting(JSONObject member) {
        JSONObject result = new JSONObject(true);
        result.put("is_vip", member.getIntValue("vip_level") > 0 ? 1 : 0);
        result.putAll(data.getJSONObject("setting"));
        return result;
    }

    private JSONObject goods() {
        JSONObject result = new JSONObject(true);
        result.put("goods", data.getJSONArray("goods"));
        result.put("new_coupon", data.getJSONObject("new_coupon"));
        result.put("dis_coupon", data.getJSONObject("dis_coupon"));
        return result;
    }

    /** One page (page from 1) of the custom drama ids. */
    private JSONObject customList(JSONObject params) throws ApiException {
        int page = params.getIntValue("page");
        int size = params.getIntValue("size");
        if (page < 1 || size < 1) {
            throw new ApiException(200, 0, "参数错误");
        }
        int from = (int) Math.min((long) (page - 1) * size, dramaIds.size());
        int to = (int) Math.min((long) from + size, dramaIds.size());
        JSONObject result = new JSONObject(true);
        result.put("drama_ids", new ArrayList<>(dramaIds.subList(from, to)));
        return result;
    }

    /** Drops the reported ids (dramas the app could not find) from the custom list. */
    private Object updateCustomList(JSONObject params) throws ApiException {
        JSONArray ids = params.getJSONArray("lock_drama_ids");
        if (ids == null) {
            throw new ApiException(200, 0, "参数错误");
        }
        dramaIds.removeAll(ids.toJavaList(Long.class));
        return null;
    }

    private Object logOff(JSONObject member, JSONObject params) throws ApiException {
        String reason = params.getString("reason");
        if (isBlank(reason)) {
            throw new ApiException(200, 0, "请填写注销原因");
        }
        members.remove(member.getString("openid"));
        tokens.values().removeIf(m -> m == member);
        return null;
    }

    private JSONObject pay(JSONObject member, JSONObject params) throws ApiException {
        JSONObject goods = null;
        for (JSONObject g : data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (g.getIntValue("id") == params.getIntValue("goods_id")) {
                goods = g;
            }
        }
        if (goods == null) {
            throw new ApiException(200, 0, "商品不存在");
        }
        String payType = params.getString("pay_type");
        if (!"wechat".equals(payType) && !"alipay".equals(payType)) {
            throw new ApiException(200, 0, "不支持的支付方式");
        }
        String orderNo = now("yyyyMMddHHmmss") + String.format("%04d", ++orderCount);
        String amount = String.format("%.2f", goods.getDoubleValue("price"));

        String payParams;
        if ("wechat".equals(payType)) {
            JSONObject wechat = data.getJSONObject("wechat");
            Map<String, String> req = new TreeMap<>();
            req.put("appid", wechat.getString("appid"));
            req.put("partnerid", wechat.getString("partnerid"));
            // The prepay id is built here from the order number; in WeChat Pay a prepay id is
            // issued by WeChat's unified order API, which this server never calls.
            req.put("prepayid", "wx" + orderNo);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", hex(16));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("sign", sign(req, wechat.getString("merchant_key")));
            payParams = JSON.toJSONString(req);
        } else {
            // This order string carries only four plain fields and no signature; an Alipay app
            // payment order string puts the order fields in biz_content and is signed with the
            // merchant's RSA key.
            payParams = "app_id=" + data.getJSONObject("alipay").getString("app_id")
                    + "&out_trade_no=" + orderNo
                    + "&subject=" + URLEncoder.encode(goods.getString("name"), StandardCharsets.UTF_8)
                    + "&total_amount=" + amount;
        }
        JSONObject result = new JSONObject(true);
        result.put("payParams", payParams);
        return result;
    }

    /** HMAC-SHA256 (upper-case hex) of the sorted key=value pairs joined by '&', then "&key=" and the merchant key. */
    private static String sign(Map<String, String> sorted, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))).toUpperCase();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte x : bytes) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A refused request: HTTP status, BaseResBean code and the message the app shows. */
    private static class ApiException extends Exception {
        final int status;
        final int code;

        ApiException(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }
}
