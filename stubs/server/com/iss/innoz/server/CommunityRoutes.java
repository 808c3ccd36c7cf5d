// Part of the backend stand-in (see InnozServer): the endpoints for the community's lists, details, comments, collections, interest, sign-up and publishing, answered from state kept here.
package com.iss.innoz.server;

import static com.iss.innoz.server.InnozServer.obj;
import static com.iss.innoz.server.InnozServer.route;
import static com.iss.innoz.server.InnozServer.users;
import static com.iss.innoz.server.InnozServer.uuid;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.server.InnozServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's community: demands, supplies, activities and topics (posted), interest and sign-up, comments (on any
 * item, articles too), collections (of any item), uploaded images and topic themes. Posts keep the author as userId;
 * comments, collections, interests and applies are lists of records kept in order of creation.
 */
public final class CommunityRoutes {

    static final int PAGE_SIZE = 10;

    /** uuid → {uuid, userId, problemContext, serviceContext, serviceTime, serviceCity, user, mobilePhone, payfor, createTime} */
    public static final Map<String, JSONObject> demands = new LinkedHashMap<>();
    /** uuid → {uuid, userId, tittle, content, pic, linkUser, linkPhone, status, createTime} */
    public static final Map<String, JSONObject> supplies = new LinkedHashMap<>();
    /** uuid → {uuid, userId, name, personNum, price, industry, startTime, endTime, address, content, imageBig, isFree, createTime} */
    public static final Map<String, JSONObject> activities = new LinkedHashMap<>();
    /** uuid → {uuid, userId, title, content, pic, themeId, themeName, status, createTime} */
    public static final Map<String, JSONObject> topics = new LinkedHashMap<>();
    /** {uuid, infoId, infoTittle, userId, commentText, createTime} */
    public static final List<JSONObject> comments = new ArrayList<>();
    /** {userId, userName, followId, followTitle, followModules, createTime} */
    public static final List<JSONObject> collections = new ArrayList<>();
    /** {userId, userName, followId, followTitle, followModules (the item's type), createTime} */
    public static final List<JSONObject> interests = new ArrayList<>();
    /** {userId, activityId, activityName, createTime} */
    public static final List<JSONObject> applies = new ArrayList<>();
    /** url → bytes of each uploaded file */
    public static final Map<String, byte[]> uploads = new HashMap<>();
    public static final JSONArray themes = new JSONArray();
    private static long lastTime;

    private CommunityRoutes() {
    }

    static void install() {
        for (String name : Arrays.asList("创业故事", "融资", "技术交流", "招聘", "活动分享", "政策解读")) {
            themes.add(obj("themeId", uuid(), "themeName", name));
        }
        route("app/community/getSupplyDemand.json", CommunityRoutes::latest);
        route("app/community/getDemandList.json", r -> list(r, demands));
        route("app/community/getSupplyList.json", r -> list(r, supplies));
        route("app/community/getActivityList.json", r -> list(r, activities));
        route("app/community/getPostedList.json", r -> list(r, topics));
        route("app/community/getDemandDetail.json", r -> detail(r, demands));
        route("app/community/getSupplyDetail.json", r -> detail(r, supplies));
        route("app/community/getActivityDetail.json", r -> detail(r, activities));
        route("app/community/getPostedDetail.json", r -> detail(r, topics));
        route("app/attention/saveInterest.json", CommunityRoutes::saveInterest);
        route("app/community/saveApply.json", CommunityRoutes::saveApply);
        route("app/community/saveSupply.json", r -> save(r, supplies, "tittle", r.get("title"), "content", r.get("content"),
                "pic", pics(r.get("pic")), "linkUser", r.get("linkUser"), "linkPhone", r.get("linkPhone"), "status", "1"));
        route("app/community/savePosted.json", r -> save(r, topics, "title", r.get("tittle"), "content", r.get("content"),
                "pic", pics(r.get("pic")), "themeId", r.get("themeId"), "themeName", r.get("themeName"), "status", "1"));
        route("app/community/saveDemand.json", r -> save(r, demands, "problemContext", r.get("problemContext"),
                "serviceContext", r.get("serviceContext"), "serviceTime", r.get("serviceTime"), "serviceCity", r.get("serviceCity"),
                "user", r.get("user"), "mobilePhone", r.get("mobilePhone"), "payfor", r.get("payfor")));
        route("app/community/saveActivityInfo.json", CommunityRoutes::saveActivity);
        route("app/community/getPostedTheme.json", r -> obj("success", 1, "message", "", "result", themes));
        route("app/upload/file/singleFile.json", CommunityRoutes::upload);
        route("app/information/getInfoComment.json", CommunityRoutes::getComments);
        route("app/information/saveComment.json", CommunityRoutes::saveComment);
        route("app/attention/collect.json", CommunityRoutes::collect);
        route("app/attention/cancelCol.json", CommunityRoutes::cancelCollect);
    }

