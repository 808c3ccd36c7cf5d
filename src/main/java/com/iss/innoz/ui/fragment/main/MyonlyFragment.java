package com.iss.innoz.ui.fragment.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.result.AccountUserInfoResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.XiTongTongZhiListResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.WebViewActivity;
import com.iss.innoz.ui.activity.message.MessageActivity;
import com.iss.innoz.ui.activity.myonly.CollectionActivity;
import com.iss.innoz.ui.activity.myonly.ConferenceOrderHome;
import com.iss.innoz.ui.activity.myonly.HelpAndFileActivity;
import com.iss.innoz.ui.activity.myonly.MyCouponActivity;
import com.iss.innoz.ui.activity.myonly.MyFollowActivity;
import com.iss.innoz.ui.activity.myonly.MyInterestedActivity;
import com.iss.innoz.ui.activity.myonly.MySportActivity;
import com.iss.innoz.ui.activity.myonly.PersonalHomePage;
import com.iss.innoz.ui.activity.myonly.SettingActivity;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyonlyFragment extends BaseFragment implements View.OnClickListener {
    @Inject
    LoginResult loginResult;
    @BindView(R.id.my_help_fankui_linear_all)
    LinearLayout mHelpLinearAll;
    @BindView(R.id.my_wodeshenfen_linear_all)
    LinearLayout mShenFen_YanZhang_Linear;
    @BindView(R.id.my_ganxingqudeshijian_linear_all)
    LinearLayout mMyGanXingQuShiJian_linear_all;
    @BindView(R.id.my_canyuhuodong_linear_all)
    LinearLayout mMySport_Linear;
    @BindView(R.id.my_gerenzhuye_linear_all)
    LinearLayout mGeRenZhuYe_Linear;
    @BindView(R.id.my_follow_linlin)
    LinearLayout mMyFollow_Linear;
    @BindView(R.id.my_user_touxiang_img)
    SimpleDraweeView mUserHeanIcon;
    @BindView(R.id.my_setting_linear_all)
    LinearLayout mSettingBtn;
    @BindView(R.id.my_xiaoxi_linlin)
    LinearLayout my_xiaoxi_linlin;
    @BindView(R.id.my_wodesoucang_linear_all)
    LinearLayout my_soucang_linear;
    @BindView(R.id.my_wodeyouhuiquan_linear_all)
    LinearLayout my_youhuiquan_all_linear;
    @BindView(R.id.my_order_all)
    RelativeLayout mConferenceOrderBtn;
    @BindView(R.id.my_user_name_value)
    TextView mUserName;
    @BindView(R.id.my_xiaoxitongzhi_show)
    TextView mXiaoXiTongZhiShow;
    @BindView(R.id.my_user_zhanghao_value)
    TextView mUserZhangHao;
    @BindView(R.id.ll_community_type)
    LinearLayout identityLayout;
    private String headUrl;
    private String userRealName;
    private String address;
    private String uuid;
    private String companyName;
    private String companyAddress;
    private String companyIntro;
    private TypedArray typeDrawables;
    private Dialog identityDialog;
    ImageView qrCodeImage;
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        typeDrawables = getResources().obtainTypedArray(R.array.type_drawable);
        loadUserInfo();
        mShenFen_YanZhang_Linear.setOnClickListener(this);
        mConferenceOrderBtn.setOnClickListener(this);
        mSettingBtn.setOnClickListener(this);
        mMyFollow_Linear.setOnClickListener(this);
        mGeRenZhuYe_Linear.setOnClickListener(this);
        mMyGanXingQuShiJian_linear_all.setOnClickListener(this);
        my_soucang_linear.setOnClickListener(this);
        my_youhuiquan_all_linear.setOnClickListener(this);
        my_xiaoxi_linlin.setOnClickListener(this);
        mHelpLinearAll.setOnClickListener(this);
        mMySport_Linear.setOnClickListener(this);
        identityDialog = new Dialog(getActivity(), R.style.alertdialogTheme);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_identity_authentication, null);
        qrCodeImage = view.findViewById(R.id.shenfen_yanzheng_erweima_img);
        qrCodeImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PrefUtils.putString(getActivity(), "webview_url", "http://www.portal.example");
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                getActivity().startActivity(intent);
                return false;
            }
        });
        identityDialog.setContentView(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myonly, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_xiaoxi_linlin:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.my_order_all:
                Intent ordersIntent = new Intent(getActivity(), ConferenceOrderHome.class);
                getActivity().startActivity(ordersIntent);
                break;
            case R.id.my_follow_linlin:
                Intent followsIntent = new Intent(getActivity(), MyFollowActivity.class);
                getActivity().startActivity(followsIntent);
                break;
            case R.id.my_gerenzhuye_linear_all:
                Intent homePageIntent = new Intent(getActivity(), PersonalHomePage.class);
                homePageIntent.putExtra("uuid", uuid);
                getActivity().startActivity(homePageIntent);
                break;
            case R.id.my_wodeshenfen_linear_all:
                if (identityDialog.isShowing()) {
                    identityDialog.dismiss();
                } else {
                    identityDialog.show();
                }
                break;
            case R.id.my_wodesoucang_linear_all:
                Intent collectionsIntent = new Intent(getActivity(), CollectionActivity.class);
                getActivity().startActivity(collectionsIntent);
                break;
            case R.id.my_wodeyouhuiquan_linear_all:
                Intent couponsIntent = new Intent(getActivity(), MyCouponActivity.class);
                getActivity().startActivity(couponsIntent);
                break;
            case R.id.my_canyuhuodong_linear_all:
                Intent activitiesIntent = new Intent(getActivity(), MySportActivity.class);
                getActivity().startActivity(activitiesIntent);
                break;
            case R.id.my_ganxingqudeshijian_linear_all:
                Intent interestsIntent = new Intent(getActivity(), MyInterestedActivity.class);
                getActivity().startActivity(interestsIntent);
                break;
            case R.id.my_setting_linear_all:
                Intent settingsIntent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(settingsIntent);
                break;
            case R.id.my_help_fankui_linear_all:
                Intent helpIntent = new Intent(getActivity(), HelpAndFileActivity.class);
                getActivity().startActivity(helpIntent);
                break;
            default:
                break;
        }
    }

    /*加载用户信息*/
    public void loadUserInfo() {
        ((MainActivity) getActivity()).addSubscription(ApiClient.getInstance().getAccountUserInfo(PrefUtils.getString(getActivity(),"uuid"),
                false, new ResultCallback<AccountUserInfoResult>() {
                    @Override
                    public void onSuccess(AccountUserInfoResult accountUserInfoResult) {
                        if (accountUserInfoResult.success == 1) {
                            showUserInfo(accountUserInfoResult);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                }));
    }
    public void showUserInfo(AccountUserInfoResult accountUserInfoResult) {
        mUserHeanIcon.setImageURI(Uri.parse("http://www.portal.example" + accountUserInfoResult.result.headUrl));
        mUserName.setText(accountUserInfoResult.result.nickName);
        mUserZhangHao.setText("账号 ："+accountUserInfoResult.result.loginName);
        this.address=accountUserInfoResult.result.address;
        this.userRealName=accountUserInfoResult.result.name;
        this.uuid=accountUserInfoResult.result.uuid;
        this.headUrl="http://www.portal.example"+accountUserInfoResult.result.headUrl;
        this.companyName=accountUserInfoResult.result.companyName;
        this.companyAddress=accountUserInfoResult.result.companyAddress;
        this.companyIntro=accountUserInfoResult.result.companyIntro;
        List<String> roleList = new ArrayList<>();
        roleList.clear();
        if ((accountUserInfoResult.result.personaIdentity!=null)&&!accountUserInfoResult.result.personaIdentity.equals("")&&!accountUserInfoResult.result.personaIdentity.equals("null")) {
            String[] split = accountUserInfoResult.result.personaIdentity.split(",");
            int[] typeIndexes = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                roleList.add(split[i]);
            }
            for (int i = 0; i < roleList.size(); i++) {
                if (roleList.get(i).contains("ENTREPRENEURIAL")) {
                    typeIndexes[i] = 0;
                } else if (roleList.get(i).contains("INVESTORG")) {
                    typeIndexes[i] = -1;
                } else if (roleList.get(i).contains("INVESTOR")) {
                    typeIndexes[i] = 3;
                } else if (roleList.get(i).contains("SERVICE")) {
                    typeIndexes[i] = -1;
                } else if (roleList.get(i).contains("GOV")) {
                    typeIndexes[i] = 4;
                } else if (roleList.get(i).contains("INCUBATE")) {
                    typeIndexes[i] = 1;
                } else if (roleList.get(i).contains("BIGCOMPANY")) {
                    typeIndexes[i] = 2;
                }
            }
            showIdentityIcons(identityLayout, typeIndexes);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSystemNotices();
        if (identityDialog != null & identityDialog.isShowing()) {
            identityDialog.dismiss();
        }
        if (PrefUtils.getBoolean(getActivity(),"user_info_gengxin_tag")){
            PrefUtils.putBoolean(getActivity(),"user_info_gengxin_tag",false);
            loadUserInfo();
        }
    }
    private void showIdentityIcons(LinearLayout linearLayout, int[] typeNumber) {
        linearLayout.removeAllViews();
        int iconWidth = DensityUtils.dp2px(getActivity(), 16.0F);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconWidth, iconWidth);
        iconLp.setMargins(0, 0, DensityUtils.dp2px(getActivity(), 3.0F), 0);
        if (null != typeNumber) {
            for (int i = 0; i < typeNumber.length; i++) {
                ImageView imageView = null;
                switch (typeNumber[i]) {
                    case 0:
                        imageView = createIdentityIcon(iconLp, 0);
                        break;
                    case 1:
                        imageView = createIdentityIcon(iconLp, 1);
                        break;
                    case 2:
                        imageView = createIdentityIcon(iconLp, 2);
                        break;
                    case 3:
                        imageView = createIdentityIcon(iconLp, 3);
                        break;
                    case 4:
                        imageView = createIdentityIcon(iconLp, 4);
                        break;
                }
                if (null != imageView) {
                    linearLayout.addView(imageView);
                }
            }
        }
    }

    private ImageView createIdentityIcon(LinearLayout.LayoutParams params, int index) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(params);
        imageView.setImageResource(typeDrawables.getResourceId(index, 0));

        return imageView;
    }

    /*获取系统通知并显示数目*/
    public void loadSystemNotices() {
        ((MainActivity)getActivity()).addSubscription(ApiClient.getInstance().getSystemNoticeList( "ANDROID",PrefUtils.getString(getActivity(), "uuid"), false, new ResultCallback<XiTongTongZhiListResult>() {
            @Override
            public void onSuccess(XiTongTongZhiListResult result) {
                if (result.success == 1) {
                    showUnreadCount(result);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }
    public void showUnreadCount(XiTongTongZhiListResult result) {
        if (result.result.size() == 0) {
            mXiaoXiTongZhiShow.setText(result.records + "");
            mXiaoXiTongZhiShow.setVisibility(View.GONE);
        } else {
            int count = 0;
            for (int i = 0; i < result.result.size(); i++) {
                if (!result.result.get(i).read) {
                    count++;
                }
            }
            if (count == 0) {
                mXiaoXiTongZhiShow.setText(count + "");
                mXiaoXiTongZhiShow.setVisibility(View.GONE);
            } else {
                mXiaoXiTongZhiShow.setText(count + "");
                mXiaoXiTongZhiShow.setVisibility(View.VISIBLE);
            }
        }


    }
}
