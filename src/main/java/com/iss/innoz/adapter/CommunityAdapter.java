/*
 * Builds the rows of a community feed list, picking the row layout from the tab index stored in
 * preferences under "sq_viewpager_item_index": "0" to "2" share one post layout, "3" uses an
 * activity sign-up layout, and "4" uses a topic layout. Each branch inflates a new row, then fills
 * the avatar, name, label, type icons and images through shared private helpers. The interest and
 * sign-up buttons send a request through ApiClient, registered with the hosting MainActivity's
 * addSubscription. On success they update both the bean in items and the row's views, so the
 * change survives the next bind. The imageViews and interestViews fields are scratch lists that
 * every bind and every success callback clears and refills.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.CommunityBean;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.myonly.UtherPersonalHomePage;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Uses items and context without declaring them, so both come from SimpleListAdapter; rows are
 * read by position from items.
 */
public class CommunityAdapter extends SimpleListAdapter<CommunityBean> {
    /**
     * Filled by CommunityAdapter_MembersInjector; nothing in this class reads it.
     */
    @Inject
    LoginResult loginResult;
    /**
     * Drawables indexed 0 to 4 by setLabel, in the order the five label strings appear in its
     * switch.
     */
    private TypedArray labelDrawables = context.getResources().obtainTypedArray(R
            .array.label_drawable);
    /**
     * Drawables indexed directly by a headType value, so the array needs at least five entries for
     * the values 0 to 4 that addTypeIcons accepts.
     */
    private TypedArray typeDrawables = context.getResources().obtainTypedArray(R.array.type_drawable);

    public CommunityAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the four interest avatar views of the row being bound; setInterestImages reads indexes
     * 0 to 3, so it must hold exactly four when that method is called.
     */
    private List<SimpleDraweeView> interestViews = new ArrayList<>();

    /**
     * Holds the three content image views of the row being bound; loadImages fills at most this
     * many.
     */
    private List<SimpleDraweeView> imageViews = new ArrayList<>();

    /**
     * Ignores convertView in every matching branch and inflates a fresh row, so nothing from a
     * recycled row carries over. If the stored tab index matches no branch, the incoming
     * convertView is returned untouched.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Tabs "0", "1" and "2" share the item_community layout and differ only in the image rule
        // and the interest code below.
        if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("0") || PrefUtils
                .getString(context, "sq_viewpager_item_index").equals("1") || PrefUtils
                .getString(context, "sq_viewpager_item_index").equals("2")) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_community, parent, false);

            SimpleDraweeView headView = ViewHolder.findView(convertView, R.id
                    .sdv_couumnity_head);
            headView.setImageURI(items.get(position).headUrl);
            TextView nameView = ViewHolder.findView(convertView, R.id.tv_community_head_name);
            nameView.setText(items.get(position).headName);
            TextView labelView = ViewHolder.findView(convertView, R.id.tv_community_label);
            setLabel(labelView, items.get(position).headLabel);
            LinearLayout typeView = ViewHolder.findView(convertView, R.id.ll_community_type);
            addTypeIcons(typeView, items.get(position).headType);
            LinearLayout contentImgsLayout = ViewHolder.findView(convertView, R.id
                    .ll_community_img);
            SimpleDraweeView content0 = ViewHolder.findView(convertView, R.id
                    .sdv_content_1);
            SimpleDraweeView content1 = ViewHolder.findView(convertView, R.id
                    .sdv_content_2);
            SimpleDraweeView content2 = ViewHolder.findView(convertView, R.id
                    .sdv_content_3);
            imageViews.clear();
            imageViews.add(content0);
            imageViews.add(content1);
            imageViews.add(content2);
            // A null urlList hides the image strip, while a non-null list shows it even when
            // empty; the three slots then stay cleared.
            if (items.get(position).urlList != null) {
                contentImgsLayout.setVisibility(View.VISIBLE);
                loadImages(imageViews, items.get(position).urlList);
            } else {
                contentImgsLayout.setVisibility(View.GONE);
            }
            bindHeadClick(headView, position);
            // Runs after the image strip has been loaded, so on tab "1" or for a "需求" label it
            // hides the strip even when urlList has images.
            if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("1") || items.get
                    (position).headLabel.equals("需求")) {
                contentImgsLayout.setVisibility(View.GONE);
            }

            TextView contentView = ViewHolder.findView(convertView, R.id.tv_community_content);
            contentView.setText(items.get(position).tittle);
            /*datetime*/
            TextView tvTime = ViewHolder.findView(convertView, R.id.tv_community_time);
            // Concatenating with "" turns the time value into text whatever its type.
            tvTime.setText(items.get(position).time + "");
            SimpleDraweeView interest0 = ViewHolder.findView(convertView, R.id.sdv_interest_01);
            interestViews.clear();
            interestViews.add(interest0);
            SimpleDraweeView interest1 = ViewHolder.findView(convertView, R.id.sdv_interest_02);
            interestViews.add(interest1);
            SimpleDraweeView interest2 = ViewHolder.findView(convertView, R.id.sdv_interest_03);
            interestViews.add(interest2);
            SimpleDraweeView interest3 = ViewHolder.findView(convertView, R.id.sdv_interest_04);
            interestViews.add(interest3);


