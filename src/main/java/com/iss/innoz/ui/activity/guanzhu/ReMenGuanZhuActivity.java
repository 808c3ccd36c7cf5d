/*
 * Shows a scrolling screen with five image and text pairs above a list of company entries. The
 * list is stretched to the full height of its rows, so the outer ScrollView does all the
 * scrolling. initData builds ten models from the AppConstants arrays and sets up the list. It then
 * sizes the list, loads the five images and scrolls back to the top. A touch move that reaches the
 * bottom of the ScrollView calls startLoadMore on the list. onFooterTriggerd waits three seconds,
 * appends three models, finishes the footer and resizes the list again. Clicks on the five text
 * views only write a log entry.
 */
package com.iss.innoz.ui.activity.guanzhu;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.GuanzhuRemenAdapter;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 热门关注Activity
 */
public class ReMenGuanZhuActivity extends BaseActivity implements View.OnClickListener, XListView.Callback{
		
	@BindView(R.id.listview)
	XListView mXListView;
	@BindView(R.id.scroll_view)
    ScrollView mScrollView;
	/**
	 * Bound to R.id.iv_guanzhu_img despite the field name; initData gives it the image at index 0.
	 */
	@BindView(R.id.iv_guanzhu_img)
	SimpleDraweeView iv_title_img;
	@BindView(R.id.iv_guanzhu_two)
	SimpleDraweeView iv_guanzhu_two;
	@BindView(R.id.iv_guanzhu_four)
	SimpleDraweeView iv_guanzhu_four;
	@BindView(R.id.iv_guanzhu_three)
	SimpleDraweeView iv_guanzhu_three;
	@BindView(R.id.iv_guanzhu_five)
	SimpleDraweeView iv_guanzhu_five;
	
	@BindView(R.id.tv_guanzhu)
	TextView tv_guanzhu;
	@BindView(R.id.tv_guanzhu_two)
	TextView tv_guanzhu_two;
	@BindView(R.id.tv_guanzhu_three)
	TextView tv_guanzhu_three;
	@BindView(R.id.tv_guanzhu_four)
	TextView tv_guanzhu_four;
	@BindView(R.id.tv_guanzhu_five)
	TextView tv_guanzhu_five;
	/**
	 * Holds only the first ten entries; later loads go straight to the adapter through addAll and
	 * are not added here.
	 */
	private ArrayList<MyModel> models;
	private GuanzhuRemenAdapter adapter;
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.remen_guanzhu_activity;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		showTitle("热门关注");
		setLeftBack(View.VISIBLE);
		
		tv_guanzhu.setOnClickListener(this);
		tv_guanzhu_two.setOnClickListener(this);
		tv_guanzhu_three.setOnClickListener(this);
		tv_guanzhu_five.setOnClickListener(this);
		tv_guanzhu_four.setOnClickListener(this);
		
