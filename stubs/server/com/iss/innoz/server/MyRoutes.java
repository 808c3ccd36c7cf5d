// Part of the backend stand-in (see InnozServer): the endpoints for the "my" pages: user info, child accounts, follows, personal pages, collections, feedback and app release, answered from state kept here.
package com.iss.innoz.server;

import static com.iss.innoz.server.InnozServer.obj;
import static com.iss.innoz.server.InnozServer.persona;
import static com.iss.innoz.server.InnozServer.route;
import static com.iss.innoz.server.InnozServer.userByLoginName;
import static com.iss.innoz.server.InnozServer.users;
import static com.iss.innoz.server.InnozServer.uuid;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.server.InnozServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's "my" pages and accounts: user info and profile changes, child accounts, the follow graph, personal
 * home pages (from CommunityRoutes' posts, interests and sign-ups), the collection list (CommunityRoutes keeps the
 * collections), feedback, and the app's release (version and package).
 */
public final class MyRoutes {

    /** {userId, followId, createTime}: userId follows followId */
    public static final List<JSONObject> follows = new ArrayList<>();
    /** {uuid, activeInfo, linkUser, linkPhone, userId, createTime} */
    public static final List<JSONObject> advices = new ArrayList<>();
    /** The app's current release: version and the path of its package ("" until one is published). */
    public static final JSONObject apk = obj("version", "1.1.1", "file", "");

    private MyRoutes() {
    }

    static void install() {
        route("app/user/getUserInfo.json", MyRoutes::getUserInfo);
        route("app/user/modifyUser.json", MyRoutes::modifyUser);
        route("app/user/userlist.json", MyRoutes::children);
        route("app/user/registerChild.json", MyRoutes::registerChild);
        route("app/user/deleteChild.json", MyRoutes::deleteChild);
        route("app/attention/attention.json", MyRoutes::follow);
        route("app/attention/cancelAtt.json", MyRoutes::cancelFollow);
        route("app/attention/getAttentionList.json", MyRoutes::followList);
        route("app/community/getMySupplyDemand.json", MyRoutes::mySupplyDemand);
        route("app/community/getMyActivity.json", MyRoutes::myActivity);
        route("app/attention/getCollect.json", MyRoutes::collectList);
        route("app/syscode/saveAdvise.json", MyRoutes::saveAdvise);
        route("app/Apk/getVersion.json", r -> obj("success", 1, "msg", "", "version", apk.get("version")));
        route("app/Apk/getDownloadFile.json", r -> apk.getString("file").isEmpty() ? obj("success", 0, "msg", "暂无安装包")
                : obj("success", 1, "msg", "", "file", apk.get("file")));
    }

    /** Publishes a new release; the server then serves its package (the given content) at the release's file path. */
    public static void publishApk(String version, String content) {
        String file = "/apk/innoz-" + version + ".apk";
        apk.put("version", version);
        apk.put("file", file);
        route(file.substring(1), r -> content);
    }

    // user info, profile, child accounts

    /** With userId (another user's page): headUrl absolute, as that page uses it verbatim, and whether userId follows. */
    private static Object getUserInfo(Req r) {
        JSONObject user = users.get(r.get("uuid"));
        if (user == null) {
            return obj("success", 0, "message", "用户不存在");
        }
        JSONObject result = persona(user);
        if (!r.get("userId").isEmpty()) {
            result.put("headUrl", CommunityRoutes.absolute(user.getString("headUrl")));
        }
        result.put("follow", findFollow(r.get("userId"), user.getString("uuid")) != null);
        return obj("success", 1, "message", "", "result", result);
    }

    private static Object modifyUser(Req r) {
        JSONObject user = users.get(r.get("uuid"));
        if (user == null) {
            return obj("success", 0, "message", "用户不存在");
        }
        for (String key : Arrays.asList("name", "nickName", "headUrl")) {
            if (r.params.containsKey(key)) {
                user.put(key, r.get(key));
            }
        }
        return obj("success", 1, "message", "修改成功");
    }

    private static Object children(Req r) {
        JSONArray result = new JSONArray();
        for (JSONObject user : users.values()) {
            if (r.get("userId").equals(user.getString("parentUuid"))) {
                result.add(obj("uuid", user.get("uuid"), "loginName", user.get("loginName")));
            }
        }
        return obj("success", 1, "message", "", "result", result);
    }

