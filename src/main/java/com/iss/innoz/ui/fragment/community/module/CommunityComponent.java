/*
 * Dagger subcomponent that injects CommunityFragment's members from what CommunityModule provides.
 */
package com.iss.innoz.ui.fragment.community.module;

import com.iss.innoz.ui.fragment.main.CommunityFragment;

import dagger.Subcomponent;

@Subcomponent(modules = CommunityModule.class)
public interface CommunityComponent {
    void inject(CommunityFragment fragment);
}
