/*
 * Lets the user add text and up to three photos for an order, then submits them in two steps. The
 * presenter first uploads the image files, and uploadImageFilesSuccess then sends the returned
 * string, the order id and the text through appraise. imagePaths backs the horizontal image list
 * and is shared by the item-click handler, onActivityResult and the publish button. mPosition
 * carries the tapped index from a click to the photo result. Loading shown on publish is hidden in
 * each fail callback and in appraiseSuccess.
 */
package com.peltavan.auction.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.main.activity.ShowPictureActivity;
import com.peltavan.auction.ui.main.activity.TakePhotoActivity;
import com.peltavan.auction.ui.main.dialog.ActionSheetDialog;
import com.peltavan.auction.ui.my.activity.auction.AuctionActivity;
import com.peltavan.auction.ui.my.adapter.AppraiseImageAdapter;
import com.peltavan.auction.ui.my.contract.AppraiseContract;
import com.peltavan.auction.ui.my.dialog.TheSunDialog;
import com.peltavan.auction.ui.my.presenter.AppraisePresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TheSunActivity extends BaseMvpActivity<AppraisePresenter> implements AppraiseContract.View {
    /**
     * Index of the entry waiting for a photo. It is set just before TakePhotoActivity starts and
     * read in onActivityResult, and -1 means no entry has been picked yet.
     */
    private int mPosition = -1;
    /**
     * Photo paths in display order, with a trailing empty string as the add slot while fewer than
     * three photos exist. The list is changed in place and the adapter is then notified.
     */
    private ArrayList<String> imagePaths;
    private String orderId;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.rv_appraise)
    RecyclerView mRvAppraise;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;

    /**
     * Filled by Dagger through initInject; initView uses it without a null check.
     */
    @Inject
    AppraiseImageAdapter imageAdapter;

    public static void startAction(Context context, String orderId) {
        Intent intent = new Intent(context, TheSunActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_sun;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("晒单").setBottomLineVisible(true);
        mEdtContent.setTag(1);
        Util.relevanceBtn(mBtnPublish, mEdtContent);
        mRvAppraise.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvAppraise.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty entry is the add slot, so tapping it goes straight to taking a photo
                // for that index. A filled entry opens a sheet to view or replace it.
                if (TextUtils.isEmpty(imagePaths.get(position))) {
                    mPosition = position;
                    TakePhotoActivity.startAction(TheSunActivity.this);
                } else {
                    new ActionSheetDialog(mActivity)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.COLOR,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The add slot is always last, so cutting it off
                                            // leaves indices unchanged and the viewer gets only
                                            // real photos. For example, tapping b in [a,b,""]
                                            // passes [a,b] with position 1.
                                            if (TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1))) {
                                                ShowPictureActivity.startAction(mContext, view, new ArrayList<String>(imagePaths.subList(0, imagePaths.size() - 1)), position);
                                            } else {
                                                ShowPictureActivity.startAction(mContext, view, imagePaths, position);
                                            }
                                        }
                                    }).addSheetItem("重新添加", ActionSheetDialog.SheetItemColor.COLOR,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Replacing reuses the tapped index. Because that entry is not
                                    // empty, onActivityResult overwrites it with set instead of
                                    // inserting.
                                    TheSunActivity.this.mPosition = position;
                                    TakePhotoActivity.startAction(TheSunActivity.this);
                                }
                            }).show();
                }
            }
        });
        imagePaths = new ArrayList<>();
        // an empty entry stands for the "add photo" slot
        imagePaths.add("");
        imageAdapter.setNewData(imagePaths);
    }

    @Override
    protected String getPageName() {
        return "p_showList";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @OnClick(R.id.btn_publish)
    public void onViewClicked() {
        if (!ViewUtil.isFastDoubleClick()) {
            // Photos are inserted ahead of the slot, so index 0 is empty only when no photo has
            // been added yet.
            if (TextUtils.isEmpty(imagePaths.get(0))) {
                ToastUtil.showToast("请先添加照片");
            } else {
                ViewUtil.showLoading(this, "提交中");
                // Drops the trailing add slot before uploading; [a,""] uploads {a}. With three
                // photos there is no slot, so the whole list is sent.
                if (TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1))) {
                    mPresenter.uploadImageFiles(imagePaths.subList(0, imagePaths.size() - 1).toArray(new String[imagePaths.size() - 1]));
                } else {
                    mPresenter.uploadImageFiles(imagePaths.toArray(new String[imagePaths.size()]));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that carry no data intent leave the list unchanged.
        if (requestCode == TakePhotoActivity.REQUEST_CODE && data != null) {
            String url = data.getStringExtra("imageUri");
            // Below three entries a photo taken for the empty slot is inserted and the slot moves
            // on; otherwise it replaces the tapped entry. Example: [""] → [a,""] → [a,b,""] →
            // [a,b,c]. The slot is then gone, capping the list at three photos.
            if (imagePaths.size() < 3 && TextUtils.isEmpty(imagePaths.get(mPosition))) {
                imagePaths.add(mPosition, url);
            } else {
                imagePaths.set(mPosition, url);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadImageFilesSuccess(String imageFiles) {
        // Passes the upload result on unchanged with the order id and the current text, and
        // loading stays visible until appraise reports back.
        mPresenter.appraise(orderId, imageFiles, mEdtContent.getText().toString());
    }

    @Override
    public void uploadImageFilesFail(String message) {
        ToastUtil.showToast(message);
        ViewUtil.hideLoading();
    }

    @Override
    public void appraiseSuccess(String appraiseAward) {
        ViewUtil.hideLoading();
        TheSunDialog.newInstance(appraiseAward).show(getSupportFragmentManager(), TheSunDialog.class.getSimpleName());
        // Waits 2000 ms so the award dialog stays visible, then opens AuctionActivity with
        // auction_status 6 and closes this page.
        mEdtContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("auction_status", "6");
                ActivityUtils.startActivityForPageName(mContext, AuctionActivity.class.getName(), params);
                finish();
            }
        }, 2000);
    }

    @Override
    public void appraiseFail(String message) {
        ToastUtil.showToast(message);
        ViewUtil.hideLoading();
    }
}
