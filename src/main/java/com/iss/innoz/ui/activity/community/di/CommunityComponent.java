/*
 * Declares one injection method for each of the four community publishing activities; each fills
 * that activity's @Inject fields using CommunityModule's bindings. As a @Subcomponent it is built
 * from a parent component, which must supply the other bindings the activities need, such as
 * LoginResult.
 */
package com.iss.innoz.ui.activity.community.di;

import com.iss.innoz.ui.activity.community.ArticlespublishedActivity;
import com.iss.innoz.ui.activity.community.PublishTopicActivity;
import com.iss.innoz.ui.activity.community.ReleaseActivity;
import com.iss.innoz.ui.activity.community.RequirementsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = CommunityModule.class)
public interface CommunityComponent {
    void injectRequirementsActivity(RequirementsActivity activity);
    void injectReleaseActivity(ReleaseActivity activity);
    void injectPublishTopicActivity(PublishTopicActivity activity);
    void injectArticlesPublishedActivity(ArticlespublishedActivity activity);
}
