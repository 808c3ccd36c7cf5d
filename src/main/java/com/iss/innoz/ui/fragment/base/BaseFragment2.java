/*
 * Defers a fragment's data load until its view exists and it is shown, whether visibility comes
 * through the pager hint (setUserVisibleHint) or through show and hide (onHiddenChanged). Both
 * paths set userVisible and call onVisible, which reaches tryLoad. onCreateView also calls
 * tryLoad, so whichever of the two arrives last triggers loadData, and needsLoad limits this to
 * one load per created view.
 */
package com.iss.innoz.ui.fragment.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** fragment 懒加载基类 */
public abstract class BaseFragment2 extends Fragment {

    public String title;
    private boolean userVisible;
    private boolean viewCreated;
    /**
     * Starts true and is reset on each onCreateView, so a view rebuilt after onDestroyView loads
     * again.
     */
    private boolean needsLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        needsLoad = true;
        View rootView = createView(inflater, container, savedInstanceState);
        viewCreated = true;
        tryLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        tryLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Example: the hint arrives true before the view exists, so viewCreated is false and nothing
     * loads; onCreateView then sets viewCreated, and its own tryLoad call loads. needsLoad is
     * cleared before loadData runs, so a call made from inside loadData cannot load twice.
     */
    protected void tryLoad() {
        if (viewCreated && userVisible && needsLoad) {
            needsLoad = false;
            loadData();
        }
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState);

    protected abstract void loadTitle(String title);

    protected abstract void loadData();

    /**
     * loadTitle(null) lets the subclass fill in title when none is set yet; a null or empty title
     * is returned as "".
     */
    public String getTitle() {
        if (title == null) loadTitle(null);
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
