/*
 * Shows one space handed over by SpaceBookingActivity. The screen has an auto-advancing photo
 * banner with page dots, the name, price, address and desk count, a row for each known service,
 * and an HTML description in a WebView. initData reads the SpaceItemBean from the "SPACEDETAIL"
 * extra, then bindSpaceInfo builds the page views and dots that initAdverAdapter needs, and only
 * after that is the page listener attached. A Timer thread posts messages to pageHandler, which
 * advances the ViewPager on the main thread, while onPageScrolled keeps pageIndex and the dots in
 * step. beforeDestroy cancels the timer.
 */
package com.iss.innoz.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.BannerPagerAdapter;
import com.iss.innoz.bean.item.SpaceItemBean;
import com.iss.innoz.bean.item.SpaceServiceBean;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.ImagePreviewer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SpaceDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.ad_viewpager)
    ViewPager             mAdverViewpager;
    @BindView(R.id.dot_layout)
    LinearLayout          mDotLayout;
    @BindView(R.id.tv_spaceDetail)
    LinearLayout              tv_spaceDetail;
    @BindView(R.id.tv_yuyuecanguan)
    TextView              tv_yuyuecanguan;
    @BindView(R.id.tv_name)
    TextView              tv_name;
    @BindView(R.id.tv_money)
    TextView              tv_money;
    @BindView(R.id.tv_gongwei_num)
    TextView              tv_gongwei_num;
    @BindView(R.id.tv_location)
    TextView              tv_location;
    @BindView(R.id.lin_coffee)
    LinearLayout          lin_coffee;
    @BindView(R.id.lin_cvs)
    LinearLayout          lin_cvs;
    @BindView(R.id.lin_service_)
    LinearLayout          lin_service_;
    @BindView(R.id.lin_express)
    LinearLayout          lin_express;
    @BindView(R.id.lin_park)
    LinearLayout          lin_park;
    @BindView(R.id.lin_mess)
    LinearLayout          lin_mess;
    @BindView(R.id.lin_gym)
    LinearLayout          lin_gym;

    /**
     * Created lazily by startAutoScroll and nulled by stopAutoScroll. A cancelled Timer cannot
     * schedule again, so a later start must build a fresh one.
     */
    private Timer         timer     = null;
    private TimerTask     timerTask = null;
    private List<View>    pageViews;
    /**
     * The last page index seen by onPageScrolled; pageHandler advances from it.
     */
    private int           pageIndex;
    /**
     * While this is true, the timer task keeps sleeping in steps of period instead of returning.
     */
    private boolean       paused    = false;
    public SpaceItemBean  spaceItem;
    public SimpleDraweeView imageView;

    /**
     * Static, so the count is shared by every instance. stopAutoScroll resets it to zero, and it
     * only feeds the log line.
     */
    private static int    tickCount = 0;

    /**
     * Milliseconds before the first automatic page change.
     */
    public static int     scheduleDelay = 5000;

    /**
     * Milliseconds between timer runs, and also the length of the sleep inside each run.
     */
    private static int    period = 5000;

    /**
     * The handler takes the Looper of the thread that builds the activity, the main thread, so
     * setCurrentItem runs there and not on the Timer thread. The page index wraps round: with
     * three pages, pageIndex 2 goes to 0 and pageIndex 1 goes to 2.
     */
    private Handler       pageHandler = new Handler() {
                                          @Override
                                          public void handleMessage(Message message) {
                                              if (pageIndex == (pageViews.size() - 1)) {
                                                  mAdverViewpager.setCurrentItem(0);
                                              } else {
                                                  mAdverViewpager.setCurrentItem(pageIndex + 1);
                                              }
                                          }
                                      };
    /**
     * 循环的图片地址列表
     */
    private ArrayList<String> imageUrls;
    /**
     * 广告条适配器
     */
    protected BannerPagerAdapter adverAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.spacedetail_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("空间详情");
        setLeftBack(View.VISIBLE);
        spaceItem = (SpaceItemBean) getIntent().getSerializableExtra("SPACEDETAIL");
        // bindSpaceInfo must run first. It fills pageViews, which the banner adapter takes, and
        // adds the dots that updateDots enables.
        bindSpaceInfo();
        initAdverAdapter();// 初始化广告条
        bindPageListener();// 绑定广告条事件监听器
    }

    @Override
    protected void beforeDestroy() {
        // Stops the Timer thread so no more page messages are posted once the screen goes away.
        stopAutoScroll();
    }

    private void bindSpaceInfo() {
        // The shared image loader is configured before any image work on this screen.
        initImageLoader();
        imageUrls = new ArrayList<>();
        for (int i = 0; i < spaceItem.imageUrl.length; i++) {
            // Each entry is a path appended to the fixed host, so the order of spaceItem.imageUrl
            // sets the page order.
            String imageUrl = "http://www.space.example" + spaceItem.imageUrl[i];
            imageUrls.add(imageUrl);
        }
        pageViews = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            // One full-size view is made per URL, each loading its own image; the imageView field
            // ends up holding the last one.
            imageView = new SimpleDraweeView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setImageURI(imageUrls.get(i));
            pageViews.add(imageView);
        }
        // 设置小圆点
        for (int i = 0; i < pageViews.size(); i++) {
            View dotImageView = new View(this);
            // Dots are 20 by 20 pixels, with a 5 pixel gap to the left of every dot after the
            // first. The selector drawable draws the enabled dot differently.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0) {
                params.leftMargin = 5;
            }
            dotImageView.setLayoutParams(params);
            dotImageView.setBackgroundResource(R.drawable.advertise_dot_selector);
            mDotLayout.addView(dotImageView);
        }
        tv_yuyuecanguan.setOnClickListener(this);
        // An empty or null value leaves the layout's own text in place.
        if (!TextUtils.isEmpty(spaceItem.name)) {
            tv_name.setText(spaceItem.name);
        }
        if (!TextUtils.isEmpty(spaceItem.price)) {
            tv_money.setText(spaceItem.price);
        }
        if (!TextUtils.isEmpty(spaceItem.address)) {
            tv_location.setText(spaceItem.address);
        }
        if (!TextUtils.isEmpty(spaceItem.sumCount)) {
            // The desk count is shown after the "可定工位：" label.
            tv_gongwei_num.setText("可定工位：" + spaceItem.sumCount);
        }
        List<SpaceServiceBean> services = new ArrayList<>();
        // A service whose name equals one of seven fixed labels makes the matching row visible.
        // Unknown names, empty names and a null list leave the rows as the layout sets them, and a
        // duplicate name just repeats the same change.
        if (spaceItem.services != null) {
            services.addAll(spaceItem.services);
            for (int i = 0; i < services.size(); i++) {
                if (!TextUtils.isEmpty(services.get(i).getName())) {
                    if (services.get(i).getName().equals("咖啡厅")) {
                        lin_coffee.setVisibility(View.VISIBLE);
                    }
                    if (services.get(i).getName().equals("便利店")) {
                        lin_cvs.setVisibility(View.VISIBLE);
                    }
                    if (services.get(i).getName().equals("物业维修")) {
                        lin_service_.setVisibility(View.VISIBLE);
                    }
                    if (services.get(i).getName().equals("快递")) {
                        lin_express.setVisibility(View.VISIBLE);
                    }
                    if (services.get(i).getName().equals("免费停车")) {
                        lin_park.setVisibility(View.VISIBLE);
                    }
                    if (services.get(i).getName().equals("食堂")) {
                        lin_mess.setVisibility(View.VISIBLE);
                    }
                    if (services.get(i).getName().equals("健身房")) {
                        lin_gym.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        showSpaceDetail();
    }

    /**
     * 展示空间详情
     */
    public void showSpaceDetail() {
        // Builds a WebView in code with JavaScript, DOM storage and the app cache on. It fits wide
        // content to the screen width in a single column, with zoom off.
        WebView advertisementWebView = new WebView(SpaceDetailActivity.this);
        WebSettings ws = advertisementWebView.getSettings();
        ws.setDomStorageEnabled(true);
        ws.setAppCachePath(SpaceDetailActivity.this.getCacheDir().getAbsolutePath());
        // 自适应屏幕
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDisplayZoomControls(false);
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setSupportZoom(false);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(true);
        // The head fixes the viewport to the device width with no user scaling and caps images at
        // 95 percent width, centred. spaceItem.content is then inserted as-is into the body.
        String htmlHead = "<!doctype html>\n" +
                "<html lang=\"zh\">\n" +
                "<head>\n" +
                " <meta charset=\"UTF-8\">\n" +
                " <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\">\n" +
                " <title></title>\n" +
                "<style type=\"text/css\">" +
                "img{max-width:95%;margin:0 auto;display:block;}" +
                "</style>" +
                "</head>\n" +
                "<body style=\"word-break:break-all;margin:0;padding:0;line-height:1.2;letter-spacing:0.7px;font-size:0.;color:#666666;\">";
        // The base URL is about:blank, so relative links in the content have no host to resolve
        // against.
        advertisementWebView.loadDataWithBaseURL("about:blank", htmlHead + spaceItem.content + "</body></html>", "text/html", "utf-8",
                null);
        // tv_spaceDetail is a LinearLayout container, so the WebView is added as its child, and
        // each call adds another one.
        tv_spaceDetail.addView(advertisementWebView);
    }

    /**
     * 初始化广告条
     */
    private void initAdverAdapter() {
            // 初始化广告条管理器
        adverAdapter = new BannerPagerAdapter(pageViews,
                new BannerPagerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap on any banner page opens the previewer on the whole URL list,
                        // whatever the position.
                        new ImagePreviewer(SpaceDetailActivity.this, imageUrls).show();
                    }
                });

        mAdverViewpager.setAdapter(adverAdapter);
        // Scrolling starts as soon as the adapter is set, and updateDots then lights the dot for
        // item 0.
        startAutoScroll();
        updateDots();
    }

    private void bindPageListener() {
        // pageIndex and the dots change only through this listener, which is attached after the
        // adapter.
        mAdverViewpager.setOnPageChangeListener(this);
    }

    /**
     * 变换焦点
     */
    private void updateDots() {
        // Only the dot whose index equals the current page is enabled. On page 1 of 3, dot 1 is
        // enabled and dots 0 and 2 are disabled.
        int index = mAdverViewpager.getCurrentItem();
        for (int i = 0; i < mDotLayout.getChildCount(); i++) {
            mDotLayout.getChildAt(i).setEnabled(i == index);
        }
    }

    /**
     * set timers
     */
    private void startAutoScroll() {
        // An existing timer or task is reused, and a new one is built only after stopAutoScroll
        // has nulled it.
        if (null == timer) {
            timer = new Timer();
        }

        if (null == timerTask) {
            timerTask = new TimerTask() {
                public void run() {
                    Logger.d("count: " + String.valueOf(tickCount));
                    // Each run posts one page-advance message before it waits.
                    sendPageMessage(0);

                    // Sleeps for period ms and repeats while paused is true. An interrupt is
                    // ignored and the loop goes on to the paused check.
                    while (true) {
                        try {
                            Logger.d("sleep(3000)...");
                            Thread.sleep(period);
                        } catch (final InterruptedException ie) {
                        }
                        if (!paused)
                            break;
                    }
                    tickCount++;
                }
            };
        }

        if (null != timer && null != timerTask) {
            // Fixed-delay schedule: the first run comes after scheduleDelay ms and later runs are
            // period ms apart, all on the Timer's single thread. Scheduling the same TimerTask
            // twice throws, so startAutoScroll must not run again before stopAutoScroll.
            timer.schedule(timerTask, scheduleDelay, period);
        }
    }

    private void stopAutoScroll() {
        if (null != timer) {
            // Both timer and task are cancelled and nulled, so a later startAutoScroll starts
            // over.
            timer.cancel();
            timer = null;
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        tickCount = 0;
    }

    public void sendPageMessage(int what) {
        if (null != pageHandler) {
            // Message.obtain takes a pooled message aimed at pageHandler; handleMessage never
            // reads what.
            Message message = Message.obtain(pageHandler, what);
            pageHandler.sendMessage(message);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Updated on every scroll callback, including during a drag, so the dots follow the page
        // the pager currently reports.
        pageIndex = mAdverViewpager.getCurrentItem();
        updateDots();

    }

    @Override
    public void onPageSelected(int arg0) {
    }

    /**
     * Configures the global image loader with thread priority 3, one cached size per image in
     * memory, MD5-hashed disk file names and last-in-first-out task order.
     */
    public void initImageLoader() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(
                        getApplicationContext()).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(
                        new Md5FileNameGenerator()).tasksProcessingOrder
                        (QueueProcessingType.LIFO).writeDebugLogs().build();
        imageLoader.init(config);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_yuyuecanguan:
                // Opens the visit booking screen, passing the space's id and name as the "id" and
                // "name" extras.
                Intent intent = new Intent(SpaceDetailActivity.this,YuYueCanGuanActivity.class);
                intent.putExtra("id",spaceItem.id);
                intent.putExtra("name",spaceItem.name);
                startActivity(intent);
                break;
        }
    }
}
