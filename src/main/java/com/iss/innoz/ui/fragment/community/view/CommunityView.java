/*
 * Marker interface for the community screen's view; it declares no methods.
 */
package com.iss.innoz.ui.fragment.community.view;

public interface CommunityView {
}
