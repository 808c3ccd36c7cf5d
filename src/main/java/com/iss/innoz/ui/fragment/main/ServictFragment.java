/*
 * Builds a service screen with eight category tiles and ten featured-service tiles, and sends taps
 * on them to other activities or to a web view. setClickListeners makes the fragment itself the
 * single click handler for all eighteen tiles, and onClick tells them apart by view id. A category
 * tap stores a menu number in selectedIndex. showPopupWindow then inflates a fresh left-hand
 * PopupWindow whose title, icon, visible items and item actions follow from that number, lowers
 * the host window's alpha and keeps the popup in the popupWindow field for the caller to show. A
 * featured tap launches its destination at once and highlights the tapped tile, and onResume
 * dismisses any open popup and clears every highlight when the fragment comes back to the front.
 * Web destinations never get their address through the Intent; it is written to the "webview_url"
 * preference just before WebViewActivity is started.
 */
package com.iss.innoz.ui.fragment.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.main.WebViewActivity;
import com.iss.innoz.ui.activity.meeting.MeetingActivity;
import com.iss.innoz.ui.activity.service.ServiceApplicationActivity;
import com.iss.innoz.ui.activity.service.SpaceBookingActivity;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;

public class ServictFragment extends BaseFragment implements View.OnClickListener{
    /**
     * The eight category tiles. Every one opens the left popup instead of launching anything
     * itself. onClick maps them to selectedIndex values 1 to 8, but tiles 5 to 8 are mapped in
     * reverse: tile 5 gives 8, tile 6 gives 7, tile 7 gives 6 and tile 8 gives 5. Keep that
     * mapping in mind when changing either the layout order or the menu branches in
     * showPopupWindow.
     */
    @BindView(R.id.main_zhuye_p_1_linear)
    LinearLayout mChuangYeLinear1;
    @BindView(R.id.main_zhuye_p_2_linear)
    LinearLayout mChuangYeLinear2;
    @BindView(R.id.main_zhuye_p_3_linear)
    LinearLayout mChuangYeLinear3;
    @BindView(R.id.main_zhuye_p_4_linear)
    LinearLayout mChuangYeLinear4;
    @BindView(R.id.main_zhuye_p_5_linear)
    LinearLayout mChuangYeLinear5;
    @BindView(R.id.main_zhuye_p_6_linear)
    LinearLayout mChuangYeLinear6;
    @BindView(R.id.main_zhuye_p_7_linear)
    LinearLayout mChuangYeLinear7;
    @BindView(R.id.main_zhuye_p_8_linear)
    LinearLayout mChuangYeLinear8;
    /**
     * Icons of the ten featured tiles. Each tile has a "no" image and an "ok" image. onClick shows
     * the ok image only on the tapped tile and the no image on the other nine, and onResume puts
     * all ten back to their no image. Tiles 5 and 6 use service_jingpinfuwu_*_bg images rather
     * than the jingxuan_service_*_icon set, so a new tile must be given its pair explicitly in all
     * eleven places that set icons.
     */
    @BindView(R.id.jignxuan_service_1_icon)
    ImageView mJingXuanIcon1;
    @BindView(R.id.jignxuan_service_10_icon)
    ImageView mJingXuanIcon10;
    @BindView(R.id.jignxuan_service_2_icon)
    ImageView mJingXuanIcon2;
    @BindView(R.id.jignxuan_service_3_icon)
    ImageView mJingXuanIcon3;
    @BindView(R.id.jignxuan_service_4_icon)
    ImageView mJingXuanIcon4;
    @BindView(R.id.jignxuan_service_5_icon)
    ImageView mJingXuanIcon5;
    @BindView(R.id.jignxuan_service_6_icon)
    ImageView mJingXuanIcon6;
    @BindView(R.id.jignxuan_service_7_icon)
    ImageView mJingXuanIcon7;
    @BindView(R.id.jignxuan_service_8_icon)
    ImageView mJingXuanIcon8;
    @BindView(R.id.jignxuan_service_9_icon)
    ImageView mJingXuanIcon9;
    /**
     * Tappable containers of the ten featured tiles. Their ids are the ten onClick cases that
     * launch a destination directly, without any popup.
     */
    @BindView(R.id.jignxuan_service_1_linear)
    LinearLayout mJingXuanLinear1;
    @BindView(R.id.jignxuan_service_10_linear)
    LinearLayout mJingXuanLinear10;
    @BindView(R.id.jignxuan_service_2_linear)
    LinearLayout mJingXuanLinear2;
    @BindView(R.id.jignxuan_service_3_linear)
    LinearLayout mJingXuanLinear3;
    @BindView(R.id.jignxuan_service_4_linear)
    LinearLayout mJingXuanLinear4;
    @BindView(R.id.jignxuan_service_5_linear)
    LinearLayout mJingXuanLinear5;
    @BindView(R.id.jignxuan_service_6_linear)
    LinearLayout mJingXuanLinear6;
    @BindView(R.id.jignxuan_service_7_linear)
    LinearLayout mJingXuanLinear7;
    @BindView(R.id.jignxuan_service_8_linear)
    LinearLayout mJingXuanLinear8;
    @BindView(R.id.jignxuan_service_9_linear)
    LinearLayout mJingXuanLinear9;
    /**
     * Labels of the featured tiles, recolored together with the icons. The tapped tile gets
     * jingxuan_service_ok_text and the other nine get jingxuan_service_no_text.
     */
    @BindView(R.id.jignxuan_service_1_name)
    TextView mJingXuanName1;
    @BindView(R.id.jignxuan_service_10_name)
    TextView mJingXuanName10;
    @BindView(R.id.jignxuan_service_2_name)
    TextView mJingXuanName2;
    @BindView(R.id.jignxuan_service_3_name)
    TextView mJingXuanName3;
    @BindView(R.id.jignxuan_service_4_name)
    TextView mJingXuanName4;
    @BindView(R.id.jignxuan_service_5_name)
    TextView mJingXuanName5;
    @BindView(R.id.jignxuan_service_6_name)
    TextView mJingXuanName6;
    @BindView(R.id.jignxuan_service_7_name)
    TextView mJingXuanName7;
    @BindView(R.id.jignxuan_service_8_name)
    TextView mJingXuanName8;
    @BindView(R.id.jignxuan_service_9_name)
    TextView mJingXuanName9;

