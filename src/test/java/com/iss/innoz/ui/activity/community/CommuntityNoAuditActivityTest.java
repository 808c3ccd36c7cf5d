/*
 * Logs in a user with no identity and taps publish, expecting CommuntityNoAuditActivity to start
 * instead of the publish menu.
 */
package com.iss.innoz.ui.activity.community;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.main.MainActivity;

import org.junit.Test;

public class CommuntityNoAuditActivityTest extends CommunityTestBase {

    @Test
    public void anUnverifiedUserIsToldToVerifyInsteadOfGettingThePublishMenu() {
        MainActivity main = community("");
        main.findViewById(R.id.tittle_login_text).performClick();
        next(CommuntityNoAuditActivity.class);
    }
}
