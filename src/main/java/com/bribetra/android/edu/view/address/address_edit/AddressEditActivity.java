/*
 * Edits or creates one delivery address. The screen loads a three-level province/city/area tree
 * from the bundled areas.json into the picker. When an id arrives in the extras, it fetches that
 * address and preselects its region. The picker callback and the saved-address loader both write
 * provinceIndex, cityIndex and areaIndex and set regionChosen, and the save handler reads those
 * indexes back out of options1Items to send region names and ids. The picker must be built in
 * initListener before getAreaList calls setPicker on it, and saving or deleting closes the screen
 * on success.
 */
package com.bribetra.android.edu.view.address.address_edit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.AreaModel;
import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.util.JsonLocalRead;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressEditActivity extends BaseActivity {

    private EditText et_receiver;
    private TextView et_mobile;
    private TextView tv_select_address;
    private TextView tv_detail_address;
    private RoundTextView btn_save;
    private RoundTextView rtv_delete;

    /**
     * These are parallel picker levels filled by getAreaList: options2Items.get(i) holds the
     * cities of province i, and options3Items.get(i).get(j) holds the areas of city j of province
     * i, which is the shape setPicker needs for linked columns.
     */
    private List<AreaModel> options1Items = new ArrayList<>();
    private List<List<AreaModel>> options2Items = new ArrayList<>();
    private List<List<List<AreaModel>>> options3Items = new ArrayList<>();

    /**
     * These are positions of the chosen region in options1Items and its children. They stay 0
     * until the picker or a loaded address sets them, and they only mean something once
     * regionChosen is true.
     */
    private int provinceIndex, cityIndex, areaIndex;
    /**
     * Set by the picker callback or by a loaded address. The save handler refuses to submit while
     * it is false, so the default 0,0,0 indexes are never sent unchosen.
     */
    private boolean regionChosen;
    /**
     * Id of the address being edited. Bundle.getLong returns 0 when the "id" key is missing, so
     * extras without that key also lead to the new-address path.
     */
    private Long addrId = 0L;

    private OptionsPickerView pvOptions;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getIntent().getExtras() != null) {
            addrId = getIntent().getExtras().getLong("id");
        }
        View vTitle = this.findViewById(R.id.Title);
        setLeftTitleText("编辑收货地址");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(vTitle, 0, getStatusBarHeight(this), 0, 0);
        et_receiver = findViewById(R.id.et_receiver);
        et_mobile = findViewById(R.id.et_mobile);
        tv_select_address = findViewById(R.id.tv_select_address);
        // pvOptions is created in initListener, so this listener relies on initListener having run
        // before the first tap.
        tv_select_address.setOnClickListener((v) -> {
            KeyboardUtils.hideSoftInput(AddressEditActivity.this);
            pvOptions.show();
        });
        tv_detail_address = findViewById(R.id.tv_detail_address);
        btn_save = findViewById(R.id.btn_save);
        rtv_delete = (RoundTextView) findViewById(R.id.rtv_delete);
    }

    @Override
    protected void initListener() {
        // Called when the user confirms the picker, with the three column positions. For example
        // (2, 0, 3) takes province 2, its first city and that city's fourth area, and the label is
        // their three names joined with no separator.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, view) -> {
            provinceIndex = options1;
            cityIndex = option2;
            areaIndex = options3;
            regionChosen = true;
            String tx = options1Items.get(options1).getAreaName()
                    + options1Items.get(options1).getChildren().get(option2).getAreaName()
                    + options1Items.get(options1).getChildren().get(option2)
                    .getChildren().get(options3).getAreaName();
            tv_select_address.setText(tx);
        }).setTitleText("地区选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(getResources().getColor(R.color.theme_blue))
                //设置选中项文字颜色
                .setContentTextSize(12)
                .isDialog(false)
                .build();
        // 保存地址
        btn_save.setOnClickListener((v) -> {
            // Checks run in this order, and the first empty field shows its toast and stops the
            // save. StrUtil.isBlank also treats whitespace-only text as empty. Loading is shown
            // only after every check passes.
            KeyboardUtils.hideSoftInput(AddressEditActivity.this);
            String receiver = et_receiver.getText().toString();
            if (StrUtil.isBlank(receiver)) {
                ToastUtils.showLong("请填写收货人");
                return;
            }
            String mobile = et_mobile.getText().toString();
            if (StrUtil.isBlank(mobile)) {
                ToastUtils.showLong("请填写收件人手机号码");
                return;
            }
            String addr = tv_detail_address.getText().toString();
            if (StrUtil.isBlank(addr)) {
                ToastUtils.showLong("请填写收件人详细地址");
                return;
            }
            if (!regionChosen) {
                ToastUtils.showLong("请选择所在地区");
                return;
            }
            showLoading();
            // addrId 0 means a new address, since initView leaves it at 0 when no extras arrive.
            // Saving needs a region chosen in the picker or loaded from the saved address.
            if (addrId == 0) {
                // Region names and ids are read again from the tree through the three indexes
                // rather than from the label text, and addrId is sent here as 0.
                Map<String, Object> map = new HashMap<>();
                map.put("receiver", receiver);
                map.put("mobile", mobile);
                map.put("addr", addr);
                map.put("province", options1Items.get(provinceIndex).getAreaName());
                map.put("provinceId", options1Items.get(provinceIndex).getAreaId());
                map.put("city", options1Items.get(provinceIndex).getChildren().get(cityIndex).getAreaName());
                map.put("cityId", options1Items.get(provinceIndex).getChildren().get(cityIndex).getAreaId());
                map.put("area", options1Items.get(provinceIndex)
                        .getChildren().get(cityIndex).getChildren().get(areaIndex).getAreaName());
                map.put("areaId", options1Items.get(provinceIndex)
                        .getChildren().get(cityIndex).getChildren().get(areaIndex).getAreaId());
                map.put("userType", 0);
                map.put("addrId", addrId);
                // On success the loading state is cleared, result code 200 is set with an empty
                // bundle, and the screen closes.
                NetWork.retrofit().create(CurriculumApi.class).addAddr(map)
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                            @Override
                            public void success(ObjectResponse<Void> nullObjectResponse) {
                                hideLoading();
                                ToastUtils.showLong("新增成功");
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                intent.putExtras(bundle);
                                setResult(200, intent);
                                finish();
                            }
                        }));
            } else {
                // Same body as the add branch, but addrId now carries the edited id and the
                // request goes to updateAddr.
                Map<String, Object> map = new HashMap<>();
                map.put("receiver", receiver);
                map.put("mobile", mobile);
                map.put("addr", addr);
                map.put("province", options1Items.get(provinceIndex).getAreaName());
                map.put("provinceId", options1Items.get(provinceIndex).getAreaId());
                map.put("city", options1Items.get(provinceIndex).getChildren().get(cityIndex).getAreaName());
                map.put("cityId", options1Items.get(provinceIndex).getChildren().get(cityIndex).getAreaId());
                map.put("area", options1Items.get(provinceIndex)
                        .getChildren().get(cityIndex).getChildren().get(areaIndex).getAreaName());
                map.put("areaId", options1Items.get(provinceIndex)
                        .getChildren().get(cityIndex).getChildren().get(areaIndex).getAreaId());
                map.put("userType", 0);
                map.put("addrId", addrId);
                NetWork.retrofit().create(CurriculumApi.class).updateAddr(map)
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                            @Override
                            public void success(ObjectResponse<Void> nullObjectResponse) {
                                hideLoading();
                                ToastUtils.showLong("修改成功");
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                intent.putExtras(bundle);
                                setResult(200, intent);
                                finish();
                            }
                        }));
            }
        });

        // The delete button is visible only when addrId is not 0 (see initData). The screen closes
        // only when the response reports success, and no result is set; the list screen reloads on
        // any return anyway.
        rtv_delete.setOnClickListener(v -> {
            NetWork.retrofit().create(CurriculumApi.class).deldeteAddr(addrId)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(AddressEditActivity.this) {
                        @Override
                        public void success(ObjectResponse<Void> nullObjectResponse) {
                            if (nullObjectResponse.getSuccess()) {
                                ToastUtils.showShort("删除成功");
                                finish();
                            }
                        }
                    }));
        });
    }

    /**
     * 获取地区列表数据
     */
    @Override
    protected void initData() {
        // The region tree has to be filled before the saved address is requested, because
        // getUserAddrInfo matches the address ids against options1Items.
        getAreaList();
        if (addrId != 0) {
            rtv_delete.setVisibility(View.VISIBLE);
        } else {
            rtv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_address_edit;
    }


    /**
     * Builds the region tree from the bundled asset. Each call appends to the three lists, so
     * calling it twice would duplicate every province. Once the tree is on the picker, an existing
     * address is loaded so its region can be matched against the tree.
     */
    public void getAreaList() {
        showLoading();
        List<AreaModel> jsonBean = JSON.parseArray(new JsonLocalRead().readJson(this,
                "areas.json"), AreaModel.class);
        options1Items.addAll(jsonBean);
        for (AreaModel province : jsonBean) {
            List<AreaModel> cityList = new ArrayList<>();
            List<List<AreaModel>> province_AreaList = new ArrayList<>();
            // For a province with 3 cities, this adds a 3-element city list to options2Items and a
            // 3-element list of area lists to options3Items. That keeps both lists aligned with
            // options1Items by index.
            for (AreaModel city : province.getChildren()) {
                cityList.add(city);
                List<AreaModel> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(city.getChildren());
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // pvOptions must already exist here, which holds only if initListener ran first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        if (addrId != 0) {
            getUserAddrInfo(addrId);
        }
        hideLoading();
    }

    /**
     * 请求地址详情
     */
    public void getUserAddrInfo(long addrId) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class)
                .addrInfo(addrId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<UserAddr>>(this) {
                    @Override
                    public void success(ObjectResponse<UserAddr> userAddrObjectResponse) {
                        // Restores the form from the server copy of the address. Each search keeps
                        // the first element whose numeric id matches and then breaks. When nothing
                        // matches, that index keeps its previous value (0 on a fresh screen), and
                        // the next level is searched under that fallback.
                        UserAddr userAddr = userAddrObjectResponse.getData();
                        et_receiver.setText(userAddr.getReceiver());
                        et_mobile.setText(userAddr.getMobile());
                        // For instance, if provinceId equals the id at position 5, provinceIndex
                        // becomes 5 and the city search runs over that province's children.
                        for (int i = 0; i < options1Items.size(); i++) {
                            if (options1Items.get(i).getAreaId().longValue() == userAddr.getProvinceId().longValue()) {
                                provinceIndex = i;
                                break;
                            }
                        }
                        List<AreaModel> cityList = options1Items.get(provinceIndex).getChildren();
                        for (int j = 0; j < cityList.size(); j++) {
                            if (cityList.get(j).getAreaId().longValue() == userAddr.getCityId().longValue()) {
                                cityIndex = j;
                                break;
                            }
                        }

                        List<AreaModel> areaList = options1Items.get(provinceIndex).getChildren().get(cityIndex).getChildren();
                        for (int l = 0; l < areaList.size(); l++) {
                            if (areaList.get(l).getAreaId().longValue() == userAddr.getAreaId().longValue()) {
                                areaIndex = l;
                                break;
                            }
                        }
                        // The label uses the names stored on the address, while the picker is
                        // moved to the matched indexes so it opens on the saved region. Setting
                        // regionChosen lets the user save without reopening the picker.
                        tv_select_address.setText(userAddr.getProvince() + userAddr.getCity() + userAddr.getArea());
                        pvOptions.setSelectOptions(provinceIndex, cityIndex, areaIndex);
                        regionChosen = true;
                        tv_detail_address.setText(userAddr.getAddr());
                        hideLoading();
                    }
                }));
    }

}