    /**
     * Menu number that showPopupWindow reads to pick which of its eight branches fills the popup.
     * It starts at 1 and is changed only by the category cases in onClick, and each of those sets
     * it before calling showPopup. A value outside 1 to 8 would match no branch, so no title, icon
     * or item listener would be set on the new popup.
     */
    private int selectedIndex=1;

    /**
     * The popup built by the most recent showPopupWindow call; each call replaces it with a new
     * instance. It is closed in onResume, by the key listener, by the first item of menu 1, and by
     * a touch on the popup's root view. That touch also sets the field to null, so any code
     * reading the field afterwards has to allow for null, as onResume does.
     */
    public PopupWindow popupWindow;

    /**
     * Rebuilds the popup from the current selectedIndex and shows it, with the same two steps the
     * category cases in onClick use. It does not change selectedIndex, so it opens whichever menu
     * was chosen last, or menu 1 if no category tile has been tapped yet.
     */
    View.OnClickListener showPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showPopup();
            // showAtLocation uses the clicked view only to find the window the popup attaches to.
            // Gravity.LEFT with zero offsets pins the popup to the left edge of that window, not
            // next to the view, so every category opens the popup in the same place.
            popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
        }
    };

    @Override
    protected void initViews() {

    }

    /**
     * Nothing is restored from savedInstanceState, so selectedIndex keeps its initial value of 1
     * and no tile highlight survives re-creation.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        setClickListeners();
    }

    private void setClickListeners() {
        // This fragment is the only OnClickListener for all ten featured containers and all eight
        // category containers, so every tap reaches the one onClick method, which tells them apart
        // by id. A tile added to the layout needs a line here and a matching case in onClick;
        // otherwise taps on it do nothing.
        mJingXuanLinear1.setOnClickListener(this);
        mJingXuanLinear2.setOnClickListener(this);
        mJingXuanLinear3.setOnClickListener(this);
        mJingXuanLinear4.setOnClickListener(this);
        mJingXuanLinear5.setOnClickListener(this);
        mJingXuanLinear6.setOnClickListener(this);
        mJingXuanLinear7.setOnClickListener(this);
        mJingXuanLinear8.setOnClickListener(this);
        mJingXuanLinear9.setOnClickListener(this);
        mJingXuanLinear10.setOnClickListener(this);
        mChuangYeLinear1.setOnClickListener(this);
        mChuangYeLinear2.setOnClickListener(this);
        mChuangYeLinear3.setOnClickListener(this);
        mChuangYeLinear4.setOnClickListener(this);
        mChuangYeLinear5.setOnClickListener(this);
        mChuangYeLinear6.setOnClickListener(this);
        mChuangYeLinear7.setOnClickListener(this);
        mChuangYeLinear8.setOnClickListener(this);
    }

    /**
     * Left empty; nothing in this fragment waits for a load to finish.
     */
    @Override
    protected void onLoadComplete() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_service with a null root, so the returned view is the layout's own
        // root and is not attached to container here. The fragment framework attaches the returned
        // view.
        return inflater.inflate(R.layout.fragment_service, null);
    }

    /**
     * The first eight cases open a category popup. Each one stores its menu number, builds the
     * popup and shows it at the left edge. The next ten cases launch a featured destination right
     * away and then highlight the tapped tile. Any other id falls to default and does nothing.
     * Popup items never reach this method because showPopupWindow gives each of them its own
     * anonymous listener.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            //创业服务
            case R.id.main_zhuye_p_1_linear:
                // selectedIndex has to be set before showPopup, because showPopupWindow reads it
                // while filling the menu. In the other order the popup would show the previously
                // selected menu.
                selectedIndex = 1;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.main_zhuye_p_2_linear:
                selectedIndex = 2;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.main_zhuye_p_3_linear:
                selectedIndex = 3;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.main_zhuye_p_4_linear:
                selectedIndex = 4;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            // From here on, tile and menu numbers differ. For example, tapping
            // main_zhuye_p_8_linear sets selectedIndex to 5, so showPopupWindow takes its fifth
            // branch, which hides all seven items. Tapping main_zhuye_p_5_linear sets 8 and gets
            // the three-item menu from the last branch.
            case R.id.main_zhuye_p_8_linear:
                selectedIndex = 5;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.main_zhuye_p_7_linear:
                selectedIndex = 6;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.main_zhuye_p_6_linear:
                selectedIndex = 7;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            case R.id.main_zhuye_p_5_linear:
                selectedIndex = 8;
                showPopup();
                popupWindow.showAtLocation(view, Gravity.LEFT,0,0);
                break;
            //精选服务
            case R.id.jignxuan_service_1_linear:
                // The address, with the stored "token" preference appended as the t parameter, is
                // saved under "webview_url" before WebViewActivity starts. The Intent carries no
                // extras, so this preference is the only value the code hands to that activity,
                // and it is written first. Popup menu 1 item 3 writes the same string.
                PrefUtils.putString(getActivity(), "webview_url","http://www.registration.example/s.vhtml?t="+PrefUtils.getString(getActivity(), "token"));
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent1);

                // Highlight step shared by all ten featured cases. The tapped tile gets its ok
                // icon and ok text color, and the other nine are set to no, so at most one tile is
                // ever highlighted. It runs after startActivity, and onResume clears it when the
                // fragment returns, so the highlight only lasts while the launched screen is in
                // front.
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_ok_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_2_linear:
                // Tile 2 opens ServiceApplicationActivity with an Intent that has no extras, so
                // that activity gets nothing from here that says which tile was tapped. Many popup
                // items start the same activity in the same way.
                Intent intent = new Intent(getActivity(), ServiceApplicationActivity.class);
                getActivity().startActivity(intent);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_ok_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_3_linear:
                // Tile 3 writes the same token-bearing address that popup menu 2 item 1 writes,
                // then opens WebViewActivity.
                PrefUtils.putString(getActivity(), "webview_url","http://jobs.crowdwork.example/?t="+PrefUtils.getString(getActivity(), "token"));
                Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent3);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_ok_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_4_linear:
                // Tile 4 writes a fixed address with no token appended, so the stored token has no
                // effect on this page. Popup menu 4 item 1 writes the identical string.
                PrefUtils.putString(getActivity(), "webview_url","https://www.hosting.example/html/index.html");
                Intent intent4= new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent4);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_ok_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_5_linear:
                // Tile 5 opens MeetingActivity directly, the same screen as popup menu 1 item 2.
                // Its icon is set from the service_jingpinfuwu_huiyishi pair rather than a
                // jingxuan_service_*_icon image.
                Intent intent5 = new Intent(getActivity(), MeetingActivity.class);
                getActivity().startActivity(intent5);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_ok_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_6_linear:
                // Tile 6 opens SpaceBookingActivity, the same screen as popup menu 1 item 1. Like
                // tile 5, its icon comes from a service_jingpinfuwu_*_bg pair.
                Intent intent6 = new Intent(getActivity(), SpaceBookingActivity.class);
                getActivity().startActivity(intent6);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_ok_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_7_linear:
                // Tile 7 writes an address ending in the token, the same string as popup menu 4
                // item 3.
                PrefUtils.putString(getActivity(), "webview_url","http://203.0.113.10:8081/?t="+PrefUtils.getString(getActivity(), "token"));
                Intent intent7= new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent7);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_ok_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_8_linear:
                // Tile 8 writes a token-bearing address, the same string as popup menu 8 item 1.
                PrefUtils.putString(getActivity(), "webview_url","http://www.media-promo.example/?t="+PrefUtils.getString(getActivity(), "token"));
                Intent intent8 = new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent8);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_ok_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_9_linear:
                // Here the token follows an existing query parameter, so it is joined with &
                // instead of ?. Popup menu 4 item 2 writes this address without the t parameter.
                PrefUtils.putString(getActivity(), "webview_url","http://www.appstore.example/Userportal/dispatcher/home?current=market&t="+PrefUtils.getString(getActivity(), "token"));
                Intent intent9 = new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent9);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_ok_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                break;
            case R.id.jignxuan_service_10_linear:
                // Tile 10 writes a fixed address with no token, the same string as popup menu 7
                // item 3.
                PrefUtils.putString(getActivity(), "webview_url","http://www.startup-hub.example/portal/fic/financing/index.vhtml");
                Intent intent10= new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent10);
                mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
                mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
                mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
                mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
                mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
                mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
                mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
                mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
                mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
                mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
                mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_ok_icon);
                mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                break;
            // Ids not listed above are ignored. Only the eighteen views registered in
            // setClickListeners send clicks here.
            default:
                break;
        }

    }
    /**
     * Set on every new popup. Whatever closes the popup, whether the key listener, the root-view
     * touch, menu 1 item 1 or onResume, dismissing it calls onDismiss, which returns the window
     * alpha to 1. That way the 0.5 alpha set in showPopupWindow never outlives the popup.
     */
    class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1f);
        }
    }

    /**
     * 展示一个弹窗
     */
    protected void showPopupWindow() {
        // A new popup layout is inflated on every call, so visibility and listeners set for one
        // menu never carry over to the next. For example, menu 5 hides all seven items, but a
        // later menu 1 starts again from a freshly inflated layout with all of them present. The
        // PopupWindow is created only after the menu is filled. The method does not show it;
        // callers call showAtLocation on popupWindow afterwards.
        View localView = getActivity().getLayoutInflater().inflate(R.layout.activity_popupwindow_left,
                null, false);
        final TextView mTitleTv= localView.findViewById(R.id.poop_title);
        final TextView mAllTv= localView.findViewById(R.id.pop_bottom_all);
        final ImageView mTitleIcon= localView.findViewById(R.id.pop_title_icon);
        // The seven item views are final so the anonymous listeners below can capture them. Every
        // listener recolors all seven through these references.
        final TextView mPopItem1= localView.findViewById(R.id.pop_item1);
        final TextView mPopItem2= localView.findViewById(R.id.pop_item2);
        final TextView mPopItem3= localView.findViewById(R.id.pop_item3);
        final TextView mPopItem4= localView.findViewById(R.id.pop_item4);
        final TextView mPopItem5= localView.findViewById(R.id.pop_item5);
        final TextView mPopItem6= localView.findViewById(R.id.pop_item6);
        final TextView mPopItem7= localView.findViewById(R.id.pop_item7);
        // All seven items start in left_service_item color, and a click turns the clicked one
        // jingxuan_service_ok_text. Because the layout is rebuilt on every call, that selected
        // color is gone the next time the popup opens.
        mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
        mAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if(selectedIndex==1){
            // Menu 1 comes from category tile 1. It is the only menu that uses all seven items and
            // the only one whose listener dismisses the popup itself (item 1). Its other items
            // leave the popup open behind the launched screen until onResume dismisses it.
            mTitleTv.setText("开始创业");
            mTitleIcon.setImageResource(R.mipmap.service_chuangye2);
            mPopItem1.setText("空间预定");
            mPopItem2.setText("会议室预定");
            mPopItem3.setText("公司注册");
            mPopItem4.setText("法律服务");
            mPopItem5.setText("财税服务");
            mPopItem6.setText("行政办公");
            mPopItem7.setText("政策咨询");
            //空间预定
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recolor pattern repeated in every item listener: the clicked item gets
                    // jingxuan_service_ok_text and the other six get left_service_item. Items
                    // already set to GONE are recolored too, which has no visible effect because
                    // they are not drawn.
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));

                    // Opens SpaceBookingActivity, the same screen as featured tile 6, then
                    // dismisses the popup. The dismiss triggers DismissListener, which restores
                    // the window alpha before the new screen covers it.
                    Intent intent3 = new Intent(getActivity(), SpaceBookingActivity.class);
                    getActivity().startActivity(intent3);
                    popupWindow.dismiss();
                }
            });
            //会议室预定
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item 2 leaves the popup open. onResume closes it when the user comes back
                    // from the meeting screen.
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Uses the fragment's own startActivity with getContext(), whereas the other
                    // items call getActivity().startActivity. Either way MeetingActivity, the same
                    // screen as featured tile 5, is started from the host activity.
                    startActivity(new Intent(getContext(), MeetingActivity.class));
                }
            });
            //公司注册
            mPopItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item 3 marks itself selected and then goes to the web page.
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Writes the same token-bearing address as featured tile 1 into "webview_url"
                    // before starting WebViewActivity, keeping the required write-then-start
                    // order.
                    PrefUtils.putString(getActivity(), "webview_url","http://www.registration.example/s.vhtml?t="+PrefUtils.getString(getActivity(), "token"));
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //法律服务
            mPopItem4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item 4 recolors the same way as the other items but leads to a web page
                    // rather than a native screen.
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));

                    // Writes exactly the same string as item 3, so items 3 and 4 of this menu open
                    // the same page.
                    PrefUtils.putString(getActivity(), "webview_url","http://www.registration.example/s.vhtml?t="+PrefUtils.getString(getActivity(), "token"));
                    Intent intent4= new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent4);
                }
            });
            //财税服务
            mPopItem5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item 5 opens the generic application screen.
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));

                    // Items 5, 6 and 7 of menu 1 all start ServiceApplicationActivity with no
                    // extras, so the three of them lead to the same screen in the same state.
                    Intent intent5 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent5);

                }
            });
            //行政办公
            mPopItem6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Same target as item 5; only the highlighted item differs.
                    Intent intent6 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent6);
                }
            });
            //政策咨询
            mPopItem7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    // Same target as items 5 and 6.
                    Intent intent7 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent7);
                }
            });
        }else if(selectedIndex==2){
            // Menu 2 comes from category tile 2 and shows three items, with items 4 to 7 set to
            // GONE. Item 1 opens the web page of featured tile 3, and items 2 and 3 open
            // ServiceApplicationActivity.
            mTitleTv.setText("组建团队");
            mTitleIcon.setImageResource(R.mipmap.service_zhujiantuandui2);
            mPopItem1.setText("人员招聘");
            mPopItem2.setText("员工关系");
            mPopItem3.setText("薪酬管理");
            mPopItem4.setVisibility(View.GONE);
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);
            //人员招聘
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights item 1. The recolor calls for items 4 to 7 touch views that this
                    // menu hides.
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Same token-bearing address as featured tile 3, written before
                    // WebViewActivity starts.
                    PrefUtils.putString(getActivity(), "webview_url","http://jobs.crowdwork.example/?t="+PrefUtils.getString(getActivity(), "token"));
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //员工关系
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Items 2 and 3 of this menu both start ServiceApplicationActivity with no
                    // extras.
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //薪酬管理
            mPopItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });

        }else if(selectedIndex==3){
            // Menu 3 comes from category tile 3 and shows only two items, both of which open
            // WebViewActivity. Items 3 to 7 are hidden.
            mTitleTv.setText("众包项目");
            mTitleIcon.setImageResource(R.mipmap.service_zhongbaoxiangmu2);
            mPopItem1.setText("发包");
            mPopItem2.setText("接包");
            mPopItem3.setVisibility(View.GONE);
            mPopItem4.setVisibility(View.GONE);
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);
            //发包
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Writes a fixed address whose sd query value is a literal string. Nothing
                    // from preferences is added, so this page does not depend on the stored token.
                    PrefUtils.putString(getActivity(), "webview_url","http://tasks.crowdwork.example/crowdsourced/create?sd=GT/Z8ZTqrYYOrJ6oWbamxGdaXbjoRN5MOP5k9Cqep6veP6D6ky0wKa7bzPxzMW5pGRq3+6/ZUOigdHeoeTzVwgfD4C0UIG5LfrKB04g9Ij3nrCmLBJEHllAse6LgK82fxHwjkNGME0vOKVNFzbqq/BwU8NDHkDvwIQDW9qjKN1E=");
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //接包
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Item 2 also writes a fixed address without the token before starting
                    // WebViewActivity.
                    PrefUtils.putString(getActivity(), "webview_url","http://tasks.crowdwork.example/index.jsp");
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
        }else if(selectedIndex==4){
            // Menu 4 comes from category tile 4 and shows three items, all opening WebViewActivity
            // with addresses that featured tiles 4, 9 and 7 also use. Items 4 to 7 are hidden.
            mTitleTv.setText("产品服务");
            mTitleIcon.setImageResource(R.mipmap.service_chanpinfuwu2);
            mPopItem1.setText("云服务");
            mPopItem2.setText("应用商城");
            mPopItem3.setText("API市场");
            mPopItem4.setVisibility(View.GONE);
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);
            //云服务
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));

                    // Same fixed address as featured tile 4, with no token.
                    PrefUtils.putString(getActivity(), "webview_url","https://www.hosting.example/html/index.html");
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //应用商城
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Writes the featured tile 9 address without its t parameter, so the stored
                    // token is not sent from this item.
                    PrefUtils.putString(getActivity(), "webview_url","http://www.appstore.example/Userportal/dispatcher/home?current=market");
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //API市场
            mPopItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Same token-bearing string as featured tile 7.
                    PrefUtils.putString(getActivity(), "webview_url","http://203.0.113.10:8081/?t="+PrefUtils.getString(getActivity(), "token"));
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });

        }else if(selectedIndex==5){
            // Menu 5 comes from category tile 8. Only the title and icon are set; all seven items
            // are GONE and get no listeners, so the popup has nothing to tap. It closes through
            // the key listener, a touch on its root view, or onResume.
            mTitleTv.setText("社区交流");
            mTitleIcon.setImageResource(R.mipmap.service_shequjiaoliu2);
            mPopItem1.setVisibility(View.GONE);
            mPopItem2.setVisibility(View.GONE);
            mPopItem3.setVisibility(View.GONE);
            mPopItem4.setVisibility(View.GONE);
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);

        }else if(selectedIndex==6){
            // Menu 6 comes from category tile 7 and shows four items, with items 5 to 7 hidden.
            // Items 1 and 3 open ServiceApplicationActivity, and items 2 and 4 open web pages.
            mTitleTv.setText("经营");
            mTitleIcon.setImageResource(R.mipmap.service_gongsijingying2);
            mPopItem1.setText("知识产权");
            mPopItem2.setText("产业数据");
            mPopItem3.setText("股权激励");
            mPopItem4.setText("企业培训");
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);
            //知识产权
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Item 1 starts ServiceApplicationActivity with no extras.
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //产业数据
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Only web item in this menu that appends the stored token as the t parameter.
                    PrefUtils.putString(getActivity(), "webview_url","http://www.sector-data.example/?t="+PrefUtils.getString(getActivity(), "token"));
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //股权激励
            mPopItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Item 3 opens the same generic application screen as item 1.
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //企业培训
            mPopItem4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Item 4 writes a fixed address that includes a port and carries no token.
                    PrefUtils.putString(getActivity(), "webview_url","http://203.0.113.20:5902/portal/wisdomLibrary/index.vhtml");
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });

        }else if(selectedIndex==7){
            // Menu 7 comes from category tile 6 and shows three items, with items 4 to 7 hidden.
            // Items 1 and 2 open ServiceApplicationActivity, and item 3 opens the web page of
            // featured tile 10.
            mTitleTv.setText("金融服务");
            mTitleIcon.setImageResource(R.mipmap.service_jinrongfuwu2);
            mPopItem1.setText("众筹");
            mPopItem2.setText("股权融资");
            mPopItem3.setText("债券融资");
            mPopItem4.setVisibility(View.GONE);
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);
            //众筹
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Items 1 and 2 of this menu both start ServiceApplicationActivity with no
                    // extras, so they open the same screen.
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //股权融资
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //债券融资
            mPopItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Same fixed address as featured tile 10, with no token.
                    PrefUtils.putString(getActivity(), "webview_url","http://www.startup-hub.example/portal/fic/financing/index.vhtml");
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });

        }else if(selectedIndex==8){
            // Menu 8 comes from category tile 5 and shows three items, with items 4 to 7 hidden.
            // Item 1 opens the web page of featured tile 8, and items 2 and 3 open
            // ServiceApplicationActivity.
            mTitleTv.setText("营销推广");
            mTitleIcon.setImageResource(R.mipmap.service_yingxiaotuiguang2);
            mPopItem1.setText("新媒体推广");
            mPopItem2.setText("公关服务");
            mPopItem3.setText("活动承接");
            mPopItem4.setVisibility(View.GONE);
            mPopItem5.setVisibility(View.GONE);
            mPopItem6.setVisibility(View.GONE);
            mPopItem7.setVisibility(View.GONE);
            //新媒体推广
            mPopItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Same token-bearing address as featured tile 8.
                    PrefUtils.putString(getActivity(), "webview_url","http://www.media-promo.example/?t="+PrefUtils.getString(getActivity(), "token"));
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //公关服务
            mPopItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    // Items 2 and 3 of this menu both start ServiceApplicationActivity with no
                    // extras.
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });
            //活动承接
            mPopItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopItem1.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem2.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_ok_text));
                    mPopItem4.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem5.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem6.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    mPopItem7.setTextColor(getActivity().getResources().getColor(R.color.left_service_item));
                    Intent intent1 = new Intent(getActivity(), ServiceApplicationActivity.class);
                    getActivity().startActivity(intent1);
                }
            });

        }


        // Root container that receives key events. It is made focusable, including in touch mode,
        // below, because key events only reach a view's OnKeyListener while that view holds focus.
        LinearLayout popwindow_linear = (LinearLayout) localView
                .findViewById(R.id.pop_all_all);
        // The width is whatever DensityUtils.dp2px returns for 200 and the height is MATCH_PARENT,
        // giving a full-height strip at the left. The focusable flag of true lets the popup take
        // input focus, so key events go to its content rather than to the fragment's window.
        popupWindow = new PopupWindow(localView, DensityUtils.dp2px(getContext(),200.0F),
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popwindow_linear.setFocusable(true);
        popwindow_linear.setFocusableInTouchMode(true);
        popwindow_linear.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every key event closes the popup, whether it is a down or up event and whatever
                // its key code. Returning true consumes it so the view does not pass it on. A back
                // press therefore closes the popup on its down event, and the up event then finds
                // the popup no longer showing.
                if (popupWindow.isShowing() && popupWindow != null) { // 如果PopupWindow显示
                    popupWindow.dismiss();
                }
                return true;
            }
        });
        // Giving the popup a non-null background is what lets PopupWindow on older platform
        // versions handle outside touches and back presses itself. A BitmapDrawable without a
        // bitmap draws nothing, so the popup's own layout stays the only thing visible.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // The host window's alpha drops to 0.5 here, before the popup is shown, and
        // DismissListener sets it back to 1. These two steps have to stay paired; without the
        // listener the window would stay half transparent after the popup closes.
        setWindowAlpha(0.5f);
        DismissListener listener = new DismissListener();
        popupWindow.setOnDismissListener(listener);
        // With a background set, enabling outside touches makes a tap anywhere beyond the popup
        // strip dismiss it, which again runs DismissListener.
        popupWindow.setOutsideTouchable(true);
        localView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that reaches the popup's root view closes the popup and clears the
                // field, and returning false leaves the event unconsumed. From then on popupWindow
                // stays null until the next showPopupWindow call assigns a new instance.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    /**
     * 設置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setWindowAlpha(float bgAlpha) {
        // Reads the host activity's window attributes, changes only alpha, and passes them back
        // through setAttributes, which applies the change to the window. It calls getActivity()
        // twice, so it can only run while the fragment is attached to an activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the front, including after any screen launched
        // from a tile or popup item. An open popup is dismissed, which also restores full alpha
        // through DismissListener. The null check covers both the state before any popup has been
        // built and the null left by the root-view touch listener.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        // All ten featured tiles go back to their no icon and no text color. This undoes the
        // highlight that onClick set just before leaving for another screen.
        mJingXuanIcon1.setImageResource(R.mipmap.jingxuan_service_gongsizhuce_no_icon);
        mJingXuanName1.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon2.setImageResource(R.mipmap.jingxuan_service_caiwufuwu_no_icon);
        mJingXuanName2.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon3.setImageResource(R.mipmap.jingxuan_service_renyuanzhaopin_no_icon);
        mJingXuanName3.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon4.setImageResource(R.mipmap.jingxuan_service_yunfuwu_no_icon);
        mJingXuanName4.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon5.setImageResource(R.mipmap.service_jingpinfuwu_huiyishi_no_bg);
        mJingXuanName5.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon6.setImageResource(R.mipmap.service_jingpinfuwu_kongjian_no_bg);
        mJingXuanName6.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon7.setImageResource(R.mipmap.jingxuan_service_apishicuang_no_icon);
        mJingXuanName7.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon8.setImageResource(R.mipmap.jingxuan_service_xinmeitiyingxiao_no_icon);
        mJingXuanName8.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon9.setImageResource(R.mipmap.jingxuan_service_yingyongshangcheng_no_icon);
        mJingXuanName9.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));
        mJingXuanIcon10.setImageResource(R.mipmap.jingxuan_service_zaiquanrongzi_no_icon);
        mJingXuanName10.setTextColor(getActivity().getResources().getColor(R.color.jingxuan_service_no_text));

    }

    /**
     * Only builds and stores the popup through showPopupWindow. Every caller follows it with
     * popupWindow.showAtLocation, which is why popupWindow must not be null at that point.
     */
    private void showPopup() {
        showPopupWindow();
    }
}
