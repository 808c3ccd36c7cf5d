/*
 * Keeps the PublishView handed in by the screen and serves it both as itself and wrapped in a new
 * PresenterImpl.
 */
package com.iss.innoz.ui.activity.community.di;

import com.iss.innoz.ui.activity.community.presenter.PresenterImpl;
import com.iss.innoz.ui.activity.community.view.PublishView;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule {

    private PublishView view;

    public CommunityModule(PublishView view) {
        this.view = view;
    }

    @Provides
    PublishView provideView() {
        return view;
    }

    @Provides
    PresenterImpl providePresenter() {
        // There is no scope here, so each request creates its own presenter, all bound to the same
        // view.
        return new PresenterImpl(view);
    }
}
