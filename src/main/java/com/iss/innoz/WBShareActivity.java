/*
 * An empty subclass of the Umeng share library's Weibo callback activity, so that activity has a
 * class in this app's package. All of its behavior is inherited.
 */
package com.iss.innoz;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
