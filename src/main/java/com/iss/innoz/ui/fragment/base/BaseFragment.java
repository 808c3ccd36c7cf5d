/*
 * Base for fragments that supply a layout through one of two hooks and then receive a fixed chain
 * of empty hooks once the view exists. The fragment stays on the event bus from onCreate to
 * onDestroy, and its ButterKnife bindings last from onCreateView to onDestroyView. isPrepared is
 * true only between the end of view setup and onDestroyView, so lazy-loading hooks can test it.
 */
package com.iss.innoz.ui.fragment.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.iss.innoz.utils.EventBusUtil;

/**
 * fragment基类：布局由createView/createContentView提供并绑定控件，
 * 视图建立后依次调用各初始化方法；从创建到销毁一直注册在事件总线上
 */
public abstract class BaseFragment extends Fragment {

    protected boolean loaded;
    protected boolean isPrepared;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createView wins when it returns a view; createContentView is asked only when it gives
        // null, and ButterKnife binds against whichever view comes back.
        View view = createView(inflater, container, savedInstanceState);
        if (view == null) {
            view = createContentView(inflater, container, savedInstanceState);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // restoreState runs only when there is saved state; every later hook still gets the
        // bundle, which may be null.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        onInit(savedInstanceState);
        onPrepare(savedInstanceState);
        initViews();
        initViews(savedInstanceState);
        initView();
        initView(savedInstanceState);
        initData(savedInstanceState);
        initData();
        loadData(savedInstanceState);
        setListeners();
        initListener();
        // This one-argument overload is a separate hook, not the framework's onViewCreated.
        onViewCreated(savedInstanceState);
        showLoading();
        // Set just before lazyInit and lazyLoad so those hooks see the view as ready.
        isPrepared = true;
        lazyInit(savedInstanceState);
        lazyLoad();
        onLoadComplete();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding triggers the hooks, onHidden then onPageHidden; becoming visible calls
        // nothing here.
        if (hidden) {
            onHidden();
            onPageHidden();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onHidden();
            onPageHidden();
        }
    }

    @Override
    public void onDestroyView() {
        // clearData runs while views are still bound; the unbind after it nulls the bound fields.
        clearData();
        isPrepared = false;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void restoreState(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void onPrepare(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void loadData(Bundle savedInstanceState) {
    }

    protected void setListeners() {
    }

    protected void initListener() {
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }

    protected void showLoading() {
    }

    protected void lazyInit(Bundle savedInstanceState) {
    }

    protected void lazyLoad() {
    }

    protected void onLoadComplete() {
    }

    protected void onHidden() {
    }

    protected void onPageHidden() {
    }

    protected void clearData() {
    }
}
