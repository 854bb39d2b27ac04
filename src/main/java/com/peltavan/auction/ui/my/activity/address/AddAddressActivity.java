/*
 * Lets the user create a new shipping address, or edit one passed in through the "address" extra,
 * by entering a recipient, a phone number, a province/city/district from a three-level wheel
 * picker and a detail line. initView starts a background parse of a bundled area JSON into three
 * parallel lists of provinces, cities per province and districts per city per province. The region
 * picker opens only after that parse has succeeded and set isReady. Saving checks the four inputs,
 * then sends every value to the presenter's editAddress. On success the screen posts an
 * EditAddressEvent so listening screens reload, and then closes.
 */
package com.peltavan.auction.ui.my.activity.address;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.bean.JsonBean;
import com.peltavan.auction.events.EditAddressEvent;
import com.peltavan.auction.ui.my.bean.AddressBean;
import com.peltavan.auction.ui.my.contract.AddressContract;
import com.peltavan.auction.ui.my.presenter.AddressPresenter;
import com.peltavan.auction.utils.KeyBordUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class AddAddressActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.edt_detail_address)
    EditText mEdtDetailAddress;
    @BindView(R.id.cb_default_address)
    CheckBox mCbDefaultAddress;
    /**
     * Holds the parse subscription so onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * Set only on the main thread after initJsonData returned without throwing. It is false both
     * while parsing runs and after a failed parse, and it guards the picker from reading lists
     * that are not built yet.
     */
    private boolean isReady;
    /**
     * Null in add mode, which picks the add title and sends "" as the address id when saving.
     */
    private AddressBean address;
    /**
     * These six fields hold the chosen region's names and codes. They come from the edited address
     * or from the picker, and all six go to editAddress; in add mode they stay null until a picker
     * selection is confirmed.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        address = getIntent().getParcelableExtra("address");
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack(address == null ? "添加收货地址" : "编辑收货地址").setBottomLineVisible(true);
        // Parsing runs asynchronously, so the fields below are filled at once without waiting for
        // the area data.
        initProvinceData();
        if (address != null) {
            province = address.getProvinceName();
            provinceCode = address.getProvinceCode();
            city = address.getCityName();
            cityCode = address.getCityCode();
            district = address.getDistrictName();
            districtCode = address.getDistrictCode();
            mEdtName.setText(address.getUserName());
            mEdtPhoneNumber.setText(address.getUserPhone());
            mTvAddress.setText(province + " " + city + " " + district);
            mEdtDetailAddress.setText(address.getAddress());
            // An addressType of "0" marks the default address and any other value leaves the box
            // unchecked; saving maps it back as checked to "0", unchecked to "1".
            mCbDefaultAddress.setChecked(TextUtils.equals(address.getAddressType(), "0"));
        }
    }

    @Override
    protected String getPageName() {
        return "p_addNewAddress";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @OnClick({R.id.tv_address, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                if (isReady) {
                    KeyBordUtil.hideSoftKeyboard(mEdtPhoneNumber);
                    ShowPickerView();
                } else {
                    ToastUtil.showToast("正在加载中，请稍等");
                }
                break;
            case R.id.btn_save:
                if (checkAddress()) {
                    ViewUtil.showLoading(this, "保存中");
                    // An empty id asks for a new address and an existing id updates it, so one
                    // presenter call covers both modes; codes come before the detail line and
                    // names after it, in province, city, district order.
                    mPresenter.editAddress(address == null ? "" : address.getAddressId(), mEdtName.getText().toString(), mEdtPhoneNumber.getText().toString(), provinceCode,
                            cityCode, districtCode, mEdtDetailAddress.getText().toString(), province, city, district, mCbDefaultAddress.isChecked() ? "0" : "1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Last confirmed wheel indices, starting at 0. ShowPickerView reapplies them, so reopening the
     * picker starts from the previous choice.
     */
    private int mOptions1;
    private int mOptions2;
    private int mOptions3;

    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mOptions1 = options1;
                mOptions2 = options2;
                mOptions3 = options3;
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getN();
                provinceCode = options1Items.get(options1).getI();
                city = options2Items.get(options1).get(options2).getN();
                cityCode = options2Items.get(options1).get(options2).getI();
                district = options3Items.get(options1).get(options2).get(options3).getN();
                districtCode = options3Items.get(options1).get(options2).get(options3).getI();
                // Same "province city district" text with single spaces as initView builds, and
                // checkAddress only checks that this text is non-empty.
                mTvAddress.setText(province + " " + city + " " + district);
            }
        })
                .setTitleText("所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.black_9))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.theme_color))
                .build();
        // The three lists must stay index-aligned for the wheels to link a province to its cities
        // and districts.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.setSelectOptions(mOptions1, mOptions2, mOptions3);
        pvOptions.show();
    }

    /**
     * Parallel picker data: index i in each list describes the same province, which initJsonData
     * keeps true by appending one entry per province to the two nested lists.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.CityBean.District>>> options3Items = new ArrayList<>();

    private void initProvinceData() {//解析数据
        // The single "" emitted is only a finished signal; its value is ignored.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    initJsonData();
                    e.onNext("");
                    e.onComplete();
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String s) throws Exception {
                        isReady = true;
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // the picker stays locked
                    }
                });
    }


    /**
     * Reads ChinaArea.json through Util.getJson, parses it, keeps the provinces as options1Items,
     * and for each province appends its city list to options2Items and its list of per-city
     * district lists to options3Items.
     */
    private void initJsonData() {
        String JsonData = Util.getJson(this, "ChinaArea.json");//获取json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.CityBean.District>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getC().size(); c++) {//遍历该省份的所有城市
                JsonBean.CityBean cityBean = jsonBean.get(i).getC().get(c);
                CityList.add(cityBean);//添加城市
                ArrayList<JsonBean.CityBean.District> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果该城市没有地区数据，添加空字符串至城市对应的地区列表，防止出现空指针异常
                if (jsonBean.get(i).getC().get(c).getC() == null
                        || jsonBean.get(i).getC().get(c).getC().size() == 0) {
                    // A placeholder district built from the province index as a string and an
                    // empty name. It keeps every city's district list non-empty, so the picker's
                    // district index 0 always exists; for example, a city in province 5 with no
                    // districts gets District("5", "").
                    City_AreaList.add(new JsonBean.CityBean.District("" + i, ""));
                } else {
                    for (int d = 0; d < jsonBean.get(i).getC().get(c).getC().size(); d++) {//该城市对应地区所有数据
                        JsonBean.CityBean.District district = jsonBean.get(i).getC().get(c).getC().get(d);
                        City_AreaList.add(district);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses the text as a JSON array and converts each element with Gson into a JsonBean. Any
     * exception, such as a non-object element making optJSONObject return null, is printed and
     * ends the loop, and the method returns the entries parsed before it, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Checks the recipient, phone, region text and detail line in that order, shows one toast for
     * the first empty one and stops there. It returns true only when all four are non-empty;
     * whitespace counts as content.
     */
    private boolean checkAddress() {
        if (TextUtils.isEmpty(mEdtName.getText().toString())) {
            ToastUtil.showToast("请填写收货人");
        } else if (TextUtils.isEmpty(mEdtPhoneNumber.getText().toString())) {
            ToastUtil.showToast("请填写联系电话");
        } else if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
            ToastUtil.showToast("请选择所在地区");
        } else if (TextUtils.isEmpty(mEdtDetailAddress.getText().toString())) {
            ToastUtil.showToast("请填写详细地址");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the parse result from being delivered to a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void editAddressSuccess() {
        ViewUtil.hideLoading();
        ToastUtil.showToast("保存成功");
        // Posted before finish; AddressManageActivity subscribes to this event and reloads its
        // list.
        EventBus.getDefault().post(new EditAddressEvent());
        finish();
    }

    @Override
    public void editAddressFail(String message) {
        // The screen stays open with its inputs intact so the user can retry.
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }
}
