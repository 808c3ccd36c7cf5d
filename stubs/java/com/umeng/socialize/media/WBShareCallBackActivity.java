// Stand-in for Umeng U-Share's com.umeng.socialize.media.WBShareCallBackActivity (not served here): the Weibo
// callback screen; with no Weibo client there is no response to handle, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
