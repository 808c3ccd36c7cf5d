/*
 * Joins the six callback interfaces so one object serves them all.
 */
package com.iss.innoz.api;

public interface CompositeApi extends AccountCallbackApi, SendCallbackApi, CommunityCallbackApi,
        InformationCallbackApi, ServiceCallbackApi, LoginCallbackApi {
}
