/*
 * Stand-in for the kindergarten app's backend (and for Qiniu's upload and file host), not the real
 * service. This file: the in-memory tables, the seed loader, time helpers and the JSON shapes of the
 * reply DTOs (every field sent with a typed default, never null; both spellings of person and
 * attachment fields).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The data of the stand-in: one list of JSON rows per table, each row with an integer "id". */
final class Store {
    static final int ROLE_PARENT = 5, ROLE_STUDENT = 6;

    /** Days are local midnights in this zone (the JVM's, unless -Dstandin.tz=... is given). */
    final ZoneId zone = ZoneId.of(System.getProperty("standin.tz", ZoneId.systemDefault().getId()));
    final String fileBase;
    /** File keys the seed refers to ("file:KEY"); Files generates their content at start-up. */
    final Set<String> seedFiles = new TreeSet<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(10000);

    Store(String fileBase) {
        this.fileBase = fileBase;
    }

    // ---------------------------------------------------------------- tables

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject get(String table, long id) {
        for (JsonObject r : rows(table)) if (num(r, "id") == id) return r;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(table)) if (p.test(r)) out.add(r);
        return out;
    }

    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId.incrementAndGet());
        rows(table).add(row);
        return row;
    }

    /** The single-row table `name` (e.g. the version record). */
    JsonObject one(String table) {
        List<JsonObject> rows = rows(table);
        if (rows.isEmpty()) rows.add(new JsonObject());
        return rows.get(0);
    }

    // ---------------------------------------------------------------- seed

    /**
     * Loads seed.json. Every string value "@N" or "@N HH:mm" becomes epoch seconds of today+N days
     * (at that time, else local midnight), "@mN ..." the N-th day of the current month, and
     * "file:KEY" the file host URL of KEY; so the data stays current whatever the day.
     */
    void load(InputStream in) {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = resolve(e.getValue());
            if (v.isJsonArray()) for (JsonElement r : v.getAsJsonArray()) rows(e.getKey()).add(r.getAsJsonObject());
            else rows(e.getKey()).add(v.getAsJsonObject());
        }
        for (JsonObject p : rows("parents")) p.addProperty("role_type", ROLE_PARENT);
        for (JsonObject s : rows("students")) s.addProperty("role_type", ROLE_STUDENT);
        expandAttendance();
    }

    private static final Pattern REL = Pattern.compile("@(m?)(-?\\d+)(?: (\\d{1,2}):(\\d{2}))?");

    private JsonElement resolve(JsonElement v) {
        if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) out.add(resolve(x));
            return out;
        }
        if (v.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) out.add(e.getKey(), resolve(e.getValue()));
            return out;
        }
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
        String s = v.getAsString();
        Matcher m = REL.matcher(s);
        if (m.matches()) {
            LocalDate today = LocalDate.now(zone);
            int n = Integer.parseInt(m.group(2));
            LocalDate d = m.group(1).isEmpty() ? today.plusDays(n)
                    : today.withDayOfMonth(Math.max(1, Math.min(n, today.lengthOfMonth())));
            int h = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
            int min = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
            return new JsonPrimitive(d.atTime(h, min).atZone(zone).toEpochSecond());
        }
        if (s.startsWith("file:")) {
            seedFiles.add(s.substring(5));
            return new JsonPrimitive(fileBase + "/" + s.substring(5));
        }
        return v;
    }

    /**
     * Turns each "attendance_plan" row (a child's usual arrival and leaving times, and absences
     * keyed by how many school days before today) into one attendance row per school day from the
     * first of last month to today. A day covered by a seeded leave gets no arrival. Today always
     * gets a row: arrived and left, pick-up not yet confirmed.
     */
    private void expandAttendance() {
        LocalDate today = LocalDate.now(zone);
        for (JsonObject plan : rows("attendance_plan")) {
            long student = num(plan, "student_id");
            JsonObject absent = plan.has("absent") ? plan.getAsJsonObject("absent") : new JsonObject();
            List<LocalDate> days = new ArrayList<>();
            for (LocalDate d = today.minusMonths(1).withDayOfMonth(1); d.isBefore(today); d = d.plusDays(1)) {
                if (workingDay(parkOf(get("students", student)), d)) days.add(d);
            }
            days.add(today);
            for (int i = 0; i < days.size(); i++) {
                LocalDate d = days.get(i);
                long from = sec(d), to = sec(d.plusDays(1));
                JsonObject leave = where("leaves", l -> num(l, "student_id") == student && num(l, "holidayStatus") != 2
                        && num(l, "holidayStart") < to && num(l, "holidayEnd") >= from).stream().findFirst().orElse(null);
                JsonObject a = absent.has(String.valueOf(days.size() - 1 - i)) ? absent.getAsJsonObject(String.valueOf(days.size() - 1 - i)) : null;
                JsonObject row = new JsonObject(), times = new JsonObject();
                row.addProperty("student_id", student);
                row.addProperty("zero_time", from);
                if (leave != null || a != null) {
                    row.addProperty("absence_type", leave != null ? num(leave, "absenceType") : num(a, "type"));
                    row.addProperty("absence_status", leave != null ? -2 : -3);
                    row.addProperty("absence_reason", leave != null ? str(leave, "absenceReason") : str(a, "reason"));
                } else {
                    boolean isToday = d.equals(today);
                    times.addProperty("start_time", at(d, str(plan, "arrive")));
                    times.addProperty("end_time", at(d, str(plan, "leave")));
                    times.addProperty("start_type", num(plan, "start_type"));
                    times.addProperty("end_type", num(plan, "end_type"));
                    row.addProperty("absence_status", 2);
                    row.addProperty("is_parents_confirm", isToday ? 0 : 1);
                    row.addProperty("parents_confirm_time", isToday ? 0 : at(d, str(plan, "leave")) + 300);
                }
                row.add("absence", times);
                insert("attendance", row);
            }
        }
    }

    // ---------------------------------------------------------------- people and places

    JsonObject person(long id) {
        for (String table : new String[]{"parents", "teachers", "students"}) {
            JsonObject r = get(table, id);
            if (r != null) return r;
        }
        return null;
    }

    JsonObject classOf(JsonObject student) {
        return student == null ? null : get("classes", num(student, "class_id"));
    }

    int parkOf(JsonObject student) {
        JsonObject c = classOf(student);
        return c == null ? 0 : (int) num(c, "park_id");
    }

    /** UserInfo: a person with both spellings. */
    JsonObject user(JsonObject u) {
        JsonObject o = new JsonObject();
        if (u == null) return shape("user", o);
        o.addProperty("user_id", num(u, "id"));
        o.addProperty("realname", str(u, "realname"));
        o.addProperty("realName", str(u, "realname"));
        o.addProperty("english_name", str(u, "english_name"));
        o.addProperty("englishName", str(u, "english_name"));
        o.addProperty("headimgurl", str(u, "headimgurl"));
        o.addProperty("headImgUrl", str(u, "headimgurl"));
        o.addProperty("sex", num(u, "sex"));
        o.addProperty("role_type", num(u, "role_type"));
        return o;
    }

    /** UserInfo2: a child with birthday, park and class names. */
    JsonObject user2(JsonObject student) {
        JsonObject o = user(student);
        JsonObject c = classOf(student);
        o.addProperty("birthday", num(student, "birthday"));
        o.addProperty("parkName", str(get("parks", parkOf(student)), "name"));
        o.addProperty("className", str(c, "name"));
        return o;
    }

    /** ChildInfo: a child as seen by one guardian (relation, first guardian), or none. */
    JsonObject child(JsonObject student, JsonObject guardian) {
        JsonObject o = user(student);
        o.remove("role_type");
        JsonObject c = classOf(student);
        o.addProperty("studentID", str(student, "id"));
        o.addProperty("relation", num(guardian, "relation"));
        o.addProperty("birthday", num(student, "birthday"));
        o.addProperty("reg_time", num(student, "reg_time"));
        o.addProperty("group_name", str(student, "group_name"));
        o.addProperty("key_person", str(student, "key_person"));
        o.addProperty("is_first_guardian", num(guardian, "is_first_guardian"));
        o.addProperty("class_name", str(c, "name"));
        o.addProperty("park_name", str(get("parks", parkOf(student)), "name"));
        o.addProperty("className", str(c, "name"));
        return o;
    }

    /** AttachInfo from a URL string or a stored object (either spelling); 1 image, 2 video. */
    JsonObject attach(JsonElement v) {
        JsonObject src = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
        String url = v != null && v.isJsonPrimitive() ? v.getAsString() : first(src, "path_url", "pathUrl", "url");
        String cover = first(src, "video_cover", "videoCover", "cover");
        String typeText = first(src, "attach_type", "attachType", "type");
        long type = typeText.isEmpty() ? (Files.isVideo(url) ? 2 : 1) : Long.parseLong(typeText);
        String added = first(src, "addtime", "addTime");
        long addtime = added.isEmpty() ? 0 : Long.parseLong(added);
        JsonObject o = new JsonObject();
        o.addProperty("attach_type", type);
        o.addProperty("path_url", url);
        o.addProperty("video_cover", cover);
        o.addProperty("addtime", addtime);
        o.addProperty("post_attach_id", String.valueOf(Math.abs(url.hashCode())));
        o.addProperty("attachType", type);
        o.addProperty("pathUrl", url);
        o.addProperty("videoCover", cover);
        o.addProperty("addTime", addtime);
        return o;
    }

    // ---------------------------------------------------------------- shapes

    /*
     * One spec per reply DTO: "key type" pairs. Types: s string, i int, l long, f float, b boolean,
     * a array of values, NAME an object of that shape, *NAME an array of them; "+NAME" takes the
     * fields of another shape. user/child/user2 accept a person id, attach accepts a URL.
     */
    private static final Map<String, String> SPECS = new HashMap<>();
    private static final Map<String, List<String[]>> FIELDS = new HashMap<>();

    static {
        SPECS.put("user", "user_id i, realname s, realName s, english_name s, englishName s, headimgurl s, headImgUrl s, sex i, role_type i");
        SPECS.put("user2", "+user, birthday l, parkName s, className s");
        SPECS.put("child", "user_id i, realname s, realName s, english_name s, englishName s, headimgurl s, headImgUrl s, sex i, "
                + "studentID s, relation i, birthday l, reg_time l, group_name s, key_person s, is_first_guardian i, class_name s, park_name s, className s");
        SPECS.put("attach", "attach_type i, path_url s, video_cover s, addtime l, post_attach_id s, attachType i, pathUrl s, videoCover s, addTime l");
        SPECS.put("comment", "post_comment_id s, comment s, addtime l, comment_user_id i, comment_user_info user, is_private i, private_user_info user, "
                + "is_read i, headimgurl s, realname s, english_name s, commentID i, userMonthlyID i, addTime l, isPrivate i, isRead i, commentUserInfo user");
        SPECS.put("pdf", "file_url s, file_name s");
        SPECS.put("login", "+user, has_child i, is_parents s, is_perfect_info s, park_id i, park_class_id i, jpush_reg_id s, mobile s");
        SPECS.put("personal", "+user, park_home_page_menu s, park_apply_menu s, park_priority_study i, user_info user, son_user_list *child, "
                + "park_logo s, park_waistline s, is_waistline i");
        SPECS.put("version", "versionCode i, isNeedUpdate i, isForce i, lastVersion s, describe s, downloadUrl s");
        SPECS.put("notice", "inform_id i, title s, contents s, addtime l, isuse i, is_draft i, pictures s, pictures_list a, file_url s, file_name s, "
                + "file_list *pdf, add_user_info user, park_id i, park_class_id i, target_student s, student_english s, has_read_num i, read_num s, "
                + "student_id s, student_ids a, stu_num i, stu_headimgurl a");
        SPECS.put("jpush", "message_id i, message_type i, mess_category i, message_title s, message_contents s, send_user_id i, send_username s, "
                + "user_id i, reply_username s, addtime l, isuse i, inform_id i, is_read i");
        SPECS.put("time", "start_time l, end_time l, start_type i, end_type i, wc_type i");
        SPECS.put("shuttle", "user_daily_id i, zero_time l, absence_type i, absence_status i, absence_reason s, is_parents_confirm i, "
                + "parents_confirm_time l, absence time, child_info child");
        SPECS.put("month_attendance", "attendance_time i, year_month s, absence_days i, attendance_days i, total i, list *shuttle");
        SPECS.put("leave", "dailyHolidayId i, holidayStart l, holidayEnd l, absenceType i, absenceReason s, holidayStatus i, reply s, addTime l, "
                + "replyTime l, studentInfo child, replyInfo user");
        SPECS.put("message", "message_id i, park_id i, add_user_info user, child_info user, contents s, addtime l, deal_user_info user, "
                + "reply_user_info user, reply_time l, teacher_reply s, is_deal i, attach_list *attach");
        SPECS.put("daily", "class_group_id i, student_id i, user_daily_id i, realname s, english_name s, headimgurl s, absence_status i, "
                + "absence_type i, absence_reason s, absence time, wc *time, sleep *time, ding_list *ding, game_study_type i, game_study s, "
                + "game_study_status i, studyList *study, attach_list *daily_attach, teacher_desc s, is_push i, zero_time l");
        SPECS.put("ding", "user_daily_id i, daily_attach_id i, dining_type i, dining_type_name s, dining_eating s, english_dining_eating s, "
                + "addtime l, attach_list *attach");
        SPECS.put("study", "name s, content s, addtime l, activity_logo s, attach_list *attach, is_show i");
        SPECS.put("daily_attach", "user_daily_id i, daily_attach_id i, attach_type i, wc_type i, start_time l, end_time l, addtime l");
        SPECS.put("daily_month", "absence_days i, attendance_days i, list *daily_day");
        SPECS.put("daily_day", "day l, dailyIsExist i, user_daily_id i");
        SPECS.put("post", "post_id i, post_type i, title s, content s, status i, is_draft b, share_parents_status b, praise_num i, comment_num i, "
                + "has_praise b, addtime l, user_id i, student_id i, stu_info user, stu_list *user, teacher_info user, comment_list *comment, "
                + "attach_list *attach, ability_list *ability_info, un_read_num i");
        SPECS.put("ability_info", "ability_class_one_id i, class_name s, class_english_name s, post_ability_id i, type i, status i");
        SPECS.put("post_detail", "post_id i, student_id i, post_type i, park_class_id i, title s, content s, is_draft i, share_parents_status i, "
                + "teacher_activity s, status i, has_praise b, praise_num i, comment_num i, addtime l, ability_json_text s, behavior i, "
                + "behavior_info behavior, student_info user, stu_list *user, teacher_info user, attach_list *attach, comment_list *comment, "
                + "ability_list *ability, next_step_list *ability, feature_list *ability, check_time l, check_user s, check_user_english s, un_read_num i");
        SPECS.put("behavior", "behavior_name s, behavior_desc s, behavior_desc_zh s, behavior_name_zh s");
        SPECS.put("ability", "ability_class_one_id i, ability_class_two_id i, ability_class_three_id i, one_name s, two_name s, three_name s, "
                + "four_name s, one_english_name s, two_english_name s, three_english_name s, four_english_name s, one_english_content s, "
                + "two_english_content s, three_english_content s, post_ability_id i, status i");
        SPECS.put("prompt", "ability_class_one_id i, post_ability_id i, one_name s, class_english_name s, two_name s, class_two_english_name s, "
                + "three_name s, class_three_english_name s, four_name s, class_four_english_name s, adult_action s, adult_action_english s, "
                + "adult_create_environment s, adult_create_environment_english s, parent_action s, parent_create_environment s");
        SPECS.put("praises", "is_like i, like_num i, total i, list *user");
        SPECS.put("comments", "is_comment i, is_like i, like_num i, comment_num i, comment_list *comment");
        SPECS.put("cook_item", "cook_id i, title s, addtime l, add_user_info user");
        SPECS.put("cook", "cook_id i, title s, contents s, contents_new s, file_name s, file_url s, addtime l, park_id i, add_user_info user, "
                + "attach_list *attach, picture_list *cook_day");
        SPECS.put("cook_day", "header s, zeroTime l, list *cook_meal");
        SPECS.put("cook_meal", "cookDetailID i, mealsType i, attachList *attach");
        SPECS.put("bill", "billId i, billNumber s, billName s, amount f, billTime l, isRelateRefund i, isAnnual i, chargingPrice f, alipayNumber s, "
                + "paymentTypeName s, status i, isSend i, isSign i, signStatus i, signUrl s, signTime l, addTime l, studentInfo child, "
                + "list *bill_item, refundList *bill_item, parkId i, parkClassId i, studentId i, className s, remark s");
        SPECS.put("bill_item", "billDetailId i, chargeItemId i, itemName s, number i, price f, discountPrice f, amount f, startTime l, endTime l, "
                + "remark s, refundId i, refundNumber s");
        SPECS.put("work_days", "month s, days i");
        SPECS.put("report", "report_id i, report_name s, is_created_pdf i, report_path s, school_year s, school_year_id i, term term, "
                + "report_type term, user_id i, student_name s, student_english_name s, student_headimg s, add_user_id i, teacher_name s, "
                + "add_user_english_name s, addtime l");
        SPECS.put("term", "id s, cn_name s");
        SPECS.put("education", "educationID i, title s, content s, addTime l, addUserInfo user, attachList *attach, fileUrl s, fileName s, "
                + "file_url s, file_name s");
        SPECS.put("lesson", "lesson_plan_id i, title s, content s, addtime l, add_user_info user, attach_list *attach, file_url s, file_name s");
        SPECS.put("monthly", "monthlyID i, monthlyType i, title s, monthlyName s, studentInfo user, addTime l, addUserInfo user, isCreatedPdf i, "
                + "monthlyUrl s, status i, recordTime l");
        SPECS.put("monthly_full", "title s, content s, monthlyDetail monthly_detail");
        SPECS.put("monthly_detail", "monthlyID i, studentInfo user2, attachList *attach, portfolioAttachList *attach, comment s, monthlyUrl s, "
                + "isAttendance i, isAbility i");
        SPECS.put("calendar_day", "zeroTime l, isWorkingDay i, list *calendar_item");
        SPECS.put("calendar_item", "content s, startDay l, endDay l");
        SPECS.put("garden", "parkName s, introduce s, parkLogo s, stuList *child");
        SPECS.put("video", "videoName s, hlsUrl s, list *video_time");
        SPECS.put("video_time", "startTime s, endTime s");
        SPECS.put("translate", "src s, dst s");
        SPECS.put("report_url", "report_id i, report_path s, url s");
    }

    static {
        for (String name : SPECS.keySet()) FIELDS.put(name, parse(name));
    }

    private static List<String[]> parse(String name) {
        String spec = SPECS.get(name);
        if (spec == null) throw new IllegalArgumentException("no shape " + name);
        List<String[]> out = new ArrayList<>();
        for (String f : spec.split(",\\s*")) {
            if (f.startsWith("+")) out.addAll(parse(f.substring(1)));
            else out.add(f.trim().split(" "));
        }
        return out;
    }

    private static List<String[]> fields(String shape) {
        List<String[]> f = FIELDS.get(shape);
        if (f == null) throw new IllegalArgumentException("no shape " + shape);
        return f;
    }

    /** The DTO `shape` with values from `src` where present, typed defaults elsewhere. */
    JsonObject shape(String shape, JsonObject src) {
        JsonObject out = new JsonObject();
        for (String[] f : fields(shape)) out.add(f[0], value(f[1], src == null ? null : src.get(f[0])));
        return out;
    }

    private JsonElement value(String type, JsonElement v) {
        boolean none = v == null || v.isJsonNull();
        switch (type) {
            case "s":
                return new JsonPrimitive(none ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            case "i":
            case "l":
                return new JsonPrimitive(none ? 0L : toLong(v));
            case "f":
                return new JsonPrimitive(none ? 0.0 : toDouble(v));
            case "b":
                if (none) return new JsonPrimitive(false);
                return new JsonPrimitive(v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : toLong(v) != 0);
            case "a":
                return none || !v.isJsonArray() ? new JsonArray() : v;
            default:
        }
        if (type.startsWith("*")) {
            JsonArray out = new JsonArray();
            if (!none && v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) out.add(value(type.substring(1), x));
            return out;
        }
        if ("attach".equals(type)) return attach(none ? null : v);
        if (!none && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            JsonObject p = person(v.getAsLong());
            if ("child".equals(type)) return child(p, null);
            if ("user2".equals(type)) return p == null ? shape("user2", null) : user2(p);
            return user(p);
        }
        return shape(type, none || !v.isJsonObject() ? null : v.getAsJsonObject());
    }

    // ---------------------------------------------------------------- calendar and time

    long sec(LocalDate d) {
        return d.atStartOfDay(zone).toEpochSecond();
    }

    LocalDate date(long sec) {
        if (sec > 100_000_000_000L) sec /= 1000;
        return Instant.ofEpochSecond(sec).atZone(zone).toLocalDate();
    }

    long now() {
        return Instant.now().getEpochSecond();
    }

    /** Epoch seconds of `d` at "HH:mm". */
    long at(LocalDate d, String hhmm) {
        String[] p = (hhmm.isEmpty() ? "00:00" : hhmm).split(":");
        return d.atTime(Integer.parseInt(p[0]), Integer.parseInt(p[1])).atZone(zone).toEpochSecond();
    }

    /** "yyyy-M-d", "yyyy-MM-dd", "yyyy/M/d" or epoch seconds/millis; null if unreadable. */
    LocalDate parseDay(String s) {
        s = s.trim();
        if (s.matches("\\d{9,}")) return date(Long.parseLong(s));
        String[] p = s.split("[-/ ]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "yyyy-M" (or "yyyy-MM", or a day in the month); null if unreadable. */
    YearMonth parseMonth(String s) {
        String[] p = s.trim().split("[-/ ]");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            LocalDate d = s.isBlank() ? null : parseDay(s);
            return d == null ? null : YearMonth.from(d);
        }
    }

    /** "yyyy-MM-dd HH:mm" (seconds optional) or epoch; -1 if unreadable. */
    long parseTime(String s) {
        s = s.trim();
        if (s.matches("\\d{9,}")) return Long.parseLong(s) > 100_000_000_000L ? Long.parseLong(s) / 1000 : Long.parseLong(s);
        try {
            String[] dt = s.split(" ");
            LocalDate d = parseDay(dt[0]);
            String[] hm = dt.length > 1 ? dt[1].split(":") : new String[]{"0", "0"};
            return LocalDateTime.of(d, java.time.LocalTime.of(Integer.parseInt(hm[0]), Integer.parseInt(hm[1]))).atZone(zone).toEpochSecond();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** School-calendar events of a park that cover day `d`. */
    List<JsonObject> events(int park, LocalDate d) {
        long day = sec(d);
        return where("calendar", e -> num(e, "park_id") == park
                && sec(date(num(e, "startDay"))) <= day && day <= sec(date(num(e, "endDay"))));
    }

    /** Mon-Fri, unless an event marks the day a holiday; weekends count when an event says workday. */
    boolean workingDay(int park, LocalDate d) {
        boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
        for (JsonObject e : events(park, d)) {
            if (num(e, "holiday") == 1) return false;
            if (num(e, "workday") == 1) return true;
        }
        return !weekend;
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static long num(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? 0 : toLong(v);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    static List<Long> longs(JsonArray a) {
        List<Long> out = new ArrayList<>();
        for (JsonElement x : a) if (x != null && !x.isJsonNull()) out.add(toLong(x));
        return out;
    }

    static JsonArray json(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement) a.add((JsonElement) x);
            else if (x instanceof Number) a.add((Number) x);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    private static long toLong(JsonElement v) {
        if (!v.isJsonPrimitive()) return 0;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return p.isNumber() ? p.getAsNumber().longValue() : (long) Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(JsonElement v) {
        try {
            return v.isJsonPrimitive() && !v.getAsJsonPrimitive().isBoolean() ? v.getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
