/*
 * Supplies the server base address and three demo arrays of images, names and descriptions; the
 * address comes from the innoz.server system property and falls back to a fixed local default when
 * that property is unset.
 */
package com.iss.innoz.app;

import com.iss.innoz.R;

public final class AppConstants {

    /** 服务器地址，可由系统属性 innoz.server 指定 */
    public static String getBaseUrl() {
        return System.getProperty("innoz.server", "http://127.0.0.1:8080/");
    }

    /** 关注、消息、草稿列表的演示数据 */
    public static final int[] TITLE_IMAGE_RES_IDS = {
            R.drawable.title_image_1, R.drawable.title_image_2, R.drawable.title_image_3,
            R.drawable.title_image_4, R.drawable.title_image_5, R.drawable.title_image_6,
            R.drawable.title_image_7, R.drawable.title_image_8, R.drawable.title_image_9,
            R.drawable.title_image_10, R.drawable.title_image_11, R.drawable.title_image_12,
            R.drawable.title_image_13, R.drawable.title_image_14, R.drawable.title_image_15};

    /**
     * TITLE_IMAGE_RES_IDS, COMPANY_NAMES and COMPANY_DESCRIPTIONS each hold 15 entries, so one
     * index from 0 to 14 is valid in all three.
     */
    public static final String[] COMPANY_NAMES = {
            "创新工场", "智慧云科技", "蓝海投资", "青橙孵化器", "未来机器人", "星辰传媒", "绿源能源", "数据魔方",
            "极客实验室", "远航资本", "光年医疗", "云端教育", "匠心设计", "火箭物流", "启明创投"};

    public static final String[] COMPANY_DESCRIPTIONS = {
            "专注早期创业项目的孵化与投资", "提供企业级云计算与大数据服务", "关注互联网与消费升级领域的投资机构",
            "为初创团队提供办公空间与创业辅导", "研发服务机器人与智能硬件", "新媒体内容制作与品牌推广",
            "新能源技术研发与节能改造", "数据分析与商业智能解决方案", "硬件创客与开源技术社区",
            "专注成长期科技企业的股权投资", "互联网医疗与健康管理平台", "在线教育与职业培训服务",
            "工业设计与品牌视觉设计", "智能仓储与同城配送服务", "天使轮与A轮阶段的风险投资"};
}
