/*
 * Fragment base that runs onFirstLoad once per visible cycle and onShown every time it becomes
 * visible, using the inherited loaded and isPrepared flags.
 */
package com.iss.innoz.ui.fragment.base;

import android.os.Bundle;

public abstract class LazyBaseFragment extends BaseFragment {
    @Override
    protected void lazyInit(Bundle savedInstanceState) {
        if (getUserVisibleHint()) {
            loadIfNeeded();
        }
    }

    private void loadIfNeeded(){
        if (!loaded) {
            loaded = true;
            onFirstLoad();
        }
        onShown();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint被调用多是在onCreatView之前，所以需要判断一下
        if (isVisibleToUser && isPrepared) {
            loadIfNeeded();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing loaded on stop makes onFirstLoad run again the next time the fragment is shown.
        loaded = false;
    }

    protected abstract void onFirstLoad();
    protected abstract void onShown();
}