		models = new ArrayList<MyModel>();
        // Reads indices 0 to 9 of three arrays, so each array needs at least ten entries or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
        	MyModel model = new MyModel();
        	model.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
        	model.setContent(AppConstants.COMPANY_NAMES[i]);
        	model.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
        	models.add(model);
        }
        
        adapter = new GuanzhuRemenAdapter(this);
        adapter.addItems(models);
        mXListView.setAdapter(adapter);
        
        mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Header hidden and footer shown with auto load; the callback set below receives
        // onHeaderTriggerd and onFooterTriggerd.
        mXListView.showHeader(false);
        mXListView.showFooter(true);
        mXListView.setIsAutoLoadMore(true);
        mXListView.setCallback(this);
        mXListView
        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
            }
        });
        
        // Must come after setAdapter, because setListViewHeight returns early when the list has no
        // adapter.
        setListViewHeight(mXListView);
        
        iv_title_img.setImageURI("res://drawable/" + AppConstants.TITLE_IMAGE_RES_IDS[0]);
        iv_guanzhu_two.setImageURI("res://drawable/" + AppConstants.TITLE_IMAGE_RES_IDS[3]);
        iv_guanzhu_three.setImageURI("res://drawable/" + AppConstants.TITLE_IMAGE_RES_IDS[7]);
        iv_guanzhu_five.setImageURI("res://drawable/" + AppConstants.TITLE_IMAGE_RES_IDS[2]);
        iv_guanzhu_four.setImageURI("res://drawable/" + AppConstants.TITLE_IMAGE_RES_IDS[8]);
        
        // Posted to the view's queue so the jump to the top runs after the current work, once the
        // resized list can take effect, rather than at once.
        mScrollView.post(new Runnable() {

            @Override
            public void run() {

                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        mScrollView.setOnTouchListener(new ScrollTouchListener());
	}

	@Override
	protected void beforeDestroy() {
		
	}

	/**
	 * 滚动事件
	 */
	class ScrollTouchListener implements View.OnTouchListener
    {

        @Override
        public boolean onTouch(View view, MotionEvent motionevent)
        {
            switch(motionevent.getAction())
            {
            default:
                break;

            case MotionEvent.ACTION_MOVE: 
                // The bottom is reached when the scroll offset plus the visible height covers the
                // child's measured height. For example, with a height of 800 and a child of 2000,
                // this happens at scrollY 1200 or more.
                int scrollY = view.getScrollY();
                int height = view.getHeight();//ScrollView自身的高
                int scrollViewMeasuredHeight = mScrollView.getChildAt(0).getMeasuredHeight();//获得ScrollView子布局的高
                if(scrollY == 0){
                    System.out.println("滑动到了顶端 view.getScrollY()="+scrollY);
                }
                System.out.println("mXListView.getLastVisiblePosition()="+mXListView.getLastVisiblePosition());
                if((scrollY + height) >= scrollViewMeasuredHeight){
	                System.out.println("滑动到了底部 scrollY="+scrollY);
	                System.out.println("滑动到了底部 height="+height);
	                System.out.println("滑动到了底部 scrollViewMeasuredHeight="+scrollViewMeasuredHeight);
	                mXListView.startLoadMore();
                 }
                break;
            }
            // Returns false so the ScrollView still handles the event and keeps scrolling.
            return false;

        }

    } 

	@Override
	public void onHeaderTriggerd() {
		
	}
	
	@Override
	public void onFooterTriggerd() {
		// 这里模拟耗时的加载任务
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            	// The order matters: rows are appended first, the footer is finished, and then the
            	// height is measured again so the new rows fit.
            	loadMoreModels();
                mXListView.footerFinished();
                setListViewHeight(mXListView);
            }
        }, 3000);
	}
	
	/**
	 * Always takes entries 0 to 2 of the arrays, so each load appends copies of the same three
	 * items.
	 */
	private ArrayList<MyModel> createMoreModels() {
		ArrayList<MyModel> moreModels = new ArrayList<MyModel>();
		for (int i = 0; i < 3; i++) {
        	MyModel model = new MyModel();
        	model.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
        	model.setContent(AppConstants.COMPANY_NAMES[i]);
        	model.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
        	moreModels.add(model);
        }
		return moreModels;
    }
	
	private void loadMoreModels() {
		 adapter.addAll(createMoreModels());
    }

	@Override
	public void onClick(View view) {
		// All five cases log the same message and change nothing else.
		switch (view.getId()) {
		case R.id.tv_guanzhu:
			//关注
			Logger.d("\u5df2\u5173\u6ce8");
			break;
		case R.id.tv_guanzhu_two:
			//关注
			Logger.d("\u5df2\u5173\u6ce8");
			break;
		case R.id.tv_guanzhu_three:
			//关注
			Logger.d("\u5df2\u5173\u6ce8");
			break;
		case R.id.tv_guanzhu_four:
			//关注
			Logger.d("\u5df2\u5173\u6ce8");
			break;
		case R.id.tv_guanzhu_five:
			//关注
			Logger.d("\u5df2\u5173\u6ce8");
			break;

		default:
			break;
		}
	}
	
	/**
	 * 动态设置ListView的高度
	 * @param listView
	 */
	public void setListViewHeight(ListView listView) {

        // Sums the measured height of every row plus the dividers and sets that as the list
        // height. For example, 10 rows of 120 px with a 2 px divider give 1200 + 9 × 2 = 1218.
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目

            // Passing null as the convertView asks the adapter for a fresh row each time, so the
            // cost grows with the count.
            View listItem = listAdapter.getView(i, null, listView);

            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size.
            listItem.measure(0, 0); //计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A list of n rows has n − 1 dividers between them.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完全显示需要的高度

        listView.setLayoutParams(params);

    }
}