    // helpers others may use

    /** "demand", "supply", "activity" or "posted" for a community item, null for anything else. */
    public static String typeOf(String uuid) {
        return demands.containsKey(uuid) ? "demand" : supplies.containsKey(uuid) ? "supply"
                : activities.containsKey(uuid) ? "activity" : topics.containsKey(uuid) ? "posted" : null;
    }

    public static JSONObject item(String uuid) {
        for (Map<String, JSONObject> store : Arrays.asList(demands, supplies, activities, topics)) {
            if (store.containsKey(uuid)) {
                return store.get(uuid);
            }
        }
        return null;
    }

    /** An image path as the app uses verbatim: absolute on this server; "" stays "". */
    public static String absolute(String path) {
        return path == null || path.isEmpty() ? "" : System.getProperty("innoz.server") + path.replaceFirst("^/", "");
    }

    /** The author as community replies show it (persona / userVo): headUrl absolute. */
    public static JSONObject author(String userId) {
        JSONObject p = InnozServer.persona(users.get(userId));
        p.put("headUrl", absolute(p.getString("headUrl")));
        return p;
    }

    public static boolean collected(String userId, String followId) {
        return find(collections, "userId", userId, "followId", followId) != null;
    }

    /** The head pictures (absolute, "" for none) of the users in records whose key holds id, oldest first. */
    public static List<String> heads(List<JSONObject> records, String key, String id) {
        List<String> heads = new ArrayList<>();
        for (JSONObject r : records) {
            if (r.getString(key).equals(id)) {
                heads.add(author(r.getString("userId")).getString("headUrl"));
            }
        }
        return heads;
    }

    // lists and details

    private static Object latest(Req r) {
        List<JSONObject> all = new ArrayList<>();
        for (Map<String, JSONObject> store : Arrays.asList(demands, supplies, activities, topics)) {
            all.addAll(store.values());
        }
        all.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        JSONArray result = new JSONArray();
        for (JSONObject item : page(all, r)) {
            String uuid = item.getString("uuid");
            String type = typeOf(uuid);
            JSONObject row = obj("uuid", uuid, "type", type, "userId", item.get("userId"), "userVo", author(item.getString("userId")),
                    "createTime", item.get("createTime"), "status", item.get("status"), "browseNum", 0, "followNum", 0);
            switch (type) {
                case "demand":
                    row.put("title", item.get("problemContext"));
                    row.put("content", item.get("serviceContext"));
                    break;
                case "supply":
                    row.put("title", item.get("tittle"));
                    row.put("content", item.get("content"));
                    row.put("pic", item.get("pic"));
                    break;
                case "activity":
                    row.put("title", item.get("name"));
                    row.put("content", item.get("content"));
                    row.put("pic", item.get("imageBig"));
                    break;
                default:
                    row.put("title", item.get("title"));
                    row.put("content", item.get("content"));
                    row.put("pic", item.get("pic"));
            }
            putInterest(row, r.get("userId"), uuid);
            result.add(row);
        }
        return obj("success", 1, "message", "", "records", all.size(), "result", result);
    }

