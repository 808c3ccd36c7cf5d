// Stand-in for AndroidAutoLayout's com.zhy.autolayout.AutoLayoutActivity (not served here): layouts are used unscaled.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
