/*
 * Stand-in for the kindergarten app's backend (and for Qiniu's upload and file host), not the real
 * service. This file: the POST form endpoints under /apiV2/nursery/... - accounts, verification
 * codes, sessions, children, and every content type the parents' app reads and writes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static standin.Store.arr;
import static standin.Store.json;
import static standin.Store.longs;
import static standin.Store.num;
import static standin.Store.str;

final class Api {
    /** A business error (code -1 with error_msg) or, with code 404, an expired session. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        /** The reply's data (object or array), or null for a plain success. */
        JsonElement handle(Call c);
    }

    record Route(boolean open, Handler handler) {
    }

    /** One request: its form fields and, for protected endpoints, the session's parent. */
    static final class Call {
        final Map<String, String> params;
        /** The session id the request carried, and the session parent of a protected call. */
        String session;
        JsonObject user;
        /** Set by a successful login: sent back as Set-Cookie JavaSession=... */
        String newSession;

        Call(Map<String, String> params) {
            this.params = params;
        }

        String param(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !param(k).isEmpty();
        }

        String need(String k) {
            if (!has(k)) throw fail("缺少参数 " + k);
            return param(k);
        }

        long longParam(String k) {
            try {
                return Long.parseLong(need(k));
            } catch (NumberFormatException e) {
                throw fail("参数错误 " + k);
            }
        }

        long longParam(String k, long def) {
            return has(k) ? longParam(k) : def;
        }

        /** Ids from `["12","34"]`, `[12]`, `12` or `12,34`; null elements ignored. */
        List<Long> ids(String k) {
            String v = param(k);
            if (v.isEmpty()) return new ArrayList<>();
            if (v.startsWith("[")) {
                try {
                    List<Long> out = new ArrayList<>();
                    for (JsonElement x : JsonParser.parseString(v).getAsJsonArray()) {
                        if (x.isJsonNull() || x.getAsString().isBlank() || x.getAsString().equals("null")) continue;
                        out.add(Long.parseLong(x.getAsString().trim()));
                    }
                    return out;
                } catch (RuntimeException e) {
                    throw fail("参数错误 " + k);
                }
            }
            List<Long> out = new ArrayList<>();
            for (String x : v.split(",")) {
                try {
                    if (!x.isBlank()) out.add(Long.parseLong(x.trim()));
                } catch (NumberFormatException e) {
                    throw fail("参数错误 " + k);
                }
            }
            return out;
        }

        long uid() {
            return num(user, "id");
        }
    }

    static Fail fail(String message) {
        return new Fail(-1, message);
    }

    final Map<String, Route> routes = new HashMap<>();
    /** Session id -> parent id. */
    final Map<String, Long> sessions = new HashMap<>();
    /** Last verification code made per phone (any purpose). */
    final Map<String, String> lastCodes = new HashMap<>();
    private final Store db;
    private final Files files;
    private final SecureRandom random = new SecureRandom();

    Api(Store db, Files files) {
        this.db = db;
        this.files = files;
        accountRoutes();
        homeRoutes();
        shuttleRoutes();
        postRoutes();
        learningRoutes();
    }

    private void open(String path, Handler h) {
        routes.put("/apiV2/nursery" + path, new Route(true, h));
    }

    private void auth(String path, Handler h) {
        routes.put("/apiV2/nursery" + path, new Route(false, h));
    }

    // ================================================================ accounts

    private void accountRoutes() {
        open("/user/checkMobileRegistered", c -> {
            if (parentByMobile(c.need("mobile")) != null) throw fail("该手机号已注册");
            return null;
        });
        open("/user/sendVerifyCode", this::sendCode);
        open("/user/checkVerifyCodeValid", c -> {
            JsonObject code = findCode(c.need("mobile"), null, c.need("verify_code"));
            code.addProperty("verified", true);
            return null;
        });
        open("/user/registerUser", c -> {
            String mobile = c.need("mobile");
            JsonObject code = db.where("codes", r -> str(r, "mobile").equals(mobile) && num(r, "type") == 1
                    && r.has("verified") && num(r, "expires") > db.now()).stream().findFirst().orElse(null);
            if (code == null) throw fail("请先验证手机号");
            if (parentByMobile(mobile) != null) throw fail("该手机号已注册");
            String pwd = samePasswords(c);
            db.rows("codes").remove(code);
            JsonObject p = new JsonObject();
            p.addProperty("mobile", mobile);
            p.addProperty("password_md5", pwd);
            p.addProperty("realname", "家长" + mobile.substring(Math.max(0, mobile.length() - 4)));
            p.addProperty("role_type", Store.ROLE_PARENT);
            p.addProperty("reg_time", db.now());
            db.insert("parents", p);
            return null;
        });
        open("/user/resetPassword", c -> {
            JsonObject p = parentByMobile(c.need("mobile"));
            if (p == null) throw fail("该手机号未注册");
            JsonObject code = findCode(c.param("mobile"), 2L, c.need("verify_code"));
            p.addProperty("password_md5", samePasswords(c));
            db.rows("codes").remove(code);
            return null;
        });
        open("/user/login", c -> {
            JsonObject p = parentByMobile(c.need("username"));
            if (p == null || !str(p, "password_md5").equalsIgnoreCase(c.need("password"))) throw fail("账号或密码错误");
            c.newSession = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            sessions.put(c.newSession, num(p, "id"));
            return loginInfo(p);
        });
        auth("/user/personalCenter", c -> personal(c.user));
        auth("/user/inviteCodeValid", c -> db.user(studentByCode(c.need("invite_code"))));
        auth("/user/addSon", c -> {
            JsonObject s = studentByCode(c.need("invite_code"));
            if (guardian(c.uid(), num(s, "id")) != null) throw fail("您已绑定该孩子");
            JsonObject g = new JsonObject();
            g.addProperty("parent", c.uid());
            g.addProperty("student", num(s, "id"));
            g.addProperty("relation", relation(c));
            g.addProperty("is_first_guardian", db.where("guardians", r -> num(r, "student") == num(s, "id")).isEmpty() ? 1 : 0);
            db.insert("guardians", g);
            return null;
        });
        auth("/user/delSon", c -> {
            JsonObject g = guardian(c.uid(), c.ids("student_id").stream().findFirst().orElse(0L));
            if (g == null) throw fail("未绑定该孩子");
            db.rows("guardians").remove(g);
            if (num(g, "is_first_guardian") == 1) {
                db.where("guardians", r -> num(r, "student") == num(g, "student")).stream().findFirst()
                        .ifPresent(next -> next.addProperty("is_first_guardian", 1));
            }
            return null;
        });
        auth("/user/editRelation", c -> {
            JsonObject g = guardian(c.uid(), c.ids("student_id").stream().findFirst().orElse(0L));
            if (g == null) throw fail("未绑定该孩子");
            g.addProperty("relation", relation(c));
            return null;
        });
        auth("/user/editRealname", c -> {
            c.user.addProperty("realname", c.need("real_name"));
            return null;
        });
        auth("/user/editHeadImg", c -> {
            c.user.addProperty("headimgurl", c.need("head_imgurl"));
            return null;
        });
        auth("/user/updateJpushRegId", c -> {
            c.user.addProperty("jpush_reg_id", c.param("jpush_reg_id"));
            return null;
        });
        auth("/user/loginOut", c -> {
            sessions.remove(c.session);
            return null;
        });
        auth("/user/loginOff", c -> {
            if (!c.need("mobile").equals(str(c.user, "mobile"))) throw fail("手机号与当前账号不符");
            findCode(c.param("mobile"), 4L, c.need("verifyCode"));
            db.rows("codes").removeIf(r -> str(r, "mobile").equals(c.param("mobile")));
            db.rows("guardians").removeIf(r -> num(r, "parent") == c.uid());
            db.rows("parents").remove(c.user);
            sessions.values().removeIf(id -> id == c.uid());
            return null;
        });
        open("/version/getVersion", c -> db.shape("version", db.one("version")));
        auth("/Qiniu/getQiniuToken", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("uptoken", files.token());
            return o;
        });
    }

    private JsonElement sendCode(Call c) {
        String mobile = c.need("mobile");
        long type = c.longParam("verify_code_type", 1);
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        boolean known = parentByMobile(mobile) != null;
        if (type == 1 && known) throw fail("该手机号已注册");
        if (type != 1 && !known) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        db.rows("codes").removeIf(r -> str(r, "mobile").equals(mobile) && num(r, "type") == type);
        JsonObject r = new JsonObject();
        r.addProperty("mobile", mobile);
        r.addProperty("type", type);
        r.addProperty("code", code);
        r.addProperty("expires", db.now() + 15 * 60);
        db.rows("codes").add(r);
        lastCodes.put(mobile, code);
        String purpose = type == 1 ? "register" : type == 2 ? "reset password" : type == 4 ? "delete account" : "type " + type;
        System.out.println("[standin] verification code for " + mobile + " (" + purpose + "): " + code);
        return null;
    }

    /** The unexpired code for a phone (of one purpose, or any), or a -1 failure. */
    private JsonObject findCode(String mobile, Long type, String code) {
        return db.where("codes", r -> str(r, "mobile").equals(mobile) && str(r, "code").equals(code)
                        && num(r, "expires") > db.now() && (type == null || num(r, "type") == type))
                .stream().findFirst().orElseThrow(() -> fail("验证码错误或已过期"));
    }

    private static String samePasswords(Call c) {
        String pwd = c.need("password").toLowerCase(Locale.ROOT);
        if (c.has("new_password") && !pwd.equalsIgnoreCase(c.param("new_password"))) throw fail("两次输入的密码不一致");
        return pwd;
    }

    private static long relation(Call c) {
        long r = c.longParam("relation", 0);
        if (r < 0 || r > 6) throw fail("关系不正确");
        return r;
    }

    private JsonObject parentByMobile(String mobile) {
        return db.where("parents", r -> str(r, "mobile").equals(mobile)).stream().findFirst().orElse(null);
    }

    private JsonObject studentByCode(String code) {
        return db.where("students", r -> str(r, "invite_code").equalsIgnoreCase(code)).stream().findFirst()
                .orElseThrow(() -> fail("邀请码无效"));
    }

    private JsonObject guardian(long parent, long student) {
        return db.where("guardians", r -> num(r, "parent") == parent && num(r, "student") == student).stream().findFirst().orElse(null);
    }

    /** The parent's children, in the order they were bound. */
    private List<JsonObject> kids(long parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : db.where("guardians", r -> num(r, "parent") == parent)) {
            JsonObject s = db.get("students", num(g, "student"));
            if (s != null) out.add(s);
        }
        return out;
    }

    /** The children named by param `key` that are the parent's own; all of them if it is absent. */
    private List<JsonObject> kids(Call c, String key) {
        List<JsonObject> mine = kids(c.uid());
        if (!c.has(key)) return mine;
        Set<Long> wanted = new LinkedHashSet<>(c.ids(key));
        return mine.stream().filter(s -> wanted.contains(num(s, "id"))).collect(Collectors.toList());
    }

    /** The one child named by `key` (a bare id or a one-element array), which must be the parent's. */
    private JsonObject kid(Call c, String key) {
        long id = c.ids(key).stream().findFirst().orElseThrow(() -> fail("缺少参数 " + key));
        return kids(c.uid()).stream().filter(s -> num(s, "id") == id).findFirst().orElseThrow(() -> fail("不是您绑定的孩子"));
    }

    private JsonObject childOf(long parent, JsonObject student) {
        return db.child(student, guardian(parent, num(student, "id")));
    }

    private JsonObject loginInfo(JsonObject p) {
        JsonObject o = db.user(p);
        List<JsonObject> kids = kids(num(p, "id"));
        o.addProperty("has_child", kids.isEmpty() ? 0 : 1);
        o.addProperty("is_parents", "1");
        o.addProperty("is_perfect_info", str(p, "realname").isEmpty() ? "0" : "1");
        o.addProperty("park_id", kids.isEmpty() ? 0 : db.parkOf(kids.get(0)));
        o.addProperty("park_class_id", kids.isEmpty() ? 0 : num(kids.get(0), "class_id"));
        o.addProperty("jpush_reg_id", str(p, "jpush_reg_id"));
        o.addProperty("mobile", str(p, "mobile"));
        return db.shape("login", o);
    }

    private JsonObject personal(JsonObject p) {
        JsonObject o = db.user(p);
        List<JsonObject> kids = kids(num(p, "id"));
        JsonObject park = kids.isEmpty() ? null : db.get("parks", db.parkOf(kids.get(0)));
        o.add("user_info", db.user(p));
        o.add("son_user_list", json(kids.stream().map(s -> childOf(num(p, "id"), s)).collect(Collectors.toList())));
        o.addProperty("park_home_page_menu", str(park, "home_menu"));
        o.addProperty("park_apply_menu", str(park, "apply_menu"));
        o.addProperty("park_priority_study", num(park, "priority_study"));
        o.addProperty("park_logo", str(park, "logo"));
        o.addProperty("park_waistline", str(park, "banner"));
        o.addProperty("is_waistline", str(park, "banner").isEmpty() ? 0 : 1);
        return db.shape("personal", o);
    }

    // ================================================================ shared helpers

    /** A {"total","list"} page; first_row is a 0-based row offset; no per_page_num = all rows. */
    private static JsonObject page(Call c, List<JsonObject> rows, String offKey, String numKey, Function<JsonObject, JsonObject> view) {
        int off = (int) Math.max(0, c.longParam(offKey, 0));
        int n = (int) c.longParam(numKey, 0);
        int end = n <= 0 ? rows.size() : Math.min(rows.size(), off + n);
        JsonArray list = new JsonArray();
        for (int i = off; i < end; i++) list.add(view.apply(rows.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    /** Newest first by `timeKey`, then by id. */
    private static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> num(r, timeKey)).thenComparingLong(r -> num(r, "id")).reversed());
        return rows;
    }

    private JsonObject row(String table, Call c, String key, String missing) {
        JsonObject r = db.get(table, c.longParam(key));
        if (r == null) throw fail(missing);
        return r;
    }

    private static Set<Long> ids(List<JsonObject> rows, String key) {
        return rows.stream().map(r -> num(r, key)).collect(Collectors.toSet());
    }

    private static boolean anyIn(JsonArray values, Set<Long> set) {
        return longs(values).stream().anyMatch(set::contains);
    }

    /** A list of attachment URLs/objects from a JSON array param (strings or {img|url|path_url}). */
    private static JsonArray urls(String param) {
        JsonArray out = new JsonArray();
        if (param.isBlank()) return out;
        JsonElement v;
        try {
            v = JsonParser.parseString(param);
        } catch (RuntimeException e) {
            v = null;
        }
        if (v == null || !v.isJsonArray()) {
            for (String u : param.split(",")) if (!u.isBlank()) out.add(u.trim());
            return out;
        }
        for (JsonElement x : v.getAsJsonArray()) {
            if (x.isJsonObject()) {
                JsonObject o = x.getAsJsonObject();
                for (String k : new String[]{"img", "url", "path_url", "pathUrl"}) {
                    if (!str(o, k).isEmpty()) {
                        out.add(str(o, k));
                        break;
                    }
                }
            } else if (!x.isJsonNull() && !x.getAsString().isBlank()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- praise and comments

    private boolean liked(String kind, long target, long user) {
        return !db.where("likes", r -> str(r, "kind").equals(kind) && num(r, "target") == target && num(r, "user") == user).isEmpty();
    }

    private void like(String kind, long target, long user, boolean on) {
        boolean was = liked(kind, target, user);
        if (on && !was) {
            JsonObject r = new JsonObject();
            r.addProperty("kind", kind);
            r.addProperty("target", target);
            r.addProperty("user", user);
            r.addProperty("addtime", db.now());
            db.insert("likes", r);
        } else if (!on && was) {
            db.rows("likes").removeIf(r -> str(r, "kind").equals(kind) && num(r, "target") == target && num(r, "user") == user);
        }
    }

    private JsonObject praises(String kind, long target, long user) {
        List<JsonObject> likes = db.where("likes", r -> str(r, "kind").equals(kind) && num(r, "target") == target);
        JsonObject o = new JsonObject();
        o.addProperty("is_like", liked(kind, target, user) ? 1 : 0);
        o.addProperty("like_num", likes.size());
        o.addProperty("total", likes.size());
        o.add("list", json(likes.stream().map(r -> db.user(db.person(num(r, "user")))).collect(Collectors.toList())));
        return db.shape("praises", o);
    }

    /** Comments on a target, oldest first; private ones only for their author and addressee. */
    private List<JsonObject> comments(String kind, long target, long user) {
        return db.where("comments", r -> str(r, "kind").equals(kind) && num(r, "target") == target
                && (num(r, "is_private") == 0 || num(r, "user") == user || num(r, "private_user") == user));
    }

    private JsonObject commentView(JsonObject r) {
        JsonObject author = db.user(db.person(num(r, "user")));
        JsonObject to = db.user(db.person(num(r, "private_user")));
        JsonObject o = new JsonObject();
        o.addProperty("post_comment_id", str(r, "id"));
        o.addProperty("comment", str(r, "comment"));
        o.addProperty("addtime", num(r, "addtime"));
        o.addProperty("comment_user_id", num(r, "user"));
        o.add("comment_user_info", author);
        o.addProperty("is_private", num(r, "is_private"));
        o.add("private_user_info", to);
        o.addProperty("is_read", 1);
        o.addProperty("headimgurl", str(author, "headimgurl"));
        o.addProperty("realname", str(author, "realname"));
        o.addProperty("english_name", str(author, "english_name"));
        o.addProperty("commentID", num(r, "id"));
        o.addProperty("userMonthlyID", str(r, "kind").equals("monthly") ? num(r, "target") : 0);
        o.addProperty("addTime", num(r, "addtime"));
        o.addProperty("isPrivate", num(r, "is_private"));
        o.addProperty("isRead", 1);
        o.add("commentUserInfo", author);
        return db.shape("comment", o);
    }

    private JsonObject commentList(String kind, long target, Call c, boolean paged) {
        List<JsonObject> all = comments(kind, target, c.uid());
        List<JsonObject> shown = all;
        if (paged) {
            int off = (int) Math.max(0, c.longParam("first_row", 0));
            int n = (int) c.longParam("per_page_num", 0);
            shown = all.subList(Math.min(off, all.size()), n <= 0 ? all.size() : Math.min(all.size(), off + n));
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_comment", 1);
        o.addProperty("is_like", liked(kind, target, c.uid()) ? 1 : 0);
        o.addProperty("like_num", db.where("likes", r -> str(r, "kind").equals(kind) && num(r, "target") == target).size());
        o.addProperty("comment_num", all.size());
        o.add("comment_list", json(shown.stream().map(this::commentView).collect(Collectors.toList())));
        return db.shape("comments", o);
    }

    private void addComment(String kind, long target, Call c, String textKey) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("target", target);
        r.addProperty("user", c.uid());
        r.addProperty("comment", c.need(textKey));
        r.addProperty("addtime", db.now());
        boolean priv = c.param("is_private").equals("1") && c.longParam("private_user_id", 0) > 0;
        r.addProperty("is_private", priv ? 1 : 0);
        r.addProperty("private_user", priv ? c.longParam("private_user_id") : 0);
        db.insert("comments", r);
    }

    private void delComment(String kind, long target, Call c, String idKey) {
        JsonObject r = db.get("comments", c.longParam(idKey));
        if (r == null || !str(r, "kind").equals(kind) || (target > 0 && num(r, "target") != target)) throw fail("评论不存在");
        if (num(r, "user") != c.uid()) throw fail("只能删除自己的评论");
        db.rows("comments").remove(r);
    }

    /** praiseList, addPraise, delPraise, commentList, addComment, delComment of one content kind. */
    private void feedbackRoutes(String base, String kind, Function<Call, JsonObject> visible) {
        auth(base + "/praiseList", c -> praises(kind, num(visible.apply(c), "id"), c.uid()));
        auth(base + "/addPraise", c -> {
            like(kind, num(visible.apply(c), "id"), c.uid(), true);
            return null;
        });
        auth(base + "/delPraise", c -> {
            like(kind, num(visible.apply(c), "id"), c.uid(), false);
            return null;
        });
        auth(base + "/commentList", c -> commentList(kind, num(visible.apply(c), "id"), c, false));
        auth(base + "/addComment", c -> {
            addComment(kind, num(visible.apply(c), "id"), c, "contents");
            return null;
        });
        auth(base + "/delComment", c -> {
            delComment(kind, num(visible.apply(c), "id"), c, "comment_id");
            return null;
        });
    }

    // ================================================================ home: notices, push, recipes

    private void homeRoutes() {
        auth("/notify/getNotifyForParents", c -> {
            List<JsonObject> kids = kids(c, "student_ids");
            long type = c.longParam("type", -1);
            List<JsonObject> rows = db.where("notices", n -> kids.stream().anyMatch(k -> noticeFor(n, k))
                    && (type == -1 || num(n, "type") == type));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", n -> noticeView(n, kids));
        });
        auth("/notify/getNotifyDetail", c -> {
            JsonObject n = notice(c);
            JsonArray readers = arr(n, "readers");
            if (!longs(readers).contains(c.uid())) readers.add(c.uid());
            n.add("readers", readers);
            return noticeView(n, kids(c.uid()));
        });
        feedbackRoutes("/notify", "notify", this::notice);

        auth("/jpush/getJpushMessageList", c -> {
            Set<Long> kids = ids(kids(c.uid()), "id");
            List<Long> types = c.ids("message_type");
            List<JsonObject> rows = db.where("inbox", m -> (kids.contains(num(m, "student_id")) || num(m, "user_id") == c.uid())
                    && (types.isEmpty() || types.contains(num(m, "mess_category"))));
            return page(c, newest(rows, "addtime"), "firstRow", "per_page_num", m -> {
                JsonObject o = m.deepCopy();
                o.addProperty("message_id", num(m, "id"));
                o.addProperty("message_type", num(m, "mess_category"));
                o.addProperty("send_username", str(db.person(num(m, "send_user_id")), "realname"));
                o.addProperty("user_id", c.uid());
                o.addProperty("isuse", 1);
                o.addProperty("is_read", longs(arr(m, "readers")).contains(c.uid()) ? 1 : 0);
                return db.shape("jpush", o);
            });
        });
        auth("/jpush/confirmMessage", c -> {
            JsonObject m = row("inbox", c, "message_id", "消息不存在");
            JsonArray readers = arr(m, "readers");
            if (!longs(readers).contains(c.uid())) readers.add(c.uid());
            m.add("readers", readers);
            return null;
        });

        auth("/notify/getCookList", c -> {
            Set<Long> parks = kids(c, "student_ids").stream().map(s -> (long) db.parkOf(s)).collect(Collectors.toSet());
            long from = c.has("start_time") ? db.parseTime(c.param("start_time")) : -1;
            long to = c.has("end_time") ? db.parseTime(c.param("end_time")) : -1;
            List<JsonObject> rows = db.where("cooks", k -> parks.contains(num(k, "park_id"))
                    && (from < 0 || num(k, "addtime") >= from) && (to < 0 || num(k, "addtime") <= to + 86399));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", k -> {
                JsonObject o = k.deepCopy();
                o.addProperty("cook_id", num(k, "id"));
                o.add("add_user_info", db.user(db.person(num(k, "add_user"))));
                return db.shape("cook_item", o);
            });
        });
        auth("/notify/getCookDetail", c -> cookView(cook(c)));
        feedbackRoutes("/cook", "cook", this::cook);
    }

    private boolean noticeFor(JsonObject n, JsonObject kid) {
        JsonArray classes = arr(n, "class_ids"), students = arr(n, "student_ids");
        return num(n, "park_id") == db.parkOf(kid)
                && (classes.size() == 0 || longs(classes).contains(num(kid, "class_id")))
                && (students.size() == 0 || longs(students).contains(num(kid, "id")));
    }

    private JsonObject notice(Call c) {
        JsonObject n = row("notices", c, "inform_id", "通知不存在");
        if (kids(c.uid()).stream().noneMatch(k -> noticeFor(n, k))) throw fail("通知不存在");
        return n;
    }

    private JsonObject noticeView(JsonObject n, List<JsonObject> kids) {
        JsonObject o = n.deepCopy();
        List<JsonObject> concerned = kids.stream().filter(k -> noticeFor(n, k)).collect(Collectors.toList());
        JsonArray pictures = arr(n, "pictures_list"), fileList = arr(n, "file_list");
        o.addProperty("inform_id", num(n, "id"));
        o.addProperty("isuse", 1);
        o.addProperty("pictures", String.join(",", pictures.asList().stream().map(JsonElement::getAsString).collect(Collectors.toList())));
        if (fileList.size() > 0) {
            o.addProperty("file_url", str(fileList.get(0).getAsJsonObject(), "file_url"));
            o.addProperty("file_name", str(fileList.get(0).getAsJsonObject(), "file_name"));
        }
        o.add("add_user_info", db.user(db.person(num(n, "add_user"))));
        o.addProperty("park_class_id", longs(arr(n, "class_ids")).stream().findFirst().orElse(0L));
        o.addProperty("target_student", concerned.stream().map(k -> str(k, "realname")).collect(Collectors.joining("、")));
        o.addProperty("student_english", concerned.stream().map(k -> str(k, "english_name")).collect(Collectors.joining(", ")));
        o.addProperty("student_id", concerned.stream().map(k -> str(k, "id")).collect(Collectors.joining(",")));
        o.add("student_ids", json(concerned.stream().map(k -> num(k, "id")).collect(Collectors.toList())));
        o.addProperty("stu_num", concerned.size());
        o.add("stu_headimgurl", json(concerned.stream().map(k -> str(k, "headimgurl")).collect(Collectors.toList())));
        o.addProperty("has_read_num", arr(n, "readers").size());
        o.addProperty("read_num", String.valueOf(arr(n, "readers").size()));
        return db.shape("notice", o);
    }

    private JsonObject cook(Call c) {
        JsonObject k = row("cooks", c, "cook_id", "食谱不存在");
        if (kids(c.uid()).stream().noneMatch(s -> db.parkOf(s) == num(k, "park_id"))) throw fail("食谱不存在");
        return k;
    }

    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private JsonObject cookView(JsonObject k) {
        JsonObject o = k.deepCopy();
        o.addProperty("cook_id", num(k, "id"));
        o.addProperty("contents_new", str(k, "contents"));
        o.add("add_user_info", db.user(db.person(num(k, "add_user"))));
        JsonArray days = new JsonArray();
        int n = 0;
        for (JsonElement d : arr(k, "days")) {
            JsonObject day = d.getAsJsonObject();
            LocalDate date = db.date(num(day, "day"));
            JsonObject out = new JsonObject();
            out.addProperty("header", date.getMonthValue() + "月" + date.getDayOfMonth() + "日 " + WEEKDAYS[date.getDayOfWeek().getValue() - 1]);
            out.addProperty("zeroTime", db.sec(date));
            JsonArray meals = new JsonArray();
            for (JsonElement m : arr(day, "meals")) {
                JsonObject meal = new JsonObject();
                meal.addProperty("cookDetailID", num(k, "id") * 100 + ++n);
                meal.addProperty("mealsType", num(m.getAsJsonObject(), "type"));
                meal.add("attachList", arr(m.getAsJsonObject(), "images"));
                meals.add(meal);
            }
            out.add("list", meals);
            days.add(out);
        }
        o.add("picture_list", days);
        return db.shape("cook", o);
    }

    // ================================================================ shuttle: attendance, leave, messages

    private void shuttleRoutes() {
        auth("/attendance/getAttendanceDetailForParents", c -> {
            LocalDate day = c.has("zero_time") ? db.date(c.longParam("zero_time")) : LocalDate.now(db.zone);
            List<JsonObject> kids = kids(c, "student_id");
            return page(c, kids, "first_row", "per_page_num", k -> shuttle(c.uid(), k, day));
        });
        auth("/attendance/getAttendanceListForParents", c -> {
            JsonObject kid = kid(c, "student_id");
            YearMonth month = c.has("year_month") ? db.parseMonth(c.param("year_month")) : YearMonth.now(db.zone);
            if (month == null) throw fail("参数错误 year_month");
            LocalDate today = LocalDate.now(db.zone);
            List<JsonObject> days = new ArrayList<>();
            int workDays = 0, absent = 0;
            long seconds = 0;
            for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
                // Absences count, as attendance days do, only on working days up to today.
                boolean counted = !d.isAfter(today) && db.workingDay(db.parkOf(kid), d);
                if (counted) workDays++;
                JsonObject s = shuttle(c.uid(), kid, d);
                if (num(s, "user_daily_id") == 0 && num(s, "absence_type") == 0) continue;
                days.add(s);
                JsonObject times = s.getAsJsonObject("absence");
                if (num(s, "absence_type") > 0 || num(s, "absence_status") < 0) {
                    if (counted) absent++;
                } else if (num(times, "end_time") > num(times, "start_time")) seconds += num(times, "end_time") - num(times, "start_time");
            }
            JsonObject o = new JsonObject();
            o.addProperty("attendance_time", seconds / 3600);
            o.addProperty("year_month", month.getYear() + "-" + month.getMonthValue());
            o.addProperty("absence_days", absent);
            o.addProperty("attendance_days", workDays);
            o.addProperty("total", days.size());
            o.add("list", json(days));
            return db.shape("month_attendance", o);
        });
        auth("/attendance/confirmGetChild", c -> {
            JsonObject kid = kid(c, "student_id");
            JsonObject r = attendance(num(kid, "id"), db.date(c.longParam("zero_time")));
            if (r == null || num(r.getAsJsonObject("absence"), "end_time") == 0) throw fail("孩子尚未离园");
            long t = c.longParam("confirm_time", db.now());
            r.addProperty("is_parents_confirm", 1);
            r.addProperty("parents_confirm_time", t > 100_000_000_000L ? t / 1000 : t);
            return null;
        });
        auth("/attendance/parentLeave", c -> {
            JsonObject kid = kid(c, "student_id");
            long start = db.parseTime(c.need("start_time")), end = db.parseTime(c.need("end_time"));
            if (start < 0 || end < 0) throw fail("请假时间格式不正确");
            if (end < start) throw fail("结束时间不能早于开始时间");
            JsonObject l = new JsonObject();
            l.addProperty("student_id", num(kid, "id"));
            l.addProperty("parent", c.uid());
            l.addProperty("holidayStart", start);
            l.addProperty("holidayEnd", end);
            // The form sends 1 事假, 2 病假; the list, details and attendance read 1 公假, 2 事假, 3 病假.
            l.addProperty("absenceType", c.longParam("leave_type", 1) + 1);
            l.addProperty("absenceReason", c.param("leave_reason"));
            l.addProperty("holidayStatus", 0);
            l.addProperty("addTime", db.now());
            db.insert("leaves", l);
            return null;
        });
        auth("/attendance/leaveList", c -> {
            Set<Long> kids = ids(kids(c, "student_ids"), "id");
            List<JsonObject> rows = db.where("leaves", l -> kids.contains(num(l, "student_id")));
            return page(c, newest(rows, "addTime"), "first_row", "per_page_num", l -> {
                JsonObject o = l.deepCopy();
                o.addProperty("dailyHolidayId", num(l, "id"));
                o.add("studentInfo", childOf(c.uid(), db.get("students", num(l, "student_id"))));
                o.add("replyInfo", db.user(db.person(num(l, "reply_user"))));
                return db.shape("leave", o);
            });
        });
        auth("/attendance/cancelLeave", c -> {
            JsonObject l = row("leaves", c, "dailyHolidayId", "请假记录不存在");
            if (!ids(kids(c.uid()), "id").contains(num(l, "student_id"))) throw fail("请假记录不存在");
            if (num(l, "holidayStatus") != 0) throw fail("该请假已处理，不能撤销");
            db.rows("leaves").remove(l);
            return null;
        });
        messageRoutes("teacher", "/message/addMessage", "/message/getMessageList", "/message/delMessage");
        messageRoutes("director", "/message/addMessageToDirector", "/message/getMyMessageListToDirector", "/message/delMessageToDirector");
    }

    private JsonObject attendance(long student, LocalDate d) {
        long day = db.sec(d);
        return db.where("attendance", r -> num(r, "student_id") == student && db.sec(db.date(num(r, "zero_time"))) == day)
                .stream().findFirst().orElse(null);
    }

    /** ShuttleList of a child on a day: its record, overlaid by a leave (pending or approved). */
    private JsonObject shuttle(long parent, JsonObject kid, LocalDate d) {
        JsonObject r = attendance(num(kid, "id"), d);
        JsonObject o = r == null ? new JsonObject() : r.deepCopy();
        o.addProperty("user_daily_id", r == null ? 0 : num(r, "id"));
        o.addProperty("zero_time", db.sec(d));
        long dayStart = db.sec(d), dayEnd = db.sec(d.plusDays(1));
        boolean arrived = num(o.getAsJsonObject("absence"), "start_time") > 0;
        db.where("leaves", l -> num(l, "student_id") == num(kid, "id") && num(l, "holidayStatus") != 2
                        && num(l, "holidayStart") < dayEnd && num(l, "holidayEnd") >= dayStart).stream()
                .findFirst().filter(l -> !arrived).ifPresent(l -> {
                    o.addProperty("absence_type", num(l, "absenceType"));
                    o.addProperty("absence_status", -2);
                    o.addProperty("absence_reason", str(l, "absenceReason"));
                });
        o.add("child_info", childOf(parent, kid));
        return db.shape("shuttle", o);
    }

    private void messageRoutes(String box, String add, String list, String del) {
        auth(add, c -> {
            JsonObject kid = kid(c, "student_id");
            JsonObject m = new JsonObject();
            m.addProperty("box", box);
            m.addProperty("user_id", c.uid());
            m.addProperty("student_id", num(kid, "id"));
            m.addProperty("park_id", db.parkOf(kid));
            m.addProperty("contents", c.need("contents"));
            m.addProperty("addtime", db.now());
            m.add("attach", attachments(c));
            m.addProperty("is_deal", 0);
            db.insert("messages", m);
            return null;
        });
        auth(list, c -> {
            Set<Long> kids = ids(kids(c, "student_id"), "id");
            List<JsonObject> rows = db.where("messages", m -> str(m, "box").equals(box) && num(m, "user_id") == c.uid()
                    && kids.contains(num(m, "student_id")));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", m -> {
                JsonObject o = m.deepCopy();
                o.addProperty("message_id", num(m, "id"));
                o.add("add_user_info", db.user(db.person(num(m, "user_id"))));
                o.add("child_info", db.user(db.person(num(m, "student_id"))));
                o.add("deal_user_info", db.user(db.person(num(m, "reply_user"))));
                o.add("reply_user_info", db.user(db.person(num(m, "reply_user"))));
                o.add("attach_list", arr(m, "attach"));
                return db.shape("message", o);
            });
        });
        auth(del, c -> {
            JsonObject m = row("messages", c, "message_id", "留言不存在");
            if (!str(m, "box").equals(box) || num(m, "user_id") != c.uid()) throw fail("留言不存在");
            if (num(m, "is_deal") == 2) throw fail("留言已处理，不能删除");
            db.rows("messages").remove(m);
            return null;
        });
    }

    // ================================================================ posts: observations and moments

    private void postRoutes() {
        auth("/post/parentPostList", c -> {
            Set<Long> kids = ids(kids(c, "student_id"), "id");
            long type = c.longParam("type", -1);
            List<JsonObject> rows = db.where("posts", p -> (type == -1 || num(p, "post_type") == type)
                    && (num(p, "share_parents_status") == 1 || num(p, "user_id") == c.uid())
                    && anyIn(arr(p, "student_ids"), kids));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", p -> postView(p, c.uid(), false));
        });
        auth("/post/getMyPostList", c -> {
            long type = c.longParam("type", -1);
            List<JsonObject> rows = db.where("posts", p -> num(p, "user_id") == c.uid() && (type == -1 || num(p, "post_type") == type));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", p -> postView(p, c.uid(), false));
        });
        auth("/post/getPostDetail", c -> postView(post(c), c.uid(), true));
        auth("/post/getPromptInfo", c -> {
            JsonObject a = db.get("abilities", c.longParam("abilityId"));
            if (a == null) throw fail("暂无指导内容");
            JsonObject o = a.deepCopy();
            o.addProperty("post_ability_id", num(a, "id"));
            return db.shape("prompt", o);
        });
        auth("/post/parentAddPost", c -> {
            JsonObject kid = kid(c, "student_id");
            JsonObject p = new JsonObject();
            p.addProperty("post_type", 1);
            p.addProperty("user_id", c.uid());
            p.add("student_ids", json(List.of(num(kid, "id"))));
            p.addProperty("park_class_id", num(kid, "class_id"));
            p.addProperty("title", c.need("title"));
            p.addProperty("content", c.need("content"));
            p.addProperty("addtime", db.now());
            p.addProperty("status", 1);
            p.addProperty("share_parents_status", 1);
            p.add("attach", attachments(c));
            db.insert("posts", p);
            return null;
        });
        auth("/post/addPraise", c -> {
            like("post", num(post(c), "id"), c.uid(), true);
            return null;
        });
        auth("/post/delPraise", c -> {
            like("post", num(post(c), "id"), c.uid(), false);
            return null;
        });
        auth("/post/getCommentsForParents", c -> commentList("post", num(post(c), "id"), c, true));
        auth("/post/addComments", c -> {
            addComment("post", num(post(c), "id"), c, "contents");
            return null;
        });
    }

    /** The uploaded media a parent sends: img_url (a JSON array of URLs), or video + video_cover. */
    private JsonArray attachments(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement u : urls(c.param("img_url"))) out.add(media(u.getAsString(), 1, ""));
        if (c.has("video")) out.add(media(c.param("video"), 2, c.param("video_cover")));
        return out;
    }

    private JsonObject media(String url, int type, String cover) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("type", type);
        o.addProperty("cover", cover);
        o.addProperty("addtime", db.now());
        return o;
    }

    private JsonObject post(Call c) {
        JsonObject p = row("posts", c, "post_id", "记录不存在");
        Set<Long> kids = ids(kids(c.uid()), "id");
        boolean shared = num(p, "share_parents_status") == 1 && anyIn(arr(p, "student_ids"), kids);
        if (!shared && num(p, "user_id") != c.uid()) throw fail("记录不存在");
        return p;
    }

    /** PostAbstractM for lists, PostDetail for the detail. */
    private JsonObject postView(JsonObject p, long uid, boolean detail) {
        long id = num(p, "id");
        JsonObject o = p.deepCopy();
        List<Long> students = longs(arr(p, "student_ids"));
        JsonObject first = db.user(db.person(students.isEmpty() ? 0 : students.get(0)));
        List<JsonObject> comments = comments("post", id, uid);
        o.addProperty("post_id", id);
        o.addProperty("student_id", students.isEmpty() ? 0 : students.get(0));
        o.addProperty("is_draft", 0);
        o.addProperty("has_praise", liked("post", id, uid));
        o.addProperty("praise_num", db.where("likes", r -> str(r, "kind").equals("post") && num(r, "target") == id).size());
        o.addProperty("comment_num", comments.size());
        o.add("stu_list", json(students.stream().map(s -> db.user(db.person(s))).collect(Collectors.toList())));
        o.add("teacher_info", db.user(db.person(num(p, "user_id"))));
        o.add("comment_list", json(comments.stream().map(this::commentView).collect(Collectors.toList())));
        o.add("attach_list", arr(p, "attach"));
        if (!detail) {
            o.add("stu_info", first);
            JsonArray abilities = new JsonArray();
            for (long a : longs(arr(p, "abilities"))) {
                JsonObject ab = db.get("abilities", a);
                JsonObject info = new JsonObject();
                info.addProperty("ability_class_one_id", num(ab, "ability_class_one_id"));
                info.addProperty("class_name", str(ab, "one_name"));
                info.addProperty("class_english_name", str(ab, "one_english_name"));
                info.addProperty("post_ability_id", a);
                info.addProperty("type", 1);
                info.addProperty("status", 1);
                abilities.add(info);
            }
            o.add("ability_list", abilities);
            return noTeacherIfParents(db.shape("post", o), p);
        }
        o.add("student_info", first);
        o.add("ability_list", abilities(p, "abilities"));
        o.add("next_step_list", abilities(p, "next_steps"));
        o.add("feature_list", abilities(p, "features"));
        return noTeacherIfParents(db.shape("post_detail", o), p);
    }

    /** A parent's own post has no teacher: an empty teacher_info, which the app shows as none. */
    private JsonObject noTeacherIfParents(JsonObject view, JsonObject p) {
        if (db.get("parents", num(p, "user_id")) != null) view.add("teacher_info", new JsonObject());
        return view;
    }

    private JsonArray abilities(JsonObject p, String key) {
        JsonArray out = new JsonArray();
        for (long a : longs(arr(p, key))) {
            JsonObject ab = db.get("abilities", a);
            if (ab == null) continue;
            JsonObject o = ab.deepCopy();
            o.addProperty("post_ability_id", a);
            o.addProperty("status", 1);
            out.add(o);
        }
        return out;
    }

    // ================================================================ learning, bills, park

    private void learningRoutes() {
        dailyRoutes();
        auth("/lesson/getLessonPlanList", c -> {
            Set<Long> classes = ids(kids(c, "student_ids"), "class_id");
            long type = c.longParam("type", -1);
            List<JsonObject> rows = db.where("lessons", l -> anyIn(arr(l, "class_ids"), classes) && (type == -1 || num(l, "type") == type));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", this::lessonView);
        });
        auth("/lesson/getLessonPlanDetail", c -> {
            JsonObject l = row("lessons", c, "lesson_plan_id", "教学计划不存在");
            if (!anyIn(arr(l, "class_ids"), ids(kids(c.uid()), "class_id"))) throw fail("教学计划不存在");
            return lessonView(l);
        });
        auth("/education/list", c -> {
            Set<Long> parks = parks(c.uid());
            List<JsonObject> rows = db.where("education", e -> parks.contains(num(e, "park_id")));
            return page(c, newest(rows, "addTime"), "firstRow", "perPageNum", this::educationView);
        });
        auth("/education/info", c -> {
            JsonObject e = row("education", c, "educationID", "内容不存在");
            if (!parks(c.uid()).contains(num(e, "park_id"))) throw fail("内容不存在");
            return educationView(e);
        });
        auth("/report/getReportListForParents", c -> {
            Set<Long> kids = ids(kids(c, "student_ids"), "id");
            List<JsonObject> rows = db.where("reports", r -> kids.contains(num(r, "student_id")));
            return page(c, newest(rows, "addtime"), "first_row", "per_page_num", this::reportView);
        });
        auth("/report/getReporUrl", c -> {
            JsonObject r = row("reports", c, "report_id", "报告不存在");
            if (!ids(kids(c.uid()), "id").contains(num(r, "student_id"))) throw fail("报告不存在");
            JsonObject o = new JsonObject();
            o.addProperty("report_id", num(r, "id"));
            o.addProperty("report_path", str(r, "report_path"));
            o.addProperty("url", str(r, "report_path"));
            return db.shape("report_url", o);
        });
        monthlyRoutes();
        billRoutes();
        auth("/parkCalendar/list", c -> {
            long park = c.longParam("parkId", 0);
            if (!parks(c.uid()).contains(park)) throw fail("园所不存在");
            YearMonth month = c.has("yearMonth") ? db.parseMonth(c.param("yearMonth")) : YearMonth.now(db.zone);
            if (month == null) throw fail("参数错误 yearMonth");
            JsonArray days = new JsonArray();
            for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
                List<JsonObject> events = db.events((int) park, d);
                if (events.isEmpty()) continue;
                LocalDate day = d;
                JsonObject o = new JsonObject();
                o.addProperty("zeroTime", db.sec(d));
                o.addProperty("isWorkingDay", db.workingDay((int) park, d) ? 1 : 0);
                // Each event is listed once: on its first day, or on the 1st for one begun earlier.
                o.add("list", json(events.stream().filter(e -> day.equals(db.date(num(e, "startDay"))) || day.equals(month.atDay(1)))
                        .collect(Collectors.toList())));
                days.add(db.shape("calendar_day", o));
            }
            return days;
        });
        auth("/charge/attendanceList", c -> {
            int year = (int) c.longParam("year", LocalDate.now(db.zone).getYear());
            List<JsonObject> kids = kids(c.uid());
            int park = kids.isEmpty() ? 0 : db.parkOf(kids.get(0));
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                YearMonth ym = YearMonth.of(year, m);
                int days = 0;
                for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) if (db.workingDay(park, d)) days++;
                JsonObject o = new JsonObject();
                o.addProperty("month", m + "月");
                o.addProperty("days", days);
                months.add(db.shape("work_days", o));
            }
            return months;
        });
        auth("/park/introduce", c -> {
            List<JsonObject> kids = kids(c, "studentIds");
            JsonArray out = new JsonArray();
            for (long park : kids.stream().map(k -> (long) db.parkOf(k)).collect(Collectors.toCollection(LinkedHashSet::new))) {
                JsonObject p = db.get("parks", park);
                JsonObject o = new JsonObject();
                o.addProperty("parkName", str(p, "name"));
                o.addProperty("introduce", str(p, "introduce"));
                o.addProperty("parkLogo", str(p, "logo"));
                o.add("stuList", json(kids.stream().filter(k -> db.parkOf(k) == park).map(k -> childOf(c.uid(), k)).collect(Collectors.toList())));
                out.add(db.shape("garden", o));
            }
            return out;
        });
        auth("/video/listForParents", c -> {
            Set<Long> classes = ids(kids(c, "studentIds"), "class_id");
            List<JsonObject> rows = db.where("videos", v -> classes.contains(num(v, "class_id")));
            return page(c, rows, "first_row", "per_page_num", v -> db.shape("video", v));
        });
        auth("/tran/PostTran", c -> {
            String text = "";
            for (String k : new String[]{"text", "q", "content", "src", "query"}) if (c.has(k) && text.isEmpty()) text = c.param(k);
            JsonObject o = new JsonObject();
            o.addProperty("src", text);
            o.addProperty("dst", text);
            return db.shape("translate", o);
        });
    }

    private Set<Long> parks(long parent) {
        return kids(parent).stream().map(k -> (long) db.parkOf(k)).collect(Collectors.toSet());
    }

    private JsonObject lessonView(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.addProperty("lesson_plan_id", num(l, "id"));
        o.add("add_user_info", db.user(db.person(num(l, "add_user"))));
        return db.shape("lesson", o);
    }

    private JsonObject educationView(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.addProperty("educationID", num(e, "id"));
        o.add("addUserInfo", db.user(db.person(num(e, "add_user"))));
        o.addProperty("file_url", str(e, "fileUrl"));
        o.addProperty("file_name", str(e, "fileName"));
        return db.shape("education", o);
    }

    private JsonObject reportView(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject student = db.get("students", num(r, "student_id")), teacher = db.person(num(r, "add_user"));
        o.addProperty("report_id", num(r, "id"));
        o.addProperty("user_id", num(r, "student_id"));
        o.addProperty("student_name", str(student, "realname"));
        o.addProperty("student_english_name", str(student, "english_name"));
        o.addProperty("student_headimg", str(student, "headimgurl"));
        o.addProperty("add_user_id", num(r, "add_user"));
        o.addProperty("teacher_name", str(teacher, "realname"));
        o.addProperty("add_user_english_name", str(teacher, "english_name"));
        o.addProperty("is_created_pdf", str(r, "report_path").isEmpty() ? 0 : 1);
        return db.shape("report", o);
    }

    // ---------------------------------------------------------------- dailies

    private void dailyRoutes() {
        auth("/daily/getDailyDetailForParents", c -> {
            JsonObject kid = kid(c, "student_id");
            LocalDate day = db.parseDay(c.need("day"));
            if (day == null) throw fail("参数错误 day");
            return dailies(num(kid, "id")).stream().filter(d -> db.date(num(d, "zero_time")).equals(day)).findFirst()
                    .map(this::dailyView).orElseThrow(() -> fail("当天没有日报"));
        });
        Handler last = c -> dailies(num(kid(c, "student_id"), "id")).stream().findFirst().map(this::dailyView)
                .orElseThrow(() -> fail("暂无日报"));
        auth("/daily/getLastDailyDetailForParents", last);
        auth("/daily/getLastDailyListForParents", last);
        auth("/daily/getDailyDetailForID", c -> {
            JsonObject d = row("dailies", c, "user_daily_id", "日报不存在");
            if (!ids(kids(c.uid()), "id").contains(num(d, "student_id"))) throw fail("日报不存在");
            return dailyView(d);
        });
        auth("/daily/getDailyListForParents", c -> {
            JsonObject kid = kid(c, "student_id");
            String m = c.has("year_month") ? c.param("year_month") : c.param("yearMonth");
            YearMonth month = m.isEmpty() ? (c.has("day") ? db.parseMonth(c.param("day")) : YearMonth.now(db.zone)) : db.parseMonth(m);
            if (month == null) throw fail("参数错误 year_month");
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            int present = 0, absent = 0;
            for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
                LocalDate day = d;
                JsonObject daily = dailies(num(kid, "id")).stream().filter(x -> db.date(num(x, "zero_time")).equals(day)).findFirst().orElse(null);
                JsonObject s = shuttle(c.uid(), kid, d);
                if (num(s, "absence_type") > 0 || num(s, "absence_status") < 0) absent++;
                else if (num(s, "user_daily_id") > 0) present++;
                JsonObject e = new JsonObject();
                e.addProperty("day", db.sec(d));
                e.addProperty("dailyIsExist", daily == null ? 0 : 1);
                e.addProperty("user_daily_id", daily == null ? 0 : num(daily, "id"));
                list.add(e);
            }
            o.addProperty("absence_days", absent);
            o.addProperty("attendance_days", present);
            o.add("list", list);
            return db.shape("daily_month", o);
        });
    }

    /** A child's dailies, newest first. */
    private List<JsonObject> dailies(long student) {
        return newest(db.where("dailies", d -> num(d, "student_id") == student), "zero_time");
    }

    private JsonObject dailyView(JsonObject d) {
        JsonObject s = db.get("students", num(d, "student_id"));
        JsonObject day = shuttle(0, s, db.date(num(d, "zero_time")));
        JsonObject o = d.deepCopy();
        o.addProperty("user_daily_id", num(d, "id"));
        o.addProperty("class_group_id", num(s, "class_id"));
        o.addProperty("realname", str(s, "realname"));
        o.addProperty("english_name", str(s, "english_name"));
        o.addProperty("headimgurl", str(s, "headimgurl"));
        for (String k : new String[]{"absence_status", "absence_type", "absence_reason", "absence"}) o.add(k, day.get(k));
        JsonArray ding = new JsonArray();
        int n = 0;
        for (JsonElement x : arr(d, "ding_list")) {
            JsonObject meal = x.getAsJsonObject().deepCopy();
            meal.addProperty("user_daily_id", num(d, "id"));
            meal.addProperty("daily_attach_id", num(d, "id") * 10 + ++n);
            ding.add(meal);
        }
        o.add("ding_list", ding);
        return db.shape("daily", o);
    }

    // ---------------------------------------------------------------- weekly / monthly reports

    private void monthlyRoutes() {
        auth("/monthly/listForParents", c -> {
            Set<Long> kids = ids(kids(c, "studentIds"), "id");
            List<JsonObject> rows = db.where("monthly", m -> kids.contains(num(m, "student_id")));
            return page(c, newest(rows, "addTime"), "firstRow", "perPageNum", m -> {
                JsonObject o = m.deepCopy();
                o.addProperty("monthlyID", num(m, "id"));
                o.add("studentInfo", db.user(db.get("students", num(m, "student_id"))));
                o.add("addUserInfo", db.user(db.person(num(m, "add_user"))));
                return db.shape("monthly", o);
            });
        });
        auth("/monthly/infoForStudent", c -> {
            JsonObject m = monthly(c, "monthlyID");
            JsonObject detail = m.deepCopy();
            detail.addProperty("monthlyID", num(m, "id"));
            detail.add("studentInfo", db.user2(db.get("students", num(m, "student_id"))));
            JsonObject o = new JsonObject();
            o.addProperty("title", str(m, "title"));
            o.addProperty("content", str(m, "content"));
            o.add("monthlyDetail", detail);
            return db.shape("monthly_full", o);
        });
        auth("/monthly/getComments", c -> {
            JsonObject m = monthly(c, "userMonthlyID");
            List<JsonObject> rows = comments("monthly", num(m, "id"), c.uid());
            JsonObject o = new JsonObject();
            o.addProperty("total", rows.size());
            o.add("list", json(rows.stream().map(this::commentView).collect(Collectors.toList())));
            return o;
        });
        auth("/monthly/addComments", c -> {
            addComment("monthly", num(monthly(c, "userMonthlyID"), "id"), c, "comment");
            return null;
        });
        auth("/monthly/delComments", c -> {
            delComment("monthly", 0, c, "commentID");
            return null;
        });
    }

    private JsonObject monthly(Call c, String key) {
        JsonObject m = row("monthly", c, key, "报告不存在");
        if (!ids(kids(c.uid()), "id").contains(num(m, "student_id"))) throw fail("报告不存在");
        return m;
    }

    // ---------------------------------------------------------------- bills

    private void billRoutes() {
        auth("/charge/billListForParents", c -> {
            Set<Long> kids = ids(kids(c, "studentIds"), "id");
            String sign = c.param("isSign");
            List<JsonObject> rows = db.where("bills", b -> kids.contains(num(b, "student_id"))
                    && (sign.isEmpty() || (sign.equals("0") ? num(b, "isSign") == 1 && num(b, "signStatus") != 1 : num(b, "signStatus") == 1)));
            return page(c, newest(rows, "addTime"), "firstRow", "perPageNum", b -> billView(b, c.uid()));
        });
        auth("/charge/billInfo", c -> billView(bill(c), c.uid()));
        auth("/charge/billSign", c -> {
            JsonObject b = bill(c);
            if (num(b, "isSign") != 1) throw fail("该账单无需签章");
            if (num(b, "signStatus") == 1) throw fail("该账单已签章");
            long t = c.longParam("signTime", db.now());
            b.addProperty("signUrl", c.need("signUrl"));
            b.addProperty("signTime", t > 100_000_000_000L ? t / 1000 : t);
            b.addProperty("signStatus", 1);
            return null;
        });
    }

    private JsonObject bill(Call c) {
        JsonObject b = row("bills", c, "billId", "账单不存在");
        if (!ids(kids(c.uid()), "id").contains(num(b, "student_id"))) throw fail("账单不存在");
        return b;
    }

    private JsonObject billView(JsonObject b, long uid) {
        JsonObject s = db.get("students", num(b, "student_id"));
        JsonObject o = b.deepCopy();
        o.addProperty("billId", num(b, "id"));
        o.addProperty("studentId", num(s, "id"));
        o.addProperty("parkId", db.parkOf(s));
        o.addProperty("parkClassId", num(s, "class_id"));
        o.addProperty("className", str(db.classOf(s), "name"));
        o.addProperty("isSend", 1);
        o.add("studentInfo", childOf(uid, s));
        return db.shape("bill", o);
    }
}
