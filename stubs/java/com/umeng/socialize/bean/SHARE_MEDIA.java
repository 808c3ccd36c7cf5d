// Stand-in for Umeng U-Share's com.umeng.socialize.bean.SHARE_MEDIA (not served here): the platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
