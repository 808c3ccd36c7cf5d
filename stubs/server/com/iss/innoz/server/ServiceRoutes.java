// Part of the backend stand-in (see InnozServer): the endpoints for the spaces, visits, service applications and system notices, answered from state kept here.
package com.iss.innoz.server;

import static com.iss.innoz.server.InnozServer.obj;
import static com.iss.innoz.server.InnozServer.route;
import static com.iss.innoz.server.InnozServer.uuid;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.server.InnozServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in's spaces and visits, service applications, recommended services and system notices (read per user). */
public final class ServiceRoutes {

    public static final JSONObject spaceAreas = new JSONObject(true);
    public static final Map<String, JSONObject> spaces = new LinkedHashMap<>();
    public static final List<JSONObject> reservations = new ArrayList<>();
    public static final JSONArray serviceProviders = new JSONArray();
    public static final JSONArray problemTypes = new JSONArray();
    public static final JSONArray locales = new JSONArray();
    public static final List<JSONObject> serviceRequests = new ArrayList<>();
    public static final Map<String, JSONObject> notices = new LinkedHashMap<>();
    /** userId → uuids of the notices that user has opened */
    public static final Map<String, Set<String>> noticesRead = new HashMap<>();

    private ServiceRoutes() {
    }

    static void install() {
        seed();
        route("app/syscode/getArea.json", r -> obj("success", 1, "message", "", "result", spaceAreas));
        route("app/space/list.json", ServiceRoutes::spaceList);
        route("app/space/reservation.json", ServiceRoutes::reservation);
        route("app/service/list.json", ServiceRoutes::serviceList);
        route("appservice/service/typeList.json", r -> obj("success", "true", "message", "", "result", problemTypes));
        route("appservice/service/locale.json", r -> obj("success", "true", "message", "", "result", locales));
        route("appservice/service/save.json", ServiceRoutes::saveServiceRequest);
        route("app/system/getSysNotice.json", ServiceRoutes::sysNotices);
        route("app/system/getDetail.json", ServiceRoutes::sysNoticeDetail);
    }

    private static void seed() {
        String[][] areas = {{"ZY", "ZY01", "北京", "ZY02", "上海"}, {"LMGN", "LMGN01", "杭州", "LMGN02", "成都"},
                {"LMGW", "LMGW01", "硅谷", "LMGW02", "伦敦"}};
        for (String[] area : areas) {
            JSONArray list = new JSONArray();
            for (int i = 1; i < area.length; i += 2) {
                list.add(obj("code", area[i], "name", area[i + 1]));
            }
            spaceAreas.put(area[0], list);
        }
        // areaCode, name, address, price, desks, services
        String[][] rows = {
                {"ZY01", "中关村创新中心", "北京市海淀区中关村大街1号", "1200元/工位/月", "36", "免费停车,咖啡厅,快递"},
                {"ZY01", "望京创业空间", "北京市朝阳区望京街9号", "980元/工位/月", "20", "便利店,物业维修,健身房"},
                {"ZY02", "张江创新中心", "上海市浦东新区张江路88号", "1500元/工位/月", "48", "咖啡厅,食堂"},
                {"LMGN01", "滨江创业园", "杭州市滨江区网商路6号", "800元/工位/月", "60", "免费停车,便利店"},
                {"LMGW01", "Innoz 硅谷中心", "3000 El Camino Real, Palo Alto", "$600/desk/month", "12", "咖啡厅"}};
        for (int i = 0; i < rows.length; i++) {
            String[] row = rows[i];
            JSONArray services = new JSONArray();
            for (String name : row[5].split(",")) {
                services.add(obj("uuid", uuid(), "name", name, "imageBig", "/upload/service/" + name + ".png"));
            }
            JSONArray images = new JSONArray();
            images.add("/upload/space/" + (i + 1) + "a.jpg");
            images.add("/upload/space/" + (i + 1) + "b.jpg");
            JSONObject space = obj("uuid", uuid(), "areaCode", row[0], "name", row[1], "address", row[2], "picUrl", "/upload/space/" + (i + 1) + ".jpg",
                    "content", "<p>" + row[1] + "位于" + row[2] + "，提供开放工位、独立办公室与会议室。</p>", "layoutPicture", "/upload/space/" + (i + 1) + "l.jpg",
                    "price", row[3], "sumCount", row[4], "imageUrl", images, "services", services);
            spaces.put(space.getString("uuid"), space);
        }
        String[][] providers = {{"易企注册", "工商注册、变更与年检代办"}, {"知行财税", "代理记账与税务筹划"}, {"明律律所", "合同审查与法律顾问"},
                {"创知产权", "商标专利申请与维权"}, {"才聚人力", "招聘外包与社保代缴"}, {"云启科技", "云服务器与企业邮箱"},
                {"星火传播", "新媒体运营与品牌推广"}, {"远景资本", "天使轮与A轮融资对接"}, {"安居办公", "办公家具租赁与保洁"},
                {"智联数据", "数据分析与商业智能"}, {"匠心设计", "品牌视觉与产品设计"}, {"速达物流", "同城配送与仓储"}};
        for (int i = 0; i < providers.length; i++) {
            serviceProviders.add(obj("id", "sp" + (i + 1), "name", providers[i][0], "companylogo", "/upload/logo/sp" + (i + 1) + ".png",
                    "companycontent", providers[i][1], "businessarea", providers[i][1]));
        }
        for (String name : new String[]{"工商注册", "财务税务", "法律咨询", "知识产权", "人力资源", "投融资"}) {
            problemTypes.add(obj("name", name));
        }
        String[][] cities = {{"110000", "北京"}, {"310000", "上海"}, {"440100", "广州"}, {"440300", "深圳"}, {"330100", "杭州"}, {"510100", "成都"}};
        for (String[] city : cities) {
            locales.add(obj("key", city[0], "value", city[1]));
        }
        String[][] texts = {{"欢迎使用创新园区", "欢迎加入创新园区社区，在这里可以预定空间、会议室，申请个性化服务。"},
                {"会议室预定开放", "各空间会议室现已开放在线预定与支付。"}, {"系统维护通知", "本周六凌晨2点至4点系统维护，期间暂停服务。"}};
        long day = 24L * 3600 * 1000;
        for (int i = 0; i < texts.length; i++) {
            JSONObject notice = obj("uuid", uuid(), "title", texts[i][0], "content", texts[i][1], "createDate", System.currentTimeMillis() - (texts.length - i) * day);
            notices.put(notice.getString("uuid"), notice);
        }
    }