    /** A child account logs in with its phone or mail and the initial password 123456. */
    private static Object registerChild(Req r) {
        if (!users.containsKey(r.get("userId"))) {
            return obj("success", 0, "message", "用户不存在");
        }
        if (userByLoginName(r.get("loginName")) != null) {
            return obj("success", 0, "message", "该账号已注册");
        }
        JSONObject child = obj("uuid", uuid(), "loginName", r.get("loginName"), "password", "123456", "name", "", "nickName", "",
                "mail", r.get("loginName").contains("@") ? r.get("loginName") : "", "headUrl", "", "personaIdentity", r.get("personaIdentity"),
                "survival", "ENABLE", "address", "", "companyName", "", "companyAddress", "", "companyIntro", "",
                "registerDate", System.currentTimeMillis(), "tags", "c2,c3,c4", "parentUuid", r.get("userId"));
        users.put(child.getString("uuid"), child);
        return obj("success", 1, "message", "添加成功");
    }

    private static Object deleteChild(Req r) {
        JSONObject child = users.get(r.get("uuid"));
        if (child == null || child.getString("parentUuid") == null) {
            return obj("success", 0, "message", "子账号不存在");
        }
        users.remove(r.get("uuid"));
        return obj("success", 1, "message", "删除成功");
    }

    // follows

    private static JSONObject findFollow(String userId, String followId) {
        for (JSONObject f : follows) {
            if (f.getString("userId").equals(userId) && f.getString("followId").equals(followId)) {
                return f;
            }
        }
        return null;
    }

    private static Object follow(Req r) {
        if (!users.containsKey(r.get("userId")) || !users.containsKey(r.get("followId"))) {
            return obj("success", 0, "message", "用户不存在");
        }
        if (findFollow(r.get("userId"), r.get("followId")) != null) {
            return obj("success", 0, "message", "已关注");
        }
        follows.add(obj("userId", r.get("userId"), "followId", r.get("followId"), "createTime", System.currentTimeMillis()));
        return obj("success", 1, "message", "关注成功");
    }

    private static Object cancelFollow(Req r) {
        JSONObject f = findFollow(r.get("userId"), r.get("followId"));
        if (f == null) {
            return obj("success", false, "msg", "尚未关注");
        }
        follows.remove(f);
        return obj("success", true, "msg", "已取消关注");
    }

