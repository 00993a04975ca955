// Stand-in for the drama SDK: its content service. The catalogue comes from the class-path file
// djx/dramas.json; watch history and unlocked episodes are kept in a private SharedPreferences file.
package com.bytedance.sdk.djx.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DJXServiceImpl implements IDJXService {
    private static final String HISTORY = "history";
    private static final String UNLOCKED = "unlocked_";
    private static final String SIGN = "&sign=";

    private final SharedPreferences prefs;
    private final List<DJXDrama> catalogue = new ArrayList<>();
    private final List<String> categories = new ArrayList<>();
    private String signKey;
    private boolean login;

    public DJXServiceImpl(Context context) throws IOException, JSONException {
        prefs = context.getSharedPreferences("djx_sdk", Context.MODE_PRIVATE);
        InputStream in = DJXServiceImpl.class.getClassLoader().getResourceAsStream("djx/dramas.json");
        if (in == null) {
            throw new IOException("djx/dramas.json not found");
        }
        JSONArray array;
        try {
            array = new JSONArray(read(in));
        } finally {
            in.close();
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            DJXDrama drama = new DJXDrama();
            drama.id = o.getLong("id");
            drama.title = o.getString("title");
            drama.coverImage = o.getString("coverImage");
            drama.total = o.getInt("total");
            drama.type = o.getString("category");
            catalogue.add(drama);
            if (!categories.contains(drama.type)) {
                categories.add(drama.type);
            }
        }
    }

    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs r on the main thread: at once when already there. */
    public static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    @Override
    public boolean isLogin() {
        return login;
    }

    /** "k=v&..." over extra, nonce and timestamp sorted by key, then "&sign=" and its HMAC-SHA256 (hex). */
    @Override
    public String getSignString(String secureKey, String nonce, long ts, Map<String, String> extra) {
        Map<String, String> params = new TreeMap<>();
        if (extra != null) {
            params.putAll(extra);
        }
        params.put("nonce", nonce);
        params.put("timestamp", String.valueOf(ts));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        signKey = secureKey;
        return sb + SIGN + hmac(secureKey, sb.toString());
    }

    /** Accepts only a string getSignString signed with the key it was last given. */
    @Override
    public void login(String sign, IDJXCallback<DJXUser> callback) {
        int cut = sign == null ? -1 : sign.lastIndexOf(SIGN);
        if (cut < 0 || signKey == null || !MessageDigest.isEqual(hmac(signKey, sign.substring(0, cut)).getBytes(StandardCharsets.UTF_8),
                sign.substring(cut + SIGN.length()).getBytes(StandardCharsets.UTF_8))) {
            onMain(() -> callback.onError(-1, "invalid sign"));
            return;
        }
        String ouid = "";
        for (String pair : sign.substring(0, cut).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && "ouid".equals(decode(kv[0]))) {
                ouid = decode(kv[1]);
            }
        }
        login = true;
        DJXUser user = new DJXUser(ouid);
        onMain(() -> callback.onSuccess(user, new DJXOthers()));
    }

    @Override
    public void requestDramaCategoryList(IDJXDramaCategoryCallback callback) {
        List<String> result = new ArrayList<>(categories);
        onMain(() -> callback.onSuccess(result));
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        for (DJXDrama drama : catalogue) {
            if (drama.type.equals(category)) {
                all.add(copy(drama));
            }
        }
        List<DJXDrama> result = page(all, Math.max(page, 1), count);
        onMain(() -> callback.onSuccess(result, new HashMap<>()));
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
        List<DJXDrama> result = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama drama = find(id);
            if (drama != null) {
                result.add(copy(drama));
            }
        }
        onMain(() -> callback.onSuccess(result, new HashMap<>()));
    }

    @Override
    public void getDramaHistory(int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        JSONArray history = history();
        for (int i = 0; i < history.length(); i++) {
            JSONObject o = history.optJSONObject(i);
            DJXDrama drama = find(o.optLong("id"));
            if (drama != null) {
                DJXDrama entry = copy(drama);
                entry.index = o.optInt("index");
                entry.actionTime = o.optLong("time");
                all.add(entry);
            }
        }
        List<DJXDrama> result = page > 0 && count > 0 ? page(all, page, count) : all;
        onMain(() -> callback.onSuccess(result, new HashMap<>()));
    }

    @Override
    public void clearDramaHistory(IDJXDramaCallback callback) {
        prefs.edit().remove(HISTORY).apply();
        onMain(() -> callback.onSuccess(new ArrayList<DJXDrama>(), new HashMap<>()));
    }

    @Override
    public void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback) {
        DJXDrama drama = find(dramaId);
        if (drama == null) {
            onMain(() -> callback.onError(-1, "drama " + dramaId + " not found"));
            return;
        }
        List<DJXEpisodeStatus> result = new ArrayList<>();
        Set<Integer> unlocked = unlocked(dramaId);
        for (int i = 1; i <= drama.total; i++) {
            result.add(new DJXEpisodeStatus(i, i > freeSet && !unlocked.contains(i)));
        }
        onMain(() -> callback.onSuccess(result, new DJXOthers()));
    }

    // ---- used by the widgets ----

    DJXDrama find(long id) {
        for (DJXDrama drama : catalogue) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    List<DJXDrama> catalogue() {
        List<DJXDrama> result = new ArrayList<>();
        for (DJXDrama drama : catalogue) {
            result.add(copy(drama));
        }
        return result;
    }

    static DJXDrama copy(DJXDrama drama) {
        DJXDrama c = new DJXDrama();
        c.id = drama.id;
        c.title = drama.title;
        c.coverImage = drama.coverImage;
        c.total = drama.total;
        c.index = drama.index;
        c.actionTime = drama.actionTime;
        c.type = drama.type;
        return c;
    }

    boolean isUnlocked(long dramaId, int episode, int freeSet) {
        return episode <= freeSet || unlocked(dramaId).contains(episode);
    }

    /** Unlocks count episodes from episode on (not past the last one). */
    void unlock(long dramaId, int episode, int count) {
        DJXDrama drama = find(dramaId);
        Set<Integer> unlocked = unlocked(dramaId);
        for (int i = episode; i < episode + count && drama != null && i <= drama.total; i++) {
            unlocked.add(i);
        }
        StringBuilder sb = new StringBuilder();
        for (Integer i : unlocked) {
            sb.append(sb.length() > 0 ? "," : "").append(i);
        }
        prefs.edit().putString(UNLOCKED + dramaId, sb.toString()).apply();
    }

    /** Puts the drama first in the history, at episode index. */
    void recordHistory(long dramaId, int index) {
        JSONArray old = history();
        JSONArray history = new JSONArray();
        try {
            history.put(new JSONObject().put("id", dramaId).put("index", index).put("time", System.currentTimeMillis()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < old.length(); i++) {
            if (old.optJSONObject(i).optLong("id") != dramaId) {
                history.put(old.optJSONObject(i));
            }
        }
        prefs.edit().putString(HISTORY, history.toString()).apply();
    }

    private JSONArray history() {
        try {
            return new JSONArray(prefs.getString(HISTORY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private Set<Integer> unlocked(long dramaId) {
        Set<Integer> result = new HashSet<>();
        for (String s : prefs.getString(UNLOCKED + dramaId, "").split(",")) {
            if (!s.isEmpty()) {
                result.add(Integer.parseInt(s));
            }
        }
        return result;
    }

    private static List<DJXDrama> page(List<DJXDrama> all, int page, int count) {
        if (count <= 0) {
            return all;
        }
        int from = Math.min((page - 1) * count, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + count, all.size())));
    }

    private static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
