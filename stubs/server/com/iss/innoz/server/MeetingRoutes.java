// Part of the backend stand-in (see InnozServer): the endpoints for the meeting rooms and their orders, answered from state kept here.
package com.iss.innoz.server;

import static com.iss.innoz.server.InnozServer.meetingCities;
import static com.iss.innoz.server.InnozServer.obj;
import static com.iss.innoz.server.InnozServer.uuid;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.server.InnozServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Meeting rooms of the spaces in InnozServer.meetingCities, room orders and their payment (appservice/meeting/*). */
public final class MeetingRoutes {

    private static final Map<String, JSONObject> places = new LinkedHashMap<>();
    public static final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private static Object seededFor;
    private static int orderSeq;

    private MeetingRoutes() {
    }

    public static void install() {
        InnozServer.route("appservice/meeting/list.json", MeetingRoutes::list);
        InnozServer.route("appservice/meeting/submitOrder.json", MeetingRoutes::submitOrder);
        InnozServer.route("appservice/meeting/orderPay.json", MeetingRoutes::orderPay);
        InnozServer.route("appservice/meeting/meetingOrderList.json", MeetingRoutes::orderList);
        InnozServer.route("appservice/meeting/alipayNotify.json", MeetingRoutes::alipayNotify);
    }

    /** Rooms belong to the seeded spaces, whose uuids InnozServer draws anew when it starts: seed on first use after that. */
    private static void seed() {
        if (meetingCities.isEmpty() || seededFor == meetingCities.get(0)) {
            return;
        }
        seededFor = meetingCities.get(0);
        places.clear();
        orders.clear();
        String defaultSpace = meetingCities.getJSONObject(9).getJSONArray("spaceList").getJSONObject(2).getString("uuid");
        String firstSpace = meetingCities.getJSONObject(0).getJSONArray("spaceList").getJSONObject(0).getString("uuid");
        place(defaultSpace, "路演厅", 200, 60, "120平方米", "投影仪,音响,话筒");
        place(defaultSpace, "洽谈室A", 50, 8, "20平方米", "白板,电视");
        place(firstSpace, "多功能厅", 150, 30, "80平方米", "投影仪,白板");
    }

    private static void place(String spaceId, String name, int price, int containSum, String area, String infrastructures) {
        String uuid = uuid();
        places.put(uuid, obj("uuid", uuid, "spaceId", spaceId, "name", name, "imageBig", "/upload/meeting/" + uuid + ".jpg",
                "price", price, "price$", money(price), "unit", "元/0.5小时", "containSum", containSum, "area", area,
                "infrastructures", infrastructures, "details", "可容纳" + containSum + "人，" + infrastructures,
                "pictures", "/upload/meeting/" + uuid + ".jpg", "summary", name + "，面积" + area, "notice", "请提前10分钟到场"));
    }

    private static String money(long yuan) {
        return String.format("%d.00", yuan);
    }

    private static String spaceName(String spaceId) {
        for (int i = 0; i < meetingCities.size(); i++) {
            for (Object space : meetingCities.getJSONObject(i).getJSONArray("spaceList")) {
                if (((JSONObject) space).getString("uuid").equals(spaceId)) {
                    return ((JSONObject) space).getString("name");
                }
            }
        }
        return "";
    }

    static Object list(Req r) {
        seed();
        JSONArray result = new JSONArray();
        for (JSONObject place : places.values()) {
            if (place.getString("spaceId").equals(r.get("spaceId"))) {
                result.add(place);
            }
        }
        return obj("success", "true", "message", "", "result", result);
    }

    /** startDate/endDate come as "yyyy-MM-dd+HH:mm"; a room's times may not overlap another order of it that day. */
    static Object submitOrder(Req r) {
        seed();
        JSONObject place = places.get(r.get("placeId"));
        if (place == null) {
            return obj("success", false, "msg", "会议室不存在");
        }
        String[] start = r.get("startDate").split("[+ ]");
        String[] end = r.get("endDate").split("[+ ]");
        if (start.length != 2 || end.length != 2) {
            return obj("success", false, "msg", "预定时间有误");
        }
        for (JSONObject order : orders.values()) {
            if (order.getString("placeId").equals(place.getString("uuid")) && order.getString("date").equals(start[0])
                    && order.getString("startTime").compareTo(end[1]) < 0 && start[1].compareTo(order.getString("endTime")) < 0) {
                return obj("success", false, "msg", "该时段已被预定");
            }
        }
        Date now = new Date();
        String uuid = uuid();
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", ++orderSeq);
        long money = Long.parseLong(r.get("money"));
        orders.put(uuid, obj("uuid", uuid, "ordereId", orderNo, "placeId", place.get("uuid"), "placeName", place.get("name"),
                "placeImage", place.get("imageBig"), "spaceId", r.get("spaceId"), "spaceName", spaceName(r.get("spaceId")),
                "userId", r.get("userId"), "user", r.get("user"), "company", "", "companyId", "",
                "date", start[0], "startTime", start[1], "endTime", end[1],
                "startDate", start[0] + " " + start[1], "endDate", end[0] + " " + end[1],
                "price", place.getString("price"), "price$", place.get("price$"), "money", String.valueOf(money), "money$", money(money),
                "hireCycle", r.get("hireCycle"), "status", "1", "remark", r.get("remark"),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), "payTime", ""));
        return obj("success", true, "msg", "下单成功", "orderId", orderNo, "uuid", uuid);
    }

    private static JSONObject order(String uuidOrNumber) {
        for (JSONObject order : orders.values()) {
            if (order.getString("uuid").equals(uuidOrNumber) || order.getString("ordereId").equals(uuidOrNumber)) {
                return order;
            }
        }
        return null;
    }

    /** The Alipay order string for an unpaid order, found by its uuid or its order number. */
    static Object orderPay(Req r) {
        JSONObject order = order(r.get("uuid"));
        if (order == null) {
            return obj("success", false, "msg", "订单不存在");
        }
        if (order.getString("status").equals("2")) {
            return obj("success", false, "msg", "订单已支付");
        }
        String data = "out_trade_no=\"" + order.get("ordereId") + "\"&subject=\"" + order.get("placeName") + "\"&total_fee=\""
                + order.get("money$") + "\"&notify_url=\"appservice/meeting/alipayNotify.json\"";
        return obj("success", true, "msg", "", "data", data);
    }

    /** Alipay's notice to the server that an order was paid. */
    static Object alipayNotify(Req r) {
        JSONObject order = order(r.get("out_trade_no"));
        if (order == null || !r.get("trade_status").equals("TRADE_SUCCESS")) {
            return obj("success", false, "msg", "fail");
        }
        order.put("status", "2");
        order.put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return obj("success", true, "msg", "success");
    }

    /** The user's orders, newest first, 10 a page. */
    static Object orderList(Req r) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (order.getString("userId").equals(r.get("userId"))) {
                mine.add(0, order);
            }
        }
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        JSONArray result = new JSONArray();
        result.addAll(mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10)));
        return obj("success", "true", "message", "", "records", mine.size(), "result", result);
    }
}
