/*
 * Lets the user pick a subject, a grade and a region (a province, then an optional city and
 * county) from five three-column grids. It then requests a generated paper and opens the preview
 * screen with it. initData loads subjects, grades and the province tree into the first three
 * grids. Cities and counties are filled from the children of the chosen province or city. Each
 * grid's listener records the last clicked position and item in fields, and changeCity and
 * changeCounty reset the lower levels whenever a higher level changes. The generate button reads
 * the selected items and opens the preview only when the server returns questions.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_condition;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyAreaChildren;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.onekey.OnekeyCategory;
import com.bribetra.android.edu.model.onekey.OnekeyGrade;
import com.bribetra.android.edu.model.onekey.OnekeySubject;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_preview.OnekeyAnswerPreviewActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class VipOnekeyCategoryActivity extends BaseActivity {


    private RoundTextView rtv_onekey_grouppapers;
    private RecyclerView recycle_subject;
    private SubjectBottomSheetDialogAdapter subject_adapter;
    /**
     * Starts at 0 rather than -1, so the listener treats item 0 as the previous choice. A first
     * click on item 0 therefore takes the same-position branch.
     */
    private Integer Subjectoldposition = 0;
    private RecyclerView recycle_grade;
    private GradeBottomSheetDialogAdapter grade_adapter;
    private Integer gradeoldposition = 0;

    private RecyclerView recycle_province;
    private ProvinceBottomSheetDialogAdapter province_adapter;
    private Integer provinceoldposition = 0;
    private RecyclerView recycle_city;
    private CityBottomSheetDialogAdapter city_adapter;
    /**
     * -1 means no city is highlighted. The city listener checks for it before unflagging a
     * previous row, and changeCity restores it.
     */
    private Integer cityoldposition = -1;
    private RecyclerView recycle_county;
    private CountyBottomSheetDialogAdapter county_adapter;
    private Integer countyoldposition = -1;

    private List<OnekeySubject> subjects;
    private List<OnekeyGrade> grades;
    private List<OneKeyAreaChildren> provinces;

    private List<OneKeyAreaChildren> citys;
    private List<OneKeyAreaChildren> counties;

    /**
     * Written by the listeners, but the generate button reads the ids from the selected objects
     * below.
     */
    private Long subjectId;
    private Long gradeId;
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    /**
     * Start as empty placeholders and are replaced by the clicked item. The generate button counts
     * a level as chosen only when its object's getSelected is true.
     */
    private OnekeySubject subjectselected =new OnekeySubject();
    private OnekeyGrade gradeselected = new OnekeyGrade();
    private OneKeyAreaChildren provinceselected = new OneKeyAreaChildren();
    private OneKeyAreaChildren cityselected = new OneKeyAreaChildren();
    private OneKeyAreaChildren countyselected = new OneKeyAreaChildren();
    private VODUploadClientImpl uploader;

    @Override
    protected void initView() {
        uploader = new VODUploadClientImpl(this.getApplicationContext());
        // The status bar is made transparent and tinted with the theme colour. setMargins below
        // then pushes the title view down by the status bar height so it sits below it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("一键组卷");
        setBackBtn(this.getResources().getColor(R.color.white));
        setTitleBackground(this.getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0,getStatusBarHeight(this), 0, 0);
        rtv_onekey_grouppapers = findViewById(R.id.rtv_onekey_grouppapers);
        recycle_subject = findViewById(R.id.recycle_subject);
        // All five grids use three columns and the same tag item layout, so each one behaves the
        // same way visually.
        GridLayoutManager SubjectlayoutManager = new GridLayoutManager(mContext, 3);
        recycle_subject.setLayoutManager(SubjectlayoutManager);
        subject_adapter = new SubjectBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_subject.setAdapter(subject_adapter);

        recycle_grade = findViewById(R.id.recycle_grade);
        GridLayoutManager GradelayoutManager = new GridLayoutManager(mContext, 3);
        recycle_grade.setLayoutManager(GradelayoutManager);
        grade_adapter = new GradeBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_grade.setAdapter(grade_adapter);

        recycle_province = findViewById(R.id.recycle_province);
        GridLayoutManager ProvincelayoutManager = new GridLayoutManager(mContext, 3);
        recycle_province.setLayoutManager(ProvincelayoutManager);
        province_adapter = new ProvinceBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_province.setAdapter(province_adapter);
        recycle_city = findViewById(R.id.recycle_city);
        GridLayoutManager CitylayoutManager = new GridLayoutManager(mContext, 3);
        recycle_city.setLayoutManager(CitylayoutManager);
        city_adapter = new CityBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_city.setAdapter(city_adapter);
        recycle_county = findViewById(R.id.recycle_county);
        GridLayoutManager CountylayoutManager = new GridLayoutManager(mContext, 3);
        recycle_county.setLayoutManager(CountylayoutManager);
        county_adapter = new CountyBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_county.setAdapter(county_adapter);
    }

    @Override
    protected void initListener() {
        // 学科
        subject_adapter.setOnItemClickListener((adapter, view, position) -> {
            // Subject is single-choice and cannot be cleared. A new position unflags the old item
            // and refreshes both rows. Clicking the current position just flags it again.
            if (position != Subjectoldposition) {
                OnekeySubject oldradiobuttonbean = (OnekeySubject) adapter.getItem(Subjectoldposition);
                oldradiobuttonbean.setSelected(false);
                adapter.notifyItemChanged(Subjectoldposition);
                OnekeySubject radiobuttonbean = (OnekeySubject) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                Subjectoldposition = position;
                subjectId = radiobuttonbean.getId();
                subjectselected = radiobuttonbean;
            } else {
                OnekeySubject radiobuttonbean = (OnekeySubject) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                Subjectoldposition = position;
                subjectId = radiobuttonbean.getId();
                subjectselected = radiobuttonbean;
            }
        });
        //学段
        grade_adapter.setOnItemClickListener((adapter, view, position) -> {
            // Grade follows the same single-choice rule as subject: there is no way to deselect,
            // only to switch.
            if (position != gradeoldposition) {
                OnekeyGrade oldradiobuttonbean = (OnekeyGrade) adapter.getItem(gradeoldposition);
                oldradiobuttonbean.setSelected(false);
                adapter.notifyItemChanged(gradeoldposition);
                OnekeyGrade radiobuttonbean = (OnekeyGrade) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                gradeoldposition = position;
                gradeId = radiobuttonbean.getId();
                gradeselected = radiobuttonbean;
            } else {
                OnekeyGrade radiobuttonbean = (OnekeyGrade) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                gradeoldposition = position;
                gradeId = radiobuttonbean.getId();
                gradeselected = radiobuttonbean;
            }
        });
        //省份
        province_adapter.setOnItemClickListener((adapter, view, position) -> {
            // A new province drops the city and county choices and refills the city grid.
            // Re-clicking the same province refills the same cities but keeps the city and county
            // choices.
            if (position != provinceoldposition) {
                //省份改变后 城市和地区将被清空
                OneKeyAreaChildren oldradiobuttonbean = (OneKeyAreaChildren) adapter.getItem(provinceoldposition);
                oldradiobuttonbean.setSelected(false);
                adapter.notifyItemChanged(provinceoldposition);
                OneKeyAreaChildren radiobuttonbean = (OneKeyAreaChildren) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                provinceoldposition = position;
                provinceId = radiobuttonbean.getId();
                // Must run before citys is replaced, because it unflags the old city object, which
                // lives in the previous province's child list. Without it, returning to that
                // province would show the old city still highlighted.
                changeCity();
                citys = radiobuttonbean.getChildren();
                // Clearing and then adding replaces the rows in the adapter's own list. For
                // example, a province with 12 children leaves exactly 12 city tags.
                city_adapter.getData().clear();
                city_adapter.addData(citys);
                city_adapter.notifyDataSetChanged();
                provinceselected = radiobuttonbean;
            } else {
                OneKeyAreaChildren radiobuttonbean = (OneKeyAreaChildren) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                provinceoldposition = position;
                provinceId = radiobuttonbean.getId();
                citys = radiobuttonbean.getChildren();
                city_adapter.getData().clear();
                city_adapter.addData(citys);
                city_adapter.notifyDataSetChanged();
                provinceselected = radiobuttonbean;
            }
        });
        //城市
        city_adapter.setOnItemClickListener((adapter, view, position) -> {
            // Cities can be toggled off. A second click on the highlighted city unflags it, resets
            // the position to -1, sets cityId to 1L and empties the county grid.
            if (position != cityoldposition) {
                //城市改变后 地区将被清空
                if (!cityoldposition.equals(-1)) {
                    OneKeyAreaChildren oldradiobuttonbean = (OneKeyAreaChildren) adapter.getItem(cityoldposition);
                    oldradiobuttonbean.setSelected(false);
                    adapter.notifyItemChanged(cityoldposition);
                }
                OneKeyAreaChildren radiobuttonbean = (OneKeyAreaChildren) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                // Runs before counties is replaced, so the previous county is unflagged and the
                // grid emptied before the new city's children are added.
                changeCounty();
                cityoldposition = position;
                cityId = radiobuttonbean.getId();
                counties = radiobuttonbean.getChildren();
                county_adapter.getData().clear();
                county_adapter.addData(counties);
                county_adapter.notifyDataSetChanged();
                cityselected = radiobuttonbean;
            } else {
                //城市取消选择
                OneKeyAreaChildren radiobuttonbean = (OneKeyAreaChildren) adapter.getItem(position);
                radiobuttonbean.setSelected(false);
                adapter.notifyItemChanged(position);
                cityoldposition = -1;
                cityId = 1L;
                changeCounty();
                cityselected = new OneKeyAreaChildren();
            }
        });
        //地区
        county_adapter.setOnItemClickListener((adapter, view, position) -> {
            // Counties toggle like cities, but there is no lower level to reset.
            if (position != countyoldposition) {
                //取消之前的选中状态
                if (!countyoldposition.equals(-1)) {
                    OneKeyAreaChildren oldradiobuttonbean = (OneKeyAreaChildren) adapter.getItem(countyoldposition);
                    oldradiobuttonbean.setSelected(false);
                    adapter.notifyItemChanged(countyoldposition);
                }
                OneKeyAreaChildren radiobuttonbean = (OneKeyAreaChildren) adapter.getItem(position);
                radiobuttonbean.setSelected(true);
                adapter.notifyItemChanged(position);
                countyoldposition = position;
                countyId = radiobuttonbean.getId();
                countyselected = radiobuttonbean;
            } else {
                OneKeyAreaChildren radiobuttonbean = (OneKeyAreaChildren) adapter.getItem(position);
                radiobuttonbean.setSelected(false);
                adapter.notifyItemChanged(position);
                countyoldposition = -1;
                countyId = 1L;
                countyselected = new OneKeyAreaChildren();
            }
        });
        //生成试卷
        rtv_onekey_grouppapers.setOnClickListener((v) -> {
            Intent intent = new Intent(VipOnekeyCategoryActivity.this, OnekeyAnswerPreviewActivity.class);
            if (subjectselected.getSelected()) {
                intent.putExtra("subjectId",subjectselected.getId());
                if (gradeselected.getSelected()) {
                    intent.putExtra("gradeId",gradeselected.getId());
                    if (provinceselected.getSelected()) {
                        intent.putExtra("provinceId",provinceselected.getId());
                        if(cityselected.getSelected()){
                            intent.putExtra("cityId",cityselected.getId());
                        }else {
                            intent.putExtra("cityId",1L);
                            cityselected.setId(1L);
                        }
                        if(countyselected.getSelected()){
                            intent.putExtra("countyId",countyselected.getId());
                        }else {
                            // Same fallback for county: 1L goes to both the intent and the
                            // request.
                            intent.putExtra("countyId",1L);
                            countyselected.setId(1L);
                        }

                        // Arguments are ordered subject, grade, city, county, province. The intent
                        // is filled before the call but started only from the callback, so nothing
                        // opens until the response arrives.
                        NetWork.retrofit().create(VipApi.class).createPaper(subjectselected.getId(),gradeselected.getId(),cityselected.getId(),countyselected.getId(),provinceselected.getId()).compose(
                                NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperAll>>(this) {
                            @Override
                            public void success(ObjectResponse<OneKeyPaperAll> response) {
                                OneKeyPaperAll onekeycurrentpaper = response.getData();
                                // An empty question list shows a toast instead of opening the
                                // preview. A paper with, for example, 20 questions is passed whole
                                // as the OneKeyPaperAll extra.
                                if(response.getData().getQuestions().size()>0){
                                    intent.putExtra("OneKeyPaperAll",onekeycurrentpaper);
                                    startActivity(intent);
                                }else {
                                    ToastUtils.showShort("所选分类暂无题目");
                                }
                            }
                        }));
                    } else {
                        ToastUtils.showShort("请选择省份");
                    }
                } else {
                    ToastUtils.showShort("请选择学段");
                }
            } else {
                ToastUtils.showShort("请选择学科");
            }
        });


    }

    /**
     * Resets the city level and, through changeCounty, the county level. It leaves the city grid's
     * rows alone because the province listener refills them right after.
     */
    private void changeCity() {
        cityselected.setSelected(false);
        cityselected = new OneKeyAreaChildren();
        cityoldposition = -1;
        changeCounty();
    }

    /**
     * Unflags the old county, swaps in a placeholder, sets the position back to -1 and empties the
     * county grid. No county can be picked until a city is chosen again.
     */
    private void changeCounty() {
        countyselected.setSelected(false);
        countyselected = new OneKeyAreaChildren();
        countyoldposition = -1;
        county_adapter.getData().clear();
        county_adapter.notifyDataSetChanged();
    }
    /**
     * Loads subjects, grades and the province tree in one request. Nothing is preselected, so the
     * generate button shows a toast until at least a subject, grade and province are tapped.
     */
    @Override
    protected void initData() {
        NetWork.retrofit().create(PracticeApi.class).getCategory()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OnekeyCategory>>(this) {
                    @Override
                    public void success(ObjectResponse<OnekeyCategory> response) {
                        OnekeyCategory onekeyCategory = response.getData();
                        //科目
                        subjects = onekeyCategory.getSubjects();
                        // Clearing before adding keeps a repeated load from duplicating rows.
                        // Positions held in the old-position fields still index into the refilled
                        // lists.
                        subject_adapter.getData().clear();
                        subject_adapter.addData(subjects);
                        //年级
                        grades = onekeyCategory.getGrades();
                        grade_adapter.getData().clear();
                        grade_adapter.addData(grades);
                        //地域
                        provinces = onekeyCategory.getRegions();
                        province_adapter.getData().clear();
                        province_adapter.addData(provinces);

                    }
                }));
    }
    @Override
    protected int loadResourceView() {
        // The layout must contain every id looked up in initView, or findViewById returns null and
        // the later setLayoutManager or setOnClickListener calls fail.
        return R.layout.activity_onekeycategroy_select;
    }

}