            // A null or empty intUrlList hides all four avatars; more than four shows only the
            // first four.
            setInterestImages(interestViews, items.get(position).intUrlList);

            final TextView interestNumView = ViewHolder.findView(convertView, R.id
                    .tv_interest_num);
            interestNumView.setText(items.get(position).intNum + "人感兴趣");

            final Button interestBtn = ViewHolder.findView(convertView, R.id
                    .btn_community_interest);

            // intType marks that the user has already acted on this item, so the button is greyed
            // and disabled. It is also re-enabled explicitly in the else branch, so the layout
            // default never decides.
            if (items.get(position).intType) {
                interestBtn.setEnabled(false);
                interestBtn.setTextColor(context.getResources().getColor(R.color.black_66));
            } else {
                interestBtn.setEnabled(true);
                interestBtn.setTextColor(context.getResources().getColor(R.color.red_FF3));
            }
            // The server code is worked out at click time from the current tab index: "1" gives
            // "demand", "2" gives "supply", "3" gives "activity", and every other value sends an
            // empty code.
            interestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = "";
                    if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("0")) {
                        code = "";
                    } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("1")) {
                        code = "demand";
                    } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("2")) {
                        code = "supply";
                    } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("3")) {
                        code = "activity";
                    } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("4")) {
                        code = "";
                    } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("5")) {
                        code = "";
                    }
                    ((MainActivity) context).addSubscription(ApiClient.getInstance().sendInterest(PrefUtils.getString(context, "uuid"),
                            PrefUtils.getString
                                    (context, "userName"), items.get(position).uuid, items.get
                                    (position).tittle, code, false,
                            new ResultCallback<SendResult>() {
                                // Failures are ignored; the button stays enabled, so the user can
                                // tap again.
                                @Override
                                public void onFailure() {

                                }

                                @Override
                                public void onSuccess(SendResult result) {
                                    // The success path refills interestViews with this row's own
                                    // four views, because binding other rows may have refilled the
                                    // shared list with their views since this listener was set.
                                    if (result.success == 1) {
                                        /*1.更新显示*/
                                        interestViews.clear();
                                        interestViews.add(interest0);
                                        interestViews.add(interest1);
                                        interestViews.add(interest2);
                                        interestViews.add(interest3);
                                        // With no stored avatar, only an empty entry is added to
                                        // the list and the avatars are not redrawn. Otherwise the
                                        // avatar URL is appended, starting a new list when the
                                        // item had none, and the avatars are redrawn from the
                                        // updated list.
                                        if (PrefUtils.getString(context, "user_haer_pic")==null){
                                            items.get(position).intUrlList.add("");
                                        }else if(items.get(position).intUrlList==null){
                                            List<String>  list = new ArrayList<String>();
                                            list.add(PrefUtils.getString(context,"user_haer_pic"));
                                            items.get(position).intUrlList = list;
                                            setInterestImages(interestViews, list);
                                        }else{
                                            items.get(position).intUrlList.add(PrefUtils.getString(context,"user_haer_pic"));
                                            setInterestImages(interestViews, items.get(position).intUrlList);
                                        }

                                        // The pre-increment stores the new count in the bean and
                                        // shows it in one step; for example, 5 becomes 6 and the
                                        // label reads "6人感兴趣".
                                        interestNumView.setText(++items.get(position).intNum + "人感兴趣");
                                        items.get(position).intType = true;
                                        interestBtn.setEnabled(false);
                                        interestBtn.setTextColor(context.getResources().getColor
                                                (R.color.black_66));

                                        Toast.makeText(context, result.message, Toast
                                                .LENGTH_SHORT).show();
                                    } else if (result.success == 0) {
                                        Toast.makeText(context, result.message, Toast
                                                .LENGTH_SHORT).show();
                                    }
                                }
                            }));

                }
            });
        } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("3")) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.communtity_activity_item, parent, false);
            SimpleDraweeView headView = ViewHolder.findView(convertView, R.id
                    .sdv_couumnity_head);
            headView.setImageURI(items.get(position).headUrl);
            bindHeadClick(headView, position);
            TextView nameView = ViewHolder.findView(convertView, R.id.tv_community_head_name);
            nameView.setText(items.get(position).headName);
            /*datetime*/
            TextView datetimeView = ViewHolder.findView(convertView, R.id.tv_communtity_date);
            // Shows the range as "start - end", using each value's string form.
            datetimeView.setText("" + items.get(position).startTime + " - " + items.get(position)
                    .endTime);
            TextView labelView = ViewHolder.findView(convertView, R.id.tv_community_label);
            setLabel(labelView, items.get(position).headLabel);
            LinearLayout typeView = ViewHolder.findView(convertView, R.id.ll_community_type);
            addTypeIcons(typeView, items.get(position).headType);
            SimpleDraweeView content0 = ViewHolder.findView(convertView, R.id
                    .sdv_content_1);
            // CountUrl is treated as a path and appended to a fixed host prefix before loading.
            content0.setImageURI("http://www.portal.example" + items.get(position).CountUrl);
            TextView tittleView = ViewHolder.findView(convertView, R.id.tv_activity_title);
            tittleView.setText(items.get(position).tittle);
            TextView statusView = ViewHolder.findView(convertView, R.id.tv_activity_status);
            // "1" shows "付费" and every other non-null value shows "免费"; a null isFree leaves the
            // layout's default text.
            if (items.get(position).isFree != null) {
                if (items.get(position).isFree.equals("1")) {
                    statusView.setText("付费");
                } else if (items.get(position).isFree.equals("0")) {
                    statusView.setText("免费");
                } else {
                    statusView.setText("免费");
                }
            }

            /*datetime_location*/
            TextView datetimeLocationView = ViewHolder.findView(convertView, R.id
                    .tv_communtity_location);
            datetimeLocationView.setText(items.get(position).address);

            /*datetime_time*/
            TextView tvTime = ViewHolder.findView(convertView, R.id.tv_communtity_time);
            tvTime.setText(items.get(position).createTime);

            SimpleDraweeView interest0 = ViewHolder.findView(convertView, R.id.sdv_interest_01);
            interestViews.clear();
            interestViews.add(interest0);
            SimpleDraweeView interest1 = ViewHolder.findView(convertView, R.id.sdv_interest_02);
            interestViews.add(interest1);
            SimpleDraweeView interest2 = ViewHolder.findView(convertView, R.id.sdv_interest_03);
            interestViews.add(interest2);
            SimpleDraweeView interest3 = ViewHolder.findView(convertView, R.id.sdv_interest_04);
            interestViews.add(interest3);

            setInterestImages(interestViews, items.get(position).intUrlList);

            final TextView interestNumView = ViewHolder.findView(convertView, R.id
                    .tv_interest_num);
            // The same count field is shown here with the sign-up suffix instead of the interest
            // suffix.
            interestNumView.setText(items.get(position).intNum + "人报名");

            final Button interestBtn = ViewHolder.findView(convertView, R.id
                    .btn_community_interest);
            // Replaces the layout's button text on each bind, because this layout shares its
            // button id with the interest button.
            interestBtn.setText("我要报名");

            if (items.get(position).intType) {
                interestBtn.setEnabled(false);
                interestBtn.setTextColor(context.getResources().getColor(R.color.black_66));
            } else {
                interestBtn.setEnabled(true);
                interestBtn.setTextColor(context.getResources().getColor(R.color.red_FF3));
            }
            // Sends the item uuid, its title and the current user's uuid; unlike the interest
            // request, no tab code is sent.
            interestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) context).addSubscription(ApiClient.getInstance().signUpActivity(items.get(position).uuid,
                            items.get(position).tittle, PrefUtils.getString(context, "uuid"), false,
                            new ResultCallback<SendResult>() {
                                @Override
                                public void onFailure() {

                                }

                                @Override
                                public void onSuccess(SendResult result) {
                                    // Any result other than 1, including 0, only shows the server
                                    // message here.
                                    if (result.success == 1) {
                                        /*1.更新显示*/
                                        interestViews.clear();
                                        interestViews.add(interest0);
                                        interestViews.add(interest1);
                                        interestViews.add(interest2);
                                        interestViews.add(interest3);
                                        if (PrefUtils.getString(context, "user_haer_pic")==null){
                                            items.get(position).intUrlList.add("");
                                        }else if(items.get(position).intUrlList==null){
                                            List<String>  list = new ArrayList<String>();
                                            list.add(PrefUtils.getString(context,"user_haer_pic"));
                                            items.get(position).intUrlList = list;
                                            setInterestImages(interestViews, list);
                                        }else{
                                            items.get(position).intUrlList.add(PrefUtils.getString(context,"user_haer_pic"));
                                            setInterestImages(interestViews, items.get(position).intUrlList);
                                        }

                                        setInterestImages(interestViews, items.get(position)
                                                .intUrlList);
                                        // As with interest, the pre-increment updates the bean and
                                        // the label together, so the new count survives a rebind.
                                        interestNumView.setText(++items.get(position).intNum + "人报名");
                                        items.get(position).intType = true;
                                        Toast.makeText(context, result.message, Toast
                                                .LENGTH_SHORT).show();
                                        interestBtn.setEnabled(false);
                                        interestBtn.setTextColor(context.getResources().getColor
                                                (R.color.black_66));
                                    } else {
                                        Toast.makeText(context, result.message, Toast
                                                .LENGTH_SHORT).show();
                                    }
                                }
                            }));

                }
            });
        } else if (PrefUtils.getString(context, "sq_viewpager_item_index").equals("4")) {
            // Tab "4" binds the topic layout, whose view ids all carry the _huati suffix.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_community_huati, parent, false);
            SimpleDraweeView headView = ViewHolder.findView(convertView, R.id
                    .sdv_couumnity_head_huati);
            headView.setImageURI(items.get(position).headUrl);
            bindHeadClick(headView, position);
            TextView nameView = ViewHolder.findView(convertView, R.id.tv_community_head_name_huati);
            nameView.setText(items.get(position).headName);
            TextView labelView = ViewHolder.findView(convertView, R.id.tv_community_label_huati);
            setLabel(labelView, items.get(position).headLabel);
            LinearLayout typeView = ViewHolder.findView(convertView, R.id
                    .ll_community_type_huati);
            addTypeIcons(typeView, items.get(position).headType);

            SimpleDraweeView content0 = ViewHolder.findView(convertView, R.id
                    .sdv_content_1_huati);
            headView.setImageURI(items.get(position).headUrl);
            TextView contentView = ViewHolder.findView(convertView, R.id
                    .tv_community_content_huati);
            contentView.setText(items.get(position).tittle);
            TextView contentdetailView = ViewHolder.findView(convertView, R.id
                    .tv_community_contents_huati);
            contentdetailView.setText(items.get(position).content);

            /*判断内容是否有图*/
            LinearLayout contentImgsLayout = ViewHolder.findView(convertView, R.id
                    .ll_community_img_huati);
            // Uses the same id as content0 above, so both lookups return the same view.
            SimpleDraweeView contentdetail0 = ViewHolder.findView(convertView, R.id
                    .sdv_content_1_huati);
            SimpleDraweeView contentdetail1 = ViewHolder.findView(convertView, R.id
                    .sdv_content_2_huati);
            SimpleDraweeView contentdetail2 = ViewHolder.findView(convertView, R.id
                    .sdv_content_3_huati);
            // The shared imageViews list is refilled with this layout's three views before
            // loadImages, which indexes into it.
            imageViews.clear();
            imageViews.add(contentdetail0);
            imageViews.add(contentdetail1);
            imageViews.add(contentdetail2);
            if (items.get(position).urlList != null) {
                contentImgsLayout.setVisibility(View.VISIBLE);
                loadImages(imageViews, items.get(position).urlList);
            } else {
                contentImgsLayout.setVisibility(View.GONE);
            }

            /*利用string,split()函数分割话题名字*/
            if (items.get(position).themeName != null) {
                // Splits on commas and fills up to three "#name#" labels; String.split drops
                // trailing empty parts, so "a,b," gives two labels, "#a#" and "#b#". Four or more
                // names fill none of the labels.
                String[] themeNames = items.get(position).themeName.split(",");
                if (themeNames.length == 1) {
                    ((TextView) ViewHolder.findView(convertView, R.id.ll_community_huati_value1_huati)).setText("#" + themeNames[0] + "#");
                } else if (themeNames.length == 2) {
                    ((TextView) ViewHolder.findView(convertView, R.id.ll_community_huati_value1_huati)).setText("#" + themeNames[0] + "#");
                    ((TextView) ViewHolder.findView(convertView, R.id.ll_community_huati_value2_huati)).setText("#" + themeNames[1] + "#");

                } else if (themeNames.length == 3) {
                    ((TextView) ViewHolder.findView(convertView, R.id.ll_community_huati_value1_huati)).setText("#" + themeNames[0] + "#");
                    ((TextView) ViewHolder.findView(convertView, R.id.ll_community_huati_value2_huati)).setText("#" + themeNames[1] + "#");
                    ((TextView) ViewHolder.findView(convertView, R.id.ll_community_huati_value3_huati)).setText("#" + themeNames[2] + "#");
                }
            }

            /*datetime*/
            TextView tvTime = ViewHolder.findView(convertView, R.id.tv_community_time_huati);
            // Same conversion to text as in the post layout.
            tvTime.setText(items.get(position).time + "");

            /*各个按钮的点击事件
             * 收藏
             * 评论
             * 分享*/
            ViewHolder.findView(convertView, R.id.tv_community_shoucang_huati).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ViewHolder.findView(convertView, R.id.tv_community_pinglun_huati).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ViewHolder.findView(convertView, R.id.tv_community_fenxianag_huati).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }
        // In the matching branches this is the newly inflated row, never the recycled view.
        return convertView;
    }

    /**
     * Blanks all slots, loads the first four URLs, hiding slots whose URL is empty, and then sets
     * visibility from the list size.
     */
    private void setInterestImages(List<SimpleDraweeView> imageViews, List<String> intUrlList) {
        clearImages(imageViews);
        if (intUrlList != null) {
            for (int i = 0; i < intUrlList.size(); i++) {
                if (i < 4) {
                    if (TextUtils.isEmpty(intUrlList.get(i))) {
                        imageViews.get(i).setVisibility(View.GONE);
                    } else {
                        imageViews.get(i).setImageURI(intUrlList.get(i));
                    }
                }
            }
            // The size pass runs last, so it decides final visibility: sizes 0 to 4 show that many
            // leading slots, and anything larger shows all four.
            if (intUrlList.size() == 0) {
                imageViews.get(0).setVisibility(View.GONE);
                imageViews.get(1).setVisibility(View.GONE);
                imageViews.get(2).setVisibility(View.GONE);
                imageViews.get(3).setVisibility(View.GONE);
            } else if (intUrlList.size() == 1) {
                imageViews.get(0).setVisibility(View.VISIBLE);
                imageViews.get(1).setVisibility(View.GONE);
                imageViews.get(2).setVisibility(View.GONE);
                imageViews.get(3).setVisibility(View.GONE);
            } else if (intUrlList.size() == 2) {
                imageViews.get(0).setVisibility(View.VISIBLE);
                imageViews.get(1).setVisibility(View.VISIBLE);
                imageViews.get(2).setVisibility(View.GONE);
                imageViews.get(3).setVisibility(View.GONE);
            } else if (intUrlList.size() == 3) {
                imageViews.get(1).setVisibility(View.VISIBLE);
                imageViews.get(2).setVisibility(View.VISIBLE);
                imageViews.get(0).setVisibility(View.VISIBLE);
                imageViews.get(3).setVisibility(View.GONE);
            } else if (intUrlList.size() == 4) {
                imageViews.get(1).setVisibility(View.VISIBLE);
                imageViews.get(2).setVisibility(View.VISIBLE);
                imageViews.get(3).setVisibility(View.VISIBLE);
                imageViews.get(0).setVisibility(View.VISIBLE);
            } else {
                imageViews.get(1).setVisibility(View.VISIBLE);
                imageViews.get(2).setVisibility(View.VISIBLE);
                imageViews.get(3).setVisibility(View.VISIBLE);
                imageViews.get(0).setVisibility(View.VISIBLE);
            }

        } else {
            // A null list is treated like an empty one: all four avatars are hidden.
            imageViews.get(0).setVisibility(View.GONE);
            imageViews.get(1).setVisibility(View.GONE);
            imageViews.get(2).setVisibility(View.GONE);
            imageViews.get(3).setVisibility(View.GONE);
        }
    }

    /**
     * Blanks every slot, then removes null URLs in place from the caller's list, so the bean's
     * urlList is changed too. It then loads as many URLs as there are both URLs and views.
     */
    private void loadImages(List<SimpleDraweeView> imageViews, List<String> urlList) {
        clearImages(imageViews);
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i) == null) {
                // Removing at i and stepping i back re-checks the element that shifted into slot
                // i; for example, [a, null, null, b] becomes [a, b].
                urlList.remove(i--);
            }
        }
        // Slots past the end of the list keep the blank image from clearImages but are not hidden.
        for (int i = 0; i < urlList.size() && i < imageViews.size(); i++) {
            imageViews.get(i).setImageURI(urlList.get(i));
        }
    }

    /**
     * Rebuilds the icon row from scratch; type values 0 to 4 each add one icon, and any other
     * value, or a null array, adds nothing.
     */
    private void addTypeIcons(LinearLayout typeView, int[] headType) {
        typeView.removeAllViews();
        /*创建icon*/
        int len = DensityUtils.dp2px(context, 16);
        // A single LayoutParams object is shared by every icon in the row, each with a 3 dp right
        // margin.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(len, len);
        iconParams.setMargins(0, 0, DensityUtils.dp2px(context, 3), 0);
        if (headType != null) {
            for (int i = 0; i < headType.length; i++) {
                ImageView image = null;
                switch (headType[i]) {
                    case 0:
                        image = createTypeIcon(iconParams, 0);
                        break;
                    case 1:
                        image = createTypeIcon(iconParams, 1);
                        break;
                    case 2:
                        image = createTypeIcon(iconParams, 2);
                        break;
                    case 3:
                        image = createTypeIcon(iconParams, 3);
                        break;
                    case 4:
                        image = createTypeIcon(iconParams, 4);
                        break;
                    default:
                        break;
                }
                if (image != null)
                    typeView.addView(image);
            }
        }
    }

    /**
     * Sets the text first; the five known labels then map to indexes 0 to 4 of labelDrawables, and
     * any other label keeps the layout's background.
     */
    private void setLabel(TextView labelView, String label) {
        labelView.setText(label);
        switch (label) {
            case "需求":
                setLabelBackground(labelView, 0);
                break;
            case "供应":
                setLabelBackground(labelView, 1);
                break;
            case "活动":
                setLabelBackground(labelView, 2);
                break;
            case "订阅":
                setLabelBackground(labelView, 3);
                break;
            case "话题":
                setLabelBackground(labelView, 4);
                break;
        }

    }

    /**
     * View.setBackground exists only from API 16 (JELLY_BEAN), so below that level the label keeps
     * its default background.
     */
    private void setLabelBackground(TextView labelView, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // getResourceId falls back to 0 when the entry at that index is not a resource.
            Drawable labelBackgroundRes = context.getResources().getDrawable(labelDrawables
                    .getResourceId(index, 0));
            labelView.setBackground(labelBackgroundRes);
        }
    }

    /**
     * FIT_XY stretches each type drawable to fill the 16 dp square from the shared params.
     */
    private ImageView createTypeIcon(LinearLayout.LayoutParams iconParams, int type) {
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(typeDrawables.getResourceId(type, 0));
        return icon;
    }

    /**
     * Setting an empty URI on each view drops whatever image it showed before the new URLs are
     * applied.
     */
    public void clearImages(List<SimpleDraweeView> views) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setImageURI("");
        }
    }

    /**
     * Reads the item when the avatar is clicked, not when it is bound, and passes its userId under
     * the "uuid" extra to UtherPersonalHomePage.
     */
    public void bindHeadClick(SimpleDraweeView head, final int position) {
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*跳转个人页*/
                Intent intent = new Intent(context, UtherPersonalHomePage.class);
                intent.putExtra("uuid", items.get(position).userId);
                context.startActivity(intent);
            }
        });
    }
}
