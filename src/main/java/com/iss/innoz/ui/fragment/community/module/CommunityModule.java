/*
 * Supplies the community view passed to its constructor, along with a CommunityPresenter built
 * around that same view.
 */
package com.iss.innoz.ui.fragment.community.module;

import com.iss.innoz.ui.fragment.community.presenter.CommunityPresenter;
import com.iss.innoz.ui.fragment.community.view.CommunityView;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule {
    private CommunityView view;

    public CommunityModule(CommunityView view) {
        this.view = view;
    }

    @Provides CommunityView provideView() {
        return view;
    }
    /**
     * There is no scope annotation here, so each call creates a new presenter.
     */
    @Provides CommunityPresenter providePresenter() {
        return new CommunityPresenter(view);
    }
}
