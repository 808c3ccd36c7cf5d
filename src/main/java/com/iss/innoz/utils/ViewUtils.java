/*
 * Turns an EditText into a masked text password field, replacing any earlier input type.
 */
package com.iss.innoz.utils;

import android.text.InputType;
import android.widget.EditText;

/**
 * 密码输入框初始化：密码隐藏显示
 */
public class ViewUtils {

    public static void setupEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