    static Object spaceList(Req r) {
        JSONArray result = new JSONArray();
        for (JSONObject space : spaces.values()) {
            if (r.get("code").isEmpty() || r.get("code").equals(space.getString("areaCode"))) {
                result.add(space);
            }
        }
        return obj("success", 1, "message", "", "result", result);
    }

    /** The app sends the visitor's name in spaceName; the space is the one named by spaceId. */
    static Object reservation(Req r) {
        JSONObject space = spaces.get(r.get("spaceId"));
        if (space == null) {
            return obj("success", 0, "message", "空间不存在");
        }
        reservations.add(obj("uuid", uuid(), "spaceId", space.get("uuid"), "space", space.get("name"), "visitorName", r.get("spaceName"),
                "visitorId", r.get("visitorId"), "appointmentTime", r.get("appointmentTimeApp"), "phone", r.get("phone"), "visitorSum", r.get("visitorSum"),
                "email", r.get("email"), "company", r.get("company"), "remark", r.get("remark"), "createTime", System.currentTimeMillis()));
        return obj("success", 1, "message", "预约成功，我们会尽快与您联系");
    }

    static Object serviceList(Req r) {
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * 10; i >= 0 && i < Math.min(page * 10, serviceProviders.size()); i++) {
            result.add(serviceProviders.get(i));
        }
        return obj("success", 1, "message", "", "result", result);
    }

    static Object saveServiceRequest(Req r) {
        String userId = r.get("userid").isEmpty() ? r.get("userId") : r.get("userid");
        if (!InnozServer.users.containsKey(userId)) {
            return obj("success", false, "msg", "请先登录", "bId", "", "content", "");
        }
        JSONObject request = obj("uuid", uuid(), "userId", userId, "createTime", System.currentTimeMillis());
        for (String name : new String[]{"problemType", "problemContext", "serviceContext", "serviceTime", "serviceAdd", "user", "mobilePhone", "isPay", "otherContent"}) {
            request.put(name, r.get(name));
        }
        serviceRequests.add(request);
        return obj("success", true, "msg", "提交成功", "bId", request.get("uuid"), "content", request.get("problemContext"));
    }

    static Object sysNotices(Req r) {
        Set<String> read = noticesRead.getOrDefault(r.get("userId"), new HashSet<>());
        JSONArray result = new JSONArray();
        for (JSONObject notice : notices.values()) {
            JSONObject item = (JSONObject) notice.clone();
            item.put("read", read.contains(notice.getString("uuid")));
            result.add(0, item);
        }
        return obj("success", 1, "message", "", "records", result.size(), "result", result);
    }

    static Object sysNoticeDetail(Req r) {
        JSONObject notice = notices.get(r.get("uuid"));
        if (notice == null) {
            return obj("success", 0, "message", "通知不存在");
        }
        if (!r.get("userId").isEmpty()) {
            noticesRead.computeIfAbsent(r.get("userId"), k -> new HashSet<>()).add(notice.getString("uuid"));
        }
        JSONObject item = (JSONObject) notice.clone();
        item.put("read", true);
        return obj("success", 1, "message", "", "result", item);
    }
}