    /** The users userId follows, the latest first. */
    private static Object followList(Req r) {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            JSONObject user = users.get(follows.get(i).getString("followId"));
            if (follows.get(i).getString("userId").equals(r.get("userId")) && user != null) {
                JSONObject p = CommunityRoutes.author(user.getString("uuid"));
                p.put("follow", true);
                mine.add(p);
            }
        }
        return page(mine, r);
    }

    // personal home pages

    /** publish: the user's demands, supplies and topics; interest: the items the user is interested in. */
    private static Object mySupplyDemand(Req r) {
        String userId = r.get("userId");
        JSONArray publish = new JSONArray();
        for (Map<String, JSONObject> store : Arrays.asList(CommunityRoutes.demands, CommunityRoutes.supplies, CommunityRoutes.topics)) {
            for (JSONObject item : store.values()) {
                if (item.getString("userId").equals(userId)) {
                    publish.add(homeItem(item, userId));
                }
            }
        }
        JSONArray interest = new JSONArray();
        for (JSONObject i : CommunityRoutes.interests) {
            JSONObject item = CommunityRoutes.item(i.getString("followId"));
            if (i.getString("userId").equals(userId) && item != null) {
                interest.add(homeItem(item, userId));
            }
        }
        return obj("success", 1, "message", "", "publish", publish, "interest", interest);
    }

    private static JSONObject homeItem(JSONObject item, String userId) {
        String uuid = item.getString("uuid");
        String type = CommunityRoutes.typeOf(uuid);
        JSONObject userVo = persona(users.get(item.getString("userId")));
        List<String> heads = CommunityRoutes.heads(CommunityRoutes.interests, "followId", uuid);
        boolean interested = false;
        for (JSONObject i : CommunityRoutes.interests) {
            interested |= i.getString("userId").equals(userId) && i.getString("followId").equals(uuid);
        }
        return obj("uuid", uuid, "type", type, "title", type.equals("demand") ? item.get("problemContext") : type.equals("supply") ? item.get("tittle") : item.get("title"),
                "content", type.equals("demand") ? item.get("serviceContext") : item.get("content"), "pic", item.get("pic"),
                "createTime", item.get("createTime"), "userId", item.get("userId"), "userVo", userVo, "interest", interested,
                "interestNum", heads.size(), "interestPics", String.join(",", heads), "browseNum", 0, "followNum", 0,
                "status", item.get("status"), "tags", "");
    }

    /** publish: the activities the user created; apply: those the user signed up for. */
    private static Object myActivity(Req r) {
        String userId = r.get("userId");
        JSONArray publish = new JSONArray();
        for (JSONObject a : CommunityRoutes.activities.values()) {
            if (a.getString("userId").equals(userId)) {
                JSONObject view = activity(a, userId);
                view.put("detailUrl", System.getProperty("innoz.server") + "app/community/activity.html?uuid=" + a.get("uuid"));
                publish.add(view);
            }
        }
        JSONArray apply = new JSONArray();
        for (JSONObject s : CommunityRoutes.applies) {
            JSONObject a = CommunityRoutes.activities.get(s.getString("activityId"));
            if (s.getString("userId").equals(userId) && a != null) {
                apply.add(activity(a, userId));
            }
        }
        return obj("success", 1, "message", "", "publish", publish, "apply", apply);
    }

    private static JSONObject activity(JSONObject a, String userId) {
        JSONObject v = new JSONObject(true);
        v.putAll(a);
        List<String> heads = CommunityRoutes.heads(CommunityRoutes.applies, "activityId", a.getString("uuid"));
        boolean applied = false;
        for (JSONObject s : CommunityRoutes.applies) {
            applied |= s.getString("userId").equals(userId) && s.getString("activityId").equals(a.getString("uuid"));
        }
        v.put("persona", CommunityRoutes.author(a.getString("userId")));
        v.put("signUpNum", heads.size());
        v.put("applyPics", String.join(",", heads));
        v.put("apply", applied);
        v.put("viewNum", 0);
        return v;
    }

    // collections, feedback

    /** The user's collections, the latest first: uuid = the collected item, type = its kind, intro and pic from the item. */
    private static Object collectList(Req r) {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = CommunityRoutes.collections.size() - 1; i >= 0; i--) {
            JSONObject c = CommunityRoutes.collections.get(i);
            if (!c.getString("userId").equals(r.get("userId"))) {
                continue;
            }
            JSONObject item = CommunityRoutes.item(c.getString("followId"));
            JSONObject article = InformationRoutes.articles.get(c.getString("followId"));
            String intro = item == null ? article == null ? "" : article.getString("description")
                    : item.containsKey("serviceContext") ? item.getString("serviceContext") : item.getString("content");
            String pic = item == null ? article == null ? null : article.getString("picUrl")
                    : item.containsKey("imageBig") ? item.getString("imageBig") : item.getString("pic");
            mine.add(obj("uuid", c.get("followId"), "tittle", c.get("followTitle"), "type", c.get("followModules"), "intro", intro,
                    "pic", pic == null || pic.isEmpty() ? null : pic, "collectTime", c.get("createTime")));
        }
        return page(mine, r);
    }

    private static Object saveAdvise(Req r) {
        if (r.get("activeInfo").isEmpty()) {
            return obj("success", 0, "message", "请输入反馈内容");
        }
        advices.add(obj("uuid", uuid(), "activeInfo", r.get("activeInfo"), "linkUser", r.get("linkUser"), "linkPhone", r.get("linkPhone"),
                "userId", r.get("userId"), "createTime", System.currentTimeMillis()));
        return obj("success", 1, "message", "感谢您的反馈");
    }

    private static Object page(List<JSONObject> all, Req r) {
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        int from = Math.min(all.size(), (page - 1) * CommunityRoutes.PAGE_SIZE);
        JSONArray result = new JSONArray();
        result.addAll(all.subList(from, Math.min(all.size(), from + CommunityRoutes.PAGE_SIZE)));
        return obj("success", 1, "message", "", "records", all.size(), "result", result);
    }
}
