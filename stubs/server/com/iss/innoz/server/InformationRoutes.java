// Part of the backend stand-in (see InnozServer): the endpoints for the news feeds, article details, search, channels saved as tags and push recommendations, answered from state kept here.
package com.iss.innoz.server;

import static com.iss.innoz.server.InnozServer.obj;
import static com.iss.innoz.server.InnozServer.route;
import static com.iss.innoz.server.InnozServer.users;
import static com.iss.innoz.server.InnozServer.uuid;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.server.InnozServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in's information: articles by channel (推荐 = all, newest first; 热点 = most read first; the others by
 * channelId), article detail, search, the user's channel choice (saveTags) and push recommendations with like/dislike.
 * Comments and collections of articles are kept by CommunityRoutes (they serve every kind of item).
 */
public final class InformationRoutes {

    /** id → {id, channelId, title, description, viewNum, picUrl, tags, time, informationSource, url, infoType, content} */
    public static final Map<String, JSONObject> articles = new LinkedHashMap<>();
    /** uuid → {uuid, tittle, summer, images, articleIds} */
    public static final Map<String, JSONObject> pushes = new LinkedHashMap<>();
    /** userId + "/" + push uuid → "like" | "dislike" (the latest) */
    public static final Map<String, String> likes = new HashMap<>();

    private InformationRoutes() {
    }

    static void install() {
        seed();
        route("app/information/recommend.json", r -> feed(r, a -> true, false));
        route("app/information/hot.json", r -> feed(r, a -> true, true));
        route("app/information/list.json", r -> feed(r, a -> a.getString("channelId").equals(r.get("channelId")), false));
        route("app/search/list.json", r -> feed(r, a -> a.getString("title").contains(r.get("key"))
                || a.getString("description").contains(r.get("key")), false));
        route("app/information/showDetail.json", InformationRoutes::showDetail);
        route("app/user/saveTags.json", InformationRoutes::saveTags);
        route("app/infoPush/getInfoPush.json", InformationRoutes::getInfoPush);
        route("app/infoPush/isLike.json", InformationRoutes::isLike);
    }

    /** Three articles in each of the channels c2..c5 (InnozServer's seed; c6 has none yet), the newest last; one push of the three newest. */
    private static void seed() {
        String[] names = {"创业", "投资", "政策", "科技"};
        String[] sources = {"创新园区", "科技日报", "创业邦"};
        int n = 0;
        for (int c = 2; c < 6; c++) {
            String channelId = "c" + c;
            String channel = names[c - 2];
            for (int i = 1; i <= 3; i++, n++) {
                String id = uuid();
                String infoType = String.valueOf(n % 5 + 1);
                JSONArray tags = new JSONArray();
                tags.add(channel);
                articles.put(id, obj("id", id, "channelId", channelId, "title", channel + "动态" + i, "description",
                        channel + "频道第" + i + "篇资讯的摘要", "viewNum", (n * 7) % 11, "picUrl",
                        infoType.equals("5") ? "/upload/info/" + id + "a.jpg,/upload/info/" + id + "b.jpg" : "/upload/info/" + id + ".jpg",
                        "tags", tags, "time", String.format("2017-03-%02d 10:00", n + 1), "informationSource", sources[n % 3],
                        "url", "app/information/" + id + ".html",
                        "infoType", infoType, "content", "<p>" + channel + "动态" + i + "的正文。</p>"));
            }
        }
        List<String> ids = new ArrayList<>(articles.keySet());
        String uuid = uuid();
        pushes.put(uuid, obj("uuid", uuid, "tittle", "今日推荐", "summer", "为您精选的三篇资讯", "images", "/upload/push/" + uuid + ".jpg",
                "articleIds", ids.subList(ids.size() - 3, ids.size())));
    }

    private static Object feed(Req r, Predicate<JSONObject> match, boolean hot) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : articles.values()) {
            if (match.test(a)) {
                found.add(0, a);
            }
        }
        if (hot) {
            found.sort((a, b) -> b.getIntValue("viewNum") - a.getIntValue("viewNum"));
        }
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        int from = Math.min(found.size(), (page - 1) * CommunityRoutes.PAGE_SIZE);
        JSONArray result = new JSONArray();
        result.addAll(found.subList(from, Math.min(found.size(), from + CommunityRoutes.PAGE_SIZE)));
        return obj("success", 1, "message", "", "records", String.valueOf(found.size()), "result", result);
    }

    private static Object showDetail(Req r) {
        JSONObject a = articles.get(r.get("uuid"));
        if (a == null) {
            return obj("success", 0, "message", "该资讯不存在");
        }
        a.put("viewNum", a.getIntValue("viewNum") + 1);
        JSONObject d = new JSONObject(true);
        d.putAll(a);
        d.put("detailUrl", System.getProperty("innoz.server") + a.getString("url"));
        d.put("isCollect", CommunityRoutes.collected(r.get("userId"), a.getString("id")));
        return obj("success", 1, "message", "", "result", d);
    }

    private static Object saveTags(Req r) {
        JSONObject user = users.get(r.get("userId"));
        if (user == null) {
            return obj("success", 0, "message", "用户不存在");
        }
        user.put("tags", r.get("tags"));
        return obj("success", 1, "message", "保存成功");
    }

    private static Object getInfoPush(Req r) {
        JSONObject push = pushes.get(r.get("uuid"));
        if (push == null) {
            return obj("success", 0, "message", "该推荐不存在");
        }
        JSONArray infoList = new JSONArray();
        for (Object id : push.getJSONArray("articleIds")) {
            JSONObject info = new JSONObject(true);
            info.putAll(articles.get(id));
            info.put("tags", String.join(",", info.getJSONArray("tags").toJavaList(String.class)));
            info.put("viewNum", info.getString("viewNum"));
            info.put("publishDate", info.get("time"));
            infoList.add(info);
        }
        return obj("success", 1, "message", "", "result", obj("uuid", push.get("uuid"), "tittle", push.get("tittle"),
                "summer", push.get("summer"), "images", push.get("images"), "infoList", infoList));
    }

    private static Object isLike(Req r) {
        if (!users.containsKey(r.get("userId")) || !pushes.containsKey(r.get("uuid"))) {
            return obj("success", 0, "message", "该推荐不存在");
        }
        likes.put(r.get("userId") + "/" + r.get("uuid"), r.get("status"));
        return obj("success", 1, "message", r.get("status").equals("like") ? "已标记为喜欢" : "将为您减少此类推荐");
    }
}
