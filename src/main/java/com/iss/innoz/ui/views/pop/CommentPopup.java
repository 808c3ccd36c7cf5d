/*
 * A comment input that pops up from the bottom of the screen. show places it and brings up the
 * keyboard. The send button passes the trimmed, non-empty text to the listener and leaves the
 * popup open, so the caller decides when to dismiss it.
 */
package com.iss.innoz.ui.views.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.iss.innoz.R;

/**
 * 底部评论输入框，点击发送把内容交给OnCommentListener，由调用方在成功后关闭。
 */
public class CommentPopup extends PopupWindow {

    private final EditText commentText;

    public CommentPopup(Activity activity, final OnCommentListener listener) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_pop_comment, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with focusable and outside-touchable, lets the
        // EditText take typed input and lets a tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // ADJUST_RESIZE resizes the popup window when the keyboard opens, so the input row stays
        // above the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        commentText = view.findViewById(R.id.et_comment);
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = commentText.getText().toString().trim();
                // Empty or whitespace-only input is ignored with no callback. The text field is
                // not cleared here.
                if (!TextUtils.isEmpty(text)) {
                    listener.onComment(text);
                }
            }
        });
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Focus and the keyboard request come after showAtLocation, so the EditText is already in
        // a shown window when the keyboard is asked to attach to it.
        commentText.requestFocus();
        InputMethodManager imm = (InputMethodManager) commentText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnCommentListener {
        void onComment(String text);
    }
}