    private static Object list(Req r, Map<String, JSONObject> store) {
        List<JSONObject> all = new ArrayList<>(store.values());
        all.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        JSONArray result = new JSONArray();
        for (JSONObject item : page(all, r)) {
            result.add(view(item, r.get("userId")));
        }
        return obj("success", 1, "message", "", "records", all.size(), "rocords", all.size(), "result", result);
    }

    private static Object detail(Req r, Map<String, JSONObject> store) {
        JSONObject item = store.get(r.get("uuid"));
        if (item == null) {
            return obj("success", 0, "message", "该信息不存在");
        }
        JSONObject d = view(item, r.get("userId"));
        d.put("collect", collected(r.get("userId"), item.getString("uuid")));
        d.put("detailUrl", System.getProperty("innoz.server") + "app/community/" + typeOf(item.getString("uuid")) + ".html?uuid=" + item.get("uuid"));
        if (store == topics) {
            d.put("interestPics", String.join(",", heads(interests, "followId", item.getString("uuid"))));
        }
        return obj("success", 1, "message", "", "result", d);
    }

    /** An item as the per-kind lists and details show it. */
    private static JSONObject view(JSONObject item, String userId) {
        JSONObject v = new JSONObject(true);
        v.putAll(item);
        v.put("persona", author(item.getString("userId")));
        v.put("browseNum", 0);
        v.put("followNum", 0);
        String type = typeOf(item.getString("uuid"));
        if (type.equals("activity")) {
            List<String> heads = heads(applies, "activityId", item.getString("uuid"));
            v.put("signUpNum", heads.size());
            v.put("applyPics", heads);
            v.put("apply", find(applies, "userId", userId, "activityId", item.getString("uuid")) != null);
        } else {
            putInterest(v, userId, item.getString("uuid"));
        }
        if (type.equals("demand")) {
            v.put("createTime", time(item.getLongValue("createTime"), "yyyy-MM-dd HH:mm"));
        }
        return v;
    }

    private static void putInterest(JSONObject row, String userId, String uuid) {
        List<String> heads = heads(interests, "followId", uuid);
        row.put("interestNum", heads.size());
        row.put("interestPics", heads);
        row.put("interest", find(interests, "userId", userId, "followId", uuid) != null);
    }

    private static List<JSONObject> page(List<JSONObject> all, Req r) {
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    // interest, sign-up

    private static Object saveInterest(Req r) {
        String id = r.get("followId");
        if (!users.containsKey(r.get("userId")) || item(id) == null) {
            return obj("success", 0, "message", "该信息不存在");
        }
        if (find(interests, "userId", r.get("userId"), "followId", id) != null) {
            return obj("success", 0, "message", "已感兴趣");
        }
        interests.add(obj("userId", r.get("userId"), "userName", r.get("userName"), "followId", id, "followTitle", r.get("followTitle"),
                "followModules", typeOf(id), "createTime", now()));
        return obj("success", 1, "message", "感兴趣成功");
    }

    private static Object saveApply(Req r) {
        if (!users.containsKey(r.get("userId")) || !activities.containsKey(r.get("activityId"))) {
            return obj("success", 0, "message", "该活动不存在");
        }
        if (find(applies, "userId", r.get("userId"), "activityId", r.get("activityId")) != null) {
            return obj("success", 0, "message", "您已报名");
        }
        applies.add(obj("userId", r.get("userId"), "activityId", r.get("activityId"), "activityName", r.get("activityName"),
                "createTime", now()));
        return obj("success", 1, "message", "报名成功");
    }

    // publishing

    private static Object save(Req r, Map<String, JSONObject> store, Object... fields) {
        if (!users.containsKey(r.get("userId"))) {
            return obj("success", 0, "message", "用户不存在");
        }
        JSONObject item = obj("uuid", uuid(), "userId", r.get("userId"));
        item.putAll(obj(fields));
        item.put("createTime", now());
        store.put(item.getString("uuid"), item);
        return obj("success", 1, "message", "发布成功");
    }

    private static Object saveActivity(Req r) {
        int price = r.get("price").isEmpty() ? 0 : Integer.parseInt(r.get("price"));
        return save(r, activities, "name", r.get("name"), "personNum", r.get("personNum").isEmpty() ? 0 : Integer.parseInt(r.get("personNum")),
                "price", price, "industry", r.get("industry"), "startTime", millis(r.get("startTimeApp")), "endTime", millis(r.get("endTimeApp")),
                "address", r.get("address"), "content", r.get("content"), "imageBig", pics(r.get("imageBig")), "isFree", price > 0 ? "1" : "0");
    }

    /** A comma list without empty items (the topic screen sends a trailing comma). */
    private static String pics(String list) {
        List<String> kept = new ArrayList<>();
        for (String p : list.split(",")) {
            if (!p.trim().isEmpty()) {
                kept.add(p.trim());
            }
        }
        return String.join(",", kept);
    }

    /** The time now in ms, later than any stamp given before, so that newest-first order is exact. */
    public static synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static long millis(String time) {
        if (time.matches("\\d+")) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static Object upload(Req r) {
        if (r.files.isEmpty()) {
            return obj("success", 0, "message", "没有文件");
        }
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        String name = file.getKey();
        String url = "/upload/" + uuid() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        uploads.put(url, file.getValue());
        return obj("success", 1, "message", "上传成功", "result", obj("url", url, "name", name,
                "type", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "", "size", String.valueOf(file.getValue().length)));
    }

    // comments and collections (of any item: articles, topics, activities ...)

    private static Object getComments(Req r) {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).getString("infoId").equals(r.get("infoId"))) {
                mine.add(comments.get(i));
            }
        }
        JSONArray result = new JSONArray();
        for (JSONObject c : page(mine, r)) {
            JSONObject user = users.get(c.getString("userId"));
            String name = user.getString("nickName").isEmpty() ? user.getString("loginName") : user.getString("nickName");
            result.add(obj("uuid", c.get("uuid"), "userName", name, "headurl", absolute(user.getString("headUrl")),
                    "commentText", c.get("commentText"), "createTime", c.get("createTime")));
        }
        return obj("success", 1, "message", "", "records", mine.size(), "result", result);
    }

    private static Object saveComment(Req r) {
        if (!users.containsKey(r.get("userId"))) {
            return obj("success", 0, "message", "用户不存在");
        }
        comments.add(obj("uuid", uuid(), "infoId", r.get("infoId"), "infoTittle", r.get("infoTittle"), "userId", r.get("userId"),
                "commentText", r.get("commentText"), "createTime", now()));
        return obj("success", 1, "message", "评论成功");
    }

    private static Object collect(Req r) {
        if (!users.containsKey(r.get("userId"))) {
            return obj("success", 0, "message", "用户不存在");
        }
        if (!collected(r.get("userId"), r.get("followId"))) {
            collections.add(obj("userId", r.get("userId"), "userName", r.get("userName"), "followId", r.get("followId"),
                    "followTitle", r.get("followTitle"), "followModules", r.get("followModules"), "createTime", now()));
        }
        return obj("success", 1, "message", "收藏成功");
    }

    private static Object cancelCollect(Req r) {
        JSONObject c = find(collections, "userId", r.get("userId"), "followId", r.get("followId"));
        if (c == null) {
            return obj("success", 0, "message", "尚未收藏");
        }
        collections.remove(c);
        return obj("success", 1, "message", "已取消收藏");
    }

    private static JSONObject find(List<JSONObject> records, String k1, String v1, String k2, String v2) {
        for (JSONObject r : records) {
            if (v1.equals(r.getString(k1)) && v2.equals(r.getString(k2))) {
                return r;
            }
        }
        return null;
    }
}
